/*
 * Lets the user write a text post, attach up to nine picked media items (at most one of them a
 * video), upload the attachments and submit the post. Picked media arrive in onActivityResult and
 * are stored in selectList and the grid adapter. The publish button runs uploadFile, which uploads
 * local paths through OssService and collects the returned URLs in urlsCallback. Once as many URLs
 * as selected items have come back, or at once when nothing is attached, message 1 on mHandler
 * builds the JSON request and passes it to the presenter. The presenter reports back through
 * findDynamicInsertSuccess or findDynamicInsertFail.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2.onAddPicClickListener;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.home.bean.DynamicInsertBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicInsertContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicInsertPresenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.weight.dialog.TipsDialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.google.gson.Gson;
import com.hjq.http.EasyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the presenter's view contract, so the result of the insert request comes back through
 * the two callbacks near the end of the class.
 */
public class PublishDynamicActivity extends BaseActivity implements FindDynamicInsertContract.View{

    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.et_content)
    EditText et_content;

    private FindDynamicInsertPresenter findDynamicInsertPresenter;
    private GridImageAdapter2 mAdapter;
    private BaseDialog mWaitDialog;
    /**
     * Replaced as a whole by each picker result. Its size is the number of upload callbacks
     * uploadFile waits for before submitting.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Post type sent to the server: starts as "1" and is rewritten by every upload callback, to
     * "2" when that URL contains ".mp4" and to "1" otherwise.
     */
    private String type="1";


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * request is always built where et_content can be read, whether message 1 comes from
     * uploadFile or from an upload callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Builds the post from the text and the uploaded file URLs and submits it
                    DynamicInsertBean dynamicInsertBean = new DynamicInsertBean();
                    dynamicInsertBean.setContent(et_content.getText().toString());
                    dynamicInsertBean.setType(type);
                    String image = null;
                    String videoCover = null;
                    // With no uploaded URLs, image and videoCover stay null in the JSON. With URLs
                    // a and b, image becomes "a,b" and the cover is derived from a.
                    if(CollectionUtils.isNotEmpty(urlsCallback)){
                        image = urlsCallback.stream().collect(Collectors.joining(","));
                        // OSS video snapshot of the first upload serves as the cover
                        videoCover = urlsCallback.get(0)+"?spm=qipa250&x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast";
                    }
                    dynamicInsertBean.setVideoCover(videoCover);
                    dynamicInsertBean.setImage(image);
                    Gson gson = new Gson();
                    String json = gson.toJson(dynamicInsertBean);
                    // The bean is sent as a raw JSON body with a UTF-8 media type rather than as
                    // form fields.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    findDynamicInsertPresenter.findDynamicInsert(body);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Pan mode shifts the window so the focused text field stays visible above the keyboard
        // without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        findDynamicInsertPresenter = new FindDynamicInsertPresenter(this);
        GridLayoutManager manager = new GridLayoutManager(PublishDynamicActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rv_dynamic.setLayoutManager(manager);
        // The add-picture listener is a field initialised when the activity is constructed, so it
        // is already non-null when initView hands it to the adapter.
        mAdapter = new GridImageAdapter2(PublishDynamicActivity.this, onAddPicClickListener);
        rv_dynamic.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(new GridImageAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Preview the selected media according to its type
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getMimeType();
                    // Maps the stored MIME string to a picker type constant. Media of any type not
                    // listed here are ignored when tapped.
                    switch (PictureMimeType.getMimeType(mimeType)) {
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(PublishDynamicActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(PublishDynamicActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            PictureSelector.create(PublishDynamicActivity.this).externalPicturePreview(position, selectList, 0);
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_publish, R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                uploadFile();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Receives the media chosen in the picker.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection and grid unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Because the picker is opened with the adapter's data preselected, the result
                    // is the full new selection, not just the added items.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Opens the gallery to pick images or a video.
     */
    private onAddPicClickListener onAddPicClickListener = new onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(PublishDynamicActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(1)
                    .isPageStrategy(false)
                    .setRecyclerAnimationMode(1)
                    .isWithVideoImage(false)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxSelectNum)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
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
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * Local file paths to upload, rebuilt on every publish.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Remote URLs reported by the upload callbacks. Their count is compared with selectList to
     * decide when to submit.
     */
    private List<String> urlsCallback = new ArrayList<>();
    private String filePath;
    private void uploadFile() {
        OssService mOssService = new OssService(this,1);
        mOssService.initOSSClient();
        urls.clear();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            // Prefers the compressed file, then the Android Q sandbox copy, then the original
            // path.
            if (media.isCompressed()) {
                filePath = media.getCompressPath();
            } else if (SdkVersionUtils.checkedAndroid_Q()) {
                filePath = media.getAndroidQToPath();
            } else {
                filePath = media.getPath();
            }
            urls.add(filePath);
        }
        // A text-only post skips uploading and the wait dialog and submits at once, which is why
        // the success callback accepts a null dialog.
        if (urls.size() == 0) {
            mHandler.sendEmptyMessage(1);
            return;
        }
        mOssService.ossUploadDynamic(urls);
        // Built once and reused on later publishes.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("\u6b63\u5728\u53d1\u5e03...")
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }

        // Cleared so URLs from an earlier publish are not counted toward this one.
        urlsCallback.clear();
        mOssService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String url, String filename) {

                // Because every callback overwrites type, the last URL decides it: an image URL
                // followed by an .mp4 URL gives "2".
                if(url.contains(".mp4")){
                    type = "2";
                }else {
                    type = "1";
                }

                urlsCallback.add(url);
                // All selected files have been uploaded
                if (urlsCallback.size() == selectList.size()) {
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }


    @Override
    public void findDynamicInsertSuccess(String data) {
        // Text-only posts are submitted without the wait dialog ever being created
        if (mWaitDialog == null || mWaitDialog.isShowing()) {
            if (mWaitDialog != null) {
                mWaitDialog.dismiss();
            }

            new TipsDialog.Builder(this)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage("\u5b8c\u6210")
                    .show();
            // Waits 1500 ms so the completion tip is seen before the screen closes.
            EasyUtils.postDelayed(() -> {
                finish();
            }, 1500);
        }

    }

    @Override
    public void findDynamicInsertFail(String errorMsg) {
        // The dialog is null when the post had no attachments.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_publish_dynamic;
    }
}
