/*
 * Runs one training class as a sequence of videos and reports it finished. initData takes the
 * class from the "children" extra. With a "data" extra it plays that version at once; otherwise it
 * fetches the versions by id and children id, then either plays the single one or hands several to
 * VideoSelectActivity and closes. showVideos registers a completion listener and calls play, which
 * sets a new URL and controller for each video. The listener advances currentPos until the last
 * video and then calls complete. The title's back control, the stop button and an unconsumed back
 * press all open quitTrain's dialog.
 */
package com.app.gl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.app.gl.api.CustomizedServiceImp;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.CourseData;
import com.app.gl.databinding.ActivityTrainTrainBinding;
import com.app.gl.frank.FaceTrainDoneActivity;
import com.app.gl.frank.VideoSelectActivity;
import com.app.gl.frank.bean.VideoBean;
import com.app.gl.frank.view.VideoControlView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.widget.CenterListDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays the videos of one class in order and reports the class done. mode says whose class it is:
 * 1 follow plan, 3 customized plan, 4 follow video, 18 face plan; 8 and 2 (the posture report's
 * courses) are posture classes.
 */
public class TrainActivity extends BaseActivity<ActivityTrainTrainBinding> {

    /**
     * Epoch seconds at construction; the reported duration counts from here.
     */
    long startTime = System.currentTimeMillis() / 1000;
    /**
     * Required extra: initData reads its title immediately and complete sends its video id.
     */
    private CourseData.Children children;
    /**
     * Null until set from the "data" extra or the fetched response; showVideos and play need it
     * set.
     */
    private VideoBean.Data data;
    /**
     * The version's own videos; without any, the version's single video plays.
     */
    private List<VideoBean.Data.Children> trainList;
    /**
     * Index in trainList of the playing video; stays 0 when the version has no children.
     */
    private int currentPos;

    /**
     * Loads the class's video versions first; a class with two versions lets the user choose one
     * on VideoSelectActivity, which comes back through start.
     */
    public static void jump2TrainActivity(Context context, CourseData.Children children, int id, int mode) {
        // Sets no "data" extra, so initData fetches the versions.
        Intent intent = new Intent(context, TrainActivity.class);
        intent.putExtra("children", children);
        intent.putExtra("id", id);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    /**
     * Carries an already chosen version, so initData skips the fetch.
     */
    public static void start(Context context, VideoBean.Data data, CourseData.Children children, int id, int mode) {
        Intent intent = new Intent(context, TrainActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("children", children);
        intent.putExtra("id", id);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected ActivityTrainTrainBinding getViewBinding() {
        return ActivityTrainTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        children = (CourseData.Children) getIntent().getSerializableExtra("children");
        binding.customTitle.setTitle(children.getTitle());
        data = (VideoBean.Data) getIntent().getSerializableExtra("data");
        if (data != null) {
            showVideos();
            return;
        }
        int id = getIntent().getIntExtra("id", 0);
        TrainServiceImp.getInstance().getVideoList(id + "", children.getId() + "", new ProgressSubscriber<>(new SubscriberOnNextListener<VideoBean>() {
            @Override
            public void onNext(VideoBean bean) {
                // The response must hold at least one version; when there is exactly one, it plays
                // without a choice.
                if (bean.getData().size() > 1) {
                    // id and mode are passed on so the relaunched page reports to the same
                    // endpoint.
                    VideoSelectActivity.start(TrainActivity.this, bean, children, id, getIntent().getIntExtra("mode", 0));
                    finish();
                    return;
                }
                data = bean.getData().get(0);
                showVideos();
            }
        }, this));
    }

    private void showVideos() {
        trainList = data.getChildren();
        binding.player.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState != VideoView.STATE_PLAYBACK_COMPLETED) {
                    return;
                }
                // The class counts as done when its last video ends.
                if (trainList != null && currentPos < trainList.size() - 1) {
                    // Example with three videos: when video 0 ends, 0 < 2, so video 1 plays; when
                    // video 2 ends the test fails and complete runs. With no children, the first
                    // completion calls complete.
                    play(currentPos + 1);
                } else {
                    complete();
                }
            }
        });
        play(0);
        binding.player.startFullScreen();
    }

    /**
     * Called from showVideos and from the overlay's listener, which can jump to any index. In
     * single mode, position only sets currentPos and data's URL is used.
     */
    private void play(int position) {
        currentPos = position;
        boolean single = trainList == null || trainList.isEmpty();
        // Stops and frees the previous video before the new URL is set on the same view.
        binding.player.release();
        binding.player.setUrl(single ? data.getVideo_url() : trainList.get(position).getVideo_url());
        // A new controller for each video, so the overlay's position matches the video just
        // chosen.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(children.getTitle(), false);
        if (!single) {
            // The overlay lists the version's videos and steps through them.
            VideoControlView controlView = new VideoControlView(this, position, trainList);
            controlView.setShowList(true);
            controlView.setListener(this::play);
            controller.addControlComponent(controlView);
        }
        binding.player.setVideoController(controller);
        binding.player.start();
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(listener -> quitTrain());
        binding.tvStop.setOnClickListener(listener -> quitTrain());
    }

    /**
     * Dialog items by index: 0 leaves without reporting, 2 reports through complete, and any other
     * index just closes the dialog.
     */
    private void quitTrain() {
        CenterListDialog.CenterListDialogBuilder builder = new CenterListDialog.CenterListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("").setCancel("取消").setListData(new String[]{"退出训练", "继续训练", "完成训练"})
                .setOnDialogItemClickListener((dialog, position, item) -> {
                    switch (position) {
                        case 0:
                            finish();
                            break;
                        case 2:
                            dialog.dismiss();
                            // The page closes only after the report succeeds, in complete's
                            // onNext.
                            complete();
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                });
    }

    /**
     * Reports the class to the endpoint of its mode and closes the page once the report is taken.
     */
    private void complete() {
        // Any mode without its own case goes to the posture endpoint, including 0 when the extra
        // is missing.
        int mode = getIntent().getIntExtra("mode", 0);
        String memberId = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        String id = getIntent().getIntExtra("id", 0) + "";
        // The reported video id belongs to the class, not to the child video that is playing.
        String videoId = children.getVideo_id() + "";
        // Example: constructed at 1000 s and completed at 1600 s gives 600, which includes loading
        // and paused time.
        long time = System.currentTimeMillis() / 1000 - startTime;
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                ToastUtils.showShort("您已完成训练");
                // Only mode 18 opens FaceTrainDoneActivity before closing.
                if (mode == 18) {
                    FaceTrainDoneActivity.start(TrainActivity.this);
                }
                finish();
            }
        }, this);
        switch (mode) {
            case 1:
                // Modes 1 and 18 send neither member id nor token; modes 1, 4 and 18 send the time
                // as text.
                HomeServiceImp.getInstance().glPlanComplete(id, videoId, time + "", subscriber);
                break;
            case 3:
                CustomizedServiceImp.getInstance().completeCustomizedClass(memberId, token, id, videoId, time, subscriber);
                break;
            case 4:
                // This report sends no video id.
                HomeServiceImp.getInstance().getNetGenLianComplete(memberId, token, id, time + "", subscriber);
                break;
            case 18:
                HomeServiceImp.getInstance().faceGLComplete(id, videoId, time + "", subscriber);
                break;
            default:
                HomeServiceImp.getInstance().getPostureComplete(memberId, token, id, videoId, time, subscriber);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the quit dialog opens only when the player does
        // not consume it.
        if (!binding.player.onBackPressed()) {
            quitTrain();
        }
    }
}
