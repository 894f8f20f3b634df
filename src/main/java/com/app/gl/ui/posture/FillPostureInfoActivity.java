/*
 * Collects a person's details and three body photos (front, back, side) for a posture assessment
 * and submits them. initData loads the assessment configuration, which supplies the notice text
 * and three example images. Each photo view opens a single-image picker with its own request code
 * (100, 200 or 300). onActivityResult uploads the picked, compressed file as a multipart form with
 * the stored member_id and token, and keeps the returned URL in the matching field. The commit
 * button can only submit after all three uploads have succeeded, and it sends the id taken from
 * the launching intent.
 */
package com.app.gl.ui.posture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.api.PostureServiceImp;
import com.app.gl.bean.ConfigBean;
import com.app.gl.databinding.ActivityFillPostureInfoBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 填写姿态信息
 */
public class FillPostureInfoActivity extends BaseActivity<ActivityFillPostureInfoBinding> {

    /**
     * Remote URLs of the uploaded front, back and side photos. They start as empty strings, which
     * the commit check treats as "not uploaded yet", and a successful upload sets them. Picking
     * again for the same slot overwrites the earlier URL.
     */
    private String imgFront = "", imgBack = "", imgSide = "";

    /**
     * Starts this screen and passes the record id under the "id" extra. The commit handler reads
     * that extra back when it submits, so callers must supply it here.
     */
    public static void jump2FillPostureInfoActivity(Context context, String id) {
        Intent intent = new Intent(context, FillPostureInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityFillPostureInfoBinding getViewBinding() {
        return ActivityFillPostureInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Fetches the home configuration and fills the screen from its pinggu_config section once
        // the response arrives. The response is handled by a ProgressSubscriber bound to this
        // activity.
        HomeServiceImp.getInstance().getHomeConfig(new ProgressSubscriber<>(new SubscriberOnNextListener<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                // Both text views take the same text1 value from the configuration.
                binding.tvUpNotice.setText(configBean.getPinggu_config().getText1());
                binding.tvExplainDesc.setText(configBean.getPinggu_config().getText1());
                // The three example images come from the configured just, back and side image
                // URLs, one for each sample view.
                GlideUtils.loadNormalImg(FillPostureInfoActivity.this, configBean.getPinggu_config().getJust_img(), binding.ivFrontExample);
                GlideUtils.loadNormalImg(FillPostureInfoActivity.this, configBean.getPinggu_config().getBack_img(), binding.ivBackExample);
                GlideUtils.loadNormalImg(FillPostureInfoActivity.this, configBean.getPinggu_config().getSide_img(), binding.ivSideExample);
            }
        }, FillPostureInfoActivity.this));
    }

    @Override
    protected void initListener() {
        // Gives the status bar a white colour and pushes the custom title down by the status bar
        // height, so the title is not drawn under the bar.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //上传正面照
        binding.ivFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 marks the front photo. onActivityResult switches on this same
                // value, so the two places must stay in step.
                openCamera(100);
            }
        });
        //上传背面照
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 marks the back photo and is matched by case 200 in
                // onActivityResult.
                openCamera(200);
            }
        });
        //上传侧面照
        binding.ivSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 300 marks the side photo and is matched by case 300 in
                // onActivityResult.
                openCamera(300);
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in a fixed order (name, job, age, height, weight, extra notes,
                // pain description, then the three photos). It stops at the first empty value with
                // a toast, so only one message shows per tap. Text is trimmed first, so input made
                // only of spaces counts as empty.
                if (StringUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                if (StringUtils.isEmpty(binding.etJob.getText().toString().trim())) {
                    ToastUtils.showShort("请填写职业");
                    return;
                }
                if (StringUtils.isEmpty(binding.etAge.getText().toString().trim())) {
                    ToastUtils.showShort("请填写年龄");
                    return;
                }
                if (StringUtils.isEmpty(binding.etHeight.getText().toString().trim())) {
                    ToastUtils.showShort("请填写身高");
                    return;
                }
                if (StringUtils.isEmpty(binding.etWeight.getText().toString().trim())) {
                    ToastUtils.showShort("请填写体重");
                    return;
                }
                if (StringUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
                    ToastUtils.showShort("请填写补充说明");
                    return;
                }
                if (StringUtils.isEmpty(binding.etHurtDesc.getText().toString().trim())) {
                    ToastUtils.showShort("请填写疼痛描述");
                    return;
                }
                // The photo checks pass only after an upload callback has stored a URL. A photo
                // that was picked but whose upload has not finished still blocks the submit.
                if (StringUtils.isEmpty(imgFront)) {
                    ToastUtils.showShort("请上传正面照");
                    return;
                }
                if (StringUtils.isEmpty(imgBack)) {
                    ToastUtils.showShort("请上传背面照");
                    return;
                }
                if (StringUtils.isEmpty(imgSide)) {
                    ToastUtils.showShort("请上传侧面照");
                    return;
                }
                // The id passed through jump2FillPostureInfoActivity, or null if the screen was
                // started without that extra.
                String id = getIntent().getStringExtra("id");
                // Sends every field in the order the service method expects. The birth radio group
                // is mapped to one of two strings: the rt_no button gives the first value, and any
                // other checked id, including -1 when nothing is checked, gives the second.
                PostureServiceImp.getInstance().addPostureAssessmentData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        id,
                        binding.etName.getText().toString().trim(),
                        binding.etJob.getText().toString().trim(),
                        binding.etAge.getText().toString().trim(),
                        binding.rgBirth.getCheckedRadioButtonId() == R.id.rt_no ? "未生育" : "已生育",
                        binding.etHeight.getText().toString().trim(),
                        binding.etWeight.getText().toString().trim(),
                        imgFront,
                        imgBack,
                        imgSide,
                        binding.etDesc.getText().toString().trim(),
                        binding.etHurtDesc.getText().toString().trim(),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // The screen closes only in onNext after a successful submit, so
                                // the user stays on the form while the request runs.
                                ToastUtils.showShort("提交信息成功");
                                finish();
                            }
                        }, FillPostureInfoActivity.this));
            }
        });
    }

    /**
     * 系统图库
     */
    private void openCamera(int code) {
        // Opens the gallery for a single image, with the camera button, preview and compression
        // turned on, and with an empty return allowed. The request code given by the caller comes
        // back in onActivityResult and decides which photo slot the result fills.
        PictureSelector.create(FillPostureInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)//是否开启微信图片选择风格
                .isPageStrategy(true)//是否开启分页策略
                .isMaxSelectEnabledMask(true)//达到最大图片遮罩
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//显示屏幕方向
                .isOriginalImageControl(true)//是否可原图
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any code other than RESULT_OK are ignored, so cancelling the picker leaves
        // the stored URL and the shown image unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //正面照
                case 100:
                    // Because the picker allows an empty return, the result list can be empty. In
                    // that case the case breaks before any upload is built.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // 允许空返回，未选择图片时不上传
                    if (result == null || result.isEmpty()) {
                        break;
                    }
                    // The upload form carries member_id and token from the default MMKV store,
                    // falling back to empty strings when they are missing, and the image itself as
                    // one "file[]" part.
                    MultipartBody.Builder frontBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    // The compressed copy is uploaded rather than the original, because
                    // compression was turned on in openCamera.
                    File frontFile = new File(result.get(0).getCompressPath());
                    // The media type comes from substrings of the file name, not its content. The
                    // checks run in order and the last match wins. Examples: "a.png" gives
                    // image/png, "a.JPG" gives image/jpg, "a.jpeg" gives image/jpeg, and
                    // "png_1.jpg" gives image/jpg because the later check overrides. A name with
                    // none of these substrings, such as "a.webp", keeps the image/png default.
                    String type = "image/png";
                    if (frontFile.getName().contains("png") || frontFile.getName().contains("PNG")) {
                        type = "image/png";
                    }
                    if (frontFile.getName().contains("jpg") || frontFile.getName().contains("JPG")) {
                        type = "image/jpg";
                    }
                    if (frontFile.getName().contains("jpeg") || frontFile.getName().contains("JPEG")) {
                        type = "image/jpeg";
                    }
                    RequestBody frontImageBody = RequestBody.create(MediaType.parse(type), frontFile);
                    frontBuilder.addFormDataPart("file[]", frontFile.getName(), frontImageBody);
                    // Only the form's parts are passed to the upload service. The first URL in the
                    // response becomes imgFront and is also loaded into the tapped view, which
                    // shows the user that the upload is done.
                    MineServiceImp.getInstance().uploadImg(frontBuilder.build().parts(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                        @Override
                        public void onNext(List<String> strings) {
                            imgFront = strings.get(0);
                            GlideUtils.loadNormalImg(FillPostureInfoActivity.this, strings.get(0), binding.ivFront);
                        }
                    }, FillPostureInfoActivity.this));
                    break;
                //背面照
                case 200:
                    // The back photo follows the same flow as the front one: skip on an empty
                    // result, build the form, pick the media type from the file name, then upload.
                    List<LocalMedia> resultBack = PictureSelector.obtainMultipleResult(data);
                    if (resultBack == null || resultBack.isEmpty()) {
                        break;
                    }
                    MultipartBody.Builder backBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    File backFile = new File(resultBack.get(0).getCompressPath());
                    // Same last-match-wins rules as the front photo: png, then jpg, then jpeg,
                    // with image/png as the default.
                    String backType = "image/png";
                    if (backFile.getName().contains("png") || backFile.getName().contains("PNG")) {
                        backType = "image/png";
                    }
                    if (backFile.getName().contains("jpg") || backFile.getName().contains("JPG")) {
                        backType = "image/jpg";
                    }
                    if (backFile.getName().contains("jpeg") || backFile.getName().contains("JPEG")) {
                        backType = "image/jpeg";
                    }
                    RequestBody backImageBody = RequestBody.create(MediaType.parse(backType), backFile);
                    backBuilder.addFormDataPart("file[]", backFile.getName(), backImageBody);
                    MineServiceImp.getInstance().uploadImg(backBuilder.build().parts(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                        @Override
                        public void onNext(List<String> strings) {
                            // Stores the back photo URL that the commit check needs and shows the
                            // uploaded image in the back view.
                            imgBack = strings.get(0);
                            GlideUtils.loadNormalImg(FillPostureInfoActivity.this, strings.get(0), binding.ivBack);
                        }
                    }, FillPostureInfoActivity.this));
                    break;
                //侧面照
                case 300:
                    // The side photo repeats the front and back flow with its own builder and
                    // file.
                    List<LocalMedia> resultSide = PictureSelector.obtainMultipleResult(data);
                    if (resultSide == null || resultSide.isEmpty()) {
                        break;
                    }
                    MultipartBody.Builder sideBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    File sideFile = new File(resultSide.get(0).getCompressPath());
                    // Same file-name rules for the media type: the last matching check wins, and
                    // the default is image/png.
                    String sideType = "image/png";
                    if (sideFile.getName().contains("png") || sideFile.getName().contains("PNG")) {
                        sideType = "image/png";
                    }
                    if (sideFile.getName().contains("jpg") || sideFile.getName().contains("JPG")) {
                        sideType = "image/jpg";
                    }
                    if (sideFile.getName().contains("jpeg") || sideFile.getName().contains("JPEG")) {
                        sideType = "image/jpeg";
                    }
                    RequestBody sideImageBody = RequestBody.create(MediaType.parse(sideType), sideFile);
                    sideBuilder.addFormDataPart("file[]", sideFile.getName(), sideImageBody);
                    MineServiceImp.getInstance().uploadImg(sideBuilder.build().parts(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                        @Override
                        public void onNext(List<String> strings) {
                            // Stores the side photo URL that the commit check needs and shows the
                            // uploaded image in the side view.
                            imgSide = strings.get(0);
                            GlideUtils.loadNormalImg(FillPostureInfoActivity.this, strings.get(0), binding.ivSide);
                        }
                    }, FillPostureInfoActivity.this));
                    break;
            }
        }
    }
}
