/*
 * Lets the user crop an image, passed as a file path in the "imageurl" extra, at a chosen aspect
 * ratio and returns the path of the cropped, compressed file to the caller. initView starts a
 * Luban compression of the input into the app's files/Crop directory. The CropImageView receives
 * the compressed file, or the original if compression fails, asynchronously. initView then fills a
 * horizontal list of ratio keys, and initEvent maps a tapped key to an aspect ratio. The check
 * button saves the current crop as a JPEG in the same directory, compresses it again and finishes
 * with RESULT_OK and the "cutimagepath" extra; the back button finishes without setting a result.
 * The remaining helpers shrink a bitmap or a file either by lowering JPEG quality or by halving
 * its dimensions.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.adapter.CutImageSizeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CutImageMoreSizeActivity extends  BaseActivity {
    @BindView(R.id.civ_more_size)
    CropImageView civ_more_size;

    @BindView(R.id.rv_size)
    RecyclerView rv_size;

    private String localImageUrl;

    /**
     * Crop size from the "cutWidth" and "cutHeight" extras, 0 when an extra is absent.
     */
    private int cutWidth;
    private int cutHeight;

    /**
     * Ratio keys shown in the list; initEvent turns "3" into 3:4, "1" into 1:1 and "4" into 4:3.
     */
    private List<String> sizeData = new ArrayList<>();
    private CutImageSizeAdapter cutImageSizeAdapter;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_cut_image_more_size;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Compression runs in the background and the cropper is only filled in its callback, so
        // the cropper can still be empty after initView returns.
        imageCompress(getIntent().getStringExtra("imageurl"));

        cutWidth = getIntent().getIntExtra("cutWidth",0);
        cutHeight = getIntent().getIntExtra("cutHeight",0);

        // The default ratio 3:4 matches the first key "3", so the starting crop agrees with the
        // first list item.
        civ_more_size.setAspectRatio(3,4);

        // Clearing first keeps the keys from being added twice if initView runs again.
        sizeData.clear();
        sizeData.add("3");
        sizeData.add("1");
        sizeData.add("4");

        cutImageSizeAdapter = new CutImageSizeAdapter(sizeData);
        rv_size.setAdapter(cutImageSizeAdapter);
        rv_size.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

    }

    @Override
    protected void initEvent() {
        rv_size.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keys "16" and "9" also map to ratios, although initView only adds "3", "1" and
                // "4"; a key with no case leaves the current ratio unchanged.
                switch (cutImageSizeAdapter.getItem(position)){
                    case "3":
                        civ_more_size.setAspectRatio(3,4);
                        break;
                    case "1":
                        civ_more_size.setAspectRatio(1,1);
                        break;
                    case "4":
                        civ_more_size.setAspectRatio(4,3);
                        break;
                    case "16":
                        civ_more_size.setAspectRatio(16,9);
                        break;
                    case "9":
                        civ_more_size.setAspectRatio(9,16);
                        break;

                }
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


    @OnClick({R.id.iv_check_finish,R.id.iv_back})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check_finish:{
                // Nothing is saved while the cropper has no image to crop, for example before the
                // first compression has delivered one.
                if(civ_more_size.getCroppedImage()==null){
                    return;
                }

                // The name is the current time in milliseconds, so each save writes a new
                // <filesDir>/Crop/<millis>.jpg rather than overwriting an earlier crop.
                String filepath = getPath() +"/"+ Common.currentTimeMillis() + ".jpg";

                BitmapFactory.Options options = new BitmapFactory.Options();

                // Each getCroppedImage call crops again; the copy spans the full width and height
                // of the crop with no matrix, so the saved pixels match what the user framed.
                Bitmap bitmap = Bitmap.createBitmap(civ_more_size.getCroppedImage(),0,0,civ_more_size.getCroppedImage().getWidth(),civ_more_size.getCroppedImage().getHeight(), null, true);
                Log.d("colinimagewh: ","保存文件大小"+bitmap.getByteCount()+" byte");
                Common.saveBitmap(bitmap, filepath);

                // ignoreBy(100) leaves files of 100 KB or less uncompressed, and the filter
                // accepts every path, so each saved crop is offered to Luban; output lands in the
                // same Crop directory.
                Luban.with(CutImageMoreSizeActivity.this).load(filepath).ignoreBy(100).setTargetDir(getPath()).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        boolean flag = true;
                        return flag;
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("Cutpath: ","file = "+file.getPath());
                        Log.d("Cutpath: ","file.size = "+file.length());
                        options.inJustDecodeBounds = true;
                        Log.e("colinimagewh: ",options.outHeight + "----" + options.outWidth);
                        Intent intent = new Intent();
                        intent.putExtra("cutimagepath",file.getPath());
                        CutImageMoreSizeActivity.this.setResult(RESULT_OK,intent);
                        CutImageMoreSizeActivity.this.finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
                break;
            }
            default:
                break;

        }
    }


    /**
     * Compresses into the Crop directory and hands the output to the cropper, which loads it
     * asynchronously. On error the original file is handed over instead.
     */
    private void imageCompress(String originalPath){
        // Same settings as the save path: images of 100 KB or less are passed through unchanged
        // and every path passes the filter.
        Luban.with(CutImageMoreSizeActivity.this).load(originalPath).ignoreBy(100).setTargetDir(getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                boolean flag = true;
                return flag;
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后调用，返回压缩后的图片文件
                civ_more_size.setImageUriAsync(Uri.fromFile(file));
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
                civ_more_size.setImageUriAsync(Uri.fromFile(new File(originalPath)));
            }
        }).launch();
    }


    /**
     * Returns <filesDir>/Crop and creates it on first use; both the compressed input and the saved
     * crops go here.
     */
    private String getPath() {
        File path = new File(getFilesDir(), "/Crop");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getPath();
    }


    /**
     * Glide 加载图片
     *
     * @param url 图片链接
     */
    public void glideImage(String url) {
        if (url == null) {
            return;
        }
        // The placeholder and error drawables and fitCenter are set on the request, but the result
        // reaches the cropper only through the target below.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.box_shape_threepovilion).error(R.drawable.box_shape_threepovilion).fitCenter();
        // Loading through the application context means the request is not tied to this activity's
        // lifecycle.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The loaded bitmap is turned into a Uri by Common.bitmapToUri, because
                        // the cropper takes a Uri rather than a Bitmap.
                        civ_more_size.setImageUriAsync(Common.bitmapToUri(CutImageMoreSizeActivity.this,bitmap));
                    }
                });
    }

    /**
     * Encodes at quality 100, then re-encodes at 90, 80 and so on until the size in whole KB is at
     * most 100, and decodes the last encoding into a new Bitmap. Because of integer division,
     * 103,423 bytes (101 KB minus one byte) already passes the check. For example, 300 KB at
     * quality 100 and 90 KB at quality 90 ends after one pass, and the output is decoded from the
     * quality-90 bytes.
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        while ( baos.toByteArray().length / 1024>100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return    bitmap;
    }

    /**
     * Shrinks the file in place until its JPEG encoding fits in target bytes. The first pass
     * halves both sides, for example 4000x3000 to 2000x1500. Each further pass halves again, for
     * at most 11 more passes, all at quality 100. Files already within target are left untouched.
     */
    public void compressBmpFileToTargetSize(File file, long target) {
        if (file.length() > target) {
            // Passing options to decodeFile fills outWidth and outHeight with the source size used
            // for the first halving.
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int scale = 2;
            int width = options.outWidth / scale;
            int height = options.outHeight / scale;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int qulity = 100;
            // The result must be reassigned because generateScaledBmp recycles the bitmap it is
            // given; the next pass scales from this already halved bitmap.
            bitmap = generateScaledBmp(bitmap, width, height, baos, qulity);
            int i = 0;
            while (baos.size() > target && i <= 10) {
                width = width / 2;
                height = height / 2;
                // generateScaledBmp appends to baos, so it is emptied first; without this,
                // baos.size() would count every earlier encoding.
                baos.reset();
                bitmap = generateScaledBmp(bitmap, width, height, baos, qulity);
                i++;
            }

            try {
                // Overwrites the original file with the last encoding; a write error is only
                // printed, and the file may then be partly written.
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stretches the whole source into a new width x height ARGB_8888 bitmap, recycles the source
     * and appends the JPEG encoding at the given quality to baos. The caller must not use the
     * source bitmap after this call.
     */
    private Bitmap generateScaledBmp(Bitmap bitmap, int width, int height, ByteArrayOutputStream baos, int qulity) {
        Bitmap targetBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//创建目标文件bitmap
        Canvas canvas = new Canvas(targetBmp);//创建画布，画布大小是targetBmp这么大
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, targetBmp.getWidth(), targetBmp.getHeight()),null);//将bitmap中的像素画到画布上,画布上的像素将会填充满改画布,targetBrp的大小也相应放大或缩小
        if (!bitmap.isRecycled())
            bitmap.recycle();
        targetBmp.compress(Bitmap.CompressFormat.JPEG, qulity, baos);//把图片数据压缩到baos中
        return targetBmp;
    }



}
