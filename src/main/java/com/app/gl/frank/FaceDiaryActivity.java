/*
 * Face diary screen: loads the user's face album, keeps at most its final 14 entries and shows the
 * last of them. play steps backward through the kept entries, one image every 800 ms, while a
 * progress bar counts the images shown. It then opens a finish layout, where a 0 to 100 seek bar
 * clips the finish image and moves a divider line across it. The list, state and index fields are
 * shared by the async load, play and playLoop, and play does nothing until the album has arrived.
 * Both the back key and the title's return button open the main activity.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.databinding.ActivityFaceDiaryBinding;
import com.app.gl.frank.bean.FaceDiaryPhotoBean;
import com.app.gl.ui.MainActivity;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class FaceDiaryActivity extends BaseActivity<ActivityFaceDiaryBinding> {
    private static final String TAG = "FaceDiaryActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceDiaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP: if this activity is already in the task, the activities above it
     * are removed instead of a second copy being stacked on top.
     */
    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, FaceDiaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());

        // Return opens the main activity instead of only finishing this screen.
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick() called with: view = [" + v + "]");
                MainActivity.jump2MainActivity(FaceDiaryActivity.this);
            }
        });
        // Every progress change, whether from the user or from a setProgress call, redraws the
        // comparison through finishProgress.
        mBinding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                finishProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Range 0 to 100, which finishProgress treats as a percentage of width.
        mBinding.seek.setMax(100);

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; the main activity is then started.
        super.onBackPressed();
        MainActivity.jump2MainActivity(this);
        Log.d(TAG, "onBackPressed() called");
    }

    /**
     * Final entries of the album (up to 14), held as a subList view of the response; null until
     * the album request succeeds.
     */
    List<FaceDiaryPhotoBean> list;

    @Override
    protected void initData() {
        super.initData();
        HomeServiceImp.getInstance().getFaceAlbum(new ProgressSubscriber<>(new SubscriberOnNextListener<List<FaceDiaryPhotoBean>>() {
            @Override
            public void onNext(List<FaceDiaryPhotoBean> faceDiaryPhotoBeans) {
                Log.d(TAG, "onNext() called with: faceDiaryPhotoBeans = [" + faceDiaryPhotoBeans + "]");
                if (faceDiaryPhotoBeans != null && faceDiaryPhotoBeans.size() > 0) {
                    int size = faceDiaryPhotoBeans.size();
                    // Keeps the final 14 entries. With 20 photos this is subList(6, 20); with 5
                    // photos max(5 - 14, 0) = 0, so all 5 are kept.
                    list = faceDiaryPhotoBeans.subList(Math.max(size - 14, 0), size);
                    if (list.size() > 0) {
                        GlideUtils.loadRoundImg(FaceDiaryActivity.this, list.get(list.size() - 1).getImg_url(), mBinding.img, R.drawable.picc, 8);
                    }

                }
            }
        }, FaceDiaryActivity.this));

    }

    public void takePhoto(View view) {
        CameraActivity.start(this);
    }


    /**
     * 0 means idle and 1 means playing; play ignores taps while this is 1, and playLoop sets it
     * back to 0 when playback ends.
     */
    int state = 0;

    public void play(View view) {
        if (state == 0) {
            if (list != null && list.size() > 0) {
                mBinding.finishLayout.setVisibility(View.GONE);
                GlideUtils.loadRoundImg(this, list.get(list.size() - 1).getImg_url(), mBinding.img, R.drawable.picc, 8);
                state = 1;
                mBinding.icon.setImageResource(R.drawable.e_play_b);
                // Playback starts on the last element, which is already on screen; the first
                // playLoop call moves to the element before it.
                index = list.size() - 1;
                mBinding.icon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playLoop();
                    }
                }, 800);
                // The bar counts images shown: its max is the list size, and the image already on
                // screen counts as 1.
                mBinding.progress.setMax(list.size());
                mBinding.progress.setProgress(1);

            }
        }
    }

    /**
     * Position in list of the image currently shown during playback.
     */
    int index = -1;

    private void playLoop() {
        // Each tick moves one element toward the start. With 3 items: index 2 shows progress 1,
        // then index 1 gives 2, then index 0 gives 3, then -1 ends playback.
        index = index - 1;
        if (index < 0) {
            //播放完毕
            state = 0;
            playFinished();
            mBinding.progress.setProgress(list.size());

        } else {
            GlideUtils.loadRoundImg(this, list.get(index).getImg_url(), mBinding.img, R.drawable.picc, 8);
            mBinding.icon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playLoop();
                }
            }, 800);
            mBinding.progress.setProgress((list.size() - index));
        }

    }

    /**
     * Shows the last element in the finish image, with a day label equal to the number of kept
     * entries.
     */
    private void playFinished() {
        mBinding.finishLayout.setVisibility(View.VISIBLE);
        GlideUtils.loadRoundImg(this, list.get(list.size() - 1).getImg_url(), mBinding.finishImage, R.drawable.picc, 8);
        mBinding.rightText.setText("第" + list.size() + "天");
        // finishProgress reads view widths, and the layout was only just made visible, so setting
        // progress to 50 is posted to run later instead of at once.
        mBinding.seek.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.seek.setProgress(50);
            }
        }, 100);

    }

    /**
     * Clips finishImage so it is drawn only from progress percent of its width to its right edge,
     * and centres the line on the same point. For example, with the layout and image 400 px wide,
     * a 4 px line and progress 50, the clip starts at x = 200 and leftMargin = 200 - 2 = 198.
     */
    private void finishProgress(int progress) {
        int width = mBinding.line.getWidth();
        ImageView finishImage = mBinding.finishImage;
        Rect rect = new Rect((int) (finishImage.getWidth() * progress * 1.0 / 100), 0,
                finishImage.getWidth(), finishImage.getHeight()
        );
        finishImage.setClipBounds(rect);
        // The cast requires the line to sit directly in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.line.getLayoutParams();
        layoutParams.leftMargin = (int) (mBinding.finishLayout.getWidth() * progress * 1.0 / 100 - width / 2);
        mBinding.line.setLayoutParams(layoutParams);
    }

}
