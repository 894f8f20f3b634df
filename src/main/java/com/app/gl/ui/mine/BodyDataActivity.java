/*
 * Shows the signed-in member's seven body measurements and lets each row open a detail screen.
 * Every onResume asks BodyDataPresenter for the data using member_id and token from the default
 * MMKV store, with an empty string when a key is absent. The presenter answers in
 * getMyBodyDataSuccess, which formats each value with its unit, or the placeholder 未填写 when the
 * value is null or empty. Because the fetch runs in onResume, the figures reload each time the
 * user comes back from BodyDataDetailActivity.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.gl.R;
import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.databinding.ActivityBodyDataBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

public class BodyDataActivity extends BaseActivity<ActivityBodyDataBinding> implements MineContract.BodyDataView,
        View.OnClickListener {

    @InjectPresenter
    private BodyDataPresenter presenter;

    public static void jump2BodyDataActivity(Context context) {
        Intent intent = new Intent(context, BodyDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityBodyDataBinding getViewBinding() {
        return ActivityBodyDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display, so edits made on other screens show
        // when the user returns.
        presenter.getMyBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, -1);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.itemHeight.setOnClickListener(this);
        binding.itemWeight.setOnClickListener(this);
        binding.itemBmi.setOnClickListener(this);
        binding.itemBust.setOnClickListener(this);
        binding.itemWaist.setOnClickListener(this);
        binding.itemHipline.setOnClickListener(this);
        binding.itemBodyFatRatio.setOnClickListener(this);
    }

    @Override
    public void getMyBodyDataSuccess(MyBodyBean resultBean) {
        // Each row follows one rule: null or "" shows 未填写, otherwise the raw string gets its unit
        // appended. For example, height "170" becomes "170cm". Weight uses kg, BMI has no unit,
        // and body fat uses %.
        String height = resultBean.getHeight();
        String height_str = TextUtils.isEmpty(height) ? "未填写" : height + "cm";
        binding.itemHeight.setDescription(height_str);

        String weight = resultBean.getWeight();
        String weight_str = TextUtils.isEmpty(weight) ? "未填写" : weight + "kg";
        binding.itemWeight.setDescription(weight_str);

        String bmi = resultBean.getBmi();
        String bmi_str = TextUtils.isEmpty(bmi) ? "未填写" : bmi;
        binding.itemBmi.setDescription(bmi_str);

        String bust = resultBean.getBust();
        String bust_str = TextUtils.isEmpty(bust) ? "未填写" : bust + "cm";
        binding.itemBust.setDescription(bust_str);

        String waist = resultBean.getThe_waist();
        String waist_str = TextUtils.isEmpty(waist) ? "未填写" : waist + "cm";
        binding.itemWaist.setDescription(waist_str);

        String hipline = resultBean.getHipline();
        String hipline_str = TextUtils.isEmpty(hipline) ? "未填写" : hipline + "cm";
        binding.itemHipline.setDescription(hipline_str);

        String ratio = resultBean.getBody_fat_ratio();
        String ratio_str = TextUtils.isEmpty(ratio) ? "未填写" : ratio + "%";
        binding.itemBodyFatRatio.setDescription(ratio_str);
    }

    @Override
    public void getDayBodyDataSuccess(DayBodyBean resultBean) {

    }

    @Override
    public void addBodyDataSuccess() {

    }

    @Override
    public void editBodyTargetDataSuccess() {

    }

    @Override
    public void onClick(View v) {
        // Each row sends a fixed index from 0 to 6 in this top-to-bottom order.
        // BodyDataDetailActivity uses it as the ViewPager's starting page.
        switch (v.getId()) {
            case R.id.item_height:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 0);
                break;
            case R.id.item_weight:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 1);
                break;
            case R.id.item_bmi:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 2);
                break;
            case R.id.item_bust:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 3);
                break;
            case R.id.item_waist:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 4);
                break;
            case R.id.item_hipline:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 5);
                break;
            case R.id.item_body_fat_ratio:
                BodyDataDetailActivity.jump2BodyDataDetailActivity(this, 6);
                break;
        }
    }
}
