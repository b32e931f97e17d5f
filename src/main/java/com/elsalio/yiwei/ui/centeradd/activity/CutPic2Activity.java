/*
 * Loads a picture into a CropImageView so the user can crop and rotate it, then hands the saved
 * crop back to the caller. initView reads the intent extras, and initData sizes the view from the
 * requested width and height. For intType 0, initData downloads a remote image on a worker thread;
 * otherwise it compresses the given local path at once. Both routes end in imageCompress, which
 * sets localImageUrl and shows the image through glideImage. The worker thread passes the cached
 * file path back through mHandler with message code 291. Save writes the crop as a JPEG and
 * returns its path and size as the activity result.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.FileInfoUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CutPic2Activity extends BaseActivity implements View.OnClickListener {
    CropImageView    mIvpic2;
    String           localImageUrl;
    /**
     * 0 means "imageurl" is a remote path to download first; any other value means it is a local
     * file path.
     */
    private int      intType;
    /**
     * Requested size used only for the view's aspect; if it or height is 0, initData falls back to
     * fixed screen margins.
     */
    private int      width;
    private int      height;
    private Handler  mHandler;
    /**
     * When true, mCuttingSize must hold at least two entries, used as the x and y of the locked
     * aspect ratio.
     */
    boolean          isCustomTailoring;
    int[]            mCuttingSize;

    public CutPic2Activity() {
        // The Handler uses the looper of the thread that constructs the activity, so imageCompress
        // runs there rather than on the download thread; returning false also lets Handler's own
        // empty handleMessage run.
        this.mHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(final Message msg) {
                switch (msg.what) {
                    case 291:
                        CutPic2Activity.this.imageCompress((String)msg.obj);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        mIvpic2 = findViewById(R.id.iv_pic2);

        intType = getIntent().getIntExtra("intType", 0);
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        isCustomTailoring = getIntent().getBooleanExtra("isCustomTailoring", false);
        mCuttingSize = getIntent().getIntArrayExtra("CuttingSize");
        Log.e("devinitView: ", mIvpic2.getCropRect() + "------");
    }

    @Override
    protected void initData() {
        // Example with a 1080x1920 screen and dp2px(150)=450: both sides shrink to 630x1470.
        if (width == 0 || height == 0) {
            WidgetController.setViewSize(mIvpic2, Common.getScreenWidth(this) - dp2px(150), Common.getScreenHeight(this) - dp2px(150));
        } else {
            // Example with the same screen, width 1000 and height 3000: 1080*3=3240 exceeds 1920,
            // so the view becomes 490x1470; with width 1000 and height 500, 540 fits, so the view
            // becomes 1080 wide and (1080-450)*0.5=315 high.
            if ((int) (Common.getScreenWidth(this) * ((double) height / width)) > Common.getScreenHeight(this)) {
                WidgetController.setViewSize(mIvpic2, (int) ((Common.getScreenHeight(this) - dp2px(150)) * ((double) width / height)),
                        Common.getScreenHeight(this) - dp2px(150));
            } else {
                WidgetController.setViewSize(mIvpic2, Common.getScreenWidth(this), (int) ((Common.getScreenWidth(this) - dp2px(150)) * ((double) height / width)));
            }
        }
        if (intType == 0) {
            getOnlineImagePath(getIntent().getStringExtra("imageurl"));
            // Only the remote-image route shows the cancel button.
            findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        } else {
            imageCompress(getIntent().getStringExtra("imageurl"));
        }
        // The ratio is set after the asynchronous load has only been started, so it applies to
        // whatever image arrives later.
        if (isCustomTailoring) {
            mIvpic2.setAspectRatio(mCuttingSize[0], mCuttingSize[1]);
            mIvpic2.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_rotate).setOnClickListener(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_cutpic;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_reset:
                // Reloads the compressed source, dropping rotation and any applied crop; does
                // nothing while localImageUrl is still null.
                glideImage(true, localImageUrl);
                break;
            case R.id.tv_rotate:
                mIvpic2.rotateImage(90);
                break;
            case R.id.tv_save:
                // With no cropped bitmap the tap is ignored and the activity stays open.
                if (mIvpic2.getCroppedImage() == null) {
                    return;
                }
                // Saves go to a folder in app-private storage, created on first use.
                String imagepath = getFilesDir() + "/Artvr/";
                File file = new File(imagepath);
                if (!file.exists()) {
                    file.mkdirs();// 创建文件夹
                }
                // Naming by the current time in milliseconds gives each save a new file.
                imagepath = imagepath + Common.currentTimeMillis() + ".jpg";
                BitmapFactory.Options options = new BitmapFactory.Options();
                FileInfoUtils.saveBitmapFile(Bitmap.createBitmap(mIvpic2.getCroppedImage(), 0, 0, mIvpic2.getCroppedImage().getWidth(),
                        mIvpic2.getCroppedImage().getHeight(), null, true), imagepath);
                mIvpic2.setImageUriAsync(Common.bitmapToUri(this, mIvpic2.getCroppedImage()));
                // With inJustDecodeBounds only the header is read, so outWidth and outHeight
                // report the saved file's size without decoding pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagepath, options);
                Log.e("devimagewh: ", options.outHeight + "----" + options.outWidth);
                // The caller receives "cutimagepath", "height" and "width".
                Intent intent = new Intent();
                intent.putExtra("cutimagepath", imagepath);
                intent.putExtra("height", options.outHeight);
                intent.putExtra("width", options.outWidth);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_complete:
                //将cropImageView里的图片换为裁剪后的图片
                mIvpic2.setImageUriAsync(Common.bitmapToUri(this, mIvpic2.getCroppedImage()));
                break;
        }
    }


    /**
     * Luban writes the compressed copy into getPath(), skips files of 100 KB or less, and the
     * filter accepts every path. Both the success and the error callback set localImageUrl, so
     * reset has a source after either outcome.
     */
    private void imageCompress(String imageurl) {
        Luban.with(this).load(imageurl).ignoreBy(100).setTargetDir(getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return true;
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                localImageUrl = file.getPath();
                glideImage(true, localImageUrl);
            }

            // On failure the original file is shown instead.
            @Override
            public void onError(Throwable e) {
                localImageUrl = imageurl;
                glideImage(true, localImageUrl);
            }
        }).launch();
    }

    /**
     * Returns the Crop folder under the app files dir, creating it if absent; compressed copies
     * build up there.
     */
    private String getPath() {
        File filex = new File(getFilesDir(), "/Crop");
        if (!filex.exists()) {
            filex.mkdirs();// 创建文件夹
        }
        return filex.getPath();
    }

    /**
     * Inserts the bitmap into the shared MediaStore image collection under the title "Title" and
     * parses the returned string as a Uri.
     */
    public Uri bitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        String storeUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        Uri uri = Uri.parse(storeUrl);
        return uri;
    }

    public void glideImage(boolean islocalImage, String src) {
        if (src == null) {
            return;
        }
        if (!islocalImage) {
            if (!src.contains("aliyuncs.com/")) {
                src = "//images.cdn-host.example/" + src;
            }
            if (!src.contains("http")) {
                src = "https:" + src;
            }
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.box_shape_threepovilion);
        options.error(R.drawable.box_shape_threepovilion);
        options.fitCenter();
        // Glide is bound to the application context, so the request follows the app lifecycle
        // rather than this activity's. The loaded bitmap is turned into a Uri that the crop view
        // loads asynchronously.
        Glide.with(MyApplication.getContext()).asBitmap().load(src).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                mIvpic2.setImageUriAsync(Common.bitmapToUri(CutPic2Activity.this, bitmap));
            }
        });
    }


    /**
     * Applies the same URL normalisation as glideImage's remote branch. It runs on a new thread
     * because FutureTarget.get blocks until Glide has the source file in its disk cache.
     */
    public void getOnlineImagePath(String url) {

        final String finalUrl = url;
        new Thread(() -> {
            String src = finalUrl;
            if (!finalUrl.contains("aliyuncs.com/")) {
                src = "//images.cdn-host.example/" + finalUrl;
            }
            if (!src.contains("http")) {
                src = "https:" + src;
            }

            FutureTarget<File> future = Glide.with(CutPic2Activity.this).load(src).downloadOnly(500, 500);
            try {
                File cacheFile = future.get();
                String path = cacheFile.getAbsolutePath();
                // Sends the cache path with code 291 so that compression starts on the handler's
                // thread.
                Message message = new Message();
                message.obj = path;
                message.what = 291;
                mHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
