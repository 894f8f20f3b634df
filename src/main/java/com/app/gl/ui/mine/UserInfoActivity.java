/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname and sex. Each time
 * the screen resumes, the presenter is asked for the user's info, using the member id and token
 * stored in MMKV. Its answer comes back through getInfoSuccess, which fills the views and caches
 * the bean in GLApp. Avatar changes go from a bottom sheet to the picture picker, then to
 * onActivityResult, which sends a Base64 image through modifyUserInfo. Sex changes call
 * modifyUserInfo straight from their sheet, and every successful change redraws the screen through
 * getInfoSuccess.
 */
package com.app.gl.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityUserInfoBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.util.MyUtils;
import com.library.base.widget.BaseListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener, MineContract.MineView {

    /**
     * Injected by annotation and used for both the fetch and the modify calls; its answers arrive
     * through the MineView callbacks below.
     */
    @InjectPresenter
    private MinePresenter userInfoPresenter;
    /**
     * Holds the last picker result; only its first item is read, since both pickers cap the
     * selection at one.
     */
    private List<LocalMedia> localMedia;

    public static void jump2UserInfoActivity(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected ActivityUserInfoBinding getViewBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume rather than initData refreshes the screen on first open and
        // again after returning from the nickname screen. Missing MMKV keys fall back to empty
        // strings.
        userInfoPresenter.getUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.llHead.setOnClickListener(this);
        binding.llNickname.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
    }

    /**
     * Position 0 opens the gallery and 1 opens the camera. Both use request code 188, so
     * onActivityResult handles either result in the same branch. The sheet is dismissed after
     * either choice.
     */
    private void showChangeHeadSheetList() {
        final BaseListDialog.BottomListDialogBuilder builder = new BaseListDialog.BottomListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("选择头像")
                .setListData(new String[]{"从相册中选择", "拍照"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog listDialog, int position, String itemText) {
                        switch (position) {
                            case 0:
                                openGallery(188);
                                break;
                            case 1:
                                openCamera(188);
                                break;
                        }
                        listDialog.dismiss();

                    }
                });
    }

    /**
     * Picks one image, compresses it and forces a 1:1 crop. The request code passed in comes back
     * as requestCode in onActivityResult.
     */
    private void openGallery(int imageType) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(1)
                .isCompress(true)
                .synOrAsy(true)
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .isCamera(true) //是否显示拍照按钮
                .forResult(imageType);
    }

    //调用照相机
    private void openCamera(int imageType) {
        // Uses the same settings as the gallery path, so either source returns a compressed,
        // square-cropped file path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(1)
                .isCompress(true)
                .synOrAsy(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCamera(true)
                .forResult(imageType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                showChangeHeadSheetList();
                break;
            case R.id.ll_nickname:
                ModifyNicknameActivity.jump2ModifyNicknameActivity(this);
                break;
            case R.id.ll_sex:
                showChangeSexSheetList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without a request or any view change.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188://选择图片
                    localMedia = PictureSelector.obtainMultipleResult(data);
                    // The compressed file is Base64-encoded behind a PNG data-URI prefix, and this
                    // string is what gets sent as the new avatar.
                    String str = "data:image/png;base64," + MyUtils.encodeBase64Img(localMedia.get(0).getCompressPath());
                    // Shows the local file at once, before the server answers; the later
                    // getInfoSuccess reloads the avatar from the returned bean.
                    GlideUtils.loadNormalImg(this, localMedia.get(0).getCompressPath(), binding.ivHead, R.drawable.pic);
                    // The avatar goes in the third argument, and the other optional fields are
                    // sent as empty strings.
                    userInfoPresenter.modifyUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), str, "", "", "");
                    break;
            }
        }
    }

    /**
     * Maps sheet position 0 to sex "1" and position 1 to "2"; any other position sends "0". The
     * value goes in the fifth argument of modifyUserInfo.
     */
    private void showChangeSexSheetList() {
        final BaseListDialog.BottomListDialogBuilder builder = new BaseListDialog.BottomListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("选择性别")
                .setListData(new String[]{"男", "女"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog listDialog, int position, String itemText) {
                        switch (position) {
                            case 0:
                                userInfoPresenter.modifyUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "1", "");
                                break;
                            case 1:
                                userInfoPresenter.modifyUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "2", "");
                                break;
                            default:
                                userInfoPresenter.modifyUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "0", "");
                                break;
                        }
                        listDialog.dismiss();
                    }
                });
    }

    @Override
    public void getInfoSuccess(UserBean bean) {
        // R.drawable.pic is the placeholder shown while the image loads or when it fails.
        GlideUtils.loadNormalImg(this, bean.getHead_pic(), binding.ivHead, R.drawable.pic);
        binding.tvName.setText(StringUtils.isEmpty(bean.getNick_name()) ? "未设置昵称" : bean.getNick_name());
        // Sex 1 shows the first label; every other value, including 0, shows the second.
        binding.tvSex.setText(bean.getSex() == 1 ? "男" : "女");
        binding.tvPhone.setText(bean.getId() + "");
        // Caches the bean app-wide; VipActivity reads the nickname from this copy.
        GLApp.getInstance().saveUserInfo(bean);
    }

    @Override
    public void modifyUserInfoSuccess(UserBean bean) {
        // Reuses the fetch handler, so the views and the cached copy follow the server's returned
        // bean.
        getInfoSuccess(bean);
    }
}
