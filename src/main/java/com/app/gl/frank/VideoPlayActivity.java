/*
 * Plays one video full screen in landscape. start packs a title and URL into the intent, and
 * initData reads them back, routes the URL through ProxyVideoCacheManager, attaches a
 * StandardVideoController labelled with the title, and starts playback. The lifecycle overrides
 * pause, resume and release the same player in step with the activity, and back presses reach the
 * player first.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.app.gl.databinding.ActivityVideoPlayBinding;
import com.frank.flib.BaseActivity4;

import xyz.doikki.videocontroller.StandardVideoController;

public class VideoPlayActivity extends BaseActivity4<ActivityVideoPlayBinding> {
    /**
     * The extra keys "title" and "url" must match the keys initData reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // The player is given the URL returned by getProxyUrl, not the raw URL from the intent.
        String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(url);
        mBinding.player.setUrl(proxyUrl);
        //创建控制器
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(title, false);
        //设置控制器
        mBinding.player.setVideoController(controller);
        mBinding.player.start();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding.player.startFullScreen();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player handles the back press first, for example to leave full screen. The
        // activity's own back handling runs only when the player returns false.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
