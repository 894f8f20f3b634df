/*
 * Plays the training video of one item and, when the user chooses to complete, reports the time
 * spent to the server. The item arrives as a serialized extra, and its video URL and title set up
 * the player. The player follows the activity's pause, resume and destroy. Back, the title's
 * return button and the stop button all open one dialog to exit, continue or complete, and only
 * completing sends a request.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.GenLianDetailBean;
import com.app.gl.databinding.ActivityGenLianTrainBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.widget.CenterListDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import xyz.doikki.videocontroller.StandardVideoController;

public class GenLianTrainActivity extends BaseActivity<ActivityGenLianTrainBinding> {
    /**
     * The item being trained, read from the intent in initData. Its id, title and video URL are
     * used.
     */
    private GenLianDetailBean bean;
    /**
     * Start time in whole seconds since the epoch, set in onCreate. Completing subtracts it from
     * the current time to get the duration.
     */
    private long startTime;

    /**
     * 传页面参数
     */
    public static void jump2GenLianTrainActivity(Context context, GenLianDetailBean bean) {
        // The bean goes in as an extra under the key "bean", which initData reads back with the
        // same key.
        Intent intent = new Intent(context, GenLianTrainActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected ActivityGenLianTrainBinding getViewBinding() {
        return ActivityGenLianTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void initData() {
        // Without the "bean" extra this is null and the next line throws, so the activity must be
        // started through jump2GenLianTrainActivity.
        bean = (GenLianDetailBean) getIntent().getSerializableExtra("bean");

        binding.player.setUrl(bean.getVideo_url());
        StandardVideoController controller = new StandardVideoController(GenLianTrainActivity.this);
        controller.addDefaultControlComponent(bean.getTitle(), false);
        binding.player.setVideoController(controller);
        binding.player.start();
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitTrain();
            }
        });

        binding.tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitTrain();
            }
        });
    }

    private void quitTrain() {
        CenterListDialog.CenterListDialogBuilder builder = new CenterListDialog.CenterListDialogBuilder(GenLianTrainActivity.this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("")
                .setCancel("取消")
                .setListData(new String[]{"退出训练", "继续训练", "完成训练"})
                .setOnDialogItemClickListener(new CenterListDialog.CenterListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(CenterListDialog dialog, int position, String content) {
                        // Positions follow the list order. Position 0 exits without reporting, 2
                        // reports completion, and any other position, such as 1 to continue, only
                        // closes the dialog. Placing default before case 2 does not change
                        // matching, and each break stops fall-through.
                        switch (position) {
                            case 0:
                                finish();
                                break;
                            default:
                                dialog.dismiss();
                                break;
                            case 2:
                                // Duration is the number of seconds since onCreate; for example, a
                                // start of 1000 and an end of 1450 sends "450". The activity only
                                // finishes after the server confirms.
                                long endTime = System.currentTimeMillis() / 1000;
                                HomeServiceImp.getInstance().getNetGenLianComplete(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), bean.getId() + "", (endTime - startTime) + "", new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        ToastUtils.showShort("您已完成训练");
                                        finish();
                                    }
                                }, getContext()));
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity keeps the video from playing in the background; onResume picks
        // it up again.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player together with the activity.
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets first use of the back press. Only when the player does not consume it is
        // the exit dialog shown, instead of the activity closing directly.
        if (!binding.player.onBackPressed()) {
            quitTrain();
        }
    }

}
