package com.app.gl.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.dialog.ProtocolDialog;
import com.app.gl.um.push.PushHelper;
import com.tencent.mmkv.MMKV;

/**
 * Launcher. The first start asks for consent to the user agreement and privacy policy before the
 * SDKs start; later starts go straight to the main screen.
 */
public class SplashActivity extends AppCompatActivity implements ProtocolDialog.OnProtocolClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MMKV.defaultMMKV().getBoolean("isFirst", true)) {
            MainActivity.jump2MainActivity(this);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ProtocolDialog dialog = new ProtocolDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onProtocolClick(View view) {
        if (view.getId() == R.id.tv_accept) {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            // GLApp skipped this on the first start, before consent.
            PushHelper.init(getApplicationContext());
            MainActivity.jump2MainActivity(this);
            finish();
        } else {
            GLApp.exit();
        }
    }
}
