/*
 * Loads one sculpture's 3D scene into a WebView at SCULPTURE_URL, then the "sculptureId" extra,
 * then "/collections". initView sets up the view and starts the load. Links followed inside the
 * page stay in the same view, the close button finishes the activity, and onDestroy blanks the
 * page.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;

/**
 * Shows one 3D sculpture (int extra "sculptureId") as a web page, with a close button.
 */
public class SculptureWebActivity extends BaseActivity {

    // A sculpture's 3D scene: the page MyCollectionDetailActivity opens for a collectible's sculpture.
    private static final String SCULPTURE_URL = "https://www.exhibit-app.example/exhibition/v2/";

    /**
     * Bound by ButterKnife; the binding must be done before initView, which uses mWebView at once.
     */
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
        // A missing extra gives 0; id 42 yields ".../exhibition/v2/42/collections".
        int sculptureId = getIntent().getIntExtra("sculptureId", 0);
        initWebView(SCULPTURE_URL + sculptureId + "/collections");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    private void initWebView(String url) {
        // JavaScript and DOM storage are on for the page's scripts. Wide viewport with overview
        // mode lays the page out at its own width, then zooms out to fit.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Replaces the page so its scripts stop once the activity is gone.
            mWebView.loadUrl("about:blank");
        }
    }
}
