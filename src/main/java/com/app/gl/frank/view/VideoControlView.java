/*
 * Overlay control component for a video player that offers play/pause, previous, next, a
 * Bluetooth-settings button and a selectable list of child videos. The player drives it through
 * IControlComponent: attach hands over the ControlWrapper used for play and pause, and
 * onVisibilityChanged shows or hides the whole view. The view, its inner adapter and the arrow
 * buttons share mCurrentPos as the selected index, and they report selection changes to the
 * Listener through onSelect. Two duplicate control panels exist; setShowList picks which one is
 * visible, and clicks on either copy go to the same handler.
 */
package com.app.gl.frank.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.databinding.ItemVideoControlBinding;
import com.app.gl.databinding.VideoPannelBinding;
import com.app.gl.frank.bean.VideoBean;
import com.frank.flib.BaseView2;
import com.frank.flib.SimpleAdapter;
import com.library.base.glide.GlideUtils;

import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class VideoControlView extends BaseView2<VideoPannelBinding> implements IControlComponent {
    private static final String TAG = "VideoControlView";

    /**
     * Starts true, so the first play/pause click pauses playback; only clickPause flips it, since
     * the player state callbacks below do nothing.
     */
    boolean isPlaying = true;
    private ControlWrapper mControlWrapper;
    private Listener mListener;
    /**
     * Index into mChildrenList of the selected video, kept in step with the adapter's highlight by
     * setCurrentPos, the arrow handlers and row clicks.
     */
    private int mCurrentPos;
    private List<VideoBean.Data.Children> mChildrenList;
    VideoControlListAdapter adapter;

    public VideoControlView(@NonNull Context context) {
        super(context);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers the buttons of both panels with the base class so their clicks reach onClick
        // below; only one list icon is registered.
        addClickViews(mBinding.iconList, mBinding.iconMirror,mBinding.pp, mBinding.left, mBinding.right,
          mBinding.pp1, mBinding.left1, mBinding.right1,mBinding.iconMirror1
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each control has a twin in the alternate panel, and both copies run the same handler.
        if (v == mBinding.left || v == mBinding.left1){
            clickLeft(v);
        }else if (v == mBinding.right || v == mBinding.right1){
            clickRight(v);
        }else if (v == mBinding.pp || v == mBinding.pp1) {
            clickPause(v);
        }else if (v == mBinding.iconList){
            clickList(v);
        }else if (v == mBinding.iconMirror || v == mBinding.iconMirror1){
            clickMirror(v);
        }
    }

    /**
     * Constructor for use from code: it stores the start index and list, keeps the view hidden
     * until the player reports it visible, and binds the list adapter with the start index
     * highlighted.
     */
    public VideoControlView(Context context, int currentPos, List<VideoBean.Data.Children> childrenList) {
        super(context);
        this.mCurrentPos = currentPos;
        this.mChildrenList = childrenList;
        setVisibility(View.GONE);
        adapter = new VideoControlListAdapter(mCurrentPos);
        mBinding.recycler.setAdapter(adapter);
        adapter.setData(mChildrenList);
    }

    /**
     * Opens the system Bluetooth settings screen through the view's context; playback state is not
     * touched.
     */
    public void clickMirror(View v) {
        Log.d("VideoControlView", "clickMirror() called");

        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        getContext().startActivity(intent);
    }

    /**
     * Moves the selection from outside without calling the Listener, unlike the arrow buttons and
     * row clicks.
     */
    public void setCurrentPos(int currentPos) {
        this.mCurrentPos = currentPos;
        adapter.setmSelectIndex(currentPos);
    }

    /**
     * Only reveals the list; it is collapsed again whenever the controller hides the whole view.
     */
    public void clickList(View v) {
        Log.d("VideoControlView", "clickList() called");
        mBinding.recycler.setVisibility(View.VISIBLE);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * true shows the panel with the list icon and the first mirror button; false shows the
     * alternate panel and mirror button and hides the list icon.
     */
    public void setShowList(boolean showList) {
        if (showList) {
            mBinding.iconList.setVisibility(View.VISIBLE);
            mBinding.panel.setVisibility(View.VISIBLE);
            mBinding.panel1.setVisibility(View.GONE);
            mBinding.iconMirror.setVisibility(View.VISIBLE);
            mBinding.iconMirror1.setVisibility(View.GONE);
        } else {
            mBinding.iconMirror1.setVisibility(View.VISIBLE);
            mBinding.iconMirror.setVisibility(View.GONE);
            mBinding.panel1.setVisibility(View.VISIBLE);
            mBinding.panel.setVisibility(View.GONE);
            mBinding.iconList.setVisibility(View.GONE);
        }
    }

    /**
     * List adapter that marks the row at mSelectIndex with a visible line and a white background,
     * while every other row gets an invisible line and a transparent background.
     */
    class VideoControlListAdapter extends SimpleAdapter<ItemVideoControlBinding, VideoBean.Data.Children> {
        private int mSelectIndex;

        /**
         * Rebinds all rows so the old highlight is cleared and the new one drawn.
         */
        public void setmSelectIndex(int mSelectIndex) {
            this.mSelectIndex = mSelectIndex;
            notifyDataSetChanged();
        }

        public VideoControlListAdapter(int mSelectIndex) {
            this.mSelectIndex = mSelectIndex;
        }

        @Override
        protected void onBindData(int position, VideoBean.Data.Children item, ItemVideoControlBinding binding) {
            super.onBindData(position, item, binding);
            // Rows are numbered from 1, so position 0 shows "1".
            binding.index.setText(String.valueOf(position + 1));
            // Loads the thumbnail, with R.drawable.pic as the placeholder.
            GlideUtils.loadRoundImg(VideoControlView.this.getContext(),item.getImg_url(),binding.image, R.drawable.pic,8);
            binding.timeText.setText(item.getVideo_time2());
            if (mSelectIndex == position) {
                binding.line.setVisibility(View.VISIBLE);
                binding.getRoot().setBackgroundColor(Color.WHITE);
            }else {
                binding.line.setVisibility(View.INVISIBLE);
                binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
            }
            // A tapped row updates both the adapter's highlight and the outer mCurrentPos before
            // telling the Listener, so the arrow buttons then continue from the tapped row.
            binding.getRoot().setOnClickListener(v -> {
                mSelectIndex = position;
                VideoControlView.this.mCurrentPos = position;
                if (VideoControlView.this.mListener != null) {
                    VideoControlView.this.mListener.onSelect(position);
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Steps back one item; at index 0 nothing happens and the Listener is not called.
     */
    public void clickLeft(View v) {
        Log.d("VideoControlView", "clickLeft() called");
        if (mCurrentPos > 0) {
            mCurrentPos--;
            adapter.setmSelectIndex(mCurrentPos);
            if (mListener != null) {

                mListener.onSelect(mCurrentPos);
            }
        }
    }

    /**
     * Toggles playback through the ControlWrapper, so attach must have run first; both panels show
     * video_icon_e while playing and video_icon_ee while paused.
     */
    public void clickPause(View v) {
        Log.d("VideoControlView", "clickPause() called");
        isPlaying = !isPlaying;
        if (isPlaying) {
            mControlWrapper.start();
            mBinding.pp.setImageResource(R.drawable.video_icon_e);
            mBinding.pp1.setImageResource(R.drawable.video_icon_e);
        }else {
            mControlWrapper.pause();
            mBinding.pp.setImageResource(R.drawable.video_icon_ee);
            mBinding.pp1.setImageResource(R.drawable.video_icon_ee);
        }
        Log.d("VideoControlView", "clickPause() called::" + isPlaying);
    }

    /**
     * Steps forward only while mCurrentPos is below the last index: with three items, positions 0
     * and 1 advance and position 2 stays put.
     */
    public void clickRight(View v) {
        Log.d("VideoControlView", "clickRight() called");
        if (mCurrentPos < mChildrenList.size() - 1) {
            mCurrentPos++;
            adapter.setmSelectIndex(mCurrentPos);
            if (mListener != null) {
                mListener.onSelect(mCurrentPos);
            }
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    public interface Listener {
        void onSelect(int currentPos);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            this.setVisibility(VISIBLE);
        } else {
            // Hiding the control also collapses the video list, so the list is closed the next
            // time the control appears.
            this.setVisibility(GONE);
            mBinding.recycler.setVisibility(View.GONE);
        }
        // The animation, when one is given, starts after the visibility change.
        if (anim != null) {
            anim.start();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
