/*
 * Shows a centered dialog with support contact details read from a JSON config cached in MMKV
 * under "configBean", and lets the user copy the contact number. initData writes into textView,
 * which is only assigned in initView, so it relies on initView having run first. The copy handler
 * gets the number back by splitting textView's displayed text on the full-width colon.
 */
package com.app.gl.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.gl.R;
import com.app.gl.bean.ConfigBean;
import com.google.gson.Gson;
import com.library.base.base.BaseCenterDialog;
import com.library.base.glide.GlideUtils;
import com.tencent.mmkv.MMKV;

public class ServiceDialog extends BaseCenterDialog {
    private static final String TAG = "ServiceDialog";

    TextView textView;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The empty default means no config is cached, and then the fill-in is skipped and the
        // views keep their layout defaults.
        String jsonTxt = MMKV.defaultMMKV().getString("configBean", "");
        if (!TextUtils.isEmpty(jsonTxt)) {
            Gson gson = new Gson();
            ConfigBean configBean = gson.fromJson(jsonTxt, ConfigBean.class);
            // The parsed bean and its kefu section are both null-checked, so a config without that
            // section leaves the views untouched.
            if (null != configBean) {
                ConfigBean.KefuBean kefuBean = configBean.getKefu();
                if (null != kefuBean) {
                    GlideUtils.loadNormalImg(getContext(), kefuBean.getKf_img(), findViewById(R.id.icon));
                    ((TextView) findViewById(R.id.text)).setText(kefuBean.getKf_text());
                    // The label ends with a full-width colon, and the copy handler splits on that
                    // same character, so the two must change together.
                    textView.setText("微信号：" + kefuBean.getKf_number());
                }
            }
        }
    }

    @Override
    protected void initView() {
        textView = findViewById(R.id.text1);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.copyIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String temp = textView.getText().toString().trim();
                // A limit of -1 keeps trailing empty parts. Example: "X：abc" gives ["X","abc"] and
                // copies "abc", while text with no full-width colon gives one part and copies an
                // empty string.
                String[] parts = temp.split("：", -1);
                String number = parts.length > 1 ? parts[1] : "";
                cmb.setText(number);
                Log.d(TAG, "onClick() called with: v = [" + v + "]" + number);
                Toast.makeText(getActivity(), "复制成功。", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dailog_service;
    }
}
