/*
 * Shows four message counters and opens the matching message list. Counts are fetched with the
 * stored member id and token on every resume, so they are read again after the user comes back
 * from a list; each row click starts MsgListActivity with a type code from 1 to 4 that selects
 * which list it loads.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MsgBean;
import com.app.gl.databinding.ActivityMsgBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

public class MsgActivity extends BaseActivity<ActivityMsgBinding> implements View.OnClickListener {

    public static void jump2MsgActivity(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected ActivityMsgBinding getViewBinding() {
        return ActivityMsgBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to load here; fetching happens in onResume so it reruns each time the screen becomes
     * visible.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the counts shown after returning from a
        // list are what the server reports at that moment.
        MineServiceImp.getInstance().getMsgNum(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), new ProgressSubscriber<MsgBean>(new SubscriberOnNextListener<MsgBean>() {
            @Override
            public void onNext(MsgBean bean) {
                // Each count is appended to an empty string to turn the int into text; a zero
                // count hides its badge with INVISIBLE rather than GONE, so the badge keeps its
                // space and the row layout does not shift. E.g. pl_num 0 leaves tvCommentNum
                // hidden, 3 shows "3".
                binding.tvCommentNum.setText(bean.getPl_num() + "");
                binding.tvCommentNum.setVisibility(bean.getPl_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.tvZanNum.setText(bean.getZan_num() + "");
                binding.tvZanNum.setVisibility(bean.getZan_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.tvTargetNum.setText(bean.getDb_num() + "");
                binding.tvTargetNum.setVisibility(bean.getDb_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.tvMsgNum.setText(bean.getXt_num() + "");
                binding.tvMsgNum.setVisibility(bean.getXt_num() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }, this));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.clComment.setOnClickListener(this);
        binding.clZan.setOnClickListener(this);
        binding.clTarget.setOnClickListener(this);
        binding.clMsg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes 1 to 4 must match the cases in MsgListActivity.initData, which picks the
        // title, adapter and request from them.
        switch (v.getId()) {
            case R.id.cl_comment:
                MsgListActivity.jump2MsgListActivity(this, 1);
                break;
            case R.id.cl_zan:
                MsgListActivity.jump2MsgListActivity(this, 2);
                break;
            case R.id.cl_target:
                MsgListActivity.jump2MsgListActivity(this, 3);
                break;
            case R.id.cl_msg:
                MsgListActivity.jump2MsgListActivity(this, 4);
                break;
            default:
                break;
        }
    }
}
