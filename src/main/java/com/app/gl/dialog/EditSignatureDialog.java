/*
 * Bottom dialog for entering a signature of at most 20 characters, with a live character counter.
 * The keyboard opens when the views are set up. Confirm reports the trimmed text through an
 * EditSignDialog.ChangeSignListener. Both buttons hide the keyboard before dismissing.
 */
package com.app.gl.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.gl.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.library.base.base.BaseBottomDialog;

public class EditSignatureDialog extends BaseBottomDialog {

    private EditText mSignTv;
    private EditSignDialog.ChangeSignListener mChangeSignListener;

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_edit_signature;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        
    }

    @Override
    public void initView() {
        mSignTv = findViewById(R.id.sign);
        TextView count = findViewById(R.id.count);
        mSignTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means leading and trailing spaces are not counted, and they are
                // stripped from the field whenever a cut happens.
                String data = mSignTv.getText().toString().trim();
                int length = data.length();
                // Over 20 characters, the text is cut and set back, which fires this watcher
                // again. That second pass has length 20 and updates the counter, e.g. typing a
                // 21st character ends with 20/20 shown.
                if (length > 20) {
                    mSignTv.setText(data.substring(0, 20));
                    // Puts the cursor back at the end after the text is replaced.
                    mSignTv.setSelection(mSignTv.getText().length());
                } else {
                    count.setText(length + "/20");
                }
            }
        });
        KeyboardUtils.showSoftInput(mSignTv);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(mSignTv);
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is reported only if a listener is set, but the dialog closes either
                // way.
                if (mChangeSignListener != null) {
                    mChangeSignListener.changeSign(mSignTv.getText().toString().trim());
                }
                KeyboardUtils.hideSoftInput(mSignTv);
                dismiss();
            }
        });
    }

    public void setOnChangeSignListener(EditSignDialog.ChangeSignListener listener) {
        this.mChangeSignListener = listener;
    }
}
