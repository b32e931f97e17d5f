/*
 * Shows a full-width bottom sheet for one exhibition item, with four item actions (publish or
 * unpublish, edit, delete, cooperation) and sharing to WeChat or WeChat Moments through the Umeng
 * share SDK. Item actions are not handled here: each one passes the tapped view and the stored
 * list position to an onDismissCallbackClickListener, which tells them apart by view id, and the
 * dialog then dismisses. The publish button's label and icon follow the issubshare flag, and the
 * cooperation button is shown only when organizationValid is exactly "true". setData refreshes
 * both the stored values and these views, so it needs the views that onCreate finds.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class ZoneExhibitionShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String mTitle;
    private String mContent;
    private String mShareUrl = "";
    private String mIconUrl = "";
    /**
     * List position of the item, returned unchanged to the listener so the caller knows which item
     * the action applies to.
     */
    private int mPosition;
    private String myType;
    private int mStatus;
    private int mPublish;
    /**
     * Holds the issubshare argument: 0 selects the publish label, any other value selects cancel
     * publish.
     */
    private int mIsShare;
    /**
     * Holds the isshare argument, while mIsBigInSmall below holds isonlinegallery; the field names
     * differ from the parameter names.
     */
    private int mIsSharedSpace;
    private int mIsBigInSmall;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private TextView tv_exhibition_publish;
    private TextView tv_exhibition_cooperation;
    /**
     * Compared with "true" by equals, which is case-sensitive, and a null value throws
     * NullPointerException in onCreate and setData.
     */
    private String mOrganizationValid;

    /**
     * context must be an Activity, because openShare casts it to one.
     */
    public ZoneExhibitionShareDialog(Context context, int theme, String title, String content, String shareUrl, String iconUrl, int position, String type,
                                     int status,
                                     int publish,
                                     int issubshare,
                                     int isshare,
                                     int isonlinegallery,
                                     String organizationValid
    ) {
        super(context, theme);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mPosition = position;
        this.myType = type;
        this.mStatus = status;
        this.mPublish = publish;
        this.mIsShare = issubshare;
        this.mIsSharedSpace = isshare;
        this.mIsBigInSmall = isonlinegallery;
        this.mOrganizationValid = organizationValid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gravity plus a width equal to the display width makes the window span the bottom
        // edge of the screen.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.dialog_zone_exhibition_share);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
        // These two views are kept in fields so setData can relabel them later; they stay null
        // until onCreate runs.
        tv_exhibition_publish = findViewById(R.id.tv_exhibition_publish);
        tv_exhibition_cooperation = findViewById(R.id.tv_exhibition_cooperation);
        findViewById(R.id.tv_exhibition_publish).setOnClickListener(this);
        findViewById(R.id.tv_exhibition_edit).setOnClickListener(this);
        findViewById(R.id.tv_exhibition_delete).setOnClickListener(this);
        findViewById(R.id.tv_exhibition_cooperation).setOnClickListener(this);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_friend_circle).setOnClickListener(this);
        // The close icon has no case of its own, so it falls to the default branch and only
        // dismisses the dialog.
        findViewById(R.id.iv_edit_close).setOnClickListener(this);


        Log.e("colinonCreate: ", mPublish + "---------");


        // setCompoundDrawables draws a drawable using its existing bounds, so the bounds are first
        // set to the drawable's minimum size; without them the icon would not appear.
        if (mIsShare == 0) {
            tv_exhibition_publish.setText("发布");
            Drawable drawableTop = getContext().getResources().getDrawable(R.mipmap.ic_new_publish);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, drawableTop, null, null);
        } else {
            tv_exhibition_publish.setText("取消发布");
            Drawable drawableTop = getContext().getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, drawableTop, null, null);
        }
        if (mOrganizationValid.equals("true")) {
            tv_exhibition_cooperation.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not
            // shift.
            tv_exhibition_cooperation.setVisibility(View.INVISIBLE);
        }

    }

    private void openShare(SHARE_MEDIA shareMedia) {
        if (mIconUrl == null) {
            return;
        }
        String iconUrl = mIconUrl;
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.vendor.example/" + iconUrl;
        }
        // "http" is matched anywhere in the string; the rewritten value stays local, so mIconUrl
        // is unchanged for the next share.
        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }
        UMImage image = new UMImage(mContext, iconUrl);              //网络图片
        UMWeb umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mTitle);                                          //标题
        umWeb.setThumb(image);                                           //缩略图
        // When Common.isEmpty reports the content as empty, the fixed site URL is used as the
        // description instead.
        umWeb.setDescription(Common.isEmpty(mContent) ? "https://www.vendor.example/" : mContent);  //内容
        new ShareAction((Activity) mContext)
                .setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * All four callbacks are empty, so the outcome of a share has no effect on this dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The four item actions make the same call, and the receiver tells them apart by view
            // id. The listener must be set beforehand or the tap throws NullPointerException.
            case R.id.tv_exhibition_publish: {
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            }
            case R.id.tv_exhibition_edit: {
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            }
            case R.id.tv_exhibition_delete: {
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            }
            case R.id.tv_exhibition_cooperation: {
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            }
            case R.id.tv_share_wechat: {
                // The early return skips the dismiss at the end, so the sheet stays open after the
                // install hint.
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.tv_share_friend_circle: {
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            }
            default:
                break;
        }
        // Runs after every item action, a share that was started, and the close icon.
        dismiss();
    }

    /**
     * Unlike the constructor, this method also relabels the publish button and sets the
     * cooperation button's visibility, so it must run after onCreate; before that the view fields
     * are null.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl, int position, String type,
                        int status,
                        int publish,
                        int issubshare,
                        int isshare,
                        int isonlinegallery,
                        String organizationValid
    ) {
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mPosition = position;
        this.myType = type;
        this.mStatus = status;
        this.mPublish = publish;
        this.mIsShare = issubshare;
        this.mIsSharedSpace = isshare;
        this.mIsBigInSmall = isonlinegallery;
        this.mOrganizationValid = organizationValid;

        if (mIsShare == 0) {
            tv_exhibition_publish.setText("发布");
            Drawable drawableTop = getContext().getResources().getDrawable(R.mipmap.ic_new_publish);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, drawableTop, null, null);
        } else {
            tv_exhibition_publish.setText("取消发布");
            Drawable drawableTop = getContext().getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tv_exhibition_publish.setCompoundDrawables(null, drawableTop, null, null);
        }
        if (mOrganizationValid.equals("true")) {
            tv_exhibition_cooperation.setVisibility(View.VISIBLE);
        } else {
            tv_exhibition_cooperation.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener OnDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = OnDismissCallbackClickListener;
    }

    public interface onDismissCallbackClickListener {
        void onDismissCall(View view, int position);
    }
}
