/*
 * Lets the user pick one picture from their server-side album and returns its URL to the caller.
 * start opens the screen for a result. initView sets up a grid adapter that starts empty, and
 * initData fills it from getMyAlbum using the member id and token stored in MMKV. Tapping an item
 * finishes the screen with result code 200 and the item's img_url in the "url" extra.
 */
package com.app.gl.frank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.adapter.MyAlbumAdapter;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MyAlbumBean;
import com.app.gl.databinding.ActivityChoosePhotoBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.frank.flib.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ChoosePhotoActivity extends BaseActivity<ActivityChoosePhotoBinding> {
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChoosePhotoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private MyAlbumAdapter albumAdapter;

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());

        // The adapter starts with no data, and setNewInstance in initData supplies the list once
        // the request delivers it.
        albumAdapter = new MyAlbumAdapter(R.layout.item_img_2, null);
        mBinding.recycler.setAdapter(albumAdapter);

        // Lays the items out in 3 columns with 1.5 dp converted to pixels as the gap.
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(1.5f), true));

        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                String url = albumAdapter.getData().get(position).img_url;
                intent.putExtra("url", url);
                // 200 is a custom code, not RESULT_OK (-1), so the caller must check for 200 to
                // read the "url" extra.
                setResult(200, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Empty strings are sent when no login data is stored, and the request is made either way.
        String memberId = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        MineServiceImp.getInstance().getMyAlbum(memberId, token, new ProgressSubscriber<>(new SubscriberOnNextListener<List<MyAlbumBean>>() {
            @Override
            public void onNext(List<MyAlbumBean> o) {
                albumAdapter.setNewInstance(o);
            }
        }, this));
    }
}
