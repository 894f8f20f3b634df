/*
 * Shows membership plans and the user's membership status, and starts payment for the chosen plan.
 * initData sets up two grids and then fires two independent requests. The plan-data request fills
 * the price and image adapters and the explanation text. The user-info request sets the avatar,
 * name and membership state, and only then attaches the buy button's handler. Before that request
 * succeeds, tapping buy does nothing.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.ImageAdapter2;
import com.app.gl.adapter.VipPriceAdapter;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.UserBean;
import com.app.gl.bean.VipBean;
import com.app.gl.databinding.ActivityVipBinding;
import com.app.gl.dialog.ServiceDialog;
import com.app.gl.ui.pay.PayActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.tencent.mmkv.MMKV;

public class VipActivity extends BaseActivity<ActivityVipBinding> {

    private VipPriceAdapter vipPriceAdapter;
    private ImageAdapter2 imageAdapter2;

    public static void jump2VipActivity(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVipBinding getViewBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Adapters start with null data and are filled when the plan request returns.
        imageAdapter2 = new ImageAdapter2(R.layout.item_img, null);
        binding.recyclerDesc.setAdapter(imageAdapter2);
        // A three-column image grid with 10dp gaps; false leaves no spacing on the outer edges.
        binding.recyclerDesc.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));

        vipPriceAdapter = new VipPriceAdapter(R.layout.item_vip_price, null);
        binding.recycler.setAdapter(vipPriceAdapter);
        // The price grid uses two columns with the same 10dp gaps.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), false));

        MineServiceImp.getInstance().getVipData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), new ProgressSubscriber<>(new SubscriberOnNextListener<VipBean>() {
            @Override
            public void onNext(VipBean bean) {
                vipPriceAdapter.setNewInstance(bean.getVip());
                imageAdapter2.setNewInstance(bean.getImg());
                binding.tvVipDesc.setText(bean.getExplain());
            }
        }, this));

        MineServiceImp.getInstance().getUserInfo(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), binding.ivHead, R.drawable.e_icon_c);
                // The name comes from the copy cached in GLApp, not from the bean just fetched.
                binding.tvName.setText(GLApp.getInstance().getUserInfo().getNick_name());
                // Only is_vip 0 is treated as non-member; any other value shows the VIP icon,
                // expiry date and renew label.
                if (bean.getIs_vip() == 0) {//非会员
                    binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    binding.tvVipDate.setText("您还不是会员");
                    binding.tvBuy.setText("立即购买");
                } else {
                    binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.user_icon_vip), null);
                    // vip_time is in seconds and is scaled to milliseconds; for example,
                    // 1700000000 becomes 1700000000000L, then is formatted with TimeUtils' default
                    // pattern.
                    String date = TimeUtils.millis2String(bean.getVip_time() * 1000L);
                    binding.tvVipDate.setText("会员到期时间：" + date);
                    binding.tvBuy.setText("立即续费");
                }
                binding.tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns when no plan is selected or the index is outside the loaded
                        // list. For example, an empty list of size 0 rejects every index.
                        if (vipPriceAdapter.getSelPosition() < 0 || vipPriceAdapter.getSelPosition() >= vipPriceAdapter.getData().size()) {
                            return;
                        }
                        // Sends the selected plan's pay_amount and id to the payment screen.
                        PayActivity.jump2PayActivity(VipActivity.this, "", vipPriceAdapter.getData().get(vipPriceAdapter.getSelPosition()).getPay_amount(), 900L, 5, vipPriceAdapter.getData().get(vipPriceAdapter.getSelPosition()).getId());


                    }
                });
            }
        }, this));
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        // Colour 0 is fully transparent ARGB, so the status bar shows the content behind it.
        BarUtils.setStatusBarColor(this, 0);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The title bar's extra button opens the service dialog.
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceDialog serviceDialog = new ServiceDialog();
                serviceDialog.show(getSupportFragmentManager(), "");
            }
        });
    }
}
