/*
 * Plays a sequence of training videos full screen, starting at the video the caller picked, and
 * moves on when the user taps another list entry or when a video finishes. initData flattens the
 * nested course data into one list and finds the starting index by id. currentPos and currentBean
 * are shared by the list click handler, the completion listener and the quit dialog. Each finished
 * video is reported to the server with the seconds since the activity was created, and the quit
 * dialog can report completion through a plan call or, when launched with src 1, a face-training
 * call.
 */
package com.app.gl.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gl.R;
import com.app.gl.adapter.CustomizedTrainAdapter;
import com.app.gl.api.PlanServiceImp;
import com.app.gl.bean.CourseData;
import com.app.gl.databinding.ActivityCustomizedTrainBinding;
import com.app.gl.frank.FaceTrainDoneActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.base.base.BaseActivity;
import com.library.base.widget.CenterListDialog;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 计划培训页面
 */
public class PlanTrainActivity extends BaseActivity<ActivityCustomizedTrainBinding> {

    private static final String TAG = "PlanTrainActivity";

    /**
     * The video now loaded in the player; the completion listener and the quit dialog read its
     * video id for their reports.
     */
    private CourseData.Children currentBean;
    private List<CourseData> dataList;

    /**
     * Index of currentBean in the flattened list built in initData, kept in step with it on every
     * switch.
     */
    private int currentPos;
    private CustomizedTrainAdapter customizedTrainAdapter;

    /**
     * Epoch seconds taken when the activity object is created; it is not reset on video switches,
     * so a video completed at 1300 after a start at 1000 reports 300 even if earlier videos were
     * played.
     */
    long startTime = System.currentTimeMillis() / 1000;

    /**
     * 跳转到计划训练页面
     */
    public static void jump2PlanTrainActivity(Context context, CourseData.Children bean, List<CourseData> dataList,int planId) {
        // The cast throws ClassCastException unless the runtime list is Serializable; without a
        // "src" extra, getIntExtra returns 0 and "complete training" takes the plan path.
        Intent intent = new Intent(context, PlanTrainActivity.class);
        intent.putExtra("children", bean);
        intent.putExtra("dataList", (Serializable) dataList);
        intent.putExtra("id", planId);

        context.startActivity(intent);
    }

    /**
     * Same as above plus src; a value of 1 sends "complete training" to the face-training call and
     * its done screen.
     */
    public static void jump2PlanTrainActivity(Context context, CourseData.Children bean, List<CourseData> dataList,int planId,int src) {
        Intent intent = new Intent(context, PlanTrainActivity.class);
        intent.putExtra("children", bean);
        intent.putExtra("dataList", (Serializable) dataList);
        intent.putExtra("id", planId);
        intent.putExtra("src", src);

        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomizedTrainBinding getViewBinding() {
        return ActivityCustomizedTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Extras are read back by the keys the jump methods write.
        currentBean = (CourseData.Children) getIntent().getSerializableExtra("children");
        dataList = (List<CourseData>) getIntent().getSerializableExtra("dataList");

        //重组列表
        List<CourseData.Children> trainList = new ArrayList<>();
        // Only third-level entries are playable: each course's children's children are appended in
        // order, so two courses whose sections hold 3 and 2 videos give a 5-entry list.
        for (int i=0;i<dataList.size();i++){
            CourseData data = dataList.get(i);
            for (int j = 0; j < data.getChildren().size(); j++) {
                CourseData.Children bean = data.getChildren().get(j);

                for (int k = 0; k < bean.getChildren().size(); k++) {
                    trainList.add(bean.getChildren().get(k));
                }
            }
        }
        // The loop does not break, so with duplicate ids the last match wins; with no match
        // currentPos stays 0.
        for (int i=0;i<trainList.size();i++){
            if (currentBean.getId() == trainList.get(i).getId()) {
                currentPos = i;
            }
        }

        binding.player.setUrl(currentBean.getVideo_url());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(currentBean.getTitle(), false);
        Log.d(TAG, "initData() called");
        binding.player.setVideoController(controller);
        // Playback starts before the list is built; the listeners below capture trainList and keep
        // using it.
        binding.player.start();
        //开始全屏播放
        binding.player.startFullScreen();


        // Brings the starting entry to the top; the cast requires the layout to give the
        // RecyclerView a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerVideo.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(currentPos, 0);

        customizedTrainAdapter = new CustomizedTrainAdapter(R.layout.item_customized_train, trainList);
        binding.recyclerVideo.setAdapter(customizedTrainAdapter);
        // Highlights the starting entry in the list.
        customizedTrainAdapter.setSelPosition(currentPos);

        customizedTrainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //释放播放器
                binding.player.release();
                // The player is released before setUrl so the new source starts from a fresh
                // state; a tap sends no completion report for the video it replaces.
                currentBean = trainList.get(position);
                currentPos = position;
                binding.player.setUrl(currentBean.getVideo_url());
                StandardVideoController controller = new StandardVideoController(PlanTrainActivity.this);
                controller.addDefaultControlComponent(currentBean.getTitle(), false);
                binding.player.setVideoController(controller);
                binding.player.start();
            }
        });
        binding.player.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On completion the current video is reported with elapsed seconds, without a
                // progress dialog, and then the next one is loaded.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && trainList != null) {
                    PlanServiceImp.getInstance().completePlanTrain(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), getIntent().getIntExtra("id",0) + "", trainList.get(currentPos).getVideo_id() + "", System.currentTimeMillis() / 1000 - startTime, new NoProgressSubscriber<>(getContext()));
                    // After the last entry the report is still sent, but playback stays on the
                    // final video.
                    if (currentPos + 1 >= trainList.size()) {
                        return;
                    }
                    currentPos++;
                    binding.player.release();
                    // The chained assignment keeps currentBean aligned with currentPos so the quit
                    // dialog reports the video now playing.
                    CourseData.Children nextBean = currentBean = trainList.get(currentPos);
                    binding.player.setUrl(nextBean.getVideo_url());
                    StandardVideoController controller = new StandardVideoController(PlanTrainActivity.this);
                    controller.addDefaultControlComponent(nextBean.getTitle(), false);
                    binding.player.setVideoController(controller);
                    binding.player.start();
                    // Moves the list highlight to the auto-advanced entry.
                    customizedTrainAdapter.setSelPosition(currentPos);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // White status bar, with the title bar pushed down by the status bar height so it is not
        // drawn beneath it.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.customTitle.setReturnListener(listener -> quitTrain());
        binding.tvStop.setOnClickListener(listener -> quitTrain());
    }

    /**
     * Index 0 leaves without any report, index 2 reports completion and leaves only after the
     * server answers, and every other choice just dismisses the dialog so playback continues.
     */
    private void quitTrain() {
        CenterListDialog.CenterListDialogBuilder builder = new CenterListDialog.CenterListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("")
                .setCancel("取消")
                .setListData(new String[]{"退出训练", "继续训练", "完成训练"})
                .setOnDialogItemClickListener(new CenterListDialog.CenterListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(CenterListDialog dialog, int index, String item) {
                        switch (index) {
                            case 0:
                                finish();
                                break;
                            case 2:
                                //来自面部训练
                                if (getIntent().getIntExtra("src", 0) == 1) {
                                    // The face-training report sends a fixed 60 seconds instead of
                                    // elapsed time, and on success opens the face-training done
                                    // screen before closing this one.
                                    PlanServiceImp.getInstance().completeFaceGLTrain(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), getIntent().getIntExtra("id", 0) + "", currentBean.getVideo_id() +"", 60 , new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            ToastUtils.showShort("您已完成训练");
                                            FaceTrainDoneActivity.start(PlanTrainActivity.this);
                                            finish();
                                        }
                                    }, getContext()));
                                } else {
                                    // The plan report sends elapsed seconds since startTime; the
                                    // toast and finish happen only in onNext, so a failed request
                                    // leaves the activity open.
                                    PlanServiceImp.getInstance().completePlanTrain(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), getIntent().getIntExtra("id", 0) + "", currentBean.getVideo_id() + "", System.currentTimeMillis() / 1000 - startTime, new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            ToastUtils.showShort("您已完成训练");
                                            finish();
                                        }
                                    }, getContext()));
                                }
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground; onResume continues it.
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
        // Frees the player when the activity is destroyed.
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example by leaving full screen; only when it returns
        // false is the quit dialog shown.
        if (!binding.player.onBackPressed()) {
            quitTrain();
        }
    }

}
