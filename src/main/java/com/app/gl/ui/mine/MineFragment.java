/*
 * Shows the user's profile header and two icon grids, and routes taps to feature screens. Each
 * time the fragment becomes visible, it fills the header from GLApp's cached user and sends a
 * message-count request that toggles the badge. Grid taps switch on adapter position, so the case
 * numbers must match the order of the icon lists from IconManager. Most entries require GLApp's
 * login flag and otherwise show a toast. Editing the signature calls MineServiceImp directly and
 * caches the returned user in GLApp before updating the label.
 */
package com.app.gl.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.IconAdapter;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MsgBean;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.FragmentMineBinding;
import com.app.gl.dialog.EditSignDialog;
import com.app.gl.dialog.EditSignatureDialog;
import com.app.gl.dialog.ServiceDialog;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.app.gl.util.IconManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.base.base.BaseFragment;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

/**
 * Implements MineView so a presenter can deliver profile results, and handles the message icon and
 * name taps through its own onClick.
 */
public class MineFragment
        extends BaseFragment<FragmentMineBinding>
        implements View.OnClickListener,
                   MineContract.MineView {
    /**
     * 我的收藏、相册、计划、心情
     */
    private IconAdapter mineAdapter;
    /**
     *  评估、订单、会员、体测、提醒、反馈、客服、设置
     */
    private IconAdapter settingAdapter;
    @InjectPresenter
    private MinePresenter presenter;

    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Moves the message icon down by the status bar height so it is not covered; the next call
        // sets the bar color to 0, which as an ARGB int is fully transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivMsg);
        BarUtils.setStatusBarColor(getActivity(),0);
        // initListener dereferences both adapter fields created here, so initViews has to run
        // before it.
        mineAdapter = new IconAdapter(R.layout.item_recycler_mine, IconManager.getMineIcon());
        binding.recyclerMine.setAdapter(mineAdapter);
        settingAdapter = new IconAdapter(R.layout.item_recycler_setting, IconManager.getSettingIcon());
        binding.recyclerSetting.setAdapter(settingAdapter);
        // Turns off nested-scrolling dispatch for both lists so scrolling is left to their
        // enclosing container.
        binding.recyclerMine.setNestedScrollingEnabled(false);
        binding.recyclerSetting.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile only when GLApp's login flag is set; otherwise it shows a
                // toast and stops.
                if (!GLApp.getInstance().login){
                    ToastUtils.showShort("请先登录");
                    return;
                }
                UserInfoActivity.jump2UserInfoActivity(getActivity());
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap and its sign listener is registered right
                // after show.
                EditSignatureDialog dialog = new EditSignatureDialog();
                dialog.show(getActivity().getSupportFragmentManager(),null);
                dialog.setOnChangeSignListener(new EditSignDialog.ChangeSignListener() {
                    @Override
                    public void changeSign(String sign) {
                        // Reads member_id and token from MMKV, defaulting to an empty string when
                        // absent; the three profile fields before sign are passed empty, and only
                        // sign carries the new text.
                        MineServiceImp.getInstance().modifyUserInfo(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""), "", "", "", sign,
                                new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
                                    @Override
                                    public void onNext(UserBean o) {
                                        // Caches the returned user in GLApp before changing the
                                        // label, so later visibility callbacks, which read that
                                        // cache, also show the new sign.
                                        GLApp.getInstance().saveUserInfo(o);
                                        binding.tvPhone.setText(o.getQianming());
                                    }
                                },getContext()));
                    }
                });
            }
        });
        // Both views share this fragment's onClick, which dispatches on view id.
        binding.ivMsg.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions follow the order of IconManager.getMineIcon(); any position without a
                // case does nothing.
                switch (position){
                    case 0:
                        //我的计划
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        MyPlanActivity.jumpMyPlanActivity(getActivity());
                        break;
                    case 1:
                        //心情点滴
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        MyNewsActivity.jump2MyNewsActivity(getActivity());
                        break;
                    case 2:
                        //我的相册
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        MyAlbumActivity.jump2MyAlbumActivity(getActivity());
                        break;
                    case 3:
                        //我的收藏
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        MyCollectionActivity.jump2MyCollectionActivity(getActivity());
                        break;
                }
            }
        });
        settingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions follow IconManager.getSettingIcon(); cases 0 to 5 require login, while
                // 6 and 7 open without it.
                switch (position){
                    case 0:
                        //姿势评估
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        PostureAssessmentActivity.jump2PostureAssessmentActivity(getActivity());
                        break;
                    case 1:
                        //我的订单
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        MyOrderActivity.jump2MyOrderActivity(getActivity());
                        break;
                    case 2:
                        //会员福利
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        VipActivity.jump2VipActivity(getActivity());
                        break;
                    case 3:
                        //体测数据
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        BodyDataActivity.jump2BodyDataActivity(getActivity());
                        break;
                    case 4:
                        //健康提醒
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        HealthTipsActivity.jump2HealthTipsActivity(getActivity());
                        break;
                    case 5:
                        //我的反馈
                        if (!GLApp.getInstance().login){
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        FeedbackActivity.jump2FeedbackActivity(getActivity());
                        break;
                    case 6:
                        //联系客服
                        ServiceDialog dialog = new ServiceDialog();
                        dialog.show(getActivity().getSupportFragmentManager(),"");
                        break;
                    case 7:
                        //设置
                        SettingActivity.jump2SettingActivity(getActivity());
                        break;
                }
            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeForFragmentManager) {
        // Runs on every visibility change, but only becoming visible does anything, so the badge
        // and header refresh each time the fragment is shown again.
        if (isVisibleToUser){
            MineServiceImp.getInstance().getMsgNum(MMKV.defaultMMKV().getString("member_id",""), MMKV.defaultMMKV().getString("token",""), new NoProgressSubscriber<>(new SubscriberOnNextListener<MsgBean>() {
                @Override
                public void onNext(MsgBean o) {
                    // The badge shows when any of the four counts is above zero: counts 0, 2, 0, 0
                    // show it, and all zeros hide it. INVISIBLE rather than GONE keeps its layout
                    // space.
                    if (o.getPl_num() > 0 || o.getZan_num() > 0 || o.getDb_num() > 0 || o.getXt_num() > 0){
                        binding.tvMsg.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvMsg.setVisibility(View.INVISIBLE);
                    }
                }
            },getActivity()));
            // Fills the header from the cached user rather than a fresh request, and only when
            // logged in; when logged out, the header keeps whatever it last showed.
            if (GLApp.getInstance().login){
                getInfoSuccess(GLApp.getInstance().getUserInfo());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The name opens login only for a logged-out user; when logged in, the tap does nothing.
        switch (view.getId()){
            case R.id.iv_msg:
                MsgActivity.jump2MsgActivity(getActivity());
                break;
            case R.id.tv_name:
                if (!GLApp.getInstance().login){
                    LoginActivity.jump2LoginActivity(getActivity());
                }
                break;
        }
    }

    /**
     * Fills the header from a user bean and is called both as the view callback and directly with
     * GLApp's cached user.
     */
    @Override
    public void getInfoSuccess(UserBean userBean) {
        GlideUtils.loadCircleImg(getContext(),userBean.getHead_pic(),binding.ivHead,R.drawable.e_icon_c);
        binding.tvName.setText(userBean.getNick_name());
        binding.tvPhone.setText(userBean.getQianming());
        // An is_vip of 0 clears the compound drawables; any other value, such as 2, puts the VIP
        // icon at the end of the name.
        if (userBean.getIs_vip() == 0){
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }else {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.user_icon_vip),null);
        }
    }

    @Override
    public void modifyUserInfoSuccess(UserBean userBean) {

    }
}
