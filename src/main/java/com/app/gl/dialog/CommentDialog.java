/*
 * Bottom dialog for typing a comment. Send hands the trimmed text to an OnSendClickListener and
 * closes. A touch on the surrounding scroll view hides the keyboard and also closes the dialog.
 */
package com.app.gl.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.gl.R;
import com.library.base.base.BaseBottomDialog;

public class CommentDialog extends BaseBottomDialog {

    private EditText etComment;
    private TextView tvSend;
    private ScrollView scrollView;
    private OnSendClickListener listener;

    public EditText getEtComment() {
        return etComment;
    }

    public void setEtComment(EditText etComment) {
        this.etComment = etComment;
    }

    @Override
    public void initView() {
        etComment = findViewById(R.id.et_comment);
        tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs a listener: with none set, the tap does nothing and the dialog
                // stays open. Otherwise the trimmed text, possibly empty, is passed on before
                // dismissing. The field is read at click time, so a field installed through
                // setEtComment is the one sent.
                if (listener != null) {
                    listener.onSend(etComment.getText().toString().trim());
                    dismiss();
                }
            }
        });
        scrollView = findViewById(R.id.scroll_view);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(etComment);
                // Returning false leaves the touch for the ScrollView to handle as usual.
                return false;
            }
        });
    }

    /**
     * Hides the keyboard for v's window and then closes the dialog; a null view returns before
     * doing either.
     */
    public void hideSoftKeyboard(final View v) {
        if (v == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.listener = listener;
    }

    public interface OnSendClickListener {
        public void onSend(String content);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_comment;
    }
}
