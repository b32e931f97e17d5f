/*
 * Lets the user pick one gallery image, crop it, choose an artist style from a server list, and
 * send the cropped image with the style's prompts to an image generation HTTP endpoint. The
 * returned base64 image is decoded, saved under the app files directory, uploaded to OSS, recorded
 * through a presenter, and then shown in BeforeAfterPicActivity. Control moves through mHandler
 * message codes in a fixed chain: 6 starts, createAiPic posts 1 or 2, then 1 leads to 3 (upload),
 * 3 to 4 (record), and the record success to 5 (preview). Background threads and callbacks hand
 * data forward through shared fields such as afterImage, afterAiPath and imageUrlOss. The daily
 * quota is fetched on every resume and gates the start button.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.FileInfoUtils;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.ArtistStyleAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AiCreativityPicBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiCreativityPicBeanResponse;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateStyleContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.TodayLimitQuantityContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AiGenerateImagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AiGenerateStylePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.TodayLimitQuantityPresenter;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soundcloud.android.crop.Crop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the view for three presenters (style list, generated image record, daily quota); their
 * success and fail callbacks below fill the fields that viewClick and mHandler read.
 */
public class AiCreativityImageActivity extends BaseActivity implements AiGenerateStyleContract.View, AiGenerateImageContract.View, TodayLimitQuantityContract.View {

    @BindView(R.id.iv_add_ai_pic)
    ImageView iv_add_ai_pic;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    @BindView(R.id.rl_waiting)
    RelativeLayout rl_waiting;
    @BindView(R.id.iv_ai)
    ImageView iv_ai;
    @BindView(R.id.tv_waiting_msg)
    TextView tv_waiting_msg;
    @BindView(R.id.rrl_reload)
    RoundRelativeLayout rrl_reload;
    @BindView(R.id.rl_masking)
    RelativeLayout rl_masking;
    @BindView(R.id.tv_title)
    TextView tv_title;

    //大师风格相关的
    private AiGenerateStylePresenter aiGenerateStylePresenter;
    private ArtistStyleAdapter styleAdapter;
    /**
     * Index of the highlighted style; 0 matches the item that getAiGenerateStyleSuccess marks
     * selected.
     */
    private int selectPosition = 0;

    //生图相关的
    private String filePath = "";//原图片路径
    /**
     * Empty until a crop result arrives, so the start check treats an empty width as "no image
     * yet"; createAiPic parses these strings and only compares them to pick an orientation.
     */
    private String imageWidth = "";//画面上的裁剪的图片 宽度
    private String imageHeight = "";//画面上的裁剪的图片  高度
    /**
     * Base64 of the cropped file, sent as the ControlNet input image.
     */
    private String base64Str = "";//原图片的值
    /**
     * Written in the network callback and read by the worker thread in case 1; case 6 resets it so
     * an earlier result cannot be reused.
     */
    private String afterImage = "";//生成图片的base64值
    private String promptSrt = "";//大师风格提示词
    private String reversePromptWord = "";//大师风格反向提示词
    /**
     * Sent with the OSS url in the case 4 record request.
     */
    private Long aiStyleId = 0L;//选中的大师风格id
    private String afterAiPath = "";//生成的图片地址
    private String imageUrlOss;//生成的图片上传到oss的url地址
    /**
     * Serialized record response, forwarded to the preview screen.
     */
    private String aiGenerateImageJsonStr = "";

    private AiGenerateImagePresenter aiGenerateImagePresenter;
    /**
     * Replaced on every response, and set to null when the body fails to parse.
     */
    private AiCreativityPicBeanResponse aiCreativityPicBeanResponse = new AiCreativityPicBeanResponse();//开始生成图片后ai返回实体类
    private DefaultDialog defaultDialog;
    private Bitmap bitmapAfter;

    private TodayLimitQuantityPresenter todayLimitQuantityPresenter;
    /**
     * Replaced by each successful quota fetch; viewClick reads it to allow or refuse a start.
     */
    private TodayLimitQuantityBean mTodayLimitQuantityBean = new TodayLimitQuantityBean();

    /**
     * Built on the activity's thread, so handleMessage runs on the main thread; worker threads and
     * network callbacks post codes here instead of touching views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The response carried an image; decoding the base64 and writing the JPEG run on a
                // new thread to keep the main thread free, then code 3 follows after 1 s on
                // success or code 2 on a failed decode.
                case 1:
                    tv_waiting_msg.setText("绘画完成！下载作品中…");

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils.isEmpty(afterImage)) {
                                bitmapAfter = Common.getBitmap(afterImage);
                                if (bitmapAfter != null) {
                                    // The millisecond timestamp gives each generation its own file
                                    // in the internal files directory.
                                    afterAiPath = getFilesDir() + "/ArtvrTwoAi_" + System.currentTimeMillis() + ".jpg";
                                    Common.saveBitmap(bitmapAfter, afterAiPath);

                                    // onDestroy nulls mHandler, so the thread copies it to a local
                                    // and checks it before posting.
                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        handler.sendEmptyMessageDelayed(3, 1000);
                                    }
                                } else {

                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        handler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }
                    }).start();
                    //生成完成后调用自己的插入图片接口

                    break;
                // Reached from a failed decode, a network failure or an unusable response; the
                // waiting overlay stays visible under the reload panel.
                case 2://请求图片失败处理
                    rrl_reload.setVisibility(View.VISIBLE);
                    showToast("绘画失败！请重试");
                    break;
                case 3:
                    uploadFile();
                    break;
                // The upload callback stored imageUrlOss; this builds a JSON body of imageUrl and
                // aiStyleId and asks the presenter to record it, whose success posts code 5.
                case 4:
                    Log.d("afterAiOssUrl", "上传到oss的图片，返回url为：" + imageUrlOss);
                    AiGenerateImageBean aiGenerateImageBean = new AiGenerateImageBean();
                    aiGenerateImageBean.setImageUrl(imageUrlOss);
                    aiGenerateImageBean.setAiStyleId(aiStyleId);
                    Gson gson1 = new Gson();
                    String jsonStr = gson1.toJson(aiGenerateImageBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

                    aiGenerateImagePresenter.insertAiGenerateImage(body);
                    break;
                // Both the local generated file and the original crop path and size go to the
                // preview; hiding the overlays means returning here shows the editor again.
                case 5://跳转到预览页面
                    Intent intent = new Intent(AiCreativityImageActivity.this, BeforeAfterPicActivity.class);
                    intent.putExtra("afterAiPath", afterAiPath);
                    intent.putExtra("imageUrlOss", imageUrlOss);
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("imageWidth", imageWidth);
                    intent.putExtra("imageHeight", imageHeight);
                    intent.putExtra("aiGenerateImageJsonStr", aiGenerateImageJsonStr);
                    startActivity(intent);

                    rl_waiting.setVisibility(View.GONE);
                    rrl_reload.setVisibility(View.GONE);
                    break;
                case 6:
                    // Without a chosen file the start is silently ignored.
                    if (filePath == null || filePath.isEmpty()) {
                        return;
                    }

                    tv_waiting_msg.setText("正在为您绘画！即将呈现...");
                    int random = new Random().nextInt(5);

                    rl_waiting.setVisibility(View.VISIBLE);

                    // Clearing the previous result before the request ensures case 1 only decodes
                    // the new response.
                    afterImage = null;
                    bitmapAfter = null;

                    createAiPic();
                    break;

                // Sent from viewClick when the quota bean shows nothing left or generation is
                // disabled.
                case 7:
                    showDialog("今日AI生图次数已用尽！");
                    break;
            }
        }
    };

    @Override
    protected void initView() {

        // Each presenter receives this activity as its view, so their results arrive in the
        // callbacks below.
        aiGenerateStylePresenter = new AiGenerateStylePresenter(this);
        aiGenerateImagePresenter = new AiGenerateImagePresenter(this);
        todayLimitQuantityPresenter = new TodayLimitQuantityPresenter(this);

        // Starts with no data; getAiGenerateStyleSuccess supplies the list.
        styleAdapter = new ArtistStyleAdapter(null);
        rv_style.setAdapter(styleAdapter);

        //horizontal是设置网格布局的方向为水平滚动,默认为vertical
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        rv_style.setLayoutManager(staggeredGridLayoutManager);

        // Animated image for the waiting overlay, with a static icon while loading or on error.
        GlideApp
                .with(this)
                .load(R.mipmap.gif_ai_creativity)
                .placeholder(R.mipmap.icon_ai_creativity)
                .error(R.mipmap.icon_ai_creativity)
                .into(iv_ai);
    }

    @Override
    protected void initData() {
        // Only the style list is loaded here; the quota is refreshed in onResume.
        aiGenerateStylePresenter.getAiGenerateStyle();
    }

    @Override
    protected void initEvent() {
        // Copies the tapped style's id and prompts, clears the old highlight, sets the new one and
        // rebinds just those two rows; tapping the selected item clears and resets the same row,
        // so it stays selected.
        rv_style.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                aiStyleId = styleAdapter.getItem(position).getId();
                promptSrt = styleAdapter.getItem(position).getEnDescription();
                reversePromptWord = styleAdapter.getItem(position).getReversePromptWord();

                styleAdapter.getItem(selectPosition).setSelect(false);
                styleAdapter.getItem(position).setSelect(true);

                styleAdapter.notifyItemChanged(selectPosition);
                styleAdapter.notifyItemChanged(position);

                selectPosition = position;
            }
        });
    }

    /**
     * Clicks on the listed views arrive here and the switch dispatches by R.id constants.
     */
    @OnClick({2131297153, 2131297984, 2131297132, 2131297131, 2131298026, 2131298049, 2131299082, 2131297187})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Checks run in order: login, a cropped image, a chosen style, then remaining quota
            // and the enabled flag; only when all pass does code 6 start generation.
            case R.id.rl_start_drawing:
                if (!isLogin()) {
                    return;
                }
                if (StringUtils.isEmpty(filePath) || StringUtils.isEmpty(imageWidth)) {
                    Toast.makeText(AiCreativityImageActivity.this, "请先上传您想要修改的图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (promptSrt == null || promptSrt.isEmpty()) {
                    Toast.makeText(AiCreativityImageActivity.this, "请选择大师风格", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mTodayLimitQuantityBean.getNumberRemaining() != null && mTodayLimitQuantityBean.getNumberRemaining() > 0 && mTodayLimitQuantityBean.getAiGenerateImageState()) {
                    mHandler.sendEmptyMessage(6);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            // Starts a fresh instance and finishes this one, dropping every field, chosen image
            // and style included.
            case R.id.tv_reload_activity:
                //重新加载该Activity
                Intent intentD = new Intent(AiCreativityImageActivity.this, AiCreativityImageActivity.class);
                startActivity(intentD);
                finish();
                break;
            // Only hides the panels; the chosen image and style remain, so starting again reuses
            // them.
            case R.id.iv_close_reload:
                rrl_reload.setVisibility(View.GONE);
                rl_waiting.setVisibility(View.GONE);
                break;

            case R.id.iv_add_ai_pic:
            case R.id.iv_add_ai_pic_tips:
                openAlbum();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (todayLimitQuantityPresenter != null) {
            todayLimitQuantityPresenter.getTodayLimitQuantity();
        }
    }

    /**
     * Keeps one dialog instance and only updates its title on later calls.
     */
    private void showDialog(String msg) {
        if (defaultDialog == null) {
            defaultDialog = new DefaultDialog(AiCreativityImageActivity.this, R.style.dialog, msg);
        } else {
            defaultDialog.setTitle(msg);
        }
        defaultDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored; request 824 is the gallery pick, 530 the crop screen, and
        // Crop.REQUEST_CROP the crop library's result.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 824:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is read, matching maxSelectNum(1) in openAlbum.
                    filePath =images.get(0).getRealPath() ;
                    Log.d("filePath", "filePath = " + filePath );


                    File fileImage = new File(filePath);
                    Log.d("filePath", "fileImage 的地址= " + fileImage.getPath() + "  fileImage exists = "+ fileImage.exists());

                    // A missing file ends the flow here with no message; otherwise the crop screen
                    // opens with request code 530.
                    if (fileImage.exists()) {
                        Intent intent = new Intent(this, CutImageMoreSizeActivity.class);
                        intent.putExtra("imageurl", filePath);
                        startActivityForResult(intent, 530);
                    }
                    break;

                case Crop.REQUEST_CROP:
                    if (data == null) return;
                    // 图片的截图路径
                    Uri croppedImagelUri = Crop.getOutput(data);

                    File file = new File(croppedImagelUri.getPath());
                    filePath = file.getPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    // When either side reaches 800, both sides are divided by the larger of the
                    // two factors plus one, e.g. 2000×1500 gives k=2, l=1 and becomes 666×500;
                    // with equal factors the else branch uses l, which is the same value.
                    int k = bitmapWidth / 800;
                    int l = bitmapHeight / 800;
                    if (k >= 1 || l >= 1) {
                        if (k > l) {
                            bitmapWidth = bitmapWidth / (k + 1);
                            bitmapHeight = bitmapHeight / (k + 1);
                        } else {
                            bitmapWidth = bitmapWidth / (l + 1);
                            bitmapHeight = bitmapHeight / (l + 1);
                        }
                    }

                    imageWidth = String.valueOf(bitmapWidth);
                    imageHeight = String.valueOf(bitmapHeight);

                    iv_add_ai_pic.setImageBitmap(bitmap);
                    rl_masking.setVisibility(View.GONE);

                    // The file itself, not the scaled size, is what gets encoded and sent.
                    base64Str = FileInfoUtils.imageToBase64(filePath);

                    break;
                case 530:
                    if (data == null) return;
                    // 图片的截图路径
                    filePath = data.getStringExtra("cutimagepath");

                    BitmapFactory.Options options = new BitmapFactory.Options();

                    bitmap = BitmapFactory.decodeFile(filePath, options);
                    int cutWidth = bitmap.getWidth();
                    int cutHeight = bitmap.getHeight();
                    File fileCut = new File(filePath);
                    Log.d("AiCreativityPicBean","ai界面的 cutWidth = "+cutWidth+" , cutHeight = "+cutHeight+"" +
                            "  裁剪完的图片大小:" + (bitmap.getByteCount() / 1024 / 1024) + "Mb" +
                            "   单位byte:"+bitmap.getByteCount()+
                            "  保存到本地的文件大小： "+fileCut.length());
                    // Same scaling as the crop branch, e.g. 700×1700 gives m=0, n=2 and becomes
                    // 233×566; below 800 on both sides nothing changes.
                    int m = cutWidth / 800;
                    int n = cutHeight / 800;
                    if (m >= 1 || n >= 1) {
                        if (m > n) {
                            cutWidth = cutWidth / (m + 1);
                            cutHeight = cutHeight / (m + 1);
                        } else {
                            cutWidth = cutWidth / (n + 1);
                            cutHeight = cutHeight / (n + 1);
                        }
                    }
                    Log.d("AiCreativityPicBean","ai界面的除以800后 cutWidth = "+cutWidth+" , cutHeight = "+cutHeight);

                    imageWidth = String.valueOf(cutWidth);
                    imageHeight = String.valueOf(cutHeight);

                    Log.d("AiCreativityPicBean","ai界面的 imageWidth = "+imageWidth+" , imageHeight = "+imageHeight);

                    iv_add_ai_pic.setImageBitmap(bitmap);
                    rl_masking.setVisibility(View.GONE);

                    base64Str = FileInfoUtils.imageToBase64(filePath);

                    break;
            }
        }
    }

    /**
     * Encodes at JPEG quality 80, then while the result exceeds 10 MB re-encodes at 90, 80, 70 and
     * so on, and decodes the final bytes back into a new Bitmap.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        int options = 90;
        // Integer division rounds down, so 10.9 MB counts as 10 and the loop needs at least 11 MB
        // to run.
        while (baos.toByteArray().length / 1024 / 1024 > 10) { // 循环判断如果压缩后图片是否大于10MB,大于继续压缩

            baos.reset();// 重置baos即让下一个ByteArrayOutputStream指向已存在的byteArrayOutputStream
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差 ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * 已知一个图片 需要得到压缩到指定大小的图片
     * 需要明确的大小主要是  reqWidth reqHight
     * 那么所有的算法都是为了得到options.inSampleSize 的值
     *
     * @param imagePath 本地图片路径
     */
    private Bitmap compressImageSize(String imagePath, int reqWidth, int reqHight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the first decode only fills outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int inSampleSize = 1;

        // Doubles inSampleSize while both halved sides still reach the target, e.g. 4000×3000 for
        // 1000×1000: halves 2000×1500 pass at 1, 1000×750 fail at 2, so the image decodes at
        // 2000×1500, each side staying at or above the request.
        if (outWidth > reqWidth || outHeight > reqHight) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            // 计算最大的inSampleSize值，是2的幂。
            // 保持宽高值 小于 标准值
            while ((halfHeight / inSampleSize) >= reqHight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // The second decode must load pixels, so the bounds-only flag is cleared.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        return bitmap;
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
    protected int setActivityLayoutID() {
        return R.layout.activity_ai_creativity_image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After this, every callback that checks mHandler for null stops posting.
        if (mHandler != null) {
            mHandler = null;
        }
    }

    @Override
    public void getAiGenerateStyleSuccess(List<ArtistStyleBean> artistStyleBeanList) {
        // Preselecting the first style lets the user start without tapping one; a null or empty
        // list leaves the prompt fields as they were.
        if (artistStyleBeanList != null && artistStyleBeanList.size() > 0) {
            artistStyleBeanList.get(0).setSelect(true);

            aiStyleId = artistStyleBeanList.get(0).getId();
            promptSrt = artistStyleBeanList.get(0).getEnDescription();
            reversePromptWord = artistStyleBeanList.get(0).getReversePromptWord();
        }
        styleAdapter.setNewData(artistStyleBeanList);
    }

    @Override
    public void getAiGenerateStyleFail(String msg) {
        showToast(msg);
    }

    /**
     * 从相册选择单张图片
     */
    private void openAlbum() {
        // Single-image gallery pick; the result returns to onActivityResult with request code 824.
        PictureSelector.create(AiCreativityImageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)// 最大图片选择数量 int
                .queryMaxFileSize(10)
                .isDragFrame(true)
                .isCompress(true)
                .compressQuality(100)
                .imageSpanCount(4)// 每行显示个数 int
                .isOriginalImageControl(false)
                .isWeChatStyle(true) // 是否开启微信图片选择风格
                .forResult(824);
    }

    /**
     * Reused by each upload; cleared first so it holds only the current file.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * 上传文件
     */
    private void uploadFile() {
        //上传生成的图片到oss
        OssService ossService2 = new OssService(AiCreativityImageActivity.this, 1);
        // The OSS client is initialized before the upload call uses it.
        ossService2.initOSSClient();

        urls.clear();
        urls.add(afterAiPath);
        // Uploads the saved file into the "aiGenerateImage/" folder.
        ossService2.ossUploadSculptureSquare(urls, "aiGenerateImage/");
        ossService2.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String url, String fileHash) {
                // Keeps the returned url for the record request and the preview, then posts code 4
                // to continue on the main thread.
                imageUrlOss = url;

                if (mHandler != null) {
                    mHandler.sendEmptyMessage(4);
                }
            }
        });
    }

    @Override
    public void insertAiGenerateImageSuccess(AiGenerateImageResponseBean aiGenerateImageResponseBean) {
        if (mHandler != null) {
            // Code 5 opens the preview, and the response is serialized into aiGenerateImageJsonStr
            // for that screen.
            mHandler.sendEmptyMessage(5);
            Gson gson1 = new Gson();
            aiGenerateImageJsonStr = gson1.toJson(aiGenerateImageResponseBean);
            Log.d("aiGenerateImageJsonStr", "aiGenerateImageJsonStr = "+aiGenerateImageJsonStr);
        }
    }

    @Override
    public void insertAiGenerateImageFail(String msg) {
        // Shows the server message and the reload panel so the user can restart.
        showToast(msg);
        rrl_reload.setVisibility(View.VISIBLE);
    }

    @Override
    public void getTodayLimitQuantitySuccess(TodayLimitQuantityBean todayLimitQuantityBean) {
        if (todayLimitQuantityBean != null) {
            // The title shows the remaining count, or 0 when it is null or not positive.
            mTodayLimitQuantityBean = todayLimitQuantityBean;
            if (todayLimitQuantityBean.getNumberRemaining() != null && todayLimitQuantityBean.getNumberRemaining() > 0) {
                tv_title.setText("剩余生成图片数 " + todayLimitQuantityBean.getNumberRemaining());
            } else {
                tv_title.setText("剩余生成图片数 " + 0);
            }
        }
    }

    /**
     * A failed fetch keeps whichever quota bean is already held.
     */
    @Override
    public void getTodayLimitQuantityFail(String msg) {

    }

    /**
     * 开始绘画
     */
    private void createAiPic() {
        // Output size depends only on orientation: square gives 512×512, wider gives 800×600,
        // taller gives 600×800, so a scaled 666×500 crop requests 800×600.
        AiCreativityPicBean aiCreativityPicBean = new AiCreativityPicBean();
        int width = Integer.parseInt(imageWidth);
        int height = Integer.parseInt(imageHeight);
        if (width == height) {
            aiCreativityPicBean.setWidth("512");
            aiCreativityPicBean.setHeight("512");
        } else if (width > height) {
            aiCreativityPicBean.setWidth("800");
            aiCreativityPicBean.setHeight("600");
        } else {
            aiCreativityPicBean.setWidth("600");
            aiCreativityPicBean.setHeight("800");
        }
        // Style prompt and negative prompt, with 26 steps and the DDIM sampler.
        aiCreativityPicBean.setPrompt(promptSrt);
        aiCreativityPicBean.setNegativePrompt(reversePromptWord);
        aiCreativityPicBean.setSteps(26);
        aiCreativityPicBean.setSampler("DDIM");
        AiCreativityPicBean.AlwaysonScriptsBean alwaysonScriptsBean = new AiCreativityPicBean.AlwaysonScriptsBean();
        AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean controlNetBean = new AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean();

        List<AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean> argsBeanList = new ArrayList<>();
        // One ControlNet unit using canny edges from base64Str, active over the whole schedule
        // (0.00 to 1.00) at weight 1.00, fitting the input inside the output size.
        AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean argsBean = new AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean();
        argsBean.setEnabled(true);
        argsBean.setModule("canny");
        argsBean.setModel("control_sd15_canny [fef5e48e]");
        argsBean.setImage(base64Str);
        argsBean.setResizeMode("Scale to Fit (Inner Fit)");
        argsBean.setLowvram(false);
        argsBean.setGuidanceStart(0.00);
        argsBean.setGuidanceEnd(1.00);
        argsBean.setControlMode(0);
        argsBean.setWeight(1.00);
        argsBeanList.add(argsBean);
        controlNetBean.setArgs(argsBeanList);
        alwaysonScriptsBean.setControlNet(controlNetBean);
        aiCreativityPicBean.setAlwaysonScripts(alwaysonScriptsBean);

        Gson gsonf = new Gson();

        String url = "http://img-ai.example:27860/sdapi/v1/txt2img";
        // The whole request bean is serialized to JSON and posted; both callbacks report back only
        // by posting codes to mHandler.
        String json = gsonf.toJson(aiCreativityPicBean);
        Log.d("AiCreativityPicBean", "传给绘画服务的参数：" + json + "----------");
        HttpUtils.doPost(url, json, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AiCreativityPicBean", e.toString() + "----------");

                // Any transport failure becomes code 2, which shows the reload panel.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                // The body can be read only once, so it is kept in a string for logging and
                // parsing.
                String body = response.body().string();
                Log.d("AiCreativityPicBean", body + "----------");

                // Malformed JSON leaves the response null, which the check below turns into code
                // 2.
                try {
                    aiCreativityPicBeanResponse = gsonf.fromJson(body, AiCreativityPicBeanResponse.class);
                } catch (JsonParseException e) {
                    aiCreativityPicBeanResponse = null;
                }

                Handler handler = mHandler;
                // A missing response or empty images string posts code 2; otherwise afterImage
                // holds the base64 image and code 1 starts decoding.
                if (aiCreativityPicBeanResponse == null || StringUtils.isEmpty(aiCreativityPicBeanResponse.getImages())) {
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    afterImage = aiCreativityPicBeanResponse.getImages();
                    Log.d("AiCreativityPicBean", "afterImage = " + afterImage + "----------");

                    if (handler != null) {
                        if (!StringUtils.isEmpty(afterImage)) {
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(2);
                            Log.d("AiCreativityPicBean", "返回图片URL为：" + afterImage + "----------");
                        }
                    }
                }
            }
        });
    }
}
