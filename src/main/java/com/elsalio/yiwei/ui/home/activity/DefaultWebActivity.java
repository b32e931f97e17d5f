/*
 * Hosts a web page in a WebView and bridges it to native screens. The page URL arrives as the
 * "webUrl" extra. initView shows a wait dialog, and initWebView configures the view, seeds the
 * session cookie and registers ten JavaScript bridge objects; onPageFinished dismisses the dialog.
 * Bridge calls from the page open native activities or the shared ShareDialog, or start the image
 * upload path: gallery picker, onActivityResult, OSS upload, the main-thread handler, and finally
 * a JavaScript call back into the page with the uploaded image's path and size.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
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
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Session token read once in initView; onPageFinished writes it into the page's document
     * cookie.
     */
    String Token;

    /**
     * Path, width and height of the picked image, set in onActivityResult; width and height go
     * back to the page as strings after the upload.
     */
    private String imageUrl;
    private String imageWidth;
    private String imageHeight;
    /**
     * Image address reported by the OSS upload callback, read by the handler when it forwards the
     * result to the page.
     */
    String imageurl1;
    /**
     * Created on the first share request and reused afterward; later requests only replace its
     * data.
     */
    private ShareDialog mShareDialog;
    private BaseDialog mWaitDialog;
    /**
     * Checked for link taps in shouldOverrideUrlLoading: when set, one tapped link loads inside
     * the WebView and the flag is cleared; otherwise tapped links open in an external app.
     */
    private boolean isOpenBrowser = false;
    /**
     * Created as a field on the main thread, so its messages are handled there; the upload
     * callback, which may arrive on another thread, sends message 1 through it because WebView
     * calls such as evaluateJavascript belong on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d("JS_Javascript", "oss返回的图片路径 ：" + imageurl1);
                    uploadFileImageApp(imageurl1, imageWidth, imageHeight);
                    break;
            }
        }
    };
    /**
     * Result of the last gallery pick; onActivityResult reads its first entry and uploadFile
     * uploads every entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local file paths handed to the OSS upload, rebuilt from selectList on each upload.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_sculpture;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_close})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon first walks back through the WebView history and closes the
                // activity only when there is no earlier page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack(); //返回上一页面
                } else {
                    finish();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void initView() {
        // Pan mode keeps a focused input field of the page visible above the keyboard without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Appending "" turns whatever object is stored into a String.
        Token = SPUtils.get("token", "") + "";
        // URL supplied by the caller; EventsActivity, for example, passes the tapped item's link.
        // It is null if no extra was set.
        String url = getIntent().getStringExtra("webUrl");

        initWebView(url);
        // The dialog is created once and stays up until the first onPageFinished; a tap outside it
        // can dismiss it earlier.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("加载中...")
                    .create();
        }

        if (!mWaitDialog.isShowing()) {
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    protected void initEvent() {

    }

    private void initWebView(String url) {
        final WebChromeClient webChromeClient = new WebChromeClient();

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//1.设置支持js方法
        settings.setUseWideViewPort(true); // 关键点你的网页里面有meta name 那么设置了会使你的宽度变小
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true);  // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);// 开启H5(APPCache)缓存功能
        settings.setDatabaseEnabled(true);//开启 database storage API 功能
        settings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        // Lets page scripts open windows, for example through window.open, without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        // The cookie is set for the start URL before loadUrl so that the first request already
        // carries the session token; onPageFinished later writes the token again through
        // document.cookie.
        String cookie = "sessionID=" + SPUtils.get("token", "");
        CookieManager.getInstance().setCookie(url, cookie);

        // Initial scale is given in percent, so 25 means a quarter scale.
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);


        //js 实现上传图片
        mWebView.addJavascriptInterface(new JsUploadImage(), "uploadImage");
        //js 跳转到想用户的主页
        mWebView.addJavascriptInterface(new JsGoToUserHomeIndex(), "goToUserHomeIndex");
        //js 直接跳转到画作详情页
        mWebView.addJavascriptInterface(new JsOepnWorkDetail(), "oepnWorkDetail");
        //js 直接跳转到首页展馆
        mWebView.addJavascriptInterface(new JsGoToHomeExhibition(), "goToHomeExhibition");
        //js 直接跳转到作品展览
        mWebView.addJavascriptInterface(new JsGoToWorkExhibition(), "goToWorkExhibition");
        //js 分享到三方
        mWebView.addJavascriptInterface(new JsGoToShare(), "goToShare");
        //js 分享到三方，获取不同的内容
        mWebView.addJavascriptInterface(new JsGoToShareDetails(), "goToShareDetails");
        //点击监听分享，给他一个分享内容
        mWebView.addJavascriptInterface(new JsGoToTributeShare(), "goToTributeShare");
        //点击跳转，跳转3D场馆
        mWebView.addJavascriptInterface(new JsGoToTributeExhibition(), "goToTributeExhibition");
        //点击跳转，跳转3D场馆
        mWebView.addJavascriptInterface(new JsGoToTributeExhibitonWorks(), "goToTributeExhibitonWorks");

        // Host of the start URL. onPageFinished uses it to inject the cookie only into pages on
        // that same host; it is null when no URL was given, which turns the injection off.
        final String pageHost = url != null ? Uri.parse(url).getHost() : null;

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit test tells whether the navigation came from a tap on a link or a linked
                // image; any other navigation stays inside the WebView.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    int hitTestInt = hitTestResult.getType();
                    if (hitTestInt == WebView.HitTestResult.SRC_ANCHOR_TYPE || hitTestInt == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            // Tapped links go to whatever app handles ACTION_VIEW; if none exists,
                            // the exception is only logged and nothing loads.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL itself; each branch above
                // has already loaded it or handed it off.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                //用户触屏缩放时会调用
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs for every finished page, including later navigations; the isShowing check
                // makes the repeats harmless.
                if (mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

                // Hosts are compared ignoring case, so two hosts that differ only in letter case
                // count as the same and get the token.
                String host = url != null ? Uri.parse(url).getHost() : null;
                if (pageHost != null && pageHost.equalsIgnoreCase(host)) {
                    // Writes the token into document.cookie by script; the result callback is
                    // empty because the script returns nothing needed.
                    String javascript = "document.cookie='sessionId=" + Token + "';";
                    mWebView.evaluateJavascript(javascript, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }


        });


        // Loads only after the cookie, settings, bridges and client are in place, so the first
        // page already sees all of them.
        mWebView.loadUrl(url);
    }

    /**
     * 上传图片
     */
    public class JsUploadImage {
        /**
         * Called from page script on the WebView's bridge thread, not the main thread; the
         * argument is only logged. It opens the gallery for exactly one image, and the pick comes
         * back through onActivityResult with CHOOSE_REQUEST.
         */
        @JavascriptInterface
        public void uploadImage(String webUrl) {
            Log.d("JS_Javascript", "uploadImage js 返回结果 ：" + webUrl);
            PictureSelector.create(DefaultWebActivity.this)
                    .openGallery(PictureMimeType.ofImage()) // 只选择图片
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .rotateEnabled(false) // 是否可旋转图片
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                    .maxSelectNum(1)// 最大图片选择数量
                    .isDragFrame(true)
                    .isWithVideoImage(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * 跳转画作详情页面
     */
    public class JsOepnWorkDetail {
        @JavascriptInterface
        public void oepnWorkDetail(String sampleReelsId) {
            Log.d("JS_Javascript", "oepnWorkDetail js 返回结果 ：" + sampleReelsId);
            // A null id from the page is ignored; any other string, even an empty one, opens the
            // detail screen.
            if (sampleReelsId != null) {
                Intent intent = new Intent(DefaultWebActivity.this, PaintingDetailsActivity.class);
                intent.putExtra("sampleReelsId", sampleReelsId);
                startActivity(intent);
            }
        }
    }

    /**
     * 跳转用户主页面
     */
    public class JsGoToUserHomeIndex {
        @JavascriptInterface
        public void goToUserHomeIndex(String userId) {
            Log.d("JS_Javascript", "goToUserHomeIndex js 返回结果 ：" + userId);
            // The user id goes under the extra key "fousid", so the key must match what the target
            // screen reads.
            if (userId != null) {
                Intent intent = new Intent(DefaultWebActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("fousid", userId);
                startActivity(intent);
            }
        }
    }

    /**
     * 跳转首页展馆
     */
    public class JsGoToHomeExhibition {
        @JavascriptInterface
        public void goToHomeExhibition(String id) {
            Log.d("JS_Javascript", "goToHomeExhibition js 返回结果 ：" + id);
            if (id != null) {
                Intent intent = new Intent(DefaultWebActivity.this, ExhibitActivity.class);
                // Integer.parseInt throws NumberFormatException for a non-numeric id such as
                // "abc", and nothing here catches it. Both extras are stored as ints.
                int eventID = Integer.parseInt(id);
                intent.putExtra("engineVersion", 2);
                intent.putExtra("id", eventID);
                startActivity(intent);
            }
        }
    }

    /**
     * 跳转作品展览
     */
    public class JsGoToWorkExhibition {
        @JavascriptInterface
        public void goToWorkExhibition(String id) {
            Log.d("JS_Javascript", "goToWorkExhibition js 返回结果 ：" + id);
            if (id != null) {
                Intent intent = new Intent(DefaultWebActivity.this, RockerTestActivity.class);
                // Unlike goToHomeExhibition, both extras are put as strings here, so the receiving
                // screen must read them with getStringExtra.
                intent.putExtra("engineVersion", "2");
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }
    }

    /**
     * 分享到三方
     */
    public class JsGoToShare {
        @JavascriptInterface
        public void goToShare(String id) {
            Log.d("JS_Javascript", "goToShare js 返回结果 ：" + id);
            if (id != null) {
                // Dialog work is posted to the UI thread because bridge methods do not run on it.
                // This variant always shares the same fixed title, text, link and icon name,
                // whatever id the page sends.
                runOnUiThread(() -> {
                    if (mShareDialog == null) {
                        String mTitle = "测试标题";
                        String mContent = "测试内容";
                        String mLinkUrl = "https://staging.gallery-portal.example/event/eventsdetail?id=43";
                        String mImageUrl = "icon";
                        mShareDialog = new ShareDialog(DefaultWebActivity.this, R.style.dialog_bottom_to_center, mTitle, mContent, mLinkUrl, mImageUrl);
                    } else {
                        String mTitle = "测试标题";
                        String mContent = "测试内容";
                        String mLinkUrl = "https://staging.gallery-portal.example/event/eventsdetail?id=43";
                        String mImageUrl = "icon";
                        mShareDialog.setData(mTitle, mContent, mLinkUrl, mImageUrl);
                    }
                    mShareDialog.show();
                });
            }
        }
    }


    /**
     * 分享到三方
     */
    public class JsGoToShareDetails {
        @JavascriptInterface
        public void goToShareDetails(String content) {
            Log.d("JS_Javascript", "goToShareDetails js 返回结果 ：" + content);
            if (content != null) {
                try {
                    // optString gives an empty string for a missing key. Example:
                    // {"id":"7","workName":"Sun"} shares the title Sun with empty content and
                    // image, and a link ending in id=7. Malformed JSON is only logged, and no
                    // dialog is shown.
                    JSONObject jsonObject = new JSONObject(content);
                    String id = jsonObject.optString("id");
                    String mLinkUrl = "https://www.gallery-portal.example/event/eventsdetail?id="+id;
                    String mTitle = jsonObject.optString("workName");
                    String mContent = jsonObject.optString("workContent");
                    String mImageUrl = jsonObject.optString("workUrl");

                    runOnUiThread(() -> {
                        if (mShareDialog == null) {
                            mShareDialog = new ShareDialog(DefaultWebActivity.this, R.style.dialog_bottom_to_center, mTitle, mContent, mLinkUrl, mImageUrl);
                        } else {
                            mShareDialog.setData(mTitle, mContent, mLinkUrl, mImageUrl);
                        }
                        mShareDialog.show();
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * js 分享到三方
     */
    public class JsGoToTributeShare {
        @JavascriptInterface
        public void goToTributeShare(String content) {
            Log.d("JS_Javascript", "goToTributeShare js 返回结果 ：" + content);
            // The empty string is rejected as well, since new JSONObject("") would throw. Keys are
            // case-sensitive, so the cover image must arrive under "Cover".
            if (content != null && !content.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String mTitle = jsonObject.optString("title");
                    String mContent = jsonObject.optString("desc");
                    String mImageUrl = jsonObject.optString("Cover");
                    // The link is fixed; only the title, description and image come from the page.
                    String mLinkUrl = "https://www.gallery-portal.example/event/nationaltributeexhibition";
                    runOnUiThread(() -> {
                        if (mShareDialog == null) {
                            mShareDialog = new ShareDialog(DefaultWebActivity.this, R.style.dialog_bottom_to_center, mTitle, mContent, mLinkUrl, mImageUrl);
                        } else {
                            mShareDialog.setData(mTitle, mContent, mLinkUrl, mImageUrl);
                        }
                        mShareDialog.show();
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 跳转展馆
     */
    public class JsGoToTributeExhibition {
        @JavascriptInterface
        public void goToTributeExhibition(String showId) {
            Log.d("JS_Javascript", "goToTributeExhibition js 返回结果 ：" + showId);
            // The literal text "null" is filtered along with null and empty; any other non-numeric
            // text makes Integer.valueOf throw NumberFormatException.
            if (showId != null && !showId.equals("") && !showId.equals("null")) {
                Intent intent = new Intent(DefaultWebActivity.this, ThreeDExhibitionActivity.class);
                intent.putExtra("showId", Integer.valueOf(showId));
                startActivity(intent);
            }
        }
    }


    /**
     * 跳转展馆
     */
    public class JsGoToTributeExhibitonWorks {
        @JavascriptInterface
        public void goToTributeExhibitonWorks(String showId) {
            Log.d("JS_Javascript", "JsGoToTributeExhibitonWorks js 返回结果 ：" + showId);
            // Same checks and target screen as goToTributeExhibition; only the log text differs.
            if (showId != null && !showId.equals("") && !showId.equals("null")) {
                Intent intent = new Intent(DefaultWebActivity.this, ThreeDExhibitionActivity.class);
                intent.putExtra("showId", Integer.valueOf(showId));
                startActivity(intent);
            }
        }
    }


    /**
     * Called by the handler after the OSS upload. It builds a call to the page's
     * stores.TributeToHeroes.uploadFileImageApp with three quoted string arguments; for example,
     * path p.jpg, width 800 and height 600 give uploadFileImageApp('p.jpg','800','600'). The
     * page's return value is only logged.
     */
    public void uploadFileImageApp(String imageSrc, String imageWidth, String imageHeight) {
        String url = "stores.TributeToHeroes.uploadFileImageApp('" + imageSrc
                + "','"
                + imageWidth + "','" + imageHeight + "')";
        Log.d("JS_Javascript", "uploadFileImageApp 路径" + url);
        mWebView.evaluateJavascript(url, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String jsReturnValue) {
                Log.d("JS_Javascript", "uploadFileImageApp js 返回结果 ：" + jsReturnValue);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so the page gets no callback in that case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                /**图片选择回调*/
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker was limited to one image, so the first entry supplies the path
                    // and size sent back to the page. The code relies on the result holding at
                    // least one item, and the list is kept for uploadFile.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imageUrl = selectList.get(0).getRealPath();
                    imageWidth = String.valueOf(selectList.get(0).getWidth());
                    imageHeight = String.valueOf(selectList.get(0).getHeight());

                    uploadFile();

                    break;
            }
        }

    }

    /**
     * 上传文件
     */
    private void uploadFile() {
        // A new OSS client is built and initialised for each upload before any file is queued.
        OssService ossService = new OssService(this, 1);
        ossService.initOSSClient();

        urls.clear();
        // Every picked path is uploaded under the sculptureSquare/ prefix; with a single pick the
        // list holds one path.
        for (int i = 0; i < selectList.size(); i++) {
            imageUrl = selectList.get(i).getRealPath();
            urls.add(imageUrl);
        }
        ossService.ossUploadSculptureSquare(urls, "sculptureSquare/");
        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String images, String imageurls) {
                // The callback result is stored in a field and passed to the main thread through
                // message 1. There it reaches the page together with the width and height saved in
                // onActivityResult.
                imageurl1=images;
                handler.sendEmptyMessage(1);
            }
        });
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
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loading about:blank unloads the current page, so its scripts and media stop when the
            // activity goes away.
            mWebView.loadUrl("about:blank");
        }
    }
}
