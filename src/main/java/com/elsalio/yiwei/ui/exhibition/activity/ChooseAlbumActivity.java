/*
 * Lets the user pick gallery images or videos, up to the booth capacity still free, shows them in
 * a six-column grid, then uploads them and registers the results with the server. initView reads
 * the booth and used counts from the launching intent and derives maxSelectNum, which caps both
 * gallery launches. onActivityResult stores the picks in selectList and hands them to the grid
 * adapter. Submit runs uploadFile, whose per-file upload callbacks fill urlsCallback and
 * backArtWorksBeans until their size matches selectList; then mHandler builds the JSON body for
 * the presenter. The presenter reports back through addArtWorksSuccess or addArtWorksFail.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.exhibition.adapter.ArtWorksGridAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtWorkChoose;
import com.elsalio.yiwei.ui.exhibition.listener.DragListener;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.AddArtWorksPresenter;
import com.elsalio.yiwei.ui.login.bean.PolicyBean;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.weight.dialog.TipsDialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.google.gson.Gson;
import com.hjq.http.EasyUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChooseAlbumActivity extends BaseActivity implements AddArtWorksContract.View {
    private static String TAG = ChooseAlbumActivity.class.getSimpleName();
    @BindView(R.id.rv_artworks)
    RecyclerView rv_artworks;
    @BindView(R.id.tv_boothCount)
    TextView tv_boothCount;
    @BindView(R.id.tv_selected_num)
    TextView tv_selected_num;
    private BaseDialog mWaitDialog;
    private AddArtWorksPresenter mPresenter;
    /**
     * Kept from onCreate but read nowhere else in this class.
     */
    private Bundle savedInstanceState;
    private GridImageAdapter2 gridImageAdapter2;
    /**
     * Total slots in the hall and slots already used, both from the launching intent with a
     * default of 0.
     */
    private int boothCount;
    private int selectCount;
    /**
     * Remaining slots, boothCount minus selectCount; for example 10 and 3 give 7, the cap passed
     * to every gallery launch.
     */
    private int maxSelectNum;
    private boolean isUpward;
    private String filePath = "";
    /**
     * Local real paths collected in uploadFile, one per selected item.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Uploaded URLs in the order the upload callbacks arrive; indexed in parallel with selectList
     * and backArtWorksBeans when the request is built.
     */
    private List<String> urlsCallback = new ArrayList<>();
    /**
     * Final payload rebuilt from the callbacks and serialized to JSON in mHandler.
     */
    private List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();
    /**
     * One bean per finished upload carrying its URL and cover; its size reaching selectList's size
     * is what triggers the registration request.
     */
    private List<AddArtWorksBean> backArtWorksBeans = new ArrayList<>();
    private String prefixImg = "https://images.gallery.example/";
    private final List<ArtWorkChoose> mData = new ArrayList<>();
    private ArtWorksGridAdapter artWorksGridAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private DragListener mDragListener;
    PolicyBean policyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusNavigationUtils.setFullScreen(this);
        // Android calls onActivityResult before onResume, so this count already includes fresh
        // picks; with selectCount 3 and 4 picks it shows 7.
        tv_selected_num.setText((selectCount + selectList.size()) + "");
        tv_boothCount.setText("本展厅布展数量为" + boothCount + "张");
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
        return R.layout.activity_choose_album;
    }

    @Override
    protected void initView() {

        // Six columns, vertical scroll, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        rv_artworks.setLayoutManager(gridLayoutManager);
//将上面的布局设置到recyclerview中

        gridImageAdapter2 = new GridImageAdapter2(ChooseAlbumActivity.this, onAddPicClickListener);
        rv_artworks.setAdapter(gridImageAdapter2);

        mPresenter = new AddArtWorksPresenter(this);

        boothCount = getIntent().getIntExtra("boothCount", 0);
        selectCount = getIntent().getIntExtra("selectCount", 0);

        // Must run after the intent extras are read, because initData uses the result when it
        // opens the gallery.
        maxSelectNum = boothCount - selectCount;

    }

    @Override
    protected void initData() {
        // Opens the gallery as soon as the screen starts; the picks return through
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false) // 是否可旋转图片
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .isDragFrame(true)
                .isWithVideoImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void initEvent() {
        gridImageAdapter2.setOnItemClickListener(new GridImageAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked position indexes this list, so the adapter is expected to show
                // selectList in the same order.
                List<LocalMedia> selectList = ChooseAlbumActivity.this.selectList;

                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);

                    // Chooses a preview by MIME type; any other type does nothing.
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ChooseAlbumActivity.this).externalPicturePreview(position, selectList, 0);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ChooseAlbumActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ChooseAlbumActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reopens the gallery from the grid's add tile; selectionData passes the items already shown
     * so they come back preselected, and the returned list replaces the old one rather than adding
     * to it.
     */
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelectionModel selectionModel = PictureSelector.create(ChooseAlbumActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(LanguageConfig.TRADITIONAL_CHINESE)
                    .isPageStrategy(false)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .setRecyclerAnimationMode(animationMode)
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxSelectNum)
                    .maxVideoSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .synOrAsy(true)
                    .withAspectRatio(0, 0)
                    .hideBottomControls(false)
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .selectionData(gridImageAdapter2.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100);
//选择相册
            selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };


    /**
     * Cancel closes without setting a result; submit starts the upload.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.iv_submit:
                uploadFile();
                break;
        }
    }

    /**
     * The parameter hides the field of the same name, so the presenter's list is what is returned
     * to the caller.
     */
    @Override
    public void addArtWorksSuccess(List<AddArtWorksBean> addArtWorksBeans) {
        // Acts only while the wait dialog is showing, so a repeated success call after dismissal
        // does nothing.
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
            new TipsDialog.Builder(ChooseAlbumActivity.this).setIcon(R.drawable.tips_finish_ic).setMessage("完成").show();
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectBeanList", (Serializable) addArtWorksBeans);
            data.putExtras(bundle);
            // Result code 2 with the list under "selectBeanList"; finishing is delayed 1.5 seconds
            // so the tip dialog can be seen.
            setResult(2, data);
            EasyUtils.postDelayed(ChooseAlbumActivity.this::finish, 1500L);
        }
    }

    @Override
    public void addArtWorksFail(String message) {
        // Dismisses the dialog if it is showing; the message toast is shown in either case.
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            data.getStringExtra("filePath");
            data.getStringExtra("imageUrl");
        }

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces selectList wholesale; because earlier picks were preselected, the new list
            // holds the full current selection.
            selectList = PictureSelector.obtainMultipleResult(data);
            gridImageAdapter2.setList(selectList);
            gridImageAdapter2.notifyDataSetChanged();
        }
    }


    /**
     * Posts a JSON body with type "1", parses the reply into policyBean on the network callback
     * thread and then signals mHandler with what 0.
     */
    private void getPro() {
        JsonBean bean = new JsonBean();
        bean.setType("1");
        final Gson gson = new Gson();
        HttpUtils.doPost("https://api.gallery.example/api/v1/oss/uploadGetPolicy", gson.toJson(bean), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultBeginUpload = response.body().string();
                Log.e("beginupload", resultBeginUpload + "----------");
                policyBean = gson.fromJson(resultBeginUpload, PolicyBean.class);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Created during construction on the main thread, so its messages are handled there even when
     * sent from upload or network callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    addArtWorksBeans.clear();
                    // Pairs the i-th upload callback with the i-th selected item for size and
                    // type; URL and name are both the uploaded URL.
                    for (int i = 0; i < backArtWorksBeans.size(); i++) {
                        AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                        addArtWorksBean.setUrl(urlsCallback.get(i));
                        addArtWorksBean.setName(urlsCallback.get(i));
                        addArtWorksBean.setImageHeight(selectList.get(i).getHeight());
                        addArtWorksBean.setImageWidth(selectList.get(i).getWidth());
                        // A path containing ".mp4" marks a video (type 2), anything else an image
                        // (type 1); for a.jpg and b.mp4 the types are 1 and 2.
                        addArtWorksBean.setType(selectList.get(i).getPath().contains(".mp4") ? 2 : 1);
                        // For videos the callback's cover URL gets a video snapshot query
                        // appended; images get an empty cover.
                        String cover = backArtWorksBeans.get(i).getCover() + "?spm=qipa250&x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast";
                        addArtWorksBean.setCover(selectList.get(i).getPath().contains(".mp4") ? cover : "");
                        addArtWorksBeans.add(addArtWorksBean);
                    }
                    String jsonArtwork = new Gson().toJson(addArtWorksBeans);
                    MediaType JSONs = MediaType.parse("application/json; charset=utf-8");
                    RequestBody requestBody = RequestBody.create(JSONs, jsonArtwork);

                    // The presenter's reply arrives through addArtWorksSuccess or addArtWorksFail.
                    mPresenter.addArtWorks(requestBody);
                    break;
            }
        }
    };


    /**
     * One bean per pick handed to OssService; cleared on each submit so repeated taps do not
     * resend old entries.
     */
    private List<AddArtWorksBean> toOssBeans = new ArrayList<>();
    private void uploadFile() {
        //调用并初始化
        OssService ossService = new OssService(ChooseAlbumActivity.this, 1);
        //开启服务
        ossService.initOSSClient();

        // An empty selection only shows a toast; no dialog is opened and nothing is uploaded.
        if (selectList.size() == 0) {
            Toast.makeText(this, "请添加作品", Toast.LENGTH_SHORT).show();
            return;
        }

        urls.clear();

        toOssBeans.clear();
        for (int i = 0; i < selectList.size(); i++) {
            filePath = selectList.get(i).getRealPath();
            urls.add(filePath);

            AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
            addArtWorksBean.setUrl(filePath);

            // Here the test is "mp4" without the dot, and a video bean carries its Android Q path
            // as the cover source.
            if (filePath.contains("mp4")) {
                addArtWorksBean.setType(2);
                addArtWorksBean.setCover(selectList.get(i).getAndroidQToPath());
            } else {
                addArtWorksBean.setType(1);
            }

            toOssBeans.add(addArtWorksBean);

        }

        ossService.ossUploadVideo(toOssBeans);

        // The wait dialog is built once and reused on later submits.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(ChooseAlbumActivity.this).setMessage("正在上传...").create();

        }

        if (!mWaitDialog.isShowing())
            mWaitDialog.show();

        urlsCallback.clear();
        backArtWorksBeans.clear();

        // Each finished upload adds one URL and one bean; when the bean count equals the number of
        // picks, message 2 tells mHandler to send the registration.
        ossService.setCallbackVideoClickListener(new OssService.onCallbackVideoClickListener() {
            @Override
            public void onCallBackVideo(String imageUrl, String coverUrl, String JSONStr) {
                Log.d("ossVideo", "imageUrl = " + imageUrl + "  coverUrl : " + coverUrl + "  JSONStr = " + JSONStr);
                urlsCallback.add(imageUrl);
                AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                addArtWorksBean.setUrl(imageUrl);
                addArtWorksBean.setCover(coverUrl);
                backArtWorksBeans.add(addArtWorksBean);
                if (backArtWorksBeans.size() == selectList.size())
                    mHandler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Reads a frame from the start of the media at url with no request headers; returns null when
     * the source is rejected with IllegalArgumentException.
     */
    public static Bitmap getVideoThumbnail(String url) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(url, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release declares IOException, which is rethrown unchecked.
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }


    /**
     * Every orientation request on this activity, including ones made through the base class, is
     * discarded.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are ignored
    }
    /**
     * The three style objects are never assigned here, so the add-tile launch passes null styles;
     * animationMode -1 is passed as given.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int animationMode = -1;
    /**
     * Current picks; replaced in onActivityResult and read by the preview click, the count label,
     * uploadFile and mHandler.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    /**
     * Static and holding the adapter weakly, so a pending gallery result keeps neither the adapter
     * nor the activity alive after the screen closes.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter2> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter2 adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        /**
         * Logs compression, crop, original and size details for each item, then replaces the
         * adapter's list if the adapter still exists.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

}
