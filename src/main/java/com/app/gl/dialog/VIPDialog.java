/*
 * Centered dialog that inflates dialog_vip and closes only when its confirm view is tapped. It
 * loads no data and sets no other listeners.
 */
package com.app.gl.dialog;

import android.view.View;

import com.app.gl.R;

public class VIPDialog extends BaseCenterDialog2 {

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_vip;
    }
}
