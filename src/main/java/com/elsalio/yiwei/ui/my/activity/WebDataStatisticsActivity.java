/*
 * Shows an analytics dashboard page in a WebView and closes when the user taps back or when the
 * page calls it. initView reads the stored token and builds the dashboard address with a random
 * string and that token as query parameters. initWebView turns on JavaScript and storage, keeps
 * every link inside the WebView, refuses pages with SSL errors, and hides a placeholder view when
 * a page has loaded.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;

public class WebDataStatisticsActivity extends BaseActivity {
    private WebView mWvContent;
    private String Token;

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_webdatastatistics;
    }

    @Override
    protected void initView() {
        setStatusBar();
        mWvContent = findViewById(R.id.webview);
        // Joining with "" turns the stored value, which is typed as an Object, into a String.
        Token = SPUtils.get("token", "") + "";
        initWebView("https://www.studio.example/dashboard/analytics?channel=Android&random=" + Common.getRandomString() + "&token=" + Token);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        finish();
    }


    public void initWebView(String Url) {
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings settings = mWvContent.getSettings();

        //设置是否有能运行js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        //允许访问文件
        settings.setAllowFileAccess(true);
        //支持缩放
        settings.setSupportZoom(true);
        //调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        // The page starts at 25 % zoom, and setLoadWithOverviewMode can then fit it to the view
        // width.
        mWvContent.setInitialScale(25);//初始缩放为25%
        mWvContent.setWebChromeClient(wvcc);
        // Script on the page calls Back.Back() to close this activity.
        mWvContent.addJavascriptInterface(new JsBack(), "Back"); //设置JS接口
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling refuses the load, so a page with a certificate error stays blank.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading placeholder is hidden after any page finishes loading, not only the
                // first one.
                findViewById(R.id.rl_web_pic).setVisibility(View.GONE);
            }
        });
        mWvContent.loadUrl(Url);
    }

    /**
     * Sets a sessionId cookie holding the token for the URL, and returns true when the cookie
     * manager then holds any cookie for it. Before Lollipop, CookieSyncManager has to sync the
     * cookie.
     */
    public boolean syncCookie(String url) {
        String cookieString = "sessionId=" + Token;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);  // 允许接受 cookies
        cookieManager.setCookie(url, cookieString);
        String newCookie = cookieManager.getCookie(url);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) CookieSyncManager.createInstance(this).sync();
        return !TextUtils.isEmpty(newCookie);
    }

    public class JsBack {
        @JavascriptInterface
        public void Back() {
            WebDataStatisticsActivity.this.finish();
        }
    }
}
