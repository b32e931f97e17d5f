/*
 * Lets the user pick one gallery image, crop it, choose an artist style from a horizontal list,
 * and get back an AI-drawn picture that follows the image's outlines. The gallery result (824)
 * opens the crop screen, and its result (530) stores the cropped path, scaled size and base64 data
 * in fields. Pressing start checks login, image, style and today's quota, then message 6 builds
 * the txt2img request. A successful reply passes through handler messages 1 (save result), 3
 * (upload to OSS), 4 (record on server) and 5 (open the before/after screen). Any failure posts
 * message 2, which shows the reload panel.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.PromptWordsContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.PromptWordsPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.BeforeAfterPicActivity;
import com.elsalio.yiwei.version2.ui.home.activity.CutImageMoreSizeActivity;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the view for four presenters: styles, image record insertion, daily quota and prompt
 * tips. The fields below carry state between the album, crop, network and handler steps.
 */
public class NewAiSelectStyleActivity extends BaseActivity implements AiGenerateStyleContract.View,AiGenerateImageContract.View, TodayLimitQuantityContract.View, PromptWordsContract.View {

    /**
     * Shows the cropped image once one is chosen, and clicking it reopens the gallery.
     */
    @BindView(R.id.iv_add_ai_pic)
    ImageView iv_add_ai_pic;

    /**
     * Horizontal style list whose item clicks change the selected style and its prompts.
     */
    @BindView(R.id.rv_style)
    RecyclerView rv_style;

    //等待布局
    @BindView(R.id.rl_waiting)
    RelativeLayout rl_waiting;
    @BindView(R.id.tv_waiting_msg)
    TextView tv_waiting_msg;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.iv_progress_bar)
    ImageView iv_progress_bar;

    //重新加载布局
    @BindView(R.id.rrl_reload)
    RoundRelativeLayout rrl_reload;

    //剩余生成次数
    @BindView(R.id.tv_create_count)
    TextView tv_create_count;

    //提示词
    @BindView(R.id.tv_tips_content)
    TextView tv_tips_content;


    /**
     * Created once in initView; initData and onResume depend on them being set by then.
     */
    private ArtistStyleAdapter styleAdapter;
    private AiGenerateStylePresenter aiGenerateStylePresenter;
    private AiGenerateImagePresenter aiGenerateImagePresenter;
    private TodayLimitQuantityPresenter todayLimitQuantityPresenter;
    private PromptWordsPresenter promptWordsPresenter;


    /**
     * Created on first use and reused afterwards, with only its title changed.
     */
    private DefaultDialog defaultDialog;
    /**
     * Index of the highlighted style. It starts at 0 because getAiGenerateStyleSuccess preselects
     * the first item.
     */
    private int selectPosition = 0;


    //图片原地址
    private String filePath = "";
    /**
     * Width and height of the cropped image after scaling in onActivityResult, kept as strings.
     * Empty means no image yet, which blocks the start button; createAiPic parses them with
     * Integer.parseInt.
     */
    private String imageWidth = "";
    private String imageHeight = "";

    //个性化插叙风格时的原图片base64
    private String base64Str = "";
    //绘制完成的图片地址url
    private  String afterImage = "";
    /**
     * Decoded result image, cleared before each new request.
     */
    private Bitmap bitmapAfter;
    //风格的提示词
    private String promptSrt = "";
    /**
     * Negative prompt of the selected style, sent as negativePrompt.
     */
    private String reversePromptWord = "";
    /**
     * Id of the selected style, sent with the uploaded image URL in message 4.
     */
    private Long aiStyleId=0L;
    /**
     * Local file the result is saved to before upload; passed to the before/after screen.
     */
    private String afterAiPath="";
    /**
     * Server's insert response as JSON, forwarded to the before/after screen.
     */
    private String aiGenerateImageJsonStr="";

    /**
     * Replaced by every txt2img reply, or set to null when that reply can't be parsed.
     */
    private AiCreativityPicBeanResponse aiCreativityPicBeanResponse = new AiCreativityPicBeanResponse();

    /**
     * 更新UI
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Main-thread steps of the generation pipeline: 6 start, 1 save result, 3 upload, 4
            // record, 5 show result, 2 failure, 7 quota used up.
            switch (msg.what) {
                case 1://绘制完后更新UI
                    tv_waiting_msg.setText("绘画完成！下载作品中…");

                    // The conversion and file write run on a worker thread; only the follow-up
                    // message comes back to the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils.isEmpty(afterImage)) {
                                bitmapAfter = Common.getBitmap(afterImage);
                                if(bitmapAfter!=null){
                                    // Timestamped name such as AppTwoAi_<millis>.jpg under the
                                    // app's files directory, so earlier results are not
                                    // overwritten.
                                    afterAiPath=getFilesDir() + "/AppTwoAi_" + System.currentTimeMillis() + ".jpg";
                                    Common.saveBitmap(bitmapAfter,afterAiPath);
                                    // Reads mHandler into a local because onDestroy sets it to
                                    // null; the check drops the next step once the activity is
                                    // gone.
                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        // Waits one second before message 3 starts the OSS upload.
                                        handler.sendEmptyMessageDelayed(3, 1000);
                                    }
                                }else{
                                    Handler handler = mHandler;
                                    if (handler != null) {
                                        handler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }
                    }).start();
                    break;
                case 2:
                    // Shows the reload panel so the user can close it or restart the screen.
                    rrl_reload.setVisibility(View.VISIBLE);
                    showToast("绘画失败！请重试");
                    break;
                case 3:
                    uploadFile();
                    break;
                case 4:
                    Log.d("afterAiOssUrl", "上传到oss的图片，返回url为："+imageUrlOss);
                    // Builds the JSON body {imageUrl, aiStyleId} that records the uploaded result
                    // against the chosen style.
                    AiGenerateImageBean mAiGenerateImageBean = new AiGenerateImageBean();
                    mAiGenerateImageBean.setImageUrl(imageUrlOss);
                    mAiGenerateImageBean.setAiStyleId(aiStyleId);
                    String jsonStr = new Gson().toJson(mAiGenerateImageBean);
                    RequestBody body = RequestBody
                            .create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                    aiGenerateImagePresenter.insertAiGenerateImage(body);

                    break;
                case 5:
                    // Hands local, remote and source paths plus the source size to the comparison
                    // screen, then hides the waiting and reload panels.
                    Intent intent = new Intent(NewAiSelectStyleActivity.this, BeforeAfterPicActivity.class);
                    intent.putExtra("afterAiPath",afterAiPath);//本地地址
                    intent.putExtra("imageUrlOss",imageUrlOss);//生成的图片地址
                    intent.putExtra("filePath",filePath);//本地编辑图片地址
                    intent.putExtra("imageWidth",imageWidth);//本地编辑图片宽度
                    intent.putExtra("imageHeight",imageHeight);//本地编辑图片高度
                    intent.putExtra("aiGenerateImageJsonStr",aiGenerateImageJsonStr);//生成数据对象
                    startActivity(intent);
                    rl_waiting.setVisibility(View.GONE);
                    rrl_reload.setVisibility(View.GONE);
                    break;
                case 6:
                    // Runs only when an image path is set; the start click has already checked
                    // this.
                    if (filePath != null && !filePath.isEmpty()) {
                        tv_waiting_msg.setText("绘画生成中，即将呈现…");
                        Random random = new Random();
                        int randomInt = random.nextInt(5);

                        rl_waiting.setVisibility(View.VISIBLE);
                        // Clears the previous result so a stale image can't be saved if this
                        // request fails.
                        afterImage = null;
                        bitmapAfter = null;
                        //给Ai发送绘图请求，生成图片
                        createAiPic();
                    }
                    break;
                case 7:
                    // Posted when the cached quota has no remaining count or generation is turned
                    // off.
                    showDialog("今日AI生图次数已用尽！");
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_ai_select_style;
    }

    @Override
    protected void initView() {
        // Presenters are created before initData asks for styles and before onResume asks for the
        // quota.
        aiGenerateStylePresenter = new AiGenerateStylePresenter(this);
        aiGenerateImagePresenter = new AiGenerateImagePresenter(this);
        todayLimitQuantityPresenter = new TodayLimitQuantityPresenter(this);
        promptWordsPresenter = new PromptWordsPresenter(this);
        // Starts with no data; getAiGenerateStyleSuccess fills it.
        styleAdapter = new ArtistStyleAdapter(null);
        rv_style.setAdapter(styleAdapter);
        rv_style.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Opens the gallery at once, so the screen starts with choosing an image.
        openAlbum();

        // Uses the same resource for placeholder and error, so the view never appears blank.
        GlideApp.with(this)
                .load(R.mipmap.new_progress_bar)
                .placeholder(R.mipmap.new_progress_bar)
                .error(R.mipmap.new_progress_bar)
                .into(iv_progress_bar);

        GlideApp.with(this)
                .load(R.mipmap.ic_wycn_mascot)
                .placeholder(R.mipmap.ic_wycn_mascot)
                .error(R.mipmap.ic_wycn_mascot)
                .into(iv_loading);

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
    protected void initData() {
        aiGenerateStylePresenter.getAiGenerateStyle();
    }

    @Override
    protected void initEvent() {
        // Example: with selectPosition 0 and a tap on item 2, item 0 is unselected, item 2
        // selected, both rows redrawn and selectPosition becomes 2. The style's id, prompt and
        // negative prompt are copied for the next request.
        rv_style.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                aiStyleId=styleAdapter.getItem(position).getId();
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
     * Handles closing the reload panel, choosing an image, starting, restarting the screen and
     * going back.
     */
    @OnClick({R.id.iv_close_reload, R.id.iv_add_ai_pic, R.id.iv_start_drawing, 2131298049, R.id.tv_reload_activity,R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_ai_pic:
                //打开相册选择图片
                openAlbum();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_reload:
                rrl_reload.setVisibility(View.GONE);
                rl_waiting.setVisibility(View.GONE);
                break;
            case R.id.tv_reload_activity:
                // Restarts by opening a fresh instance and finishing this one, which resets every
                // field.
                Intent intent = new Intent(this, NewAiSelectStyleActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_start_drawing:
                // Each guard returns early, so nothing is sent until login, image, size and style
                // are all set.
                if(!isLogin()){
                    return;
                }
                if (StringUtils.isEmpty(filePath) || StringUtils.isEmpty(imageWidth) || StringUtils.isEmpty(imageHeight)) {
                    Toast.makeText(this, "请先上传您想要修改的图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (promptSrt == null || promptSrt.isEmpty()) {
                    Toast.makeText(this, "请选择大师风格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Asks for a tip text to show while waiting; the quota check below doesn't wait
                // for it.
                promptWordsPresenter.getPromptWords();
                // Uses the quota cached by the last onResume. Until that reply arrives the bean is
                // empty, the remaining count is null, and message 7 is sent.
                if (mTodayLimitQuantityBean.getNumberRemaining() != null && mTodayLimitQuantityBean.getNumberRemaining() > 0
                        && mTodayLimitQuantityBean.getAiGenerateImageState()) {
                    mHandler.sendEmptyMessage(6);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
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
     * 显示弹窗
     *
     * @param title 弹窗内容
     */
    private void showDialog(String title) {
        if (defaultDialog == null) {
            defaultDialog = new DefaultDialog(NewAiSelectStyleActivity.this, R.style.dialog, title);
        } else {
            defaultDialog.setTitle(title);
        }
        defaultDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 824 comes from the gallery in openAlbum, and 530 from the crop screen
        // started below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 530) {
                //裁剪页面，选择裁剪图片返回
                if(data==null){
                    return;
                }
                filePath = data.getStringExtra("cutimagepath");
                //第一步：先获取原始的宽高
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes the whole cropped file; its size gives the dimensions used for scaling.
                Bitmap image = BitmapFactory.decodeFile(filePath, options);
                int cutWidth = image.getWidth();
                int cutHeight = image.getHeight();
                File fileImage = new File(filePath);
                Log.d("AiCreativityPicBean","ai界面的 cutWidth = "+cutWidth+" , cutHeight = "+cutHeight+"  裁剪完的图片大小:"+(image.getByteCount()/1024/1024)+"Mb   单位byte:"+image.getByteCount()+"  保存到本地的文件大小： "+fileImage.length());


                // Example: a 2000x1500 crop gives ratios 2 and 1, so both sides are divided by 3,
                // giving 666x500. A 1600x1600 crop also gives 533x533. Under 800 on both sides,
                // such as 700x600, it stays unchanged.
                int reqWidth = 800;
                int reqHeight = 800;
                //第二步：用宽度比保存800，计算出图片在比例 ===》让图片显示的时候手机内存可以满足
                int inSampleSize_width = cutWidth / reqWidth;
                int inSampleSize_height = cutHeight / reqHeight;
                if (inSampleSize_width >= 1 || inSampleSize_height >= 1) {

                    if (inSampleSize_width > inSampleSize_height) {
                        cutWidth = cutWidth / (inSampleSize_width + 1);
                        cutHeight = cutHeight / (inSampleSize_width + 1);
                    } else {
                        cutWidth = cutWidth / (inSampleSize_height + 1);
                        cutHeight = cutHeight / (inSampleSize_height + 1);
                    }
                }
                Log.d("AiCreativityPicBean","ai界面的除以800后 cutWidth = "+cutWidth+" , cutHeight = "+cutHeight);
                imageWidth = String.valueOf(cutWidth);
                imageHeight = String.valueOf(cutHeight);
                Log.d("AiCreativityPicBean","ai界面的 imageWidth = "+imageWidth+" , imageHeight = "+imageHeight);

                iv_add_ai_pic.setImageBitmap(image);
                // Base64 of the cropped file, sent as the ControlNet input image.
                base64Str = FileInfoUtils.imageToBase64(filePath);

            } else if (requestCode == 824) {
                //展示已选中的图片
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                filePath = localMedias.get(0).getRealPath();
                Log.d("filePath", "filePath = " + filePath);
                File fileImage = new File(filePath);
                Log.d("filePath", "fileImage 的地址= " + fileImage.getPath() + "  fileImage exists = " + fileImage.exists());
                if(fileImage.exists()){
                    Intent intent = new Intent(this, CutImageMoreSizeActivity.class);
                    intent.putExtra("imageurl", filePath);
                    startActivityForResult(intent, 530);
                }
                //启动裁剪界面
            }
        }
    }




    /**
     * Encodes to JPEG at quality 80. While the result is over 10 MB by integer division (at least
     * 11 MiB), it re-encodes at options, then lowers options by 10, starting from 90. It then
     * decodes the last bytes into a new bitmap.
     */
    public static Bitmap compressImage(Bitmap image) {
        int options = 90;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos); // Compression quality 0-100

        while (baos.toByteArray().length / 1024 / 1024 > 10) { //循环判断如果压缩后图片是否大于10M, 大于继续压缩

            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩质量降低10
            options -= 10;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());//压缩好的bitmap 赋值给bais
        Bitmap bitmap = BitmapFactory.decodeStream(bais, null, null);

        return bitmap;
    }


    /**
     * Picks the output size by orientation: a square source gives 512x512, wider gives 800x600,
     * taller gives 600x800. For example, 666x500 requests 800x600. The proportions are not kept
     * exactly.
     */
    private void createAiPic() {

        AiCreativityPicBean aiCreativityPicBean = new AiCreativityPicBean();
        int imageWidth_int = Integer.parseInt(imageWidth);
        int imageHeight_int = Integer.parseInt(imageHeight);
        if (imageWidth_int == imageHeight_int) {//一比一处理
            aiCreativityPicBean.setWidth("512");
            aiCreativityPicBean.setHeight("512");
        } else if (imageWidth_int > imageHeight_int) {//横向
            //根据宽高比处理处理图片大小
            aiCreativityPicBean.setWidth("800");
            aiCreativityPicBean.setHeight("600");

        } else if (imageWidth_int < imageHeight_int) {//竖向
            //根据宽高比处理评议
            aiCreativityPicBean.setWidth("600");
            aiCreativityPicBean.setHeight("800");
        }

        aiCreativityPicBean.setPrompt(promptSrt);
        aiCreativityPicBean.setNegativePrompt(reversePromptWord);
        // Sets 26 steps with the DDIM sampler; the style prompt and negative prompt come from the
        // selected style.
        aiCreativityPicBean.setSteps(26);
        aiCreativityPicBean.setSampler("DDIM");

        AiCreativityPicBean.AlwaysonScriptsBean alwaysonScriptsBean = new AiCreativityPicBean.AlwaysonScriptsBean();
        AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean controlNetBean = new AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean();
        List<AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean> argsBeanList = new ArrayList<>();
        // A single canny ControlNet unit fed the source base64. It guides over the whole run (0.0
        // to 1.0) at weight 1.0, so the output follows the source's edges.
        AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean argsBean = new AiCreativityPicBean.AlwaysonScriptsBean.ControlNetBean.ArgsBean();
        argsBean.setEnabled(true);
        argsBean.setModule("canny");
        argsBean.setModel("control_sd15_canny [fef5e48e]");
        argsBean.setImage(base64Str);
        argsBean.setResizeMode("Scale to Fit (Inner Fit)");
        argsBean.setLowvram(false);
        argsBean.setGuidanceStart(0.0);
        argsBean.setGuidanceEnd(1.0);
        argsBean.setControlMode(0);
        argsBean.setWeight(1.0);
        argsBeanList.add(argsBean);
        controlNetBean.setArgs(argsBeanList);
        alwaysonScriptsBean.setControlNet(controlNetBean);
        aiCreativityPicBean.setAlwaysonScripts(alwaysonScriptsBean);

        Gson gson = new Gson();

        String json = gson.toJson(aiCreativityPicBean);
        Log.d("AiCreativityPicBean", "传给李老师的参数：" + json + "----------");
        // The image server's address: the ai.baseUrl setting, else the code's own.
        HttpUtils.doPost(System.getProperty("ai.baseUrl", "http://api.image-ai.example:27860/") + "sdapi/v1/txt2img", json, new Callback() {



            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure goes to message 2.
                Log.d("AiCreativityPicBean", e.toString() + "----------");


                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String responseStr = response.body().string();
                Log.d("AiCreativityPicBean", responseStr + "----------");

                try {
                    // A malformed reply sets the response to null, and the check below sends it to
                    // message 2 like an empty one.
                    aiCreativityPicBeanResponse = gson.fromJson(responseStr, AiCreativityPicBeanResponse.class);
                } catch (JsonParseException e) {
                    aiCreativityPicBeanResponse = null;
                }

                Handler handler = mHandler;
                if (aiCreativityPicBeanResponse == null || StringUtils.isEmpty(aiCreativityPicBeanResponse.getImages())) {
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }

                } else {
                    afterImage = aiCreativityPicBeanResponse.getImages();
                    Log.d("AiCreativityPicBean", "afterImage = " + afterImage + "----------");

                    // If the activity was destroyed meanwhile, the result is dropped.
                    if (handler == null) {
                        return;
                    }
                    if (!StringUtils.isEmpty(afterImage)) {
                        //给handler发送一个handler上传处理图片
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                        Log.d("AiCreativityPicBean", "返回图片URL为：" + afterImage + "----------");
                    }
                }

            }
        });

    }

    /**
     * 根据指定的宽和高对图片进行采样压缩
     *
     * @param srcPath
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private Bitmap compressImageSize(String srcPath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);

        // 计算inSampleSize，用于压缩图片
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;

        if (width > reqWidth || height > reqHeight) {
            int widthRadio = Math.round(width / 2);
            int heightRadio = Math.round(height / 2);

            while (widthRadio / inSampleSize >= reqWidth
                    && heightRadio / inSampleSize >= reqHeight) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(srcPath, options);
    }


    @Override
    protected void onDestroy() {
        // Clearing mHandler is what the null checks in the worker thread and callbacks test, so
        // later steps stop after the screen closes.
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
    }

    @Override
    public void getAiGenerateStyleSuccess(List<ArtistStyleBean> streamMini) {
        if (streamMini != null && streamMini.size() > 0) {
            streamMini.get(0).setSelect(true);
            aiStyleId=streamMini.get(0).getId();
            promptSrt = streamMini.get(0).getEnDescription();
            reversePromptWord = streamMini.get(0).getReversePromptWord();
        }
        styleAdapter.setNewData(streamMini);
    }

    @Override
    public void getAiGenerateStyleFail(String errorMsg) {
        showToast(errorMsg);
    }

    private void openAlbum() {
        // Opens the gallery for one image of at most 10 MB, with results delivered to
        // onActivityResult under code 824.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false) // 是否可旋转图片 default false
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数
                .queryMaxFileSize(10)// 查询的最大文件限制大小，单位M
                .isDragFrame(true)//是否可拖动裁剪框
                .isCompress(true)
                .compressQuality(100)
                .imageSpanCount(4)// 每行显示个数
                .isOriginalImageControl(false)
                .isWeChatStyle(true)
                .forResult(824);
    }

    /**
     * Set by the OSS callback; read by messages 4 and 5.
     */
    private String imageUrlOss;

    /**
     * Uploads only the saved result, because the shared list is cleared first, into the
     * aiGenerateImage/ folder. The callback stores the returned url and posts message 4.
     */
    private void uploadFile() {
        OssService mOssService = new OssService(this, 1);
        mOssService.initOSSClient();
            //开始上传生成的图片
            urls.clear();
            urls.add(afterAiPath);
            mOssService.ossUploadSculptureSquare(urls, "aiGenerateImage/");
            mOssService.setCallbackClickListener(new OssService.onCallbackClickListener() {
                @Override
                public void onCallBack(String url, String fail) {
                    imageUrlOss=url;
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(4);
                    }
                }
            });


    }

    @Override
    public void insertAiGenerateImageSuccess(AiGenerateImageResponseBean aiGenerateImageResponseBean) {
        //显示前后对比界面
        if(mHandler!=null){
            mHandler.sendEmptyMessage(5);
            aiGenerateImageJsonStr =new Gson().toJson(aiGenerateImageResponseBean);
            Log.d("aiGenerateImageJsonStr","aiGenerateImageJsonStr = "+ aiGenerateImageJsonStr);
        }


    }

    @Override
    public void insertAiGenerateImageFail(String errorMsg) {
        // Shows the reload panel, since the result was uploaded but not recorded.
        showToast(errorMsg);
        rrl_reload.setVisibility(View.VISIBLE);
    }


    /**
     * Empty bean until the first quota reply; the start click reads it, so a blank bean counts as
     * no quota left.
     */
    private TodayLimitQuantityBean mTodayLimitQuantityBean = new TodayLimitQuantityBean();

    @Override
    public void getTodayLimitQuantityFail(String errorMsg) {

    }

    @Override
    public void getTodayLimitQuantitySuccess(TodayLimitQuantityBean todayLimitQuantityBean) {
        // A null reply keeps the previous bean. A null or non-positive count is shown as 0.
        if (todayLimitQuantityBean != null) {
            mTodayLimitQuantityBean = todayLimitQuantityBean;
            if (todayLimitQuantityBean.getNumberRemaining() != null && todayLimitQuantityBean.getNumberRemaining() > 0) {
                tv_create_count.setText("剩余生成次数：" + todayLimitQuantityBean.getNumberRemaining());
            } else {
                tv_create_count.setText("剩余生成次数：" + 0);
            }
        }
    }

    @Override
    public void getPromptWordsSuccess(String promptSrt) {
        // Shows the tip requested on each start press.
        tv_tips_content.setText(promptSrt);
    }

    @Override
    public void getPromptWordsFail(String errorMsg) {

    }

    /**
     * Path list for the OSS uploader, reused and cleared on each upload.
     */
    private List<String> urls = new ArrayList<>();
}
