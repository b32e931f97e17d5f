/*
 * Shows the user's original photo and its AI-generated result in a draggable before/after
 * comparison, and builds two share posters by rendering off-screen layouts into bitmaps. From
 * there the user can save, share, crop, or go on to the mounting screen. Input arrives as intent
 * extras in initView, and the decoded result bitmap bitmapAfter is shared by the comparison view,
 * the posters, the save action and the mounting screen. A crop returns through onActivityResult
 * with request code 530, which replaces bitmapAfter. After a crop, the mount button uploads the
 * file to OSS, whose callback posts message 4; the presenter then sends an update, and its success
 * posts message 1 to open the mounting screen.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.utils.ScreenSizeUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageUpdateBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UpdateAiGenerateImageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UpdateAiGenerateImagePresenter;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.ebr163.bifacialview.view.BifacialView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * AI创意对比
 */
public class BeforeAfterPicActivity extends BaseActivity implements UpdateAiGenerateImageContract.View {

    @BindView(R.id.bv_before_after)
    BifacialView bv_before_after;
    /**
     * Local file path of the AI result, decoded for display and handed to the cropping screen.
     */
    private String afterAiPath;
    /**
     * Path of the cropped file; set only in onActivityResult and uploaded by uploadFile.
     */
    private String afterAiPathCut;
    private String afterImage;
    private String filePath;
    @BindView(R.id.iv_cut_ai_pic)
    ImageView iv_cut_ai_pic;
    /**
     * Width and height come from string extras and serve only as an aspect ratio, so imageWidth
     * must be non-zero because every derived height divides by it.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * JSON of the generated-image record; rewritten after a successful update and forwarded to the
     * mounting screen.
     */
    private String aiGenerateImageJsonStr;
    /**
     * Replaced in initView by the record parsed from the intent JSON.
     */
    private AiGenerateImageResponseBean mAiGenerateImageResponseBean = new AiGenerateImageResponseBean();
    private UpdateAiGenerateImagePresenter updateAiGenerateImagePresenter;
    private BaseDialog mWaitDialog;
    /**
     * Reused upload list, cleared before each upload so it holds only the current cropped path.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Starts as the OSS URL from the intent and is overwritten by the upload callback before the
     * update request reads it.
     */
    private String imageUrlOss;
    /**
     * Index of the selected banner page, kept by the listener in initEvent; its default of 0
     * matches the first page.
     */
    private int sharePosition;

    /**
     * Looked up with findViewById in initView rather than bound.
     */
    RelativeLayout rl_view_bitmap;

    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_tease_question)
    TextView tv_tease_question;

    @BindView(R.id.iv_bg_ai_view)
    ImageView iv_bg_ai_view;

    @BindView(R.id.iv_center_ai_pic)
    ImageView iv_center_ai_pic;

    // 海报
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    @BindView(R.id.rl_bg_blur)
    RelativeLayout rl_bg_blur;
    @BindView(R.id.blurView)
    BlurView blurView;

    @BindView(R.id.rl_ai_pic_share)
    RelativeLayout rl_ai_pic_share;

    @BindView(R.id.iv_ai_pic_share)
    ImageView iv_ai_pic_share;


    @BindView(R.id.banner_ai_share)
    Banner banner_ai_share;

    @BindView(R.id.circle_indicator)
    CircleIndicator circle_indicator;

    private Intent intentReportTease;

    /**
     * Current result image; after a crop it holds the full-size cropped bitmap instead of the
     * downsampled original.
     */
    Bitmap bitmapAfter;
    private byte[] bitmapAfterBytes;

    /**
     * Index 0 is the poster rendered from rl_ai_pic_share and index 1 the one from rl_view_bitmap.
     * sharePosition and the adapter's position check both depend on this order.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();


    @Override
    protected void initView() {
        updateAiGenerateImagePresenter = new UpdateAiGenerateImagePresenter(this);

        afterAiPath = getIntent().getStringExtra("afterAiPath");
        imageUrlOss = getIntent().getStringExtra("imageUrlOss");
        filePath = getIntent().getStringExtra("filePath");
        aiGenerateImageJsonStr = getIntent().getStringExtra("aiGenerateImageJsonStr");
        mAiGenerateImageResponseBean = new Gson().fromJson(aiGenerateImageJsonStr, AiGenerateImageResponseBean.class);

        // Integer.parseInt throws NumberFormatException if either extra is missing or not numeric.
        imageWidth = Integer.parseInt(getIntent().getStringExtra("imageWidth"));
        imageHeight = Integer.parseInt(getIntent().getStringExtra("imageHeight"));
        Log.d("AiCreativityPicBean", "imageWidth = " + imageWidth + " , imageHeight = " + imageHeight);

        rl_view_bitmap = findViewById(R.id.rl_view_bitmap);



        tv_report.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_report.getPaint().setAntiAlias(true);

        tv_tease_question.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_tease_question.getPaint().setAntiAlias(true);


        ViewGroup.LayoutParams layoutParams = bv_before_after.getLayoutParams();
        // The comparison view takes 85% of the screen width and keeps the image ratio, for example
        // 1080 px wide and a 512x768 image give 918 x (918*768/512) = 918 x 1377.
        layoutParams.width = (int) (Common.getScreenWidth(BeforeAfterPicActivity.this) * 0.85);
        layoutParams.height = layoutParams.width * imageHeight / imageWidth;
        Log.d("AiCreativityPicBean", "layoutParams.width = " + layoutParams.width + " , layoutParams.height = " + layoutParams.height);
        bv_before_after.setLayoutParams(layoutParams);

        // The decode target is half the screen width at the image ratio, for example 540 x 810 for
        // the values above; compressImageSize picks a power-of-two reduction no smaller than this.
        int halfScreenWidth = ScreenSizeUtils.getInstance(this).getScreenWidth() / 2;
        int halfScreenHeight = imageHeight * halfScreenWidth / imageWidth;

        Bitmap beforeBitmap = compressImageSize(filePath, halfScreenWidth, halfScreenHeight);
        BitmapDrawable leftBitmapDrawable = new BitmapDrawable(beforeBitmap);
        bv_before_after.setDrawableLeft(leftBitmapDrawable);

        bitmapAfter = compressImageSize(afterAiPath, halfScreenWidth, halfScreenHeight);
        BitmapDrawable rightBitmapDrawable = new BitmapDrawable(bitmapAfter);
        bv_before_after.setDrawableRight(rightBitmapDrawable);


        ViewGroup.LayoutParams layoutParamsBanner = banner_ai_share.getLayoutParams();
        // The banner is 57% of the screen width with a 1.34 height ratio, for example 1080 gives
        // 615 wide and (int)(615*1.34) = 824 high.
        layoutParamsBanner.width = (int) (Common.getScreenWidth(BeforeAfterPicActivity.this) * 0.57);
        layoutParamsBanner.height = (int) (layoutParamsBanner.width * 1.34);
        banner_ai_share.setLayoutParams(layoutParamsBanner);

        Drawable windowBackground = getWindow().getDecorView().getBackground();

        // The blur samples rl_bg_blur, fills transparent areas with the window background and uses
        // radius 3.
        blurView.setupWith(rl_bg_blur, new RenderScriptBlur(this))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(3f);

        iv_bg_ai_view.setImageBitmap(bitmapAfter);

        ViewGroup.LayoutParams layoutParams2 = iv_center_ai_pic.getLayoutParams();
        // Keeps the width set in the layout and derives only the height from the image ratio.
        layoutParams2.height = layoutParams2.width * imageHeight / imageWidth;
        iv_center_ai_pic.setLayoutParams(layoutParams2);

        iv_center_ai_pic.setImageBitmap(bitmapAfter);

        // While initView runs these views have not been laid out yet, so layoutView forces a size
        // first; otherwise getWidth would return 0 and Bitmap.createBitmap would throw.
        layoutView(rl_view_bitmap);
        Bitmap bitmapBg = loadBitmapFromView(rl_view_bitmap);

        ViewGroup.LayoutParams layoutParams3 = iv_ai_pic_share.getLayoutParams();
        layoutParams3.height = layoutParams3.width * imageHeight / imageWidth;
        iv_ai_pic_share.setLayoutParams(layoutParams3);

        iv_ai_pic_share.setImageBitmap(bitmapAfter);

        layoutView(rl_ai_pic_share);
        Bitmap bitmap = loadBitmapFromView(rl_ai_pic_share);

        // Cleared before adding so the list holds exactly the two posters in index order.
        bitmapList.clear();
        bitmapList.add(bitmap);
        bitmapList.add(bitmapBg);

        banner_ai_share.setAdapter(new BannerImageAdapter<Bitmap>(bitmapList) {
            private ImageView.ScaleType defaultScaleType;

            @Override
            public void onBindView(BannerImageHolder holder, Bitmap data, int position, int size) {
                //图片加载自己实现
                if (defaultScaleType == null) {
                    defaultScaleType = holder.imageView.getScaleType();
                }
                if (position == 0) {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    holder.imageView.setScaleType(defaultScaleType);
                }
                holder.imageView.setImageBitmap(data);
            }
        });
        // The false argument keeps the indicator where the layout places it instead of adding it
        // to the banner.
        banner_ai_share.setIndicator(circle_indicator, false);
        banner_ai_share.setIndicatorSelectedColor(Color.parseColor("#FF848484"));
        banner_ai_share.setIndicatorNormalColor(Color.parseColor("#FFC9C9C9"));

        // Automatic paging is turned off so the page stays on the poster the user picked for
        // sharing.
        banner_ai_share.isAutoLoop(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_before_after_pic;
    }

    @Override
    protected void initEvent() {
        banner_ai_share.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so tv_ai_share shares the poster that is on screen.
                sharePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_cut, R.id.tv_save_pic, R.id.tv_draw_new_one, R.id.iv_close_share,
            R.id.tv_painting_mount, R.id.tv_ai_share, R.id.tv_share_bottom, R.id.tv_report, R.id.rl_share,
            2131298024, 2131299171
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_share:
            // Tapping either the close button or the overlay itself hides the share panel.
            case R.id.rl_share:
                rl_share.setVisibility(View.GONE);
                break;
            case R.id.tv_ai_share:
                // Shares the poster matching the selected banner page.
                shareImg(bitmapList.get(sharePosition));
                break;
            case R.id.tv_report:
                intentReportTease = new Intent(BeforeAfterPicActivity.this, AiReportActivity.class);
                startActivity(intentReportTease);
                break;
            case R.id.tv_share_bottom:
                rl_share.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save_pic:
                // Saves whatever bitmapAfter currently holds, which is the cropped image once a
                // crop has returned.
                if (this.bitmapAfter == null) {
                    return;
                }
                Common.saveImageToGallery2(this, this.bitmapAfter);
                break;
            case R.id.tv_draw_new_one:
                finish();
                break;
            case R.id.tv_cut:
                Intent intentCut = new Intent(BeforeAfterPicActivity.this, CutImageMoreSizeActivity.class);
                intentCut.putExtra("imageurl", afterAiPath);
                // Request code 530 is the one onActivityResult checks to accept the crop.
                startActivityForResult(intentCut, 530);
                break;
            case R.id.tv_painting_mount:
                // iv_cut_ai_pic becomes visible only after a crop returns, so this tells a cropped
                // image, which must be uploaded and the record updated, from an uncropped one that
                // can go straight to mounting.
                if (iv_cut_ai_pic.getVisibility() == View.VISIBLE) {
                    // The wait dialog is built once and reused. It cannot be dismissed by an
                    // outside tap and is closed in the presenter callbacks.
                    if (mWaitDialog == null) {
                        mWaitDialog = new WaitDialog.Builder(this)
                                .setMessage("正在更新AI图片数据...")
                                .create();
                    }
                    if (!mWaitDialog.isShowing()) {
                        mWaitDialog.setCanceledOnTouchOutside(false);
                        mWaitDialog.show();
                    }
                    uploadFile();
                } else {
                    // The uncropped path passes the intent's OSS URL and bitmapAfter's dimensions,
                    // which here are the downsampled decode size rather than the file's size.
                    Intent intent = new Intent(this, PaintingMountNativeActivity.class);
                    intent.putExtra("aiImageUrl", imageUrlOss);
                    intent.putExtra("aiImageWidth", bitmapAfter.getWidth());
                    intent.putExtra("aiImageHeight", bitmapAfter.getHeight());
                    intent.putExtra("aiGenerateImageJsonStr", aiGenerateImageJsonStr);
                    startActivity(intent);
                }
                break;
            default:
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... imageUrls) {
            return loadImageFromNetwork(imageUrls[0], "beforeImageWYCN.jpg");
        }

        protected void onPostExecute(Drawable drawable) {
            bv_before_after.setDrawableLeft(drawable);
        }
    }

    private class DownloadImageTaskAfter extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... imageUrls) {
            return loadImageFromNetwork(imageUrls[0], "afterImageWYCN.jpg");
        }

        protected void onPostExecute(Drawable drawable) {
            bv_before_after.setDrawableRight(drawable);
        }
    }

    /**
     * Opens the URL stream and decodes it into a Drawable named after path. An IOException is
     * logged and null is returned.
     */
    private Drawable loadImageFromNetwork(String url, String path) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(url).openStream(), path);
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return drawable;
    }

    /**
     * Created during field initialisation, so its messages are handled on the activity's main
     * thread; message 4 is posted by the upload callback and message 1 after a successful update.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // AI图片更新成功后跳转装裱页
                case 1:
                    Intent intent = new Intent(BeforeAfterPicActivity.this, PaintingMountNativeActivity.class);
                    // Uses the image URL from the server response, which
                    // updateAiGenerateImageSuccess merged into mAiGenerateImageResponseBean.
                    intent.putExtra("aiImageUrl", mAiGenerateImageResponseBean.getImageUrl());
                    intent.putExtra("aiImageWidth", bitmapAfter.getWidth());
                    intent.putExtra("aiImageHeight", bitmapAfter.getHeight());
                    intent.putExtra("aiGenerateImageJsonStr", aiGenerateImageJsonStr);
                    startActivity(intent);
                    break;
                case 4:
                    Log.d("afterAiOssUrl", "上传到oss的图片，返回url为：" + imageUrlOss);
                    // The update body carries the new OSS URL together with the style id and
                    // record id of the record parsed from the intent.
                    AiGenerateImageUpdateBean aiGenerateImageUpdateBean = new AiGenerateImageUpdateBean();
                    aiGenerateImageUpdateBean.setImageUrl(imageUrlOss);
                    aiGenerateImageUpdateBean.setAiStyleId(mAiGenerateImageResponseBean.getAiStyleId());
                    aiGenerateImageUpdateBean.setId(mAiGenerateImageResponseBean.getId());
                    String aiGenerateImageJsonStrGo = new Gson().toJson(aiGenerateImageUpdateBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), aiGenerateImageJsonStrGo);
                    updateAiGenerateImagePresenter.updateAiGenerateImage(body);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void updateAiGenerateImageSuccess(AiGenerateImageResponseBean aiGenerateImageResponseBean) {
        // The dialog is dismissed before the checks so it closes even when the response cannot be
        // used.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // A null response or an empty image URL ends here without opening the mounting screen.
        if (aiGenerateImageResponseBean == null) {
            return;
        }
        if (StringUtils.isEmpty(aiGenerateImageResponseBean.getImageUrl())) {
            return;
        }
        // Only the URL and update time are merged; the other fields keep their values from the
        // intent JSON, and the merged record is serialised again for the mounting screen.
        mAiGenerateImageResponseBean.setImageUrl(aiGenerateImageResponseBean.getImageUrl());
        mAiGenerateImageResponseBean.setUpdateTime(aiGenerateImageResponseBean.getUpdateTime());

        aiGenerateImageJsonStr = new Gson().toJson(mAiGenerateImageResponseBean);
        Log.d("aiGenerateImageJsonStr", "aiGenerateImageJsonStr = " + aiGenerateImageJsonStr);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void updateAiGenerateImageFail(String msg) {
        // The toast appears only when the wait dialog was showing at the time.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
            showToast(msg);
        }
    }

    private Bitmap compressImageSize(String filePath, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 通过这个属性可以不去decode图片本身
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call reads only outWidth and outHeight.
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        final int srcHeight = options.outHeight;
        final int srcWidth = options.outWidth;
        // Worked example: a 3000x4000 source and a 540x720 target give halves of 1500 and 2000.
        // Sample size 1 passes (2000>=720, 1500>=540) and becomes 2, then 2 passes (1000, 750) and
        // becomes 4, then 4 fails (500<720). The result is 4, decoding at 750x1000, the largest
        // power of two that keeps both sides at or above the target.
        if (srcHeight > height || srcWidth > width) {
            final int heightBy2 = srcHeight / 2;
            final int widthBy2 = srcWidth / 2;

            // 计算压缩比例，如果压缩比例（inSampleSize）为4
            // 那么压缩后图片的大小就是原图的1/4
            while ((heightBy2 / inSampleSize) >= height
                    && (widthBy2 / inSampleSize) >= width) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * The bitmap is inserted into the media store and the returned content URI is sent through a
     * chooser. The timestamp makes each inserted title distinct.
     */
    private void shareImg(Bitmap shareBitmap) {
        // 创建分享的Intent
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                getContentResolver(), shareBitmap, "AI创意生图" + System.currentTimeMillis(), null));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        //弹出分享的选择框
        startActivity(Intent.createChooser(intent, "分享"));
    }


    private Bitmap mergeBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        Bitmap bitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), bitmap1.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap1, new Matrix(), null);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        return bitmap;
    }

    private void layoutView(View contentView) {
        // The first layout uses the screen size. The measure then allows up to the screen width
        // and a large height cap, and the final layout applies the measured size so the view gets
        // its wrap-content size.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）
        //指定固定大小
        contentView.layout(0, 0, width, height);
        //让控件重新按照指定的大小重新布局
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    // 输出Bitmap
    private Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();     //注意相当于scrollView的话，这个不适合

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result of the crop request started with code 530.
        if (resultCode == Activity.RESULT_OK && requestCode == 530) {
            if (data == null) {
                return;
            }
            afterAiPathCut = data.getStringExtra("cutimagepath");

            // Decoded at full size with no sampling, and this replaces bitmapAfter for saving and
            // mounting.
            bitmapAfter = BitmapFactory.decodeFile(afterAiPathCut);
            int afterWidth = bitmapAfter.getWidth();
            int afterHeight = bitmapAfter.getHeight();
            int newImageHeight, newImageWidth;
            // The display ratio follows orientation only: square gives 1:1, wider gives 4:3 and
            // taller gives 3:4. For example, at 1080 px the width is 918 and a landscape crop is
            // 918*600/800 = 688 px high.
            if (afterWidth == afterHeight) {
                newImageHeight = 512;
                newImageWidth = 512;
            } else if (afterWidth > afterHeight) {
                newImageHeight = 600;
                newImageWidth = 800;
            } else {
                newImageHeight = 800;
                newImageWidth = 600;
            }
            ViewGroup.LayoutParams layoutParams2 = iv_cut_ai_pic.getLayoutParams();
            layoutParams2.width = (int) (Common.getScreenWidth(BeforeAfterPicActivity.this) * 0.85);
            layoutParams2.height = layoutParams2.width * newImageHeight / newImageWidth;
            iv_cut_ai_pic.setLayoutParams(layoutParams2);
            iv_cut_ai_pic.setImageBitmap(bitmapAfter);

            // Showing the cropped image and hiding the comparison also switches the mount button
            // to the upload path.
            iv_cut_ai_pic.setVisibility(View.VISIBLE);
            bv_before_after.setVisibility(View.GONE);
        }
    }

    private void uploadFile() {
        // Uploads the single cropped file under the aiGenerateImage/ prefix. The callback stores
        // the returned URL and posts message 4, which sends the update request on the main thread.
        OssService ossService = new OssService(BeforeAfterPicActivity.this, 1);
        ossService.initOSSClient();
        urls.clear();
        urls.add(afterAiPathCut);
        ossService.ossUploadSculptureSquare(urls, "aiGenerateImage/");

        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String result, String mode) {
                imageUrlOss = result;
                mHandler.sendEmptyMessage(4);
            }
        });

    }

}
