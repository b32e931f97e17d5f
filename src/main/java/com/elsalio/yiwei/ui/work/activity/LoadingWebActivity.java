/*
 * Shows a loading screen that pairs a two-slide banner with a progress bar. initView fills the
 * banner list with one local entry and one remote image entry and attaches LoadBannerAdapter and
 * the indicator. It then queues 100 messages to mHandler, and each handled message schedules a
 * progress update half a second later. The status bar is transparent, and the layout does not fit
 * system windows.
 */
package com.elsalio.yiwei.ui.work.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.work.adapter.LoadBannerAdapter;
import com.elsalio.yiwei.ui.work.bean.LoadBannerBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.List;

public class LoadingWebActivity extends BaseActivity {
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;
    @BindView(R.id.banner_loading)
    Banner banner_loading;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    private LoadBannerAdapter adapter;
    /**
     * Cleared before it is filled, so running initView again rebuilds the two entries instead of
     * appending to old ones.
     */
    private List<LoadBannerBean> beanList = new ArrayList<>();


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_loading_web;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }


    @Override
    protected void initView() {
        LoadBannerBean localBanner = new LoadBannerBean();
        localBanner.setLocal(true);
        LoadBannerBean remoteBanner = new LoadBannerBean();
        remoteBanner.setName("测试标题。");
        remoteBanner.setImgUrl("https://img1.baidu.com/it/u=186392083,186293104&fm=253&fmt=auto&app=138&f=JPEG?w=847&h=500");
        beanList.clear();
        beanList.add(localBanner);
        beanList.add(remoteBanner);

        adapter = new LoadBannerAdapter(beanList);
        banner_loading.setAdapter(adapter);
        // Passing false keeps Banner from attaching the indicator itself; the DrawableIndicator is
        // already bound from the layout.
        banner_loading.setIndicator(indicator,false);

        // Each message schedules a delayed progress update with the value it carries in arg1
        for (int i = 1; i <101 ; i++) {
            pro=i;
            mHandler.sendMessage(mHandler.obtainMessage(1, i, 0));

        }
    }

    @Override
    protected void initData() {

    }
    int pro=0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage and the delayed runnables run there and can touch loading_progress_bar.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what){
                case 1:
                    final int value = msg.arg1;
                    // Messages are handled in the order they were sent, so the delayed updates
                    // fire in that order too; for example, message 40 sets the bar to 40 about 500
                    // ms after it is handled, and 100 is the last value set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading_progress_bar.setProgress(value);
                        }
                    },500);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initEvent() {

    }

}
