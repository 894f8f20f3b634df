// Stand-in for wanglu PhotoViewer (not served here): a full-screen pager of the images laid over the activity.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wanglu.photoviewerlibrary.photoview.PhotoView;

import java.util.List;

public final class PhotoViewer {

    public static final PhotoViewer INSTANCE = new PhotoViewer();

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private List<String> data;
    private ShowImageViewInterface showInterface;
    private OnLongClickListener longClickListener;
    private int currentPage;

    private PhotoViewer() {
    }

    public PhotoViewer setData(List<String> data) {
        this.data = data;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showInterface) {
        this.showInterface = showInterface;
        return this;
    }

    public PhotoViewer setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    /**
     * The container is ignored here; the library uses it to find the tapped thumbnail and animate
     * the viewer open from it and back to it.
     */
    public PhotoViewer setImgContainer(View container) {
        return this;
    }

    public PhotoViewer setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public void start(Activity activity) {
        final List<String> urls = data;
        final ShowImageViewInterface show = showInterface;
        final OnLongClickListener longClick = longClickListener;
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain image view with no pinch zoom, unlike the library's
                // PhotoView; a tap removes the whole pager at once, without a closing animation.
                final PhotoView iv = new PhotoView(container.getContext());
                iv.setOnClickListener(v -> iv.exit());
                if (longClick != null) {
                    iv.setOnLongClickListener(v -> {
                        longClick.onLongClick(v);
                        return true;
                    });
                }
                container.addView(iv);
                if (show != null) {
                    show.show(iv, urls.get(position));
                }
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(currentPage);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(pager,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
