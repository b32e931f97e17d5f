/*
 * Shows a web page, such as the user agreement or privacy policy, inside a WebView, with the title
 * and address taken from the launching intent's "name" and "url" extras. BaseActivity supplies the
 * layout id and calls initView, which sets the title and hands the address to initWebView.
 * initWebView configures JavaScript, zoom and storage, attaches the clients and then loads the
 * page. Links tapped inside the page do not navigate, because shouldOverrideUrlLoading always
 * returns true.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;

/*
 * 用户协议、隐私保护
 */
public class AgreementActivity extends BaseActivity {
    private WebView mWvContent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_webagreement;
    }

    @Override
    protected void initView() {
        // The second argument to setTitle is passed through to BaseActivity unchanged.
        setTitle(getIntent().getStringExtra("name"), true);
        mWvContent = findViewById(R.id.webview);
        initWebView(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * The settings and both clients are configured before loadUrl, so the very first load already
     * uses them.
     */
    public void initWebView(String url) {
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings wSet = mWvContent.getSettings();
        wSet.setJavaScriptEnabled(true);

        wSet.setUseWideViewPort(true);

        wSet.setAllowFileAccess(true); // 允许访问文件

        wSet.setSupportZoom(true); // 支持缩放

        wSet.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // 缓存
        wSet.setAppCacheEnabled(true);// 允许Application缓存
        wSet.setDatabaseEnabled(true);// 允许数据库存储，保存缓存页面
        wSet.setDomStorageEnabled(true);// 设置使DOM存储API可用

        // The page starts at 25 percent scale, alongside the wide-viewport and overview-mode
        // settings above.
        mWvContent.setInitialScale(25);// 设置在加载页面时WebView的缩放百分比
        mWvContent.setWebChromeClient(wvcc);
        mWvContent.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载，不信任无效证书
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回true：拦截页面内的跳转，不加载新链接
                return true;
            }
        });
        mWvContent.loadUrl(url);
    }


}
