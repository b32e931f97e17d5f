/*
 * A bottom sheet for one list item: it offers publish or unpublish, delete, and two share targets.
 * Publish and delete taps go back to the host through onDismissCallbackClickListener with the
 * item's position. Share taps first check that the messaging app is installed, then build a Umeng
 * web share from the stored title, content, URL and icon. The item data comes from the constructor
 * and can be replaced later through setData. The publish label in onCreate and setData is picked
 * from mIsShare.
 */
package com.elsalio.yiwei.version2.newUi.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class NewMyMetaverseEditDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * mShareUrl and mIconUrl start as "", but the constructor always overwrites them, so null
     * arguments stay null.
     */
    private String mTitle, mShareUrl = "", mContent, mIconUrl = "";
    private int mIsShare; // 0. 未发布 1.已发布
    /**
     * Index of the item in the host's list, passed back unchanged through the callback.
     */
    private int mPosition;
    /**
     * Kept as a field because setData changes this label after onCreate has run.
     */
    private TextView tv_exhibition_publish;
    /**
     * Called with no null check on publish and delete taps, so it must be set before either can be
     * tapped.
     */
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public NewMyMetaverseEditDialog(Context context, int themeResId, String title, String content, String shareUrl, String iconUrl, int position, int isShare) {
        super(context, themeResId);
        mContext = context;
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mIconUrl = iconUrl;
        mPosition = position;
        mIsShare = isShare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom gravity and the full-screen width set below make the dialog span the whole
        // width at the bottom, e.g. 1080 px wide on a 1080 px display.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_my_metaverse_edit);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        tv_exhibition_publish = findViewById(R.id.tv_exhibition_publish);
        // Both share buttons and the close icon report here too; the close icon ends up in the
        // default branch and is only dismissed.
        findViewById(R.id.tv_exhibition_publish).setOnClickListener(this);
        findViewById(R.id.tv_exhibition_delete).setOnClickListener(this);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_friend_circle).setOnClickListener(this);
        findViewById(R.id.iv_edit_close).setOnClickListener(this);

        // Only 0 shows the publish label and icon; every other value, not just 1, shows the
        // cancel-publish version.
        if (mIsShare == 0) {
            tv_exhibition_publish.setText("发布");
            Drawable nav_up = getContext().getResources().getDrawable(R.mipmap.ic_new_publish);
            // setCompoundDrawables draws with the bounds the drawable already has, so without
            // setBounds the icon would have no size and would not show.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, nav_up, null, null);
        } else {
            tv_exhibition_publish.setText("取消发布");
            Drawable nav_up = getContext().getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, nav_up, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Publish and delete make the same callback; the host has to tell them apart by
            // v.getId().
            case R.id.tv_exhibition_publish:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;

            case R.id.tv_exhibition_delete:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.tv_share_wechat:
                // Both share branches check the same package; if it is missing they show a toast
                // and return before dismiss, so the sheet stays open.
                boolean avilible = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm");
                if (avilible) {
                    openShare(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            case R.id.tv_share_friend_circle:
                boolean isMm = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm");
                if (isMm) {
                    openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            default:
                break;
        }
        // Reached after publish, delete, a started share or the close icon, so the sheet closes
        // before the share result arrives.
        dismiss();
    }

    /**
     * A null icon URL stops the share entirely, with no message. Otherwise a rewritten copy of
     * mIconUrl is used.
     */
    private void openShare(SHARE_MEDIA type) {
        if (mIconUrl == null) {
            return;
        }
        String iconUrl = mIconUrl;
        // Example: a relative path such as "a/b.png" gets the fixed host prefix, becoming
        // "//host/a/b.png", and then the next check adds "https:". A URL that contains the checked
        // host substring skips this prefix.
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.app.example/" + iconUrl;
        }
        // A match anywhere counts, so any URL containing "http", even only in its path, keeps its
        // scheme as given.
        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }
        UMImage image = new UMImage(mContext, iconUrl); //网络图片
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);
        web.setThumb(image);  //缩略图
        // When Common.isEmpty reports the content empty, a fixed site URL stands in as the
        // description.
        web.setDescription(Common.isEmpty(mContent) ? "https://www.site.example/" : mContent);
        // The cast requires the dialog to be built with an Activity context; any other Context
        // fails here with a ClassCastException.
        new ShareAction((Activity) mContext).setPlatform(type).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Lets one dialog instance be reused for another item. tv_exhibition_publish is only assigned
     * in onCreate, so this must run after the dialog has been created.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl, int position, int isShare) {
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mIconUrl = iconUrl;
        mPosition = position;
        mIsShare = isShare;
        if (mIsShare == 0) {
            tv_exhibition_publish.setText("发布");
            Drawable nav_up = getContext().getResources().getDrawable(R.mipmap.ic_new_publish);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, nav_up, null, null);
        } else {
            tv_exhibition_publish.setText("取消发布");
            Drawable nav_up = getContext().getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, nav_up, null, null);
        }
    }

    public void setOnDismissCallbackClickListener(NewMyMetaverseEditDialog.onDismissCallbackClickListener onDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    /**
     * Receives the clicked publish or delete view and the stored mPosition.
     */
    public interface onDismissCallbackClickListener {
        void onDismissCall(View v, int position);
    }

    /**
     * Passed to every ShareAction in openShare; all four callbacks have empty bodies, so a share's
     * outcome changes nothing here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
