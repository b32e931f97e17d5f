/*
 * Shows one collectible the user owns: initView reads the "id" extra and asks
 * MyCollectiblePresenter for the item, and getMyCollectibleItemSuccess stores the returned bean,
 * builds a page URL, loads it in the WebView and fills the text views. The stored bean is shared
 * with viewClick, so the share button does nothing until the presenter has answered. initWebView
 * sets the session token as a cookie before loading, and writes it again through JavaScript after
 * each page from the same host finishes. Links the user taps open in an external app rather than
 * in the WebView.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.CollectionDetailActivity;
import com.elsalio.yiwei.ui.my.bean.MyCollectibleItemBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyCollectibleContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyCollectiblePresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.weight.dialog.CollectionShareDialog;

public class MyCollectionDetailActivity extends BaseActivity implements MyCollectibleContract.View, CollectionShareDialog.shareCollectionCallback {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_collectors)
    TextView tv_collectors;
    @BindView(R.id.tv_sale_time)
    TextView tv_sale_time;
    @BindView(R.id.tv_hashValue)
    TextView tv_hashValue;
    @BindView(R.id.tv_composer)
    TextView tv_composer;
    @BindView(R.id.tv_publisher)
    TextView tv_publisher;


    /**
     * Null until getMyCollectibleItemSuccess runs; viewClick checks it before opening the share
     * dialog.
     */
    MyCollectibleItemBean mMyCollectibleItemBean;
    private MyCollectiblePresenter myCollectiblePresenter;

    private CollectionShareDialog mCollectionShareDialog;

    String Token;
    /**
     * Item id from the launching Intent, 0 when the extra is absent; it is passed on unchanged
     * when opening CollectionDetailActivity.
     */
    Long id;
    /**
     * One-shot switch: when true, the next tapped link loads inside the WebView instead of an
     * external app, and the flag is reset to false.
     */
    private boolean isOpenBrowser = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id",0L);
        myCollectiblePresenter = new MyCollectiblePresenter(this);
        // The answer comes back asynchronously through getMyCollectibleItemSuccess or
        // getMyCollectibleItemFail.
        myCollectiblePresenter.getMyCollectibleItem(id);
    }

    @OnClick({R.id.title_back, R.id.rtv_flaunt, R.id.rtv_detail})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rtv_flaunt:
                // Tapping share before the item has loaded is ignored.
                if(mMyCollectibleItemBean==null)
                {return;}
                // The shared link carries the item id, an android channel tag and the current user
                // id, and the collectors text is used as the dialog description.
                showCollectionShareDialog(mMyCollectibleItemBean.getCollectibleName(),mMyCollectibleItemBean.getCollectors(),"https://www.exhibit-app.example/event/collectionShow?id="+mMyCollectibleItemBean.getId()+"&channel=android&userId="+getMyUserid(),mMyCollectibleItemBean.getCoverImage());

                break;
            case R.id.rtv_detail:
                Intent intent = new Intent(this, CollectionDetailActivity.class);
                // Forwards the id received in the Intent, not the id inside the loaded bean.
                intent.putExtra("id",id);
                startActivity(intent);

                break;

        }
    }
    @Override
    public void getMyCollectibleItemSuccess(MyCollectibleItemBean myCollectibleItemBean) {
        mMyCollectibleItemBean = myCollectibleItemBean;
        String backImage = mMyCollectibleItemBean.getBackImage();
        // An empty background path falls back to a default relative path; either way it is then
        // prefixed with the image host, so "a/b.jpg" becomes the host plus "a/b.jpg".
        if (StringUtils.isEmpty(backImage)) {
            backImage = "event/collection/bg.jpg";
        }
        backImage = "https://images.exhibit-cdn.example/" + backImage;
        String url = "";
        // A sculpture id of 1 or more selects the exhibition page for that id; a null, zero or
        // negative id uses the item's whole-scene URL instead, and both forms get the background
        // image as the bgurl query parameter.
        if(mMyCollectibleItemBean.getSculptureId()!=null&&mMyCollectibleItemBean.getSculptureId()>=1)
        {
            url = "https://www.exhibit-app.example/exhibition/v2/"+mMyCollectibleItemBean.getSculptureId()+"/collections?bgurl="+backImage;

        }else {
            url = mMyCollectibleItemBean.getWholeSceneUrl()+"?bgurl="+backImage;
        }

        // The URL is loaded before the text fields are filled; the sale time is turned into a
        // string and formatted by Common.dateFormat1.
        initWebView(url);
        tv_title.setText(mMyCollectibleItemBean.getCollectibleName());
        tv_collectors.setText(mMyCollectibleItemBean.getCollectors());
        tv_sale_time.setText(Common.dateFormat1(String.valueOf(mMyCollectibleItemBean.getSaleTime())));
        tv_hashValue.setText(mMyCollectibleItemBean.getHashValue());
        tv_composer.setText(mMyCollectibleItemBean.getComposer());
        tv_publisher.setText(mMyCollectibleItemBean.getIssuerName());


    }



    @Override
    public void getMyCollectibleItemFail(String message) {

    }

    /**
     * 初始化webView
     *
     * @param url
     */
    private void initWebView(String url) {

        // Enables JavaScript, DOM storage, database and app cache, and sets zoom, wide viewport
        // and overview mode, while file access stays off; all of it is set before loadUrl at the
        // end of this method.
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 支持viewport
        webSettings.setUseWideViewPort(true);
        //是否支持文件访问
        webSettings.setAllowFileAccess(false);
        // 是否支持缩放
        webSettings.setSupportZoom(true);
        // 是否以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // 启用应用缓存
        webSettings.setAppCacheEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 是否支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置同步cookie----------start
        String cookie = "sessionID=" + SPUtils.get("token", "");
        CookieManager cookieManager = CookieManager.getInstance();

        // The cookie is tied to the page URL before the first load, so the initial request already
        // carries the token; an empty string is used when no token is stored.
        cookieManager.setCookie(url, cookie);
        //设置同步cookie----------end
        final String pageHost = Uri.parse(url).getHost();
        // 设置初始化加载的时候页面缩放百分比
        int scale = 100 / 4;
        // 100 / 4 is integer division and gives 25, so the page first renders at 25 percent scale.
        mWebView.setInitialScale(scale);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.requestFocusFromTouch();// 支持获取手势焦点
        mWebView.setDrawingCacheEnabled(true);// 设置支持获取webview截图
        // 设置WebViewClient，处理页面加载各种状态
        mWebView.setWebViewClient(new WebViewClient() {

            // WebView加载网页前调用；点击链接时交给外部浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit test result tells link taps (plain anchors or image anchors) apart from
                // navigations started by scripts or redirects, which always stay inside the
                // WebView.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                boolean isAnchor = hitTestResult != null && (hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE);
                if (isAnchor) {
                    if (isOpenBrowser) {
                        isOpenBrowser = false;
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            // If no app can handle the URL, the exception is only printed and the
                            // current page stays as it is.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from navigating by itself, which is why each
                // branch that should stay in the WebView calls loadUrl explicitly.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                String finishedHost = url == null ? null : Uri.parse(url).getHost();
                // The token is injected only when the finished page's host matches the host of the
                // first URL, ignoring case; a redirect to another host, or a null host on either
                // side, skips it.
                if (pageHost == null || !pageHost.equalsIgnoreCase(finishedHost)) {
                    return;
                }
                // Writes the token into document.cookie from inside the page, as a cookie named
                // sessionId.
                String cookie = "document.cookie='sessionId=" + SPUtils.get("token", "") + "';";

                // The result of the script is not used.
                mWebView.evaluateJavascript(cookie, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            }
        });
        // Loading happens last, so the cookie and both clients are already in place for the first
        // request.
        mWebView.loadUrl(url);

    }
    @Override
    public boolean getFitsSystemWindow() {
        // These three hooks are read by BaseActivity and give its window setup and content layout:
        // no fitting to system windows, a transparent status bar colour and this screen's layout.
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_collection_detail;
    }

    @Override
    protected void initEvent() {

    }
    private void showCollectionShareDialog(String name, String desc, String url, String imgUrl) {


            // The dialog is built once and reused; later taps only replace its name, description,
            // link and image with setData.
            if (mCollectionShareDialog == null) {
                mCollectionShareDialog = new CollectionShareDialog(this, R.style.dialog_bottom_to_center, name, desc, url, imgUrl);
            } else {
                mCollectionShareDialog.setData(name, desc, url, imgUrl);
            }

            // The callback is set again on every show, so a reused dialog still reports back to
            // this activity.
            mCollectionShareDialog.setshareCollectionCallback(this);

        mCollectionShareDialog.show();

    }


    /**
     * Receives the platform chosen in the share dialog; nothing is done with it here.
     */
    @Override
    public void shareResult(String sharePlatform) {

    }
}
