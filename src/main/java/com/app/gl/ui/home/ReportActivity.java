/*
 * Screen for reporting an item: it takes the item id and a type from its intent, lets the user
 * pick one reason from a radio group and add optional text, and submits everything through
 * HomeServiceImp. The radio listener stores the chosen reason in a field, and that field is
 * checked before anything is sent. On success the screen shows a toast and closes.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.databinding.ActivityReportBinding;
import com.app.gl.widget.MyRadioGroup;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

/**
 * @function: 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Item id and type from the launching intent; both default to 0 when the extras are missing.
     */
    private int id;
    private int Type;
    /**
     * Label of the selected reason; it is null until a radio button is chosen, and the submit
     * check treats null as no choice.
     */
    private String reportReasonString;

    public static void jump2ReportActivity(Context context, int id, int type) {
        Intent intent = new Intent(context, ReportActivity.class);
        // The extra keys "Id" and "Type" must match the keys initData reads, otherwise both values
        // fall back to 0.
        intent.putExtra("Id", id);
        intent.putExtra("Type", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("Id", 0);
        Type = getIntent().getIntExtra("Type", 0);
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rgReportReason.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each button maps to a fixed label that is sent as the report reason; an id not
                // listed here leaves the previous choice unchanged.
                switch (checkedId) {
                    case R.id.rb_1:
                        reportReasonString = "色情低俗";
                        break;
                    case R.id.rb_2:
                        reportReasonString = "涉政敏感";
                        break;
                    case R.id.rb_3:
                        reportReasonString = "违法犯罪";
                        break;
                    case R.id.rb_4:
                        reportReasonString = "涉及未成年";
                        break;
                    case R.id.rb_5:
                        reportReasonString = "侵权盗用";
                        break;
                    case R.id.rb_6:
                        reportReasonString = "广告推销";
                        break;
                    case R.id.rb_7:
                        reportReasonString = "其他";
                        break;
                }
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StringUtils.isEmpty is true for null as well as for an empty string, so tapping
                // submit before choosing a reason shows a toast and sends nothing.
                if (StringUtils.isEmpty(reportReasonString)) {
                    ToastUtils.showShort("请选择举报类型");
                    return;
                }

                // Member id and token come from the default MMKV store and default to empty
                // strings; id and Type are turned into Strings by concatenation, and the free text
                // is trimmed.
                HomeServiceImp.getInstance().getNewReport(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        id + "",
                        reportReasonString,
                        binding.etReason.getText().toString().trim(),
                        Type + "",
                        new ProgressSubscriber<>(new SubscriberOnNextListener() {
                            @Override
                            public void onNext(Object o) {
                                ToastUtils.showShort("举报成功");
                                finish();
                            }
                        }, ReportActivity.this));
            }
        });
    }
}
