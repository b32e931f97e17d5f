/*
 * Uploads each selected work that still needs uploading, one after another, and then asks the
 * presenter to build a 3D exhibition from the ids of all the works. For each pending work
 * (worksType 0), uploadWorkAndGetOssInfo posts a request body to get an OSS policy, and updateFile
 * uploads the cover or file through OssService. The success callback stores the returned id and
 * cover key, then starts the next pending work after currentUploadingWorkIndex, or calls
 * create3DPainting after the last one. Progress from the upload callbacks reaches the views
 * through mHandler. calculationAverageProgress must run before the first upload, because progress
 * scaling divides by mAverageProgress.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.bean.AddWorksBean;
import com.elsalio.yiwei.ui.centeradd.bean.PostPreViewBean;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.PreViewContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.PreViewPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowParamBean;
import com.elsalio.yiwei.ui.login.bean.PolicyBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.BigDecimalUtils;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadWorksActivity extends BaseActivity implements PreViewContract.View {

    @BindView(R.id.rtv_lower_stratum_circle)
    RoundTextView mRtvLowerStratumCircle;
    @BindView(R.id.rtv_upper_strata_circle)
    RoundTextView mRtvUpperStrataCircle;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_update_state)
    TextView mTvUpdateState;
    @BindView(R.id.tv_uploaded_num)
    TextView mTvUploadedNum;
    @BindView(R.id.tv_Toolbar)
    TextView mTvToolbar;
    /**
     * Decoded from the "SelectedWorks" extra. Entries with worksType 0 are uploaded, and the id of
     * every entry goes into the exhibition request.
     */
    List<WorksBean.ArtworkListBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Filled by create3DPainting, which appends one id per work.
     */
    List<Integer> quickWorkList = new ArrayList<>();
    /**
     * Percent share of one pending work. For example, 3 pending works give 100/3 formatted to two
     * places, which is 33.33.
     */
    double mAverageProgress;
    /**
     * Holds the latest policy response; updateFile reads its directory and callback body from it.
     */
    PolicyBean policyBean;
    private PreViewPresenter mPresenter;
    private ArtShowParamBean artShowParamBean;
    private ArtShowParamBean.ArtShowDTO artShowDTO;
    /**
     * Marks that initData has started the first pending upload, so its loop starts only one.
     */
    private boolean isStartUpload;
    private int startUploadPosition;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_update_works;
    }

    /**
     * Position of the work now uploading; the search for the next work only looks at positions
     * after it.
     */
    int currentUploadingWorkIndex;
    /**
     * Count of works with worksType 0, made once by calculationAverageProgress.
     */
    int uploadedTotalCount = 0;
    /**
     * Incremented once per finished upload in the OSS success callback.
     */
    int uploadedCount = 0;
    /**
     * Built while the activity is constructed on the main thread, so the upload callbacks change
     * the views here by sending messages.
     */
    private android.os.Handler mHandler = new android.os.Handler(new android.os.Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 carries the whole-number total percent in obj; message 2 redraws the
            // uploaded/total text from the two counters.
            if (msg.what == 1) {
                mTvProgress.setText(msg.obj + "");
            } else if (msg.what == 2) {
                mTvUploadedNum.setText("作品已上传" + uploadedCount + "/" + uploadedTotalCount);
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        mTvToolbar.setText("生成画展中");
        // The scale factors come from the measured sizes of the circles, so the animation is
        // started 200 ms after initView rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scalePictureFormCode();
            }
        }, 200);

    }

    @Override
    protected void initData() {
        CacheActivity.addActivity(this);
        mPresenter = new PreViewPresenter(this);

        // A missing extra decodes to null, and the method then returns without uploading or
        // creating an exhibition.
        String selectedWorks = getIntent().getStringExtra("SelectedWorks");
        mListBeans = new Gson().fromJson(selectedWorks, new TypeToken<List<WorksBean.ArtworkListBean.ListBean>>() {
        }.getType());
        if (mListBeans == null) {
            return;
        }
        // Must come before the first upload, because progress scaling divides by mAverageProgress.
        calculationAverageProgress();
        if (uploadedTotalCount > 0) {
            // Starts only the first pending work; each later one is started from the upload
            // success callback in updateFile.
            for (int i = 0; i < mListBeans.size(); i++) {
                if (!isStartUpload && mListBeans.get(i).getWorksType() == 0) {
                    isStartUpload = true;
                    startUploadPosition = i;
                    uploadWorkAndGetOssInfo(mListBeans.get(i));
                    currentUploadingWorkIndex = i;
                    mTvUploadedNum.setText("作品已上传" + uploadedCount + "/" + uploadedTotalCount);
                    break;
                }
            }
        } else {
            //全部作品已上传，直接生成画展
            create3DPainting();
            mTvProgress.setText("100");
        }
    }

    @Override
    protected void initEvent() {

    }

    private void scalePictureFormCode() {
        // Scales the lower circle around its centre from its own size to the upper circle's size.
        // For example, a 100 px lower circle and a 150 px upper circle give a factor of 1.5.
        AnimationSet animationSet = new AnimationSet(true);
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, mRtvUpperStrataCircle.getWidth() * 1f / mRtvLowerStratumCircle.getWidth(),
                1, mRtvUpperStrataCircle.getHeight() * 1f / mRtvLowerStratumCircle.getHeight(), Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//设置时间间隔
        scaleAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);
        // These repeat settings act on the same object already added to the set; REVERSE makes
        // each cycle shrink back.
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置循环
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        mRtvLowerStratumCircle.startAnimation(animationSet);
    }

    private void calculationAverageProgress() {
        for (WorksBean.ArtworkListBean.ListBean listBean : mListBeans) {
            if (listBean.getWorksType() == 0) {
                uploadedTotalCount++;
            }
        }

        // With no pending works, mAverageProgress stays 0, and initData creates the exhibition
        // directly.
        if (uploadedTotalCount == 0) {
            return;
        }

        mAverageProgress = BigDecimalUtils.format((100d / uploadedTotalCount), 2);
    }


    /**
     * 上传作品文件获取OSS信息
     *
     * @param listBean
     */
    public void uploadWorkAndGetOssInfo(final WorksBean.ArtworkListBean.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        // Picks the file to upload: the revised cover if there is one, then the video cover for
        // type 2, otherwise the work's own url.
        String url = "";
        if (!TextUtils.isEmpty(listBean.getRevisedCover())) {
            url = listBean.getRevisedCover();
        } else if (listBean.getType() == 2) {
            //获取视频封面
            url = listBean.getCover();
        } else {
            url = listBean.getUrl();
        }

        final String finalUrl = url;
        String body = "";
        // Reuses a stored AddWorksBean if the work has one. Otherwise it builds one with empty
        // details (type "10" for videos, "2" for others) and stores it on the work so the success
        // callback can later set its cover.
        if (listBean.getAddWorksBean() != null) {
            body = new Gson().toJson(listBean.getAddWorksBean());
        } else {
            AddWorksBean addWorksBean = new AddWorksBean();
            addWorksBean.setType("" + (listBean.getType() == 2 ? "10" : "2"));

            AddWorksBean.ArtworkBean artwork = new AddWorksBean.ArtworkBean();
            artwork.setWorkType("" + listBean.getType());

            // The saved "name" becomes the author only when Common.getHeType returns false for the
            // saved "lableType".
            if (!Common.getHeType(SPUtils.get("lableType", "") + "")) {
                artwork.setAuthorName(SPUtils.get("name", "") + "");
            } else {
                artwork.setAuthorName("");
            }

            artwork.setCover("");
            artwork.setIntroduce("");
            artwork.setMaterial("");
            artwork.setSecondMaterial("");
            artwork.setWorkHeight("");
            artwork.setWorkWidth("");
            artwork.setWorkYear("");
            artwork.setName(listBean.getName());
            artwork.setShareList(new ArrayList<>());
            artwork.setUserId(SPUtils.get("userid", "") + "");
            addWorksBean.setArtwork(artwork);

            listBean.setAddWorksBean(addWorksBean);
            body = new Gson().toJson(addWorksBean);
        }

        String policyUrl = "https://api.gallery.example/api/v1/oss/uploadGetPolicy";
        // Both failure paths switch to the UI thread with runOnUiThread before showing a toast and
        // closing.
        HttpUtils.doPost(policyUrl, body, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // No further upload or exhibition request starts from this path; the error is
                // shown and the screen left as when the exhibition request fails.
                Log.d("uploadGetPolicy", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        create3DPaintingFail("网络断开,请打开网络!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked; a non-successful status is
                // handled like a missing policy.
                final String responseStr = response.body().string();
                Gson gson = new Gson();
                policyBean = response.isSuccessful() ? gson.fromJson(responseStr, PolicyBean.class) : null;
                if (policyBean == null || policyBean.getDir() == null) {
                    // An error status or an answer without a policy ends as a failed request does.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            create3DPaintingFail("系统错误");
                        }
                    });
                    return;
                }
                // updateFile reads the policyBean assigned just above, so a newer response would
                // replace it.
                updateFile(listBean, finalUrl);
            }
        });
    }

    /**
     * 上传文件
     */
    private void updateFile(WorksBean.ArtworkListBean.ListBean listBean, String url) {
        //type 为 1 时用 3，其余用 11
        OssService service = new OssService(this, listBean.getType() == 1 ? 3 : 11);
        // The client is initialised before beginupload uses it.
        service.initOSSClient();

        String fileType = "" + listBean.getType();
        // Uses the video suffix for type "2" and the image suffix for all other types.
        service.beginupload(this, listBean.getName(), url, policyBean.getDir(), policyBean.getCallbackBody(), "2".equals(fileType) ? Common.VIDEOSUFFIX : Common.IMAGESUFFIX);
        service.setProgressCallback(new OssService.ProgressCallback() {
            // Example with mAverageProgress 33.33: ratio is 100/33.33, about 3.0003; a file
            // progress of 50 becomes about 16.66; with uploadedCount 1 the total is about 33.33 +
            // 16.66 = 49.99. A progress of exactly 100 uses the full 33.33 share.
            @Override
            public void onProgressCallback(double progress) {
                //单个作品上传的进度所占总体进度的比例
                double ratio = 100f / mAverageProgress;
                //当前作品折算到总体中的进度
                double currentProgress = progress == 100 ? mAverageProgress : BigDecimalUtils.format((progress / ratio), 2);
                //总进度 = 已完成作品数 * 单个作品占比 + 当前作品进度
                double totalProgress = uploadedCount * mAverageProgress + currentProgress;
                Message msg = new Message();
                msg.what = 1;

                msg.obj = BigDecimalUtils.notDecimal(totalProgress);
                // Sent through mHandler so the text view is updated on the main thread.
                mHandler.sendMessage(msg);
            }
        });
        // 上传成功后记录作品 id 和封面，并继续上传下一个
        service.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String fileNameKey, String jsonString) {
                // If the reply lacks a valid "imageId", the id stays unchanged and the upload
                // still counts as done.
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int imageId = jsonObject.getInt("imageId");
                    listBean.setId(imageId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // getAddWorksBean is set by uploadWorkAndGetOssInfo before every upload, so it is
                // not null here.
                listBean.getAddWorksBean().getArtwork().setCover(fileNameKey);
                uploadedCount++;
                mHandler.sendEmptyMessage(2);
                //判断是否上传下一个文件
                for (int i = 0; i < mListBeans.size(); i++) {
                    if (i > currentUploadingWorkIndex && mListBeans.get(i).getWorksType() == 0) {
                        currentUploadingWorkIndex = i;
                        uploadWorkAndGetOssInfo(mListBeans.get(i));
                        return;
                    }
                }


                create3DPainting();
            }
        });
    }

    //生成3D画展
    private void create3DPainting() {
        // Takes the ids of all the works, including those uploaded before this screen opened.
        for (WorksBean.ArtworkListBean.ListBean bean : mListBeans) {
            quickWorkList.add(bean.getId());
        }

        PostPreViewBean.ArtShowBean artShow = new PostPreViewBean.ArtShowBean();
        // Missing int extras default to 0 for the hall and frame ids.
        artShow.setHallId(getIntent().getIntExtra("PaintingId", 0));
        artShow.setCustom(0);
        artShow.setName(getIntent().getStringExtra("PaintingName"));

        PostPreViewBean postPreViewBean = new PostPreViewBean();
        postPreViewBean.setArtShow(artShow);
        postPreViewBean.setQuickWorkList(quickWorkList);
        postPreViewBean.setQuickFrameId(getIntent().getIntExtra("FragId", 0));
        String jsonStr = new Gson().toJson(postPreViewBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Log.d("uploadWorks", "requestBody = " + requestBody + " jsonStr =" + jsonStr);
        mPresenter.create3DPainting(requestBody);
    }

    @Override
    public void create3DPaintingSuccess(PreViewBean preViewBean) {
        // The id, plus the cover and name when artShow is present, go to ExhibitActivity;
        // otherwise cover and name stay empty strings.
        int id = preViewBean.getId();

        String cover = "";
        String name = "";
        if (preViewBean.getArtShow() != null) {
            cover = preViewBean.getArtShow().getCover();
            name = preViewBean.getArtShow().getName();
        }
        Intent intent = new Intent(UploadWorksActivity.this, ExhibitActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cover", cover);
        intent.putExtra("name", name);
        startActivity(intent);
        // Closes through CacheActivity, to which initData added this activity.
        CacheActivity.finishActivity();

    }

    @Override
    public void create3DPaintingFail(String errorMsg) {
        // Used both by the presenter and by the upload failure paths: it shows the message and
        // closes without opening an exhibit.
        ToastUtil.show(errorMsg);
        CacheActivity.finishActivity();
    }

    @Override
    public int getCustomStatusBarColor() {
        // Transparent status bar; the layout is not fitted to the system windows, as set in
        // getFitsSystemWindow below.
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
