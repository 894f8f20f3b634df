/*
 * Plays the videos of one customized training class and steps through its lessons in order.
 * initData reads the chosen lesson and the class from the intent and flattens the class's course
 * tree into one list. It then finds the chosen lesson's index there. That index (currentPos) and
 * currentBean are shared by the list click handler, the playback-completed listener and the quit
 * dialog. When a video finishes, progress is reported and the next lesson starts. Leaving goes
 * through a three-choice dialog, and the lifecycle overrides pause, resume and release the player.
 */
package com.app.gl.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gl.R;
import com.app.gl.adapter.CustomizedTrainAdapter;
import com.app.gl.api.CustomizedServiceImp;
import com.app.gl.bean.CourseData;
import com.app.gl.bean.CustomizedClassBean;
import com.app.gl.databinding.ActivityCustomizedTrainBinding;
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

import java.util.ArrayList;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class CustomizedTrainActivity extends BaseActivity<ActivityCustomizedTrainBinding> {

    /**
     * Epoch seconds taken when the activity instance is created; both progress reports send the
     * current seconds minus this, so the duration counts from entering the screen, not from the
     * current video (created at 1000, reported at 1300 gives 300).
     */
    long startTime = System.currentTimeMillis() / 1000;
    private CustomizedTrainAdapter customizedTrainAdapter;
    /**
     * The lesson now playing; replaced on item click and on autoplay, and its video_id is what the
     * "complete training" choice reports.
     */
    private CourseData.Children currentBean;
    private CustomizedClassBean customizedClassBean;
    /**
     * Index into the flattened lesson list; it stays 0 when no lesson id matches the one passed
     * in.
     */
    private int currentPos;

    /**
     * Both beans travel as Serializable extras and initData reads them back under these exact
     * keys, so a key renamed here must be renamed there too.
     */
    public static void jump2CustomizedTrainActivity(Context context, CourseData.Children children, CustomizedClassBean customizedClassBean) {
        Intent intent = new Intent(context, CustomizedTrainActivity.class);
        intent.putExtra("children", children);
        intent.putExtra("CustomizedClassBean", customizedClassBean);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomizedTrainBinding getViewBinding() {
        return ActivityCustomizedTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // Both extras are required: they are dereferenced at once, so the screen must be opened
        // through jump2CustomizedTrainActivity.
        currentBean = (CourseData.Children) getIntent().getSerializableExtra("children");
        binding.player.setUrl(currentBean.getVideo_url()); //设置视频地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(currentBean.getTitle(), false);
        binding.player.setVideoController(controller); //设置控制器
        binding.player.start();

        customizedClassBean = (CustomizedClassBean) getIntent().getSerializableExtra("CustomizedClassBean");

        // Only the third level of the tree becomes playable entries, in tree order: two course
        // groups whose children hold 3 and 2 lessons give a 5-item list.
        ArrayList<CourseData.Children> childrenList = new ArrayList<>();
        for (int i = 0; i < customizedClassBean.getCourse_data().size(); i++) {
            CourseData courseDatum = customizedClassBean.getCourse_data().get(i);
            for (int j = 0; j < courseDatum.getChildren().size(); j++) {
                CourseData.Children children = courseDatum.getChildren().get(j);
                for (int k = 0; k < children.getChildren().size(); k++) {
                    CourseData.Children children1 = children.getChildren().get(k);
                    childrenList.add(children1);
                }
            }
        }

        // There is no break, so with duplicate ids the last match wins.
        for (int i = 0; i < childrenList.size(); i++) {
            if (currentBean.getId() == childrenList.get(i).getId()) {
                currentPos = i;
            }
        }
        ((LinearLayoutManager) binding.recyclerVideo.getLayoutManager()).scrollToPositionWithOffset(currentPos, 0);

        customizedTrainAdapter = new CustomizedTrainAdapter(R.layout.item_customized_train, childrenList);
        binding.recyclerVideo.setAdapter(customizedTrainAdapter);
        // Marks the starting lesson as selected in the list.
        customizedTrainAdapter.setSelPosition(currentPos);

        customizedTrainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The old stream is released before the same player gets a new address and a fresh
                // controller showing the new title.
                binding.player.release(); //释放播放器

                currentPos = position;
                currentBean = childrenList.get(position);
                binding.player.setUrl(currentBean.getVideo_url()); //设置视频地址
                StandardVideoController controller = new StandardVideoController(CustomizedTrainActivity.this);
                controller.addDefaultControlComponent(currentBean.getTitle(), false);
                binding.player.setVideoController(controller); //设置控制器
                binding.player.start();
            }
        });

        // Reacts only to STATE_PLAYBACK_COMPLETED. It reports the finished lesson at currentPos
        // before advancing, through NoProgressSubscriber, so no dialog is shown. It then loads the
        // next lesson with the same release, URL, controller and start sequence as a click.
        binding.player.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {

                //监听视频播放完成
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && childrenList != null) {

                    //上报进度
                    CustomizedServiceImp.getInstance().completeCustomizedClass(
                            MMKV.defaultMMKV().getString("member_id", ""),
                            MMKV.defaultMMKV().getString("token", ""),
                            customizedClassBean.getId() + "",
                            childrenList.get(currentPos).getVideo_id() + "",
                            System.currentTimeMillis() / 1000 - startTime,
                            new NoProgressSubscriber<>(getContext())
                    );

                    //自动播放下一个视频
                    currentPos++;
                    // After the last item, currentPos stays on the last item and playback stops.
                    // There is no wrap-around.
                    if (currentPos >= childrenList.size()) {
                        currentPos = childrenList.size() - 1;
                        // Returning here also skips setSelPosition, so the last item stays
                        // highlighted.
                        return;
                    }
                    binding.player.release(); //释放播放器
                    CourseData.Children children = childrenList.get(currentPos);
                    currentBean = children;
                    binding.player.setUrl(children.getVideo_url()); //设置视频地址
                    StandardVideoController controller = new StandardVideoController(CustomizedTrainActivity.this);
                    controller.addDefaultControlComponent(children.getTitle(), false);
                    binding.player.setVideoController(controller); //设置控制器
                    binding.player.start();

                    // Keeps the list highlight in step with autoplay.
                    customizedTrainAdapter.setSelPosition(currentPos);
                }
            }
        });
    }

    @Override
    protected void initListener() {

        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's back button and the stop button open the same quit dialog.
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

    /**
     * Dialog positions map to the three list entries. Choice 0 closes without reporting and 1 only
     * dismisses. Choice 2 reports completion for currentBean with elapsed seconds and closes only
     * in ProgressSubscriber's onNext, so a failed request leaves the screen open. Any other
     * position dismisses.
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
                        case 1:
                            dialog.dismiss();
                            break;
                        case 2:
                            //上报进度
                            CustomizedServiceImp.getInstance().completeCustomizedClass(
                                    MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""),
                                    customizedClassBean.getId() + "",
                                    currentBean.getVideo_id() + "",
                                    System.currentTimeMillis() / 1000 - startTime,
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object bean) {
                                            // Shown and the screen finished only after the server
                                            // accepts the completion.
                                            ToastUtils.showShort("您已完成训练");
                                            finish();
                                        }
                                    }, getContext())
                            );
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停播放
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放视频 必须调用
        binding.player.release();
    }

    /**
     * The player consumes back first to leave full screen; otherwise back opens the quit dialog,
     * so this key never closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        //优先给播放器，全屏时返回键退出全屏
        if (!binding.player.onBackPressed()) {
            quitTrain();
        }
    }
}
