/*
 * Bottom sheet that offers four share targets. The content comes from the arguments bundle as a
 * ShareBean. When nonzero "id" and "type" arguments are present, a getShareInfo request replaces
 * it with the result and forces it to web type. A tap on a target either hands the SHARE_MEDIA
 * constant to a registered ShareClickListener, or, when none is set, passes the current bean to
 * ShareUtil.share, which builds the matching media and reports the outcome through umShareListener
 * as toasts. initView must run before initListener because the listeners attach to the views it
 * looks up.
 */
package com.app.gl.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ShareBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseBottomDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends BaseBottomDialog implements View.OnClickListener {
    private static final String TAG = "ShareDialog";

    private TextView tvTitle;
    private TextView ivWechat;
    private TextView ivCircle;
    private TextView ivQq;
    private TextView ivQZone;
    private TextView tvCancel;
    /**
     * This is the content shared in direct mode, and the getShareInfo result in initData may
     * replace it asynchronously.
     */
    private ShareBean bean;
    /**
     * id and type stay 0 when no arguments are given, which skips the network fetch.
     */
    private int id;
    private int type;
    /**
     * When this is set, taps are delegated to it and this dialog never calls ShareUtil itself.
     */
    private ShareClickListener listener;

    @Override
    protected void initListener() {
        // The title is also routed to onClick, but its id matches no case in either switch, so
        // tapping it does nothing.
        tvTitle.setOnClickListener(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivWechat.setOnClickListener(this);
        ivCircle.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivQZone.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            type = getArguments().getInt("type");
            bean = (ShareBean) getArguments().getSerializable("ShareBean");
        }
        // Both values must be nonzero to fetch. A tap before the response arrives uses whatever
        // bean came from the arguments.
        if (id != 0 && type != 0) {
            HomeServiceImp.getInstance().getShareInfo(id, type, new ProgressSubscriber<>(new SubscriberOnNextListener<ShareBean>() {
                @Override
                public void onNext(ShareBean shareBean) {
                    bean = shareBean;
                    // Fetched content is shared as a web link whatever type the response carries.
                    bean.type = ShareBean.ShareType.WEB;
                }
            }, getActivity()));
        }
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivWechat = findViewById(R.id.iv_wechat);
        ivCircle = findViewById(R.id.iv_circle);
        ivQq = findViewById(R.id.iv_qq);
        ivQZone = findViewById(R.id.iv_q_zone);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    @Override
    public void onClick(View v) {
        // Listener mode and direct-share mode exclude each other. Neither branch dismisses the
        // dialog, and with a listener the dialog does not share.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    listener.shareClick(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.iv_circle:
                    listener.shareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.iv_qq:
                    listener.shareClick(SHARE_MEDIA.QQ);
                    break;
                case R.id.iv_q_zone:
                    listener.shareClick(SHARE_MEDIA.QZONE);
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    ShareUtil.share(getActivity(), bean, SHARE_MEDIA.WEIXIN, umShareListener);
                    break;
                case R.id.iv_circle:
                    ShareUtil.share(getActivity(), bean, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener);
                    break;
                case R.id.iv_qq:
                    ShareUtil.share(getActivity(), bean, SHARE_MEDIA.QQ, umShareListener);
                    break;
                case R.id.iv_q_zone:
                    ShareUtil.share(getActivity(), bean, SHARE_MEDIA.QZONE, umShareListener);
                    break;
            }
        }
    }

    public void setShareClickListener(ShareClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static and public, so it can be called without a dialog instance. The bean's type decides
     * how the link, title, image URL and description are packaged.
     */
    public static class ShareUtil {
        public static void share(Activity activity, ShareBean shareBean, SHARE_MEDIA shareMedia, UMShareListener umShareListener) {
            // A type with no case here falls through the switch and nothing is shared.
            switch (shareBean.type) {
                case WEB:
                    Log.e(TAG, "share: 网页分享");
                    UMWeb web = new UMWeb(shareBean.link);
                    //标题
                    web.setTitle(shareBean.share_title);
                    //图标
                    UMImage thumb = new UMImage(activity, shareBean.img_url);
                    thumb.setThumb(thumb);
                    web.setThumb(thumb);
                    //描述
                    web.setDescription(shareBean.share_desc);
                    // Platform, callback and media are set on the ShareAction before share()
                    // starts it, and the callback then reports start, success, error or cancel.
                    new ShareAction(activity)
                            .setPlatform(shareMedia)
                            .setCallback(umShareListener)
                            .withMedia(web)
                            .share();
                    break;
                // Unlike the web case, a video share also sends the title as text alongside the
                // video card.
                case Video:
                    Log.e(TAG, "share: 视频分享");
                    UMVideo video = new UMVideo(shareBean.link);
                    //标题
                    video.setTitle(shareBean.share_title);
                    video.setThumb(new UMImage(activity, shareBean.img_url));
                    video.setDescription(shareBean.share_desc);
                    new ShareAction(activity)
                            .setPlatform(shareMedia)
                            .setCallback(umShareListener)
                            .withText(shareBean.share_title)
                            .withMedia(video)
                            .share();
                    break;
                // An image share carries only the title text and the image at img_url, so link and
                // share_desc are not used.
                case Img:
                    Log.e(TAG, "share: 图片分享");
                    new ShareAction(activity)
                            .setPlatform(shareMedia)
                            .setCallback(umShareListener)
                            .withText(shareBean.share_title)
                            .withMedia(new UMImage(activity, shareBean.img_url))
                            .share();
                    break;
            }
        }
    }


    @Override
    public int getResLayoutId() {
        return R.layout.dialog_share;
    }

    /**
     * Implementing this takes over sharing. It receives only the chosen platform, not the bean.
     */
    public interface ShareClickListener {
        void shareClick(SHARE_MEDIA shareMedia);
    }

    /**
     * Used only in direct-share mode. Results show as short toasts, and the error toast appends
     * the Throwable's message.
     */
    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败:" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
}
