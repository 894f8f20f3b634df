/*
 * Centre dialog for editing the user's signature. Cancel closes it. The change button passes the
 * trimmed text to the ChangeSignListener and then closes.
 */
package com.app.gl.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.gl.R;
import com.library.base.base.BaseCenterDialog;

public class EditSignDialog extends BaseCenterDialog {

    private TextView tvEdit;
    private EditText etSign;
    private View divider1;
    private View divider2;
    private TextView tvCancel;
    private TextView tvChange;
    private ChangeSignListener listener;

    public void setOnChangeSignListener(ChangeSignListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditSignDialog.this.dismiss();
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is passed through without a check; with no listener set, the tap
                // neither reports nor closes.
                if (listener != null) {
                    listener.changeSign(etSign.getText().toString().trim());
                    EditSignDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvEdit = findViewById(R.id.tv_edit);
        etSign = findViewById(R.id.et_sign);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        tvCancel = findViewById(R.id.tv_cancel);
        tvChange = findViewById(R.id.tv_change);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_edit_sign;
    }

    /**
     * Also accepted by EditSignatureDialog, so both dialogs can feed the same handler.
     */
    public interface ChangeSignListener {
        public void changeSign(String sign);
    }
}
