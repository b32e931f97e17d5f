/*
 * Shows a web page full-screen with a close button above it; the page address comes from the
 * intent's "link" extra. initView loads the page. On screens that report a notch, it also pushes
 * the close button down by the notch's bottom edge. The close button walks back through the
 * WebView's history and finishes the activity only when there is no history left. onDestroy blanks
 * and destroys the WebView before the base teardown.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;

/*
 * web 展览界面
 * */
public class ARWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_sculpture;
    }

    @Override
    protected void initView() {
        setNoStatusBarFullMode(ARWebActivity.this);
        String url = getIntent().getStringExtra("link");
        initWebView(url);


        // When a notch is reported, the callback adds rect.bottom to the close button's current
        // top margin. For example, a 24px margin and a notch bottom of 80 give 104. The layout
        // params must be RelativeLayout's, or the cast throws, and each callback call adds the
        // offset again.
        INotchScreen notchScreen = NotchManager.INSTANCE.getNotchScreen();//获取刘海屏的操作类
        if (notchScreen != null) {
            Log.e("jereTest", "portrait activity isContainNotch : " + notchScreen.isContainNotch(ARWebActivity.this));
            notchScreen.getNotchInfo(ARWebActivity.this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    Log.e("jereTest", "Rect Bottom : " + rect.bottom);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_close.getLayoutParams();
                    int mTopMargin = layoutParams.topMargin;
                    layoutParams.topMargin = mTopMargin + rect.bottom;
                    iv_close.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @OnClick({R.id.iv_close})
    public void viewClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Each tap on close goes back one history entry. Leaving therefore takes one tap per
            // page visited past the first, plus one more.
            if (mWebView.canGoBack()){
                mWebView.goBack();
            }else
            finish();
        }
    }


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    private void initWebView(String url) {
        WebChromeClient wcc = new WebChromeClient();
        WebSettings webSettings = mWebView.getSettings();
        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置为使用webview推荐的窗口
        webSettings.setUseWideViewPort(true);

        webSettings.setAllowFileAccess(false);//展览页面为网络内容，不访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // Combined with the wide viewport above, this starts the page zoomed out so its full width
        // fits on screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 允许 js 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 初始缩放比例 25%
        mWebView.setInitialScale(25);

        mWebView.setWebChromeClient(wcc);

        mWebView.requestFocusFromTouch();
        // 开启绘制缓存
        mWebView.setDrawingCacheEnabled(true);
        // A WebViewClient whose override returns the default (false) keeps link navigation inside
        // this WebView instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mWebView.loadUrl(url);
    }


    /*
     * 退出页面时加载空白页
     * */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanking the page first stops the current page's content before destroy, and both
            // steps run before super.onDestroy so the base teardown sees a released WebView.
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
