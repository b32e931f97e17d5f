/*
 * Shows a 3D exhibition hall in a WebView and lets the user publish it or go on to choose works
 * for it. initView parses the "modelitem" JSON extra into modelListBean, builds the page URL from
 * its id and engine version, and sets up the WebView. Link taps stay in the WebView or go to an
 * external browser, depending on a flag the page sets through the Jump3D JavaScript bridge.
 * Publishing posts the hall through PreViewPresenter. Its success callback opens ExhibitActivity,
 * and its failure callback shows a dialog that leads to PayPackageActivity. The other button
 * checks purchase state and the trial count before opening SelectionWorksActivity.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity2;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.ui.centeradd.bean.PostPreViewBean;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.PreViewContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.PreViewPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.my.activity.PayPackageActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PreviewActivity extends BaseActivity2 implements View.OnClickListener, PreViewContract.View, Default2_2Dialog.onDismissCallbackClickListener {

    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null until that call returns.
     */
    @BindView(R.id.rtv_extreme_speed_distribution)
    RoundRelativeLayout mRtvExtremeSpeedDistribution;
    Intent intent;

    private WebView                   mWvContent;
    /**
     * Set true by the page through Jump3D. The next anchor-link tap uses it up and stays in the
     * WebView; otherwise anchor links open externally.
     */
    private boolean                   isOpenBrowser   = false;
    private PreViewPresenter          mPresenter;
    private TextView                  mTvPublish;
    private Create3DPaintingBean2.ModelListDTO modelListBean;
    /**
     * Read once when the activity object is created, from the stored "trialTime" value in text
     * form; defaults to 100.
     */
    int mTrialTime = Integer.parseInt("" + SPUtils.get("trialTime", 100));
    /**
     * Stored purchase state as text; isBuyOk() treats only "no" and "noBuy" as not bought.
     */
    String isBuyOk = "" + SPUtils.get("isBuyOk","");

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mPresenter = new PreViewPresenter(this);
        // The caller must pass a "modelitem" JSON extra, because the rest of initView dereferences
        // the parsed bean.
        modelListBean = new Gson().fromJson(getIntent().getStringExtra("modelitem"), Create3DPaintingBean2.ModelListDTO.class);
        mWvContent = findViewById(R.id.webview);
        int engineVersion = modelListBean.getEngineVersion();
        String url;
        // Example: id 42 with engine version 2 gives ".../exhibition/v2/42/model?channel=Android";
        // any other version omits "v2/".
        url = "https://www.exhibition-host.example/exhibition/" + (engineVersion == 2 ? "v2/" : "") + modelListBean.getId() + "/model?channel=Android";
        Log.d("previewActivity","url : " + url);
        initWebView(url);
        int type = getIntent().getIntExtra("type", 0);
        // A "type" extra of 1 hides the bottom bar; every other value, including the default 0,
        // keeps it.
        if (1 == type) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        }
        mTvPublish = findViewById(R.id.tv_publish);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_publish).setOnClickListener(this);
        mRtvExtremeSpeedDistribution.setOnClickListener(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_preview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the system chooses the orientation again every time the activity
        // returns.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void initWebView(String url) {
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = mWvContent.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Starts at 25 percent scale, and wide viewport plus overview mode let the page fit the
        // screen.
        mWvContent.setInitialScale(25);
        mWvContent.setWebChromeClient(webChromeClient);
        // Pages reach the bridge as the JavaScript object "Jump3D" and call its Jump3D method.
        mWvContent.addJavascriptInterface(new JSJump3D(), "Jump3D");
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hit = view.getHitTestResult();//得到当前点击的超链接的HitTestResult对象
                if (hit != null) {
                    int hitType = hit.getType();//获取超链接的类型
                    // Only taps on text or image links can leave the app; all other navigations
                    // load in place.
                    if (hitType == WebView.HitTestResult.SRC_ANCHOR_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(url));
                            startActivity(browserIntent);
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The session cookie is set after each exhibition page finishes, so it applies to
                // later requests from the page, not the initial load.
                Uri pageUri = Uri.parse(url);
                // The cookie is set only on https pages from the exhibition host.
                if ("https".equals(pageUri.getScheme()) && "www.exhibition-host.example".equals(pageUri.getHost())) {
                    // With no stored token the cookie becomes "sessionId=".
                    String sessionId = "" + SPUtils.get("token", "");
                    String script = "document.cookie='sessionId=" + sessionId + "';";
                    mWvContent.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
                // Runs on every finished page, whether or not the host check matched.
                PreviewActivity.this.findViewById(R.id.rl_web_pic).setVisibility(View.GONE);
            }
        });
        mWvContent.loadUrl(url);
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_publish:
                // Both buttons first require isLogin and then Common.isExhibition on the user's
                // type; failing the second shows the complete-info dialog.
                if (!isLogin()) {
                    return;
                }
                if (!Common.isExhibition(getMyType())) {
                    showCompleteInfoDialog();
                    return;
                }
                PostPreViewBean.ArtShowBean artShowBean = new PostPreViewBean.ArtShowBean();
                artShowBean.setHallId(modelListBean.getId());
                artShowBean.setCustom(modelListBean.getCustom());
                artShowBean.setName(modelListBean.getName());
                // The request body is the Gson JSON of a PostPreViewBean wrapping the hall's id,
                // custom flag and name.
                PostPreViewBean postPreViewBean = new PostPreViewBean();
                postPreViewBean.setArtShow(artShowBean);
                String postBodyJson = new Gson().toJson(postPreViewBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBodyJson);
                mPresenter.create3DPainting(requestBody);
                break;
            case R.id.rtv_extreme_speed_distribution:
                if (!isLogin()) {
                    return;
                }
                if (!Common.isExhibition(getMyType())) {
                    showCompleteInfoDialog();
                    return;
                }
                // Access needs (purchased or style 2) and a positive trial count. Example: "noBuy"
                // with style 1 is refused, while "" with style 1 and trial 100 is allowed.
                if (!(isBuyOk() || modelListBean.getStyle() == 2) || mTrialTime <= 0) {
                    showDefaultDialog("没有使用该3D馆的权限");
                    return;
                }
                Intent intent2 = new Intent(this, SelectionWorksActivity.class);
                intent2.putExtra("MaxNum", modelListBean.getRecommendCount());
                intent2.putExtra("PaintingId", modelListBean.getId());
                intent2.putExtra("PaintingName", modelListBean.getName());
                startActivity(intent2);
                break;
        }
    }
    /**
     * True for any stored value other than exactly "no" or "noBuy", including the empty default.
     */
    private boolean isBuyOk() {
        return !(isBuyOk.equals("no")|| isBuyOk.equals("noBuy"))  ? true : false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void create3DPaintingSuccess(PreViewBean preViewBean) {
        // If artShow is null, ExhibitActivity receives empty cover and name strings.
        int id = preViewBean.getId();
        String cover = "";
        String name = "";
        PreViewBean.ArtShowBean artShow = preViewBean.getArtShow();
        if (artShow != null) {
            cover = preViewBean.getArtShow().getCover();
            name = preViewBean.getArtShow().getName();
        }
        Intent intent = new Intent(this, ExhibitActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cover", cover);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void create3DPaintingFail(String msg) {
        showDefaultDialog(msg);
    }

    /**
     * The dialog is built on the first call with that call's message and reused afterwards; later
     * calls only reattach the listener and show it again.
     */
    private void showDefaultDialog(String msg) {
        if (mDialog == null) {
            mDialog = new Default2_2Dialog(PreviewActivity.this, R.style.dialog3, msg, "点击购买");
        }
        mDialog.setOnDismissCallbackClickListener(PreviewActivity.this);
        mDialog.show();
    }

    private Default2_2Dialog mDialog;

    @Override
    public void onComfirCall() {
        startActivity(intent = new Intent(PreviewActivity.this, PayPackageActivity.class));
    }

    public class JSJump3D {
        @JavascriptInterface
        public void Jump3D(Object result) {
            isOpenBrowser = true;
            Log.e("devaaa", isOpenBrowser + "==========");
        }
    }
}
