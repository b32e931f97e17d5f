/*
 * An auto-advancing, endless banner built on ViewPager. The adapter reports Integer.MAX_VALUE
 * pages and maps each position onto the image list by modulo. A java.util.Timer thread runs a task
 * that posts a message to a Handler on the constructing thread, and the handler moves one page
 * forward. The isStart flag gates those ticks: start and stop set it, and the page listener clears
 * it while scrolling. start may be called only once per instance, because a TimerTask cannot be
 * scheduled twice and a cancelled Timer cannot be reused.
 */
package com.elsalio.yiwei.version2.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.version2.view.banner.ScaleTransformer;
import com.elsalio.yiwei.version2.view.banner.StackPageTransformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends ViewPager {
    public static final int PAGE_TRANSFORMER_SCALE = 2;
    public static final int PAGE_TRANSFORMER_STACK_PAGE = 3;
    /**
     * Holds one background thread per banner until cancel is called.
     */
    Timer timer = new Timer();
    /**
     * Bound to the looper of the constructing thread, normally the main thread, so page changes
     * happen there rather than on the timer thread.
     */
    Handler mHandler;
    private final int HANDLER_WHAT_PAGE = 1;
    private boolean isStart;
    private BannerViewAdapter bannerViewAdapter;
    private TimerTask timertask;
    /**
     * Static, so one listener is shared by every BannerView and the static adapter can reach it;
     * setting it on one banner replaces it for all.
     */
    public static OnBannerItemClick mOnBannerItemClick;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HANDLER_WHAT_PAGE) {
                    int currentItem = getCurrentItem();
                    // For example, with 3 images and item 4 showing, the pager moves to item 5,
                    // which shows image 5 % 3 = 2.
                    setCurrentItem(currentItem + 1);
                }
            }
        };

        // 设置 adapter
        bannerViewAdapter = new BannerViewAdapter();
        setAdapter(bannerViewAdapter);

        // 定时翻页
        timertask = new TimerTask() {
            @Override
            public void run() {
                if (isStart) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_WHAT_PAGE, 0);
                }
            }
        };

        // onPageScrolled fires throughout any scroll, including the automatic one, and clears
        // isStart. Any scroll-state change sets it back, so ticks that arrive mid-drag are
        // skipped.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isStart = false;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isStart = true;
            }
        });
    }

    /**
     * The first tick fires immediately, then one every delay milliseconds. A second call, or a
     * call after cancel, throws IllegalStateException from Timer.
     */
    public void start(long delay) {
        this.isStart = true;
        timer.schedule(timertask, 0, delay);
    }

    /**
     * Only suppresses ticks; the timer thread keeps running until cancel.
     */
    public void stop() {
        this.isStart = false;
    }

    /**
     * Permanent: start cannot be used again on this instance afterwards.
     */
    public void cancel() {
        timertask.cancel();
        timer.cancel();
    }

    /**
     * Any value other than PAGE_TRANSFORMER_STACK_PAGE falls back to the scale transformer.
     */
    public void setPageType(@BannerViewIntDef int type) {
        ViewPager.PageTransformer pageTransformer = null;
        if (type == PAGE_TRANSFORMER_STACK_PAGE) {
            pageTransformer = new StackPageTransformer(this);
        } else {
            pageTransformer = new ScaleTransformer();
        }
        setPageTransformer(true, pageTransformer);
    }

    /**
     * If both lists are set, the network list takes priority when pages are built.
     */
    public void setUrls(List<CollectibleBannerBean> urls) {
        bannerViewAdapter.setUrls(urls);
        bannerViewAdapter.notifyDataSetChanged();
    }

    public void setUrls(int[] urls) {
        bannerViewAdapter.setUrls(urls);
        bannerViewAdapter.notifyDataSetChanged();
    }

    public void setOnBannerItemClick(OnBannerItemClick onBannerItemClick) {
        mOnBannerItemClick = onBannerItemClick;
    }

    public interface OnBannerItemClick {
        void onClick(View view, int index);
    }

    public static class BannerViewAdapter extends PagerAdapter {
        public int[] mLocalUrls;
        public List<CollectibleBannerBean> mNetworkUrls;

        public void setUrls(List<CollectibleBannerBean> urls) {
            mNetworkUrls = urls;
        }

        public void setUrls(int[] urls) {
            mLocalUrls = urls;
        }

        @Override
        public int getCount() {
            // Reports an effectively endless count so the pager can keep advancing; positions are
            // folded back by modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes every live page be rebuilt on notifyDataSetChanged, so new urls show at once.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Inflated without a parent and added to the container below, as the pager expects.
            View itemView = View.inflate(container.getContext(), R.layout.banner_item_layout, null);
            ImageView imageView = itemView.findViewById(R.id.iv_icon);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_pic_landscape)
                    .fallback(R.mipmap.default_pic_landscape)

                    .error(R.mipmap.default_pic_landscape);


            // With neither a network list nor local ids, no image request is made.
            if (mNetworkUrls != null && !mNetworkUrls.isEmpty()) {

                // For example, position 7 with 3 items loads item 1's preview image, prefixed with
                // the image host.
                String url = mNetworkUrls.get(position % (mNetworkUrls.size())).getPreviewImage();
                url = "https://images.elsalio.com/" + url;
                Glide.with(container.getContext()).load(url).apply(options).into(imageView);
            } else if (mLocalUrls != null && mLocalUrls.length > 0) {
                // Local entries are resource ids, loaded directly without a host prefix.
                Glide.with(container.getContext()).load(mLocalUrls[position % mLocalUrls.length]).apply(options).into(imageView);
            }

            // 给item 加点击事件
            imageView.setOnClickListener(v -> {
                // Reports the index within the network list; banners built only from local ids
                // always report 0.
                int statusPosition = mNetworkUrls == null || mNetworkUrls.isEmpty() ? 0 : (position % (mNetworkUrls.size()));
                if (mOnBannerItemClick != null) {
                    mOnBannerItemClick.onClick(v, statusPosition);
                }
            });

            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @IntDef({PAGE_TRANSFORMER_SCALE, PAGE_TRANSFORMER_STACK_PAGE})
    public @interface BannerViewIntDef {
    }
}
