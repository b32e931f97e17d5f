/*
 * Hosts a web-based painting framing editor in a WebView and connects it to native features. The
 * page reaches the app through three JavaScript interfaces: one opens a single-image picker, one
 * saves a base64 PNG sent by the page to external storage as a JPEG, and one closes the screen. A
 * picked image goes through onActivityResult to uploadFile, whose upload callback posts a message
 * to handler, which calls changePainting to pass the uploaded image's URL and size back to the
 * page. Links outside the editor's scheme and host go to other apps, and the session token is
 * written as a cookie each time an editor page finishes loading.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PaintingMountWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * One-shot flag: when it is set, the next link tap loads inside the WebView instead of an
     * external app, and the flag then resets.
     */
    private boolean isOpenBrowser = false; //默认为不打开浏览器
    /**
     * Picker results; onActivityResult replaces the list and uploadFile reads every entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private List<String> urls = new ArrayList<>();
    private String imageUrl;
    /**
     * Width and height are stored as strings because they are spliced directly into the JavaScript
     * call.
     */
    private String imageWidth;
    private String imageHeight;
    /**
     * Session token read from preferences in initView and sent to the page as the sessionId
     * cookie.
     */
    String Token;
    /**
     * Object path returned by the upload callback; handler prefixes it with a fixed image base
     * URL.
     */
    String imageurl1;
    /**
     * Parsed editor URL, whose scheme and host decide which pages count as the editor.
     */
    private Uri mEditorUri;
    /**
     * A Handler built without a Looper binds to the creating thread, which for an activity field
     * is the main thread, so message 1 moves the upload result to the thread where WebView calls
     * are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                changePainting("https://images.painting-app.example/" + imageurl1,imageWidth,imageHeight);
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_painting_mount_web;
    }

    @Override
    protected void initView() {
        // The concatenation turns the stored value into a String, and a missing token gives the
        // default "".
        Token = SPUtils.get("token", "")+"";
        String url = "https://www.painting-app.example/frame/mobileEditor?channel=Android";
        initWebView(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Compares only scheme and host, ignoring case, so the path, port and query do not matter and
     * any page on the editor's host counts. For example, the same host under http instead of https
     * gives false. It also returns false for a null URL or before initWebView has run.
     */
    private boolean isEditorPage(String url) {
        if (url == null || mEditorUri == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return mEditorUri.getScheme() != null
                && mEditorUri.getScheme().equalsIgnoreCase(uri.getScheme())
                && mEditorUri.getHost() != null
                && mEditorUri.getHost().equalsIgnoreCase(uri.getHost());
    }

    private void initWebView(String url) {
        // Must be set before loadUrl, because both WebViewClient callbacks consult it.
        mEditorUri = Uri.parse(url);
        WebChromeClient webChromeClient = new WebChromeClient();
        //支持javascript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        //允许JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放比
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(webChromeClient);
        //获取触点获焦
        mWebView.requestFocusFromTouch();
        //允许缓存
        mWebView.setDrawingCacheEnabled(true);
        //JS注入
        mWebView.addJavascriptInterface(new JsSelectImage(), "ArtSelectImage");
        mWebView.addJavascriptInterface(new JsDownloadImage(), "DownloadImage");
        mWebView.addJavascriptInterface(new JsArtBack(), "ArtBack");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL outside the editor's scheme and host goes to an external app through
                // ACTION_VIEW, and returning true stops the WebView from loading it.
                if (!isEditorPage(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // For editor URLs, the hit-test result of the last touch decides: tapped links
                // open externally unless isOpenBrowser is set, while other navigations load in
                // place.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    int hitType = hitTestResult.getType();
                    switch (hitType) {
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE: // 超链接
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: // 图片链接
                            if (isOpenBrowser) {
                                isOpenBrowser = false;
                                view.loadUrl(url);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                            break;
                        default:
                            view.loadUrl(url);
                            break;
                    }
                } else {
                    view.loadUrl(url);
                }
                // Every path returns true, so each navigation is either loaded explicitly or sent
                // out and is never left to the WebView's default handling.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isEditorPage(url)) {
                    return;
                }
                // For example, token abc gives the script document.cookie='sessionId=abc'; this
                // runs again after each editor page load.
                String getCookJS = "document.cookie='" + "sessionId=" + Token +"';";
                mWebView.evaluateJavascript(getCookJS, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // Loaded only after all settings, clients and interfaces are in place.
        mWebView.loadUrl(url);
    }

    public class JsDownloadImage {
        @JavascriptInterface
        public void DownloadImage(String requestUrl) {
            Log.d("JS_Javascript", "downloadImage js 返回结果 ：" + requestUrl);
            // Strips quote characters and the PNG data-URL prefix so that only the base64 payload
            // remains.
            requestUrl = requestUrl.replaceAll("\"", "").replace("data:image/png;base64,","");
            Bitmap bitmap = stringToBitmap(requestUrl);
            // stringToBitmap gives null for invalid base64 or undecodable bytes, and in that case
            // nothing is saved or shown.
            if (bitmap == null) {
                return;
            }
            // saveBitmap reports a write failure as IllegalStateException, which becomes the
            // failure toast.
            try {
                saveBitmap(bitmap);
            } catch (IllegalStateException e) {
                Toast.makeText(PaintingMountWebActivity.this, "保存图片失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(PaintingMountWebActivity.this, "保存图片成功！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Wraps all three arguments as single-quoted JavaScript strings; for example, (u, 800, 600)
     * gives store.changePainting('u','800','600'). evaluateJavascript must run on the UI thread,
     * and handler provides that for the upload path.
     */
    public void changePainting(String url,String width,String height) {
        String call = "store."+"changePainting('"+url+"','"+width+"','"+height+"')";
        Log.d("JS_Javascript", "changePainting 路径"+call);
        mWebView.evaluateJavascript(call, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("JS_Javascript", "changePainting js 返回结果 ：" + value);
            }
        });
    }

    public class JsArtBack {
        @JavascriptInterface
        public void ArtBack(String requestUrl) {
            Log.d("JS_Javascript", "JsArtBack js 返回结果 ：" + requestUrl);
            // Closes the screen whatever string the page passes.
            finish();
        }
    }

    public class JsSelectImage {
        @JavascriptInterface
        public void ArtSelectImage(String requestUrl) {
            Log.d("JS_Javascript", "ArtSelectImage js 返回结果 ：" + requestUrl);
            // Limited to one image and tied to CHOOSE_REQUEST, whose result arrives in
            // onActivityResult.
            PictureSelector.create(PaintingMountWebActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)  // 是否开启微信图片选择风格
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)  // 最大图片选择数量
                    .isDragFrame(true)
                    .isWithVideoImage(true)// 支持图片+视频的选择
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Returns null when the decode throws on invalid base64 or when BitmapFactory cannot decode
     * the bytes.
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void saveBitmap(Bitmap mBitmap) {
        File filePic;
            // The millisecond timestamp gives separate files in the external storage root for
            // saves made at different moments.
            filePic = new File(Environment.getExternalStorageDirectory(), "ArtvrTwo" + System.currentTimeMillis() + ".jpg");
        Log.d("rockerTestCapture", "截图保存路径 ：" + filePic.getPath());
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(filePic)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapped as unchecked so the JavaScript bridge method can catch it without declaring
            // IOException.
            throw new IllegalStateException(e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the picker request are handled; entry 0 is the single image
        // the picker allows.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            imageUrl = selectList.get(0).getRealPath();
            // The pixel size is later passed unchanged to changePainting.
            imageWidth = String.valueOf(selectList.get(0).getWidth());
            imageHeight = String.valueOf(selectList.get(0).getHeight());
            uploadFile();
        }
    }

    private void uploadFile() {
        OssService ossService = new OssService(this, 1);
        ossService.initOSSClient(); //初始化OSS客户端

        // Clearing first keeps earlier picks out of this upload; after the loop, imageUrl holds
        // the last entry's path.
        urls.clear();
        for (int i = 0; i < selectList.size(); i++) {
            imageUrl = selectList.get(i).getRealPath();
            urls.add(imageUrl);
        }
        ossService.ossUploadSculptureSquare(urls);
        // The callback stores the first argument and sends message 1, so the page update runs on
        // the main thread.
        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String imageUrl, String image) {
                imageurl1 = imageUrl;
                handler.sendEmptyMessage(1);
            }
        });
    }
}
