/*
 * Shows the signed-in user's avatar and name from stored preferences and builds an 800 by 800 QR
 * code that encodes a profile link ending in the user's id. One second after the view is set up,
 * the avatar as then displayed becomes the code's centre logo. The finished bitmap is kept in
 * QRCodeBitmap, which the share and save buttons read, and both do nothing until it exists. Saving
 * first checks write-storage permission; the permission result either saves the image or opens a
 * dialog that leads to the app's settings page. onDestroy stops the looping effect and drops any
 * pending handler work.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.QrCodeUtils;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 我的二维码界面
 */
public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.svga_qrcode_effect)
    SVGAImageView svga_qrcode_effect;
    /**
     * Stays null until the delayed builder in initView, or a what == 0 message, has run, which is
     * why share and save return early on null.
     */
    Bitmap QRCodeBitmap;//二维码图片
    String userimage;

    private Default2_2Dialog mDefault2_2Dialog;
    /**
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread's looper and may touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // On a what == 0 message the bundled app icon is the logo instead of the avatar;
                // the content and size arguments are the same as in initView.
                Bitmap logoBitmap = BitmapFactory.decodeResource(MyQrCodeActivity.this.getResources(), R.mipmap.icon_wycn_180);
                QRCodeBitmap = QrCodeUtils.createQRCodeBitmap("https://www.scan-home.example/?focusUserId=" + getMyUserid(), 800, 800,
                        "UTF-8", "H", "1", Color.BLACK, Color.WHITE, logoBitmap, 0.3F);
                GlideApp.with(MyQrCodeActivity.this).load(QRCodeBitmap).placeholder(R.mipmap.home_3de_defaultcover).error(R.mipmap.default_pic_landscape).into(iv_qrcode);
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        userimage = SPUtils.get("userimage", "").toString();
        if (userimage != null && !userimage.isEmpty()) {
            if (!userimage.contains("aliyuncs.com/")) {
                userimage = "//images.gallery-home.example/" + userimage;
            }
            if (!userimage.contains("http")) {
                userimage = "https:" + userimage;
            }
            GlideApp.with(this).load(userimage).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)
                    .circleCrop().into(iv_head_portrait);
        }
        tv_name.setText(SPUtils.get("name", "").toString());

        // 等头像加载后，把头像作为二维码中间的logo
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap logoBitmap = Common.viewConversionBitmap(iv_head_portrait);
                QRCodeBitmap = QrCodeUtils.createQRCodeBitmap("https://www.scan-home.example/?focusUserId=" + getMyUserid(), 800, 800,
                        "UTF-8", "H", "1", Color.BLACK, Color.WHITE, logoBitmap, 0.3F);
                GlideApp.with(MyQrCodeActivity.this).load(QRCodeBitmap).placeholder(R.mipmap.home_3de_defaultcover).error(R.mipmap.default_pic_landscape).into(iv_qrcode);
            }
        }, 1000);
        // A loop count of 0 keeps the effect playing until stopAnimation in onDestroy.
        svga_qrcode_effect.setLoops(0);
        svga_qrcode_effect.startAnimation();
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @OnClick({R.id.sl_scan, R.id.sl_save_qrcode, R.id.iv_share, R.id.iv_back})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sl_scan:
                startActivity(new Intent(this, MyScannerQrCodeActivity.class));
                break;
            case R.id.iv_share:
                if (QRCodeBitmap == null) {
                    return;
                }
                shareImg(QRCodeBitmap);
                break;
            case R.id.sl_save_qrcode:
                // When this check returns false the click ends here; the save is then done in
                // onRequestPermissionsResult when the request code matches.
                if (!PermissionsUtil.checkWriteSDPermission(MyQrCodeActivity.this, true)) {
                    return;
                }
                if (QRCodeBitmap == null) {
                    return;
                }
                QrCodeUtils.saveImageToGallery2(this, QRCodeBitmap);
                break;
        }
    }

    //图片分享
    private void shareImg(Bitmap bitmap) {
        // Each share inserts a new copy of the bitmap into the shared image store, and a null path
        // means the insert failed, so no chooser is shown.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "二维码分享", null);
        if (imagePath == null) {
            return;
        }
        Uri imageUri = Uri.parse(imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            // Checked again with false so that a denial leads to the settings dialog.
            if (!PermissionsUtil.checkWriteSDPermission(this, false)) {
                showDefaultDialog();
                return;
            }
            if (QRCodeBitmap == null) {
                return;
            }
            // The current time in milliseconds in the file name keeps repeated saves from using
            // the same name.
            QrCodeUtils.saveImageToGallery(this, QRCodeBitmap, "QrSample" + System.currentTimeMillis() + "QrCode.jpg");
        }
    }

    /**
     * The dialog is created once and then reused, while its listeners are set again on each call;
     * the isShowing check stops a second show when permission is denied again.
     */
    private void showDefaultDialog() {
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3, "请在设置-->应用-->画境-->权限中打开读写手机权限，以正常使用画境App", "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The "package:" URI opens the details page for this app only, and the negative
                // request code means no result comes back to this activity.
                intent.setData(Uri.parse("package:" + MyQrCodeActivity.this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {
            }
        });
        if (!mDefault2_2Dialog.isShowing()) {
            mDefault2_2Dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        svga_qrcode_effect.stopAnimation(true);
        svga_qrcode_effect.destroyDrawingCache();
        // Passing null removes the pending one-second builder as well as any queued messages, so
        // it cannot run against views after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }
}
