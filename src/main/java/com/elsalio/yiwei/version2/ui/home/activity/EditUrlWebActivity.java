/*
 * Shows the page from the "link" extra in a full-screen WebView with an address field; tapping go
 * loads the typed text, and close finishes the activity. initView switches to full-screen mode,
 * configures the WebView and loads the link. When a notch helper is available, initView pushes the
 * close button below the notch. onDestroy loads a blank page after the superclass teardown.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class EditUrlWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.et_url)
    EditText et_url;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_edit_url_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        initWebView(getIntent().getStringExtra("link"));

        // The close button's top margin grows by the notch's bottom edge; for example, a margin of
        // 20 px and a notch bottom of 80 px give 100 px.
        INotchScreen notchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (null != notchScreen) {
            boolean isContainNotch = notchScreen.isContainNotch(this);
            Log.e("jereTest", "portrait activity isContainNotch : " + isContainNotch);
            notchScreen.getNotchInfo(this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    Log.e("jereTest", "Rect Bottom : " + rect.bottom);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iv_close.getLayoutParams();
                    layoutParams.topMargin += rect.bottom;
                    iv_close.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.tv_go,R.id.iv_close})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.tv_go:{
                // The typed text is passed on as it is, with no scheme added or check made, so the
                // text must already be a loadable URL.
                mWebView.loadUrl(et_url.getText().toString());
                break;
            }
            case R.id.iv_close:{
                finish();
                break;
            }
            default:
                break;

        }
    }


    private void initWebView(String url) {
        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings mWebSettings = mWebView.getSettings();
        //支持执行Javascript
        mWebSettings.setJavaScriptEnabled(true);

        // Wide viewport, overview mode and an initial scale of 25 percent together start the page
        // zoomed out to show its full width.
        mWebSettings.setUseWideViewPort(true);

        //设置支持缩放
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // JavaScript may open windows without a user gesture; together with DOM storage and
        // database support this lets script-heavy pages run.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setInitialScale(25);

        //设置WebChromeClient类
        mWebView.setWebChromeClient(mWebChromeClient);

        mWebView.requestFocusFromTouch();

        mWebView.setDrawingCacheEnabled(true);
        //设置 WebViewClient 类
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Delegating to super keeps the WebView's default handling of every link.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });

        //调用loadUrl方法为WebView加载一个网页
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            //在页面销毁的时候加载空白页面
            mWebView.loadUrl("about:blank");
        }

    }
}
