/*
 * Opens the URL passed in the pdfUrl extra in a Tencent SDK WebView and shows a wait dialog until
 * a page finishes loading. When a page loaded from the app's asset folder finishes, it writes a
 * session cookie built from the stored token. Every finished page copies its title into the
 * header. An empty title triggers one reload, guarded by mTitleReloaded. onDestroy blanks,
 * detaches and destroys the web view before the superclass teardown.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PdfWebActivity extends BaseActivity {
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_pdf_web;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * onPageFinished reads this dialog without a null check, so it must exist before any page
     * finishes. initView creates it right after starting the load.
     */
    private BaseDialog mWaitDialog;
    
    @SuppressLint("SetJavaScriptEnabled")
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String Token;
    /**
     * Limits the empty-title reload to once per activity instance, so a page that never sets a
     * title cannot reload endlessly.
     */
    private boolean mTitleReloaded;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        // Concatenating an empty string turns whatever SPUtils returns into its String form.
        Token = SPUtils.get("token", "") + "";
        initWebView(getIntent().getStringExtra("pdfUrl"));
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("加载中...")
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            // Tapping outside closes the dialog but does not stop the page load.
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_close})
    public void viewClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
            return;
        }
    }


    private void initWebView(String pdfUrl) {
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        // 缓存
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The argument is a percentage, so the page starts at a quarter scale. The wide-viewport
        // and overview-mode settings above also fit wide content to the screen width.
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onScaleChanged(WebView webView, float oldScale, float newScale) {
                super.onScaleChanged(webView, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // This runs on every finished page, including the title reload. It dismisses the
                // dialog only if it is still showing.
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                // The session cookie is written only on the bundled pdf.js viewer page.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    // The cookie is set by script after the page has loaded, so it affects only
                    // later requests from this page, not the one that just finished.
                    String jsCode = "document.cookie='sessionId=" + Token + "';";
                    mWebView.evaluateJavascript(jsCode, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //value 为脚本执行结果，此处不使用
                        }
                    });
                }
                // The title can be null or empty when the document sets none; the header shows
                // whatever is returned.
                String title = webView.getTitle();
                tv_title.setText(title);
                // Example: the first finish has an empty title, so the flag is set and the page
                // reloads. If the second finish is still untitled, the header stays blank and no
                // further reload happens.
                if ((title == null || title.equals("")) && !mTitleReloaded) {
                    mTitleReloaded = true;
                    webView.reload();
                }
            }
        });
        Log.d("PDF_URL", "pdfUrl = " + pdfUrl);
        mWebView.loadUrl(pdfUrl);
    }

    @Override
    protected void onDestroy() {
        // Loading a blank page first stops the current content. Detaching the view from its parent
        // before destroy means the layout no longer holds a destroyed view.
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
