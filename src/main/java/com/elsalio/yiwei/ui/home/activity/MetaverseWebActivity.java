/*
 * Hosts a full-screen web page in a WebView, with a close icon that finishes the activity.
 * initView reads the saved token, sets up the WebView, loads the fixed start URL, and then shows a
 * wait dialog that onPageFinished dismisses. The WebViewClient decides where each navigation goes.
 * After a page finishes, it may write the token into document.cookie, guarded by an origin and
 * scheme check against the start URL. Page script can call a bridge object to open
 * ThreeDPaviContentActivity for an id, and onDestroy tears down the dialog and the WebView.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.WaitDialog;

public class MetaverseWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    private BaseDialog mWaitDialog;

    String Token;


    @Override
    protected int setActivityLayoutID() {
        // The layout must hold views with ids webview and iv_close, because the binding class
        // requires both and throws if either is missing.
        return R.layout.activity_sculpture;
    }

    @Override
    protected void initView() {
        // Concatenating with an empty string turns the stored value into a String; a null result
        // would become the text "null", not null.
        Token = SPUtils.get("token", "")+ "";
        initWebView("http://vr.gallery.example/schoolexhibition/smobile.html?form=android");
        // The dialog is built once and kept, since onPageFinished and onDestroy both read this
        // field. onPageFinished runs on a later main-thread turn than the loadUrl above, so the
        // field is already set by then.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("加载中...")
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            // Touching outside lets the user drop the dialog before the page finishes;
            // onPageFinished then finds it not showing and skips the dismiss.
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

    /**
     * Reached through the binding class's debounced listener. Finishing leads to onDestroy below,
     * which tears down the WebView.
     */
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

    /**
     * Read and cleared in shouldOverrideUrlLoading; while it is false, tapped links go to an
     * external viewer.
     */
    private boolean isOpenBrowser = false;

    /**
     * Settings, the chrome client, the script bridge and the navigation client are all set before
     * the first loadUrl, so the start page already sees them. homeUri keeps the start URL parsed
     * for the origin check in onPageFinished.
     */
    private void initWebView(String url) {
        final Uri homeUri = Uri.parse(url);
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        //设置可以访问文件
        mWebSettings.setAllowFileAccess(true);
        //支持缩放，默认为true
        mWebSettings.setSupportZoom(true);
        //以概览模式加载页面
        mWebSettings.setLoadWithOverviewMode(true);
        //缓存
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        //DOM Storage
        mWebSettings.setDomStorageEnabled(true);
        //设置可以自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setInitialScale(25);//初始缩放为25%
        mWebView.setWebChromeClient(wvcc);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        // Page script reaches JsGoToUserHomeIndex through a global object named goToUserHomeIndex,
        // e.g. goToUserHomeIndex.goToUserHomeIndex(id).
        mWebView.addJavascriptInterface(new JsGoToUserHomeIndex(), "goToUserHomeIndex");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit-test type tells whether the navigation came from tapping a link. Anchor
                // and image-anchor types count as link taps; other types, or no result, load
                // inside this WebView.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    int type = hitTestResult.getType();
                    if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            //外链，跳转到浏览器
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true tells the WebView that this method has handled the URL itself,
                // either by loading it here or by handing it to another app.
                return true;
            }
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, not only the first, so the check keeps it from
                // dismissing twice.
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                // Script runs only when the finished page matches the start URL's scheme, host and
                // port and its own scheme is https. Any other page returns here without touching
                // cookies.
                if (!isSameOrigin(homeUri, url) || !"https".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    return;
                }
                //javascript代码
                String js = "document.cookie='sessionId=" + Token + "';";

                //Android4.4的方法
                mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        mWebView.loadUrl(url);
    }

    private static boolean isSameOrigin(Uri homeUri, String pageUrl) {
        if (pageUrl == null || homeUri.getHost() == null || homeUri.getScheme() == null) {
            return false;
        }
        Uri pageUri = Uri.parse(pageUrl);
        return homeUri.getScheme().equalsIgnoreCase(pageUri.getScheme())
                && homeUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && homeUri.getPort() == pageUri.getPort();
    }

    public class JsGoToUserHomeIndex {
        @JavascriptInterface
        public void goToUserHomeIndex(String fousid) {
            Log.d("JS_Javascript", "goToUserHomeIndex js 返回结果 ：" + fousid);
            // Rejects null, empty and the literal text "null" from the page; e.g. "42" starts
            // ThreeDPaviContentActivity with the extra fousid = "42".
            if (fousid != null && !fousid.equals("") && !fousid.equals("null")) {
                Intent intent = new Intent(MetaverseWebActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("fousid", fousid);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-showing dialog from outliving its window when the activity
        // closes.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        if (mWebView != null) {
            // Loading about:blank first stops the current page's scripts and media before destroy
            // releases the WebView.
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
        super.onDestroy();
    }

}
