/*
 * Shows a full-width share sheet anchored to the bottom of the screen, with WeChat, WeChat
 * Moments, QQ, copy-link and cancel buttons. The share data comes from a constructor or a setData
 * call made before a button is tapped. For a platform button, openShare first sends a JSON body
 * holding the id to the presenter when an id is set. It then builds a web link with a thumbnail
 * and hands it to the share SDK. A successful forward response reaches collectibleForwardSuccess,
 * which passes the code on to the registered shareCollectionCallback.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.DeleteDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleForwardContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleForwardPresenter;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectionShareDialog extends Dialog implements View.OnClickListener, CollectibleForwardContract.View {

    private Context mContext;
    /**
     * Only the seven-argument constructor and the five-argument setData set this; when it stays
     * null or is zero, no forward request is sent.
     */
    private Long id;
    private String mTitle;
    private String mContent ;
    /**
     * mContext must be an Activity, since openShare casts it for ShareAction.
     */
    private String mShareUrl = "";
    private String mIconUrl = "";
    private CollectibleForwardPresenter collectibleForwardPresenter;
    private shareCollectionCallback shareCallback;

    /**
     * The context passed in must be an Activity because openShare casts it when starting the
     * share.
     */
    public CollectionShareDialog(Context context, int themeResId, Long id, String mTitle, String mContent, String mShareUrl, String mIconUrl) {
        super(context, themeResId);
        this.mContext = context;
        this.id = id;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mShareUrl = mShareUrl;
        this.mIconUrl = mIconUrl;
    }

    public CollectionShareDialog(Context context, int themeResId, String mTitle, String mContent, String mShareUrl, String mIconUrl) {
        super(context, themeResId);
        this.mContext = context;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mShareUrl = mShareUrl;
        this.mIconUrl = mIconUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_collection_share);

        // Setting the window width to the full display width makes the bottom sheet span the
        // screen; setAttributes is what applies the changed width.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.tv_weixin).setOnClickListener(this);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_copylink).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The presenter exists only from here on; openShare depends on it, and the buttons that
        // call openShare exist only after this method runs.
        collectibleForwardPresenter = new CollectibleForwardPresenter(this);
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void shareQQ() {

    }

    private void openShare(SHARE_MEDIA share_media) {
        // The forward request is sent whether or not the share below goes ahead, so a null icon
        // still records a forward.
        if (id != null && id!= 0){
            DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
            deleteDynamicBean.setId(id);
            // The bean carries only the id; Gson turns it into the JSON string sent as the request
            // body.
            String strEntity = new Gson().toJson(deleteDynamicBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
            collectibleForwardPresenter.collectibleForward(body);
        }
        // 缩略图为空时不分享
        if (mIconUrl == null){
            return;
        }

        // 内部判断链接地址是否完整
        String iconUrl = mIconUrl;
        if (!iconUrl.contains("aliyuncs.com/") && !iconUrl.startsWith("http")){
            iconUrl = "//images.example/" + iconUrl;
        }

        if (!iconUrl.contains("http")){
            iconUrl = "https:" + iconUrl;
        }

        UMImage thumb =  new UMImage(mContext, iconUrl);
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(thumb);  //缩略图
        // When Common.isEmpty reports the content as empty, a fixed link is used as the
        // description.
        web.setDescription(Common.isEmpty(mContent)?"https://share.example/":mContent);//描述
        new ShareAction((Activity) mContext)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onClick(View v) {
        // Each platform button first checks that the client app is installed. If it is missing, a
        // toast is shown and the method returns, so the dialog stays open. Every other path
        // reaches dismiss().
        switch (v.getId()) {
            case R.id.tv_weixin:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")){
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_friend:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")){
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")){
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_copylink:

                // The toast appears only when Common.copy returns true; the dialog is dismissed
                // either way.
                if (Common.copy(mShareUrl)){
                    ToastUtil.show("已复制到剪贴板");
                }
                break;
            case R.id.tv_cancel:
                break;
        }
        dismiss();
    }

    /**
     * 设置分享数据
     * @param id
     * @param title
     * @param content
     * @param mShareUrl
     * @param mIconUrl
     */
    public void setData(Long id, String title, String content, String mShareUrl, String mIconUrl){
        this.id = id;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = mShareUrl;
        this.mIconUrl = mIconUrl;
    }

    /**
     * 设置分享数据
     * @param title
     * @param content
     * @param mShareUrl
     * @param mIconUrl
     */
    public void setData(String title, String content, String mShareUrl, String mIconUrl){
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = mShareUrl;
        this.mIconUrl = mIconUrl;
    }

    @Override
    public void collectibleForwardSuccess(String code) {
        // shareCallback must have been set through setshareCollectionCallback before a forward
        // request succeeds, because it is called without a null check.
        shareCallback.shareResult(code);
    }

    @Override
    public void collectibleForwardFail(String msg) {

    }

    public void setshareCollectionCallback (shareCollectionCallback shareCollectionCallback){
        shareCallback = shareCollectionCallback;
    }
    /**
     * Receives the code the presenter reports after a successful forward request.
     */
    public interface shareCollectionCallback{
        void shareResult(String code);
    }
}
