/*
 * Lets the user pick one image or video from the gallery, uploads it through OssService behind a
 * progress dialog, then collects name, authors, category, size, year and description and posts
 * them as JSON through AddOnePresenter. The gallery opens in initView and again on the add-picture
 * tap; onActivityResult stores the selection, sets the counts and calls uploadPainting. Each
 * upload callback raises uploadedCount and posts to mHandler, which refreshes the dialog and, once
 * every item has returned, fills mAddOneBean from the first item. Submit stops with a message
 * until mAddOneBean has a URL, and the category comes from two lists filled from
 * TypeArtWorkPresenter's result.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.util.BigDecimalUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.zone.adapter.WorkClassifyAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.WorkClassifySecondAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.AddOneBean;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.AddOneContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.TypeArtWorkContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.AddOnePresenter;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.TypeArtWorkPresenter;
import com.elsalio.yiwei.weight.dialog.UploadProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets category results through TypeArtWorkContract.View, the save result through
 * AddOneContract.View, and the dialog's close tap through UploadCloseListener.
 */
public class ZoneUploadActivity extends BaseActivity
        implements TypeArtWorkContract.View, AddOneContract.View, UploadProgressDialog.Builder.UploadCloseListener {


    @BindView(R.id.iv_add_pic)
    ImageView iv_add_pic;
    @BindView(R.id.et_work_name)
    EditText et_work_name;
    @BindView(R.id.et_author)
    EditText et_author;
    @BindView(R.id.et_size_width)
    EditText et_size_width;
    @BindView(R.id.et_size_height)
    EditText et_size_height;
    @BindView(R.id.et_create_years)
    EditText et_create_years;
    @BindView(R.id.et_content)
    EditText et_content;
    // 分类选择
    @BindView(R.id.rl_classify)
    RelativeLayout rl_classify;
    @BindView(R.id.et_classify)
    EditText et_classify;
    @BindView(R.id.iv_classify)
    ImageView iv_classify;
    @BindView(R.id.rv_classify_first)
    RecyclerView rv_classify_first;
    @BindView(R.id.rv_classify_second)
    RecyclerView rv_classify_second;


    private WorkClassifyAdapter firstClassifyAdapter;
    private WorkClassifySecondAdapter secondClassifyAdapter;
    private TypeArtWorkPresenter typeArtWorkPresenter;
    /**
     * True while the category panel is shown; the view_et_click tap flips it along with the arrow
     * icon.
     */
    private boolean isOpenClassify;


    /**
     * Second-level names of the last tapped first-level category; it is cleared on each such tap
     * and then handed to the second adapter as its data.
     */
    private List<String> secondTag = new ArrayList<>();
    private String filePaintingPath = "";

    /**
     * Local real paths of the chosen items, rebuilt on each upload.
     */
    private List<String> paintingUrls = new ArrayList<>();
    /**
     * Remote URLs in the order the callbacks arrive; index 0 becomes the URL that is submitted.
     */
    private List<String> paintingUrlsCallback = new ArrayList<>();

    private List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();

    /**
     * One URL and cover pair per callback; when its size reaches the selection's size, the upload
     * counts as complete.
     */
    private List<AddArtWorksBean> backArtWorksBeans = new ArrayList<>();
    private List<LocalMedia> albumSelectList = new ArrayList<>();
    /**
     * Number of selected items, shown as the dialog's total and used as the progress bar's
     * maximum.
     */
    int uploadedTotalCount = 0;
    int uploadedCount = 0;
    double mAverageProgress; // 平均上传进度
    OssService ossService;
    /**
     * Set when the user closes the dialog, so callbacks that arrive later are not counted.
     */
    boolean isCancelUpload;
    private BaseDialog mWaitUploadDialog;
    /**
     * Beans passed to ossUploadVideo, one per selected item, with type and local cover.
     */
    private List<AddArtWorksBean> toOssBeans = new ArrayList<>();


    /**
     * Names picked in the two lists; the second is reset to an empty string whenever a new
     * first-level name is tapped.
     */
    private String selectClassifyFirst;
    private String selectClassifySecond;
    private AddOnePresenter addOnePresenter;
    /**
     * Filled by mHandler once every upload has returned; submit copies only its media fields.
     */
    private AddOneBean mAddOneBean = new AddOneBean(); //入参


    @Override
    protected void initView() {

        // Pan mode moves the window for the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The gallery opens at once, so picking media is the first step on this screen.
        openAlbum();

        addOnePresenter = new AddOnePresenter(this);

        typeArtWorkPresenter = new TypeArtWorkPresenter(this);
        // The category tree arrives later in getTypeArtWorkSuccess; until then the first list is
        // empty.
        typeArtWorkPresenter.getTypeArtWork();


        firstClassifyAdapter = new WorkClassifyAdapter(null);
        rv_classify_first.setAdapter(firstClassifyAdapter);
        LinearLayoutManager linearLayoutManagerFirst = new LinearLayoutManager(ZoneUploadActivity.this,
                LinearLayoutManager.VERTICAL, false);
        rv_classify_first.setLayoutManager(linearLayoutManagerFirst);

        secondClassifyAdapter = new WorkClassifySecondAdapter(null);
        rv_classify_second.setAdapter(secondClassifyAdapter);
        LinearLayoutManager linearLayoutManagerSecond = new LinearLayoutManager(ZoneUploadActivity.this,
                LinearLayoutManager.VERTICAL, false);
        rv_classify_second.setLayoutManager(linearLayoutManagerSecond);

        // With no key listener the category field can't be typed into; its text comes only from
        // taps in the two lists.
        et_classify.setKeyListener(null);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        // While a finger is down or moving on the description field, the parent is told not to
        // intercept, so the field scrolls instead of the page; on release, interception is allowed
        // again. Returning false keeps the field's own touch handling.
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        rv_classify_first.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new first-level tap shows that name in the field and drops any earlier
                // subcategory, so a stale second name isn't sent.
                selectClassifyFirst = firstClassifyAdapter.getData().get(position).getFirst();
                selectClassifySecond = "";
                et_classify.setText(selectClassifyFirst);

                secondTag.clear();
                secondClassifyAdapter.setNewData(null);
                // A category without subcategories leaves the first list in view and hides the
                // second; otherwise the second list replaces the first.
                if (firstClassifyAdapter.getData().get(position).getSecond().size() == 0)
                    rv_classify_second.setVisibility(View.GONE);
                else {
                    for (int i = 0; i < firstClassifyAdapter.getData().get(position).getSecond().size(); i++) {
                        secondTag.add(firstClassifyAdapter.getData().get(position).getSecond().get(i));
                    }
                    secondClassifyAdapter.setNewData(secondTag);

                    rv_classify_first.setVisibility(View.GONE);
                    rv_classify_second.setVisibility(View.VISIBLE);
                }
            }
        });

        rv_classify_second.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the second name changes here; selectClassifyFirst keeps the parent, so both
                // are sent on submit.
                selectClassifySecond = secondClassifyAdapter.getData().get(position);
                et_classify.setText(selectClassifySecond);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.view_et_click, R.id.btn_submit, R.id.iv_add_pic})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_pic:
                openAlbum();
                break;
            case R.id.view_et_click:
                // Each tap flips the panel; opening it always starts on the first-level list.
                if (isOpenClassify) {
                    isOpenClassify = false;
                    rl_classify.setVisibility(View.GONE);
                    iv_classify.setImageResource(R.mipmap.ic_classify_down);
                } else {
                    isOpenClassify = true;
                    iv_classify.setImageResource(R.mipmap.ic_classify_up);
                    rl_classify.setVisibility(View.VISIBLE);

                    rv_classify_first.setVisibility(View.VISIBLE);
                    rv_classify_second.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_submit:
                // The URL is set only after every upload has returned, so submitting during or
                // before an upload stops here.
                if (mAddOneBean.getUrl() == null) {
                    Toast.makeText(ZoneUploadActivity.this, "上传作品不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (et_work_name.getText().toString().isEmpty()) {
                    Toast.makeText(ZoneUploadActivity.this, "请输入作品名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This text is non-empty only after a list tap, as typing into the field is
                // blocked.
                if (et_classify.getText().toString().isEmpty()) {
                    Toast.makeText(ZoneUploadActivity.this, "选择分类不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new bean is built on each submit, taking only the media fields from
                // mAddOneBean and the rest from the form.
                AddOneBean addOneBean = new AddOneBean();
                addOneBean.setImageHeight(mAddOneBean.getImageHeight());
                addOneBean.setImageWidth(mAddOneBean.getImageWidth());
                addOneBean.setUrl(mAddOneBean.getUrl());
                addOneBean.setType(mAddOneBean.getType());
                addOneBean.setCover(mAddOneBean.getCover());

                addOneBean.setMaterial(selectClassifyFirst);
                addOneBean.setSecondMaterial(selectClassifySecond);
                addOneBean.setName(et_work_name.getText().toString());

                List<String> authorNameS = new ArrayList<>();

                // Authors are split on the full-width comma if one is present, otherwise on the
                // ASCII comma: "A，B" and "A,B" both give [A, B], "A，B,C" gives [A, B,C], and an
                // empty field gives one empty string.
                if (et_author.getText().toString().contains("，")) {
                    authorNameS = Arrays.asList(et_author.getText().toString().split("，"));
                } else {
                    authorNameS = Arrays.asList(et_author.getText().toString().split(","));
                }


                addOneBean.setAuthorName(authorNameS);
                addOneBean.setIntroduce(et_content.getText().toString());

                // Sizes are set only when entered. Otherwise they stay unset on the bean. Text such
                // as "12.5" shows a message and the upload stops.
                try {
                    if (!et_size_width.getText().toString().isEmpty())
                        addOneBean.setWorkWidth(Integer.valueOf(et_size_width.getText().toString()));
                    if (!et_size_height.getText().toString().isEmpty())
                        addOneBean.setWorkHeight(Integer.valueOf(et_size_height.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(ZoneUploadActivity.this, "尺寸请输入整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                addOneBean.setWorkYear(et_create_years.getText().toString());

                Gson gson = new Gson();
                // The bean goes out as a JSON body; the result comes back in addOneSuccess or
                // addOneFail.
                String jsonStr = gson.toJson(addOneBean);

                Log.d("addOneWork", "上传单个作品的参数：" + jsonStr);
                RequestBody requestMain = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                addOnePresenter.addOne(requestMain);
                break;
        }
    }

    //打开相册
    private void openAlbum() {
        // Opens a gallery for images and videos with selection limits of one; the result comes
        // back to onActivityResult under request code 1010.
        PictureSelector.create(ZoneUploadActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .maxVideoSelectNum(1)
                .isDragFrame(true)
                .isWithVideoImage(true)
                .imageSpanCount(4)
                .isOriginalImageControl(true)
                .isWeChatStyle(true)
                .forResult(1010);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick changes nothing, so any earlier upload result stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1010:
                    albumSelectList = PictureSelector.obtainMultipleResult(data);

                    calculationAverageProgress();
                    uploadPainting();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Splits 100 evenly over the selected items, rounded to two places; three items give 33.33.
     * With no items it returns before dividing and mAverageProgress keeps its old value.
     */
    private void calculationAverageProgress() {
        uploadedTotalCount = albumSelectList.size();
        if (uploadedTotalCount == 0) {
            return;
        }
        mAverageProgress = BigDecimalUtils.format(100 / (double) albumSelectList.size(), 2);
    }

    private void uploadPainting() {
        // Counters and the cancel flag are reset, and each call makes a new OssService, so
        // callbacks can be told apart by batch.
        uploadedCount = 0;
        isCancelUpload = false;
        ossService = new OssService(ZoneUploadActivity.this, 1);
        ossService.initOSSClient();

        if (albumSelectList.size() == 0) {
            Toast.makeText(ZoneUploadActivity.this, "请添加作品", Toast.LENGTH_SHORT).show();
            return;
        }
        paintingUrls.clear();
        toOssBeans.clear();
        // Builds one bean per selected item, holding its local path, a type and, for video, a
        // cover.
        for (int i = 0; i < albumSelectList.size(); i++) {
            filePaintingPath = albumSelectList.get(i).getRealPath();
            paintingUrls.add(filePaintingPath);

            AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
            addArtWorksBean.setUrl(filePaintingPath);

            // Any item with a video mime type is treated as video (type 2) and gets a local cover file.
            // Everything else is type 1.
            if (PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType())) {
                addArtWorksBean.setType(2);
                // The cover is a local file made from the video path, named with the current time
                // in milliseconds.
                addArtWorksBean.setCover(
                        Common.saveBitmap2file(albumSelectList.get(i).getRealPath(), "artvr_" + System.currentTimeMillis()));
            } else {
                addArtWorksBean.setType(1);
            }

            toOssBeans.add(addArtWorksBean);
        }

        ossService.ossUploadVideo(toOssBeans);

        // An existing dialog is reused; CloseUploadDialog sets it to null, so the next upload
        // builds a new one.
        if (mWaitUploadDialog == null) {
            mWaitUploadDialog = new UploadProgressDialog.Builder(ZoneUploadActivity.this)
                    .setMessage(uploadedCount + "", uploadedTotalCount + "")
                    .setUploadCloseListener(ZoneUploadActivity.this).create();
        }
        if (!mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.show();
        }

        paintingUrlsCallback.clear();
        backArtWorksBeans.clear();
        // batchService keeps this call's service. A callback from an older batch, or one that
        // arrives after the user closed the dialog, fails the check and reinitialises that
        // service's client instead of being counted.
        final OssService batchService = ossService;
        ossService.setCallbackVideoClickListener(new OssService.onCallbackVideoClickListener() {
            @Override
            public void onCallBackVideo(String imageUrl, String coverUrl, String JSONStr) {
                if (!isCancelUpload && batchService == ossService) {
                    uploadedCount++;
                    // UI work goes through mHandler, which runs on the thread that created the
                    // activity, whatever thread the callback arrives on.
                    mHandler.sendEmptyMessage(1);

                    Log.d("colinworkossVideo", "imageUrl = " + imageUrl + "  coverUrl : " + coverUrl + "  JSONStr = " + JSONStr);
                    paintingUrlsCallback.add(imageUrl);
                    AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                    addArtWorksBean.setUrl(imageUrl);
                    addArtWorksBean.setCover(coverUrl);
                    backArtWorksBeans.add(addArtWorksBean);
                    // Completion is signalled when the callbacks match the selection in number;
                    // with one selected item, that is the first callback.
                    if (backArtWorksBeans.size() == albumSelectList.size()) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    batchService.initOSSClient();
                }
            }
        });
    }

    /**
     * The Handler is built without a Looper, so it uses the one of the thread that sets up the
     * activity's fields.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mWaitUploadDialog != null) {
                        // Message 1 writes the count, the total and the bar; for one of three
                        // done, that is "1", "/3" and a progress of 1 out of 3.
                        TextView textView = mWaitUploadDialog.findViewById(R.id.tv_upload_count);
                        TextView textView2 = mWaitUploadDialog.findViewById(R.id.tv_upload_total);
                        textView.setText(uploadedCount + "");
                        textView2.setText("/" + uploadedTotalCount);
                        ProgressBar progressBar = mWaitUploadDialog.findViewById(R.id.upload_progress_bar);
                        progressBar.setMax(uploadedTotalCount);
                        progressBar.setProgress(uploadedCount);
                    }
                    break;
                case 2:
                    // Message 2 takes the size and mime type from the first selected item and the
                    // URL from the first callback; the cover is kept only for video and is an
                    // empty string for images.
                    mAddOneBean.setImageHeight(albumSelectList.get(0).getHeight());
                    mAddOneBean.setImageWidth(albumSelectList.get(0).getWidth());
                    mAddOneBean.setUrl(paintingUrlsCallback.get(0));
                    mAddOneBean.setType(PictureMimeType.isHasVideo(albumSelectList.get(0).getMimeType()) ? 2 : 1);
                    mAddOneBean.setCover(PictureMimeType.isHasVideo(albumSelectList.get(0).getMimeType()) ? backArtWorksBeans.get(0).getCover() : "");

                    // The preview shows the uploaded cover for a video and the uploaded image
                    // otherwise.
                    if (mAddOneBean.getType() == 2) {
                        Common.glide(iv_add_pic, backArtWorksBeans.get(0).getCover());
                    } else {
                        Common.glide(iv_add_pic, paintingUrlsCallback.get(0));
                    }

                    if (mWaitUploadDialog.isShowing()) {
                        mWaitUploadDialog.dismiss();
                    }
                    break;
            }

        }
    };


    /**
     * Runs when the dialog's close control is used: it sets the cancel flag so the remaining
     * callbacks are ignored and drops the dialog. It does nothing if the dialog is already hidden.
     */
    @Override
    public void CloseUploadDialog() {
        if (mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
            isCancelUpload = true;
            mWaitUploadDialog = null;
        }
    }

    @Override
    public void getTypeArtWorkSuccess(TypeArtWorkBean typeArtWorkBean) {
        // Only the first-level list is filled here; each first-level tap fills the second list
        // from that entry.
        firstClassifyAdapter.setNewData(typeArtWorkBean.getList());
    }

    @Override
    public void getTypeArtWorkFail(String jsonString) {

    }

    @Override
    public void addOneSuccess(String code) {
        // Stores true under the key "addOne" and then closes the screen.
        SPUtils.put("addOne", true);
        finish();
    }

    @Override
    public void addOneFail(String error) {
        Toast.makeText(ZoneUploadActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_zone_upload;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

}
