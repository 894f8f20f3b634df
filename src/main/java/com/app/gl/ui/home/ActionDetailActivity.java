/*
 * Shows one exercise action fetched by id: its video with a cover image, text sections, a favorite
 * toggle, sharing and comments. initData requests the detail, and all setup that needs the result,
 * including the favorite checkbox listener, runs in its onNext. The fetched bean is kept in a
 * field that the share, comment and favorite code read, so share and comment do nothing until it
 * has arrived. Toggling the checkbox sends an add or remove request, then adjusts the local bean's
 * flag and count and redraws the checkbox through updateCollect. onActivityResult hands share
 * results to UMShareAPI.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ActionBean;
import com.app.gl.databinding.ActivityActionDetailBinding;
import com.app.gl.dialog.ShareDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.library.base.base.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;

public class ActionDetailActivity extends BaseActivity<ActivityActionDetailBinding> {

    /**
     * Action id from the intent; it is sent to the server as a string.
     */
    private int id;
    /**
     * Stays null until the detail request succeeds.
     */
    private ActionBean bean;

    public static void jump2ActionDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityActionDetailBinding getViewBinding() {
        return ActivityActionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // A missing extra yields 0, and the request is still sent with "0".
        id = getIntent().getIntExtra("id", 0);

        // Credentials come from MMKV and are empty strings when not stored; ProgressSubscriber
        // calls onNext only with a loaded bean.
        HomeServiceImp.getInstance().getActionDetail(
                MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),
                id + "",
                new ProgressSubscriber<>(new SubscriberOnNextListener<ActionBean>() {
                    @Override
                    public void onNext(ActionBean bean) {
                        // Stored in the field so the share, comment and updateCollect code can use
                        // it; the inner callbacks name their own parameter bean, hence the
                        // qualified this.
                        ActionDetailActivity.this.bean = bean;

                        binding.player.setUrl(bean.getVideo_url()); //设置视频地址
                        StandardVideoController controller = new StandardVideoController(ActionDetailActivity.this);
                        PrepareView prepareView = new PrepareView(ActionDetailActivity.this);
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        // A relative img_url is joined to the media host; a whole address is kept.
                        Glide.with(ActionDetailActivity.this).load((bean.getImg_url().startsWith("http") ? "" : "https://media.example/") + bean.getImg_url()).into(thumb);

                        controller.addControlComponent(new ErrorView(ActionDetailActivity.this));
                        controller.addControlComponent(new CompleteView(ActionDetailActivity.this));
                        controller.addControlComponent(prepareView);
                        controller.addControlComponent(new VodControlView(getContext()));

                        binding.player.setVideoController(controller);
                        binding.player.start();

                        // Three text sections come straight from the bean's jianjie, content and
                        // dongzuo fields.
                        binding.yaoDian.setText(bean.getJianjie());
                        binding.breath.setText(bean.getContent());
                        binding.action.setText(bean.getDongzuo());

                        binding.tvActionName.setText(bean.getTitle());

                        // Counts are turned into strings first, because TextView.setText with an
                        // int treats it as a string resource id.
                        binding.tvCommentNum.setText(bean.getPinglun_num() + "");
                        binding.cbCollectNum.setText(bean.getShoucang_num() + "");

                        // Only 1 means favorited; any other value shows unchecked.
                        if (bean.getIs_shoucang() == 1) {
                            binding.cbCollectNum.setChecked(true);
                        } else {
                            binding.cbCollectNum.setChecked(false);
                        }

                        // The listener is attached after the initial setChecked, so showing the
                        // loaded state sends no request.
                        binding.cbCollectNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // A checked box sends "1" and an unchecked one "2", with the same
                                // bean id and the fixed "5".
                                if (isChecked) {
                                    HomeServiceImp.getInstance().collect(
                                            MMKV.defaultMMKV().getString("member_id", ""),
                                            MMKV.defaultMMKV().getString("token", ""),
                                            bean.getId() + "",
                                            "1",
                                            "5",
                                            new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                @Override
                                                public void onNext(Object bean) {
                                                    ToastUtils.showShort("收藏成功");
                                                    if (ActionDetailActivity.this.bean != null) {
                                                        ActionDetailActivity.this.bean.setIs_shoucang(1);
                                                        // Count goes up by one, e.g. 12 becomes 13.
                                                        ActionDetailActivity.this.bean.setShoucang_num(ActionDetailActivity.this.bean.getShoucang_num() + 1);
                                                    }
                                                    updateCollect();
                                                }
                                            }, getContext())
                                    );
                                } else {
                                    HomeServiceImp.getInstance().collect(
                                            MMKV.defaultMMKV().getString("member_id", ""),
                                            MMKV.defaultMMKV().getString("token", ""),
                                            bean.getId() + "",
                                            "2",
                                            "5",
                                            new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                @Override
                                                public void onNext(Object bean) {
                                                    ToastUtils.showShort("取消收藏成功");
                                                    if (ActionDetailActivity.this.bean != null) {
                                                        ActionDetailActivity.this.bean.setIs_shoucang(2);
                                                        // Count goes down by one but not below zero: 5
                                                        // becomes 4, 0 stays 0.
                                                        ActionDetailActivity.this.bean.setShoucang_num(ActionDetailActivity.this.bean.getShoucang_num() > 0 ? ActionDetailActivity.this.bean.getShoucang_num() - 1 : 0);
                                                    }
                                                    updateCollect();
                                                }
                                            }, getContext())
                                    );
                                }
                            }
                        });
                    }
                }, this));
    }

    /**
     * Requires bean to be loaded; redraws the checkbox text and checked state from the bean's
     * count and flag.
     */
    private void updateCollect() {
        binding.cbCollectNum.setText(bean.getShoucang_num() + "");
        if (bean.getIs_shoucang() == 1) {
            binding.cbCollectNum.setChecked(true);
        } else {
            binding.cbCollectNum.setChecked(false);
        }
        binding.cbCollectNum.setText(bean.getShoucang_num() + "");
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A share tap before the detail arrives is ignored.
                if (bean == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                // ShareDialog receives the action id and a fixed type through its arguments
                // bundle.
                bundle.putInt("id", bean.getId());
                bundle.putInt("type", 6);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "");
            }
        });

        binding.tvCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes before the bean check, so a logged-out user gets the
                // prompt even before data loads.
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (bean == null) {
                    return;
                }
                // Passes the current comment count along with the fixed type and the action id.
                CommentActivity.jump2CommentActivity(ActionDetailActivity.this, 6, bean.getId(), bean.getPinglun_num());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the UMShare SDK can finish share flows that went through other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The player handles back first to leave full screen; only otherwise does the screen close.
     */
    @Override
    public void onBackPressed() {
        //优先给播放器，全屏时返回键退出全屏
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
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
        // Releases the player when the screen is destroyed.
        super.onDestroy();
        //释放视频 必须调用
        binding.player.release();
    }
}
