/*
 * Shows one exhibition: a top WebView plays its 3D preview page, while a bottom sheet holds the
 * hall list, author, like and comment counts, an HTML or plain-text introduction and recommended
 * exhibitions. initView finds the views and creates the presenters, initData requests the detail,
 * and getDetailSuccess fills every panel, builds the preview URL and passes it to initWebView.
 * Pages in the preview call the JavaScript bridge classes on a WebView background thread; these
 * only store a value and post a message to mHandler, which changes views on the main thread.
 * Follow, like, publish, delete and comment actions go through presenters whose success callbacks
 * update webContentBean, and the like state and count are handed back to the caller when the
 * screen closes.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity2;
import com.elsalio.yiwei.ui.centeradd.bean.PutThreedInfoBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.ThreeDInfoPresenter;
import com.elsalio.yiwei.ui.home.adapter.WebContentAdapter;
import com.elsalio.yiwei.ui.home.bean.DeletePaintingEvent;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpaintingChildPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.WebContentPresenter;
import com.elsalio.yiwei.ui.my.adapter.RecommendWorksAdapter;
import com.elsalio.yiwei.ui.my.bean.DeleteArtShowBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.DeletArtShowContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeletArtShowPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.dialog.ThreedShareDialog;
import com.elsalio.yiwei.weight.dialog.VipOutDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the view contracts of the five presenters created in initView and the dismiss
 * callbacks of four dialog classes, so each presenter and dialog reports back by calling methods
 * on this activity.
 */
public class WebContentActivity extends BaseActivity2 implements WebContentContract.View, View.OnClickListener, ThreeDpovilionChildContract.View, ThreeDpaintingChildContract.View, ThreedShareDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener, PublishDialog.onDismissCallbackClickListener, DeletArtShowContract.View, ThreeDInfoContract.View, VipOutDialog.onDismissCallbackClickListener {

    private WebContentPresenter mPresent;

    private android.webkit.WebView mWvContent;

    private TextView mTvTitle;

    private TextView mTvTime;

    private TextView mTvallBrowse;

    private TextView mTvpaintingNum;

    private TextView mTvCurators;

    private TextView mTvAcademicChair;

    private TextView mTvExhibitionDirector;

    private TextView mTvSponsorUnit;

    private TextView mTvCoorGan;

    private ExpandableTextView mTvContent;

    private TextView mTvAddress;

    private TextView mTvPaintingTime;

    private TextView mTvName;

    private TextView mTvFoucs;

    private ImageView mIvLike;

    private TextView mTvMsgNum;

    private TextView mTvStatusPavilion;

    private String paintingUrl;

    private RecyclerView mRecyclerView;

    private WebContentAdapter mAdapter;

    /**
     * Index of the hall currently marked selected in mAdapter. The hall click handler clears the
     * flag at this index before moving it, so it must stay a valid index into the adapter data;
     * onDismissCall also overwrites it with the dialog's position before a publish or delete.
     */
    private int intPosition = 0;

    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;

    private ThreeDpaintingChildPresenter mThreeDpaintingPresent;

    private RadiusImageView mIvPic;

    private boolean isLike;
    private int likeNum;
    private ImageView mIvMore;
    private ImageView mIvShare;

    private TextView mTvLike;

    private View mVwDefault;
    private TextView mTvDefalut;
    private SeekBar mSbSeekbar;
    /**
     * Becomes 1 once the preview reports progress 100 and goes back to 0 when another hall is
     * chosen; while it is 0, expanding the bottom sheet shows the seek bar instead of the default
     * view.
     */
    private int showSeekbar = 0;


    private Default2_2Dialog mDeleteDialog;
    private VipOutDialog mVipOutDialog;
    private ThreedShareDialog mThreedShareDialog;
    private ShareDialog mShareDialog;
    private PublishDialog mPublishDialog;

    /**
     * Reused request list: onComfirCall clears it before adding the current exhibition id, so each
     * delete request carries exactly one id.
     */
    private List<Integer> deleteid = new ArrayList<>();

    private DeletArtShowPresenter mDeletArtShowPresenter;

    private ThreeDInfoPresenter mThreeDInfoPresenter;

    //是否刷新
    private int isnowebfresh = 0;
    private static final int REQUEST_CODE = 300;
    private static final int REQUEST_EDIT_CODE = 916;

    /**
     * Hall id of the selected hall, added to share links as hallId for custom exhibitions; only
     * the custom branch of getDetailSuccess and hall clicks assign it.
     */
    private int shareId;
    /**
     * One-shot flag raised by the page through Jump3D; the next tapped link in the preview WebView
     * consumes it and opens inside the WebView instead of in an external app.
     */
    private boolean isOpenBrowser = false;
    private WebContentBean webContentBean;
    private static final int REQUEST_REPLY_CODE = 0;
    /**
     * Login token read once in initView and written as the sessionId cookie after each preview
     * page on the starting host finishes loading.
     */
    private String Token;
    private ReplyDialog mReplyDialog;
    private RecyclerView mRecommendedRecyclerview;
    private RecommendWorksAdapter recommendWorksAdapter;

    /**
     * Behaviour of mBottomSheet; its state changes drive isOpenDraw, the mask and which of the
     * seek bar, label and default view is shown.
     */
    BottomSheetBehavior mBehavior;
    NestedScrollView mBottomSheet;
    private WebView mWvScroliWeb;
    private TextView mTvMore;
    /**
     * The only view filled by ButterKnife, so it stays null until ButterKnife.bind runs in
     * onCreate; every other view comes from findViewById in initView.
     */
    @BindView(R.id.tv_recommended_exhibition)
    TextView mTvRecommendedExhibition;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_newwebcontent;
    }

    /**
     * Last values pushed by the page through the IsVisibility and HideTopButton bridges; written
     * on the bridge thread and read by mHandler on the main thread.
     */
    private int isVisility = 0;
    private int HideTopButton = 0;

    /**
     * Bridge object registered as IsVisibility: the page passes 0 to hide the bottom bars and the
     * close bar, and any other value to show them; message 0 applies it.
     */
    public class JsIsVisibility {
        @JavascriptInterface
        public void IsVisibility(int visible) {
            // The value is stored before the message is posted, so when handleMessage runs it
            // reads this value or a newer one.
            isVisility = visible;
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Bridge object registered as HideTopButton: 0 makes the close bar invisible and any other
     * value shows it, applied through message 1.
     */
    public class JsHideTopButton {
        @JavascriptInterface
        public void HideTopButton(int visible) {
            HideTopButton = visible;
            mHandler.sendEmptyMessage(1);
        }
    }

    public class JsPlayerVideo {
        @JavascriptInterface
        public void PlayerVideo(String url) {

        }
    }

    /**
     * Load percentage reported by the page, compared against 100 in message 2; reset to 0 whenever
     * a new hall is chosen.
     */
    private int mProgress = 0;

    /**
     * Bridge object registered as Progress; each call posts message 2, which moves the seek bar
     * and, at 100, ends the loading display.
     */
    public class JsProgress {

        @JavascriptInterface
        public void Progress(int progress) {
            mProgress = progress;
            mHandler.sendEmptyMessage(2);
        }

    }

    /**
     * Bridge object registered as Jump3D; the argument is not read, only isOpenBrowser is raised
     * so the next tapped link opens in the preview WebView.
     */
    public class JSJump3D {
        @JavascriptInterface
        public void Jump3D(Object data) {
            isOpenBrowser = true;
            Log.e("jump3dState", isOpenBrowser + "==========");
        }
    }

    public class ArtworkDetailBy3D {
        @JavascriptInterface
        public void ArtworkDetailBy3D(String  data) {
        }
    }

    /**
     * 网页是否已加载完成
     */
    private boolean isProgress;

    /**
     * Has to run before initData and initEvent, because it creates the presenters, the adapters
     * and every view they touch. Registering with EventBus here also delivers any sticky
     * EventbusBean already posted to onMyStickyEvent at once, which sends a detail request of its
     * own.
     */
    @Override
    protected void initView() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上版本
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        EventBus.getDefault().register(this);

        mPresent = new WebContentPresenter(this);
        mDeletArtShowPresenter = new DeletArtShowPresenter(this);
        mThreeDInfoPresenter = new ThreeDInfoPresenter(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        mThreeDpaintingPresent = new ThreeDpaintingChildPresenter(this);
        mWvContent = findViewById(R.id.webview);
        mWvScroliWeb = findViewById(R.id.content_web);
        mTvMore = findViewById(R.id.tv_more);
        mIvMore = findViewById(R.id.iv_more);
        // Concatenating with an empty string turns whatever SPUtils returns into a String for the
        // cookie script.
        Token = "" + SPUtils.get("token", "");
        mBottomSheet = findViewById(R.id.bottom_sheet);

        mRecyclerView = findViewById(R.id.recyclerview);
        // The hall strip scrolls sideways inside the sheet's NestedScrollView, so it does not
        // dispatch nested scrolls to that parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecommendedRecyclerview = findViewById(R.id.recommended_recyclerview);
        // Recommended exhibitions show in two columns; the adapter starts with no data and
        // recommendedExhibitionSuccess fills it.
        mRecommendedRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        //推荐展览
        recommendWorksAdapter = new RecommendWorksAdapter(null);
        mRecommendedRecyclerview.setAdapter(recommendWorksAdapter);


        mTvTitle = findViewById(R.id.tv_title);

        mTvTime = findViewById(R.id.tv_createtime);

        mTvallBrowse = findViewById(R.id.tv_allbrowse);

        mTvpaintingNum = findViewById(R.id.tv_paintingnum);

        mTvCurators = findViewById(R.id.tv_curators);

        mTvAcademicChair = findViewById(R.id.tv_academic_chair);

        mTvExhibitionDirector = findViewById(R.id.tv_exhibition_director);

        mTvSponsorUnit = findViewById(R.id.tv_sponsorunit);

        mTvCoorGan = findViewById(R.id.tv_coorgan);

        mTvContent = findViewById(R.id.tv_content);

        mTvAddress = findViewById(R.id.tv_address);

        mTvPaintingTime = findViewById(R.id.tv_paiting_time);

        mTvName = findViewById(R.id.tv_name);

        mTvFoucs = findViewById(R.id.tv_foucs_status);

        mTvLike = findViewById(R.id.tv_like);

        mTvMsgNum = findViewById(R.id.tv_msgnum);

        mTvStatusPavilion = findViewById(R.id.tv_status_pavilion);

        mIvPic = findViewById(R.id.iv_pic);

        mIvLike = findViewById(R.id.iv_like);

        mVwDefault = findViewById(R.id.vw_default);

        mTvDefalut = findViewById(R.id.tv_default);

        mSbSeekbar = findViewById(R.id.sb_seekbar);

        mIvShare = findViewById(R.id.iv_share);

        // tv_msgnum gets this listener later in initEvent. onClick lets iv_close through before
        // the detail has arrived and ignores every other click until webContentBean is set.
        mIvPic.setOnClickListener(this);
        mTvName.setOnClickListener(this);
        mIvLike.setOnClickListener(this);
        mTvFoucs.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_status_pavilion).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.ll_more).setOnClickListener(this);
        findViewById(R.id.vw_mask).setOnClickListener(this);
    }

    /**
     * Created during construction on the main thread, so its messages run there; the bridges post
     * codes 0 to 2 and never touch views themselves.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Value 0 hides the four bars and lets the sensor rotate the screen; any other
                    // value locks portrait first and then shows the bars again.
                    if (isVisility == 0) {
                        //隐藏
                        findViewById(R.id.bottom_layout).setVisibility(View.GONE);
                        findViewById(R.id.ll_bottom_layout).setVisibility(View.GONE);
                        findViewById(R.id.ll_bottom_view).setVisibility(View.GONE);
                        findViewById(R.id.ll_close).setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_bottom_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_bottom_view).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_close).setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    // INVISIBLE here, unlike GONE in case 0, keeps the close bar's layout space so
                    // the rest of the layout does not shift.
                    if (HideTopButton == 0) {
                        //隐藏
                        findViewById(R.id.ll_close).setVisibility(View.INVISIBLE);
                    } else {
                        findViewById(R.id.ll_close).setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    // Progress that arrives before onPageFinished sets isProgress is dropped, so
                    // the bar moves only for a page that has already finished; initWebView clears
                    // the flag for each new load.
                    if (!isProgress) {
                        return;
                    }
                    mSbSeekbar.setProgress(mProgress);
                    // At 100 the load counts as done even with the sheet closed, but the label
                    // swap and the 2-second timer only run while the sheet is open; when it is
                    // closed the collapse handler has already shown the default view.
                    if (mProgress == 100) {
                        //加载完毕
                        showSeekbar = 1;
                        if (!isOpenDraw) {
                            return;
                        }
                        mTvDefalut.setVisibility(View.VISIBLE);
                        mSbSeekbar.setVisibility(View.GONE);
                        mVwDefault.setVisibility(View.GONE);
                        mHandlerTiem.postDelayed(runnable, 2000);
                    }

                    break;
            }
        }


    };
    /**
     * True only while the bottom sheet is expanded; set and cleared by the sheet callback in
     * initEvent.
     */
    private boolean isOpenDraw = false;
    private Handler mHandlerTiem = new Handler();
    //使用Runnable对象
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mTvDefalut.setVisibility(View.GONE);
            mSbSeekbar.setVisibility(View.GONE);
            mVwDefault.setVisibility(View.VISIBLE);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void initData() {
        mAdapter = new WebContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mPresent.getDetail(getIntent().getStringExtra("id"), "share");

    }


    @Override
    protected void initEvent() {
        // Tapping a hall restarts the preview for it: the same hall is ignored, loading state and
        // the pending timer are reset, the selection flag moves, and a new URL is built and
        // loaded.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (intPosition == position) {
                    return;
                }
                showSeekbar = 0;
                mProgress = 0;
                mSbSeekbar.setProgress(mProgress);

                // The seek bar is shown again only when the sheet is open; with it closed the
                // collapse state already shows the default view.
                if (isOpenDraw) {
                    mVwDefault.setVisibility(View.GONE);
                    mTvDefalut.setVisibility(View.GONE);
                    mSbSeekbar.setVisibility(View.VISIBLE);
                }
                mHandlerTiem.removeCallbacks(runnable);

                // Clearing the old index before reassigning keeps exactly one item at select 1.
                mAdapter.getData().get(intPosition).setSelect(0);
                intPosition = position;
                mAdapter.getData().get(position).setSelect(1);
                mAdapter.notifyDataSetChanged();
                // For hall id 42 with display type 1 the path ends
                // /exhibition/42/preview/outside?channel=Android&_= followed by a
                // Common.getRandomString() value; any other display type leaves out /outside. This
                // reads the tapped hall's display type, while getDetailSuccess reads the
                // exhibition's.
                paintingUrl = "https://www.vr-gallery.example/exhibition/" + mAdapter.getData().get(position).getId() + "/preview" + (mAdapter.getItem(position).getDisplayType() == 1 ? "/outside" : "") + "?channel=Android&_=" + Common.getRandomString();

                // Share links built after this point carry the tapped hall's id.
                shareId = mAdapter.getData().get(position).getHallId();
                initWebView(paintingUrl);

            }
        });
        // Deleted (state 0) and unpublished (isShare 0) entries are refused with a toast;
        // otherwise another instance of this activity opens on top for the recommended id.
        recommendWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (recommendWorksAdapter.getData().get(position).getState() == 0) {
                    ToastUtil.show(WebContentActivity.this, "该展览已被作者删除");
                    return;
                }
                if (recommendWorksAdapter.getData().get(position).getIsShare() == 0) {
                    ToastUtil.show(WebContentActivity.this, "该展览已取消发布，不能预览");
                    return;
                }
                Intent intent = new Intent(WebContentActivity.this, WebContentActivity.class);
                intent.putExtra("id", String.valueOf(recommendWorksAdapter.getData().get(position).getId()));
                startActivity(intent);


            }
        });
        recommendWorksAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Needs mBottomSheet from initView.
        mBehavior = BottomSheetBehavior.from(mBottomSheet);

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.e("sheetState: ", newState + "------" + mBehavior.getState());
                switch (newState) {
                    // On expand the mask appears, and the seek bar is shown only while the current
                    // page has not reached 100.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        isOpenDraw = true;
                        findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);

                        if (showSeekbar == 0) {
                            mVwDefault.setVisibility(View.GONE);
                            mTvDefalut.setVisibility(View.GONE);
                            mSbSeekbar.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                }
                // Checked apart from the switch, so states other than expanded and collapsed
                // change nothing. On collapse the default view returns and the sheet scrolls back
                // to its top after 500 ms.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isOpenDraw = false;
                    findViewById(R.id.vw_mask).setVisibility(View.GONE);
                    mVwDefault.setVisibility(View.VISIBLE);
                    mTvDefalut.setVisibility(View.GONE);
                    mSbSeekbar.setVisibility(View.GONE);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            bottomSheet.scrollTo(0, 0);

                        }
                    }, 500);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        mTvMsgNum.setOnClickListener(this);
    }

    /**
     * Called with a preview URL from getDetailSuccess and from hall clicks. Each call clears
     * isProgress, reapplies the settings, registers the six bridge objects again and installs a
     * new client whose host and scheme come from this URL, then loads it.
     */
    public void initWebView(String url) {
        isProgress = false;
        WebChromeClient mChromeClient = new WebChromeClient();

        WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // 25 means an initial zoom of 25 percent.
        mWvContent.setInitialScale(25);
        mWvContent.setWebChromeClient(mChromeClient);
        mWvContent.addJavascriptInterface(new JsIsVisibility(), "IsVisibility");
        mWvContent.addJavascriptInterface(new JsHideTopButton(), "HideTopButton");
        mWvContent.addJavascriptInterface(new JsPlayerVideo(), "PlayerVideo");
        mWvContent.addJavascriptInterface(new JsProgress(), "Progress");
        mWvContent.addJavascriptInterface(new JSJump3D(), "Jump3D");
        mWvContent.addJavascriptInterface(new ArtworkDetailBy3D(), "ArtworkDetailBy3D");

        // Host and scheme are captured once per call; every page that later finishes in this
        // WebView is compared against them before the cookie is written.
        Uri exhibitionUri = Uri.parse(url);
        final String exhibitionHost = exhibitionUri.getHost();
        final String exhibitionScheme = exhibitionUri.getScheme();

        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every navigation is handled here and true is returned, so the WebView never
                // loads on its own. The hit test tells whether the user tapped a link: tapped
                // links go to an external app unless Jump3D ran first, and any other navigation,
                // including a null result, loads in place.
                WebView.HitTestResult result = view.getHitTestResult();
                if (null == result) {
                    view.loadUrl(url);
                } else {
                    int type = result.getType();
                    if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ) {
                        // The flag is cleared on use, so one Jump3D call keeps only the next
                        // tapped link inside the WebView.
                        if(isOpenBrowser){
                            isOpenBrowser = false;
                            view.loadUrl(url);  //网页调用过 Jump3D 后，链接仍在当前 WebView 中打开
                        }else {
                            // 链接交给系统浏览器打开
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // Without an app able to handle the link the failure is only logged
                            // and the preview stays where it is.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Log.e("openLink", "no activity for " + url);
                            }
                        }
                    }else{
                        view.loadUrl(url);
                    }

                }

                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 将 token 写入展览网页 cookie
                Uri pageUri = Uri.parse(url);
                // The cookie is set only when both host and scheme match the starting URL,
                // ignoring case; a preview started on https that moves to another host gets no
                // cookie there. A null host or scheme in the starting URL means it is never set.
                if (exhibitionHost != null && exhibitionHost.equalsIgnoreCase(pageUri.getHost())
                        && exhibitionScheme != null && exhibitionScheme.equalsIgnoreCase(pageUri.getScheme())) {
                    // The cookie is written by a script run in the finished page, so it exists
                    // only from the end of this load onwards.
                    String token = "document.cookie='sessionId=" + Token + "';";
                    mWvContent.evaluateJavascript(token, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                        }
                    });
                }
                // Runs for every finished page, matching host or not: it hides the placeholder
                // picture and lets message 2 update the seek bar.
                findViewById(R.id.rl_web_pic).setVisibility(View.GONE);
                isProgress = true;
            }
        });

        mWvContent.loadUrl(url);
    }

    /**
     * Renders the exhibition introduction as HTML in the second WebView inside the sheet. Tapped
     * links go to an external app and other navigations stay in place; after loading, long content
     * is clamped to 1000 pixels with an expand toggle.
     */
    private void initWebViewContent(String htmlWindWebContent) {
        WebChromeClient mChromeClient = new WebChromeClient();

        WebSettings settings = mWvScroliWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWvScroliWeb.setWebChromeClient(mChromeClient);
        // getHtmlData wraps the introduction fragment into a full page before it is loaded as
        // UTF-8 HTML.
        mWvScroliWeb.loadDataWithBaseURL(null, getHtmlData(htmlWindWebContent), "text/html", "utf-8", null);

        mWvScroliWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebView.HitTestResult result = view.getHitTestResult();
                if (null == result) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    int type = result.getType();
                    if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ) {
                        // 链接交给系统浏览器打开
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(request.getUrl().toString()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("openLink", "no activity for " + request.getUrl());
                        }
                    } else {
                        view.loadUrl(request.getUrl().toString());
                    }
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Measuring with UNSPECIFIED specs makes the WebView report its full content
                // height instead of the height its parent allows; the result here is only logged.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
// 重新测量
                mWvScroliWeb.measure(w, h);
                int height = mWvScroliWeb.getMeasuredHeight();
                int width = mWvScroliWeb.getMeasuredWidth();
                Log.e("onPageFinished: ", height + "-----" + mWvScroliWeb.getScale() + "-----" + DensityUtil.dp2px(WebContentActivity.this, 70) + "-----" + mWvScroliWeb.getHeight());

                // 内容过高时折叠，并显示“展开”按钮
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Checked again 1 second later so content laid out after onPageFinished is
                        // counted. Above 1000 pixels the view is clamped to 1000 and the toggle
                        // reads expand; a 2400-pixel introduction, for example, shows its first
                        // 1000 pixels.
                        if (mWvScroliWeb.getMeasuredHeight() > 1000) {
                            findViewById(R.id.ll_more).setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams params = mWvScroliWeb.getLayoutParams();
                            mTvMore.setText(getResources().getString(R.string.expand));
                            mIvMore.setImageResource(R.mipmap.down);
                            params.height = 1000;
                            mWvScroliWeb.setLayoutParams(params);
                        } else {
                            findViewById(R.id.ll_more).setVisibility(View.GONE);
                        }


                    }
                }, 1000);


            }

        });
    }


    /**
     * Wraps a fragment in a page whose viewport matches the device width, stretches images to full
     * width and breaks long words anywhere; for the body <p>x</p> the result is the head, then
     * <p>x</p>, then the closing body and html tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>body{word-break:break-all;}img{width:100%;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }


    /**
     * Fills the sheet from a detail response and starts the preview; it also runs again after
     * publish, edit and sticky events, where isnowebfresh decides whether the preview reloads.
     * webContentBean and getDetail() are read without null checks, so a response has to carry
     * both.
     */
    @Override
    public void getDetailSuccess(WebContentBean webContentBean) {
        Log.e("getDetailSuccess: ", webContentBean.getUsermassage() + "----" + webContentBean.getDetail().getShowStartTime() + "----" + webContentBean.getDetail().getShowEndTime());

        this.webContentBean = webContentBean;
        // Recommendations are requested again on every detail response, with an empty second
        // argument.
        mPresent.recommendedExhibition(getIntent().getStringExtra("id"), "");
        // For the owner's own exhibition the share icon becomes an options icon; onClick makes the
        // same comparison to open the edit dialog instead of sharing.
        if(getMyUserid().equals(String.valueOf(webContentBean.getDetail().getOwner()))){
            mIvShare.setImageResource(R.mipmap.options_more);
        }

        if (webContentBean.getUsermassage() != null) {
            mTvStatusPavilion.setVisibility(View.VISIBLE);
            // User type 1 labels the button for a personal pavilion and any other type for an
            // institution pavilion; without a user message the button keeps its layout visibility.
            if (1 == webContentBean.getUsermassage().getUserTyep()) {
                mTvStatusPavilion.setText("进入个人馆");
            } else {
                mTvStatusPavilion.setText("进入机构馆");
            }
        }

        mTvTitle.setText(webContentBean.getDetail().getName());

        // Release time 0 shows the not_release text; any other value is formatted by
        // Common.dateFormat and followed by the release label.
        mTvTime.setText((0L == webContentBean.getDetail().getReleaseTime()) ? getResources().getString(R.string.not_release) : (Common.dateFormat(String.valueOf(webContentBean.getDetail().getReleaseTime())) + " " + getResources().getString(R.string.release)));

        mTvallBrowse.setText(String.format("%s%s", getResources().getString(R.string.browse) + " ", String.valueOf(webContentBean.getDetail().getViewNumber())));

        mTvpaintingNum.setText(String.format("%s%s", getResources().getString(R.string.paintingnum) + " ", String.valueOf(webContentBean.getDetail().getArtworkCount())));

        mTvCurators.setText(webContentBean.getDetail().getCurators());

        mTvAcademicChair.setText(webContentBean.getDetail().getHost());

        mTvExhibitionDirector.setText(webContentBean.getDetail().getDirector());

        mTvSponsorUnit.setText(webContentBean.getDetail().getSponsorUnit());

        mTvCoorGan.setText(webContentBean.getDetail().getCoOrganizer());

        // | evaluates both sides and "".equals(x) is false for null, so each of these three rows
        // is hidden when its text is null or empty.
        findViewById(R.id.ll_curators).setVisibility((webContentBean.getDetail().getCurators() == null | "".equals(webContentBean.getDetail().getCurators())) ? View.GONE : View.VISIBLE);

        findViewById(R.id.ll_academic_chair).setVisibility((webContentBean.getDetail().getHost() == null | "".equals(webContentBean.getDetail().getHost())) ? View.GONE : View.VISIBLE);

        findViewById(R.id.ll_exhibition_director).setVisibility((webContentBean.getDetail().getDirector() == null | "".equals(webContentBean.getDetail().getDirector())) ? View.GONE : View.VISIBLE);

        // Sponsor and co-organizer rows use Common.isEmpty_B instead of the null-or-empty test
        // above.
        findViewById(R.id.ll_sponsorunit).setVisibility(Common.isEmpty_B(webContentBean.getDetail().getSponsorUnit()) ? View.GONE : View.VISIBLE);

        findViewById(R.id.ll_coorgan).setVisibility(Common.isEmpty_B(webContentBean.getDetail().getCoOrganizer()) ? View.GONE : View.VISIBLE);


        // checkPhoto 0 puts the introduction as plain text into the expandable view and hides the
        // HTML view and its toggle; any other value renders it as HTML instead.
        if (webContentBean.getDetail().getCheckPhoto() == 0) {
            mTvContent.setText(webContentBean.getDetail().getIntroduce());
            mWvScroliWeb.setVisibility(View.GONE);
            findViewById(R.id.ll_more).setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.GONE);
            // An empty introduction hides its whole container but is still passed on to
            // initWebViewContent.
            if (Common.isEmpty(webContentBean.getDetail().getIntroduce())) {
                findViewById(R.id.ll_web).setVisibility(View.GONE);
            }
            initWebViewContent(webContentBean.getDetail().getIntroduce());
        }


        mTvAddress.setText(webContentBean.getDetail().getShowAddress());

        // Shows the start and end dates joined by 至, each formatted by Common.dateFormat.
        mTvPaintingTime.setText(String.format("%s 至 %s", Common.dateFormat(String.valueOf(webContentBean.getDetail().getShowStartTime())), Common.dateFormat(String.valueOf(webContentBean.getDetail().getShowEndTime()))));

        mIvPic.setCircularAvatarImage(webContentBean.getAuthorAvatar(), webContentBean.getAuthorType() + "");


        mTvName.setText(webContentBean.getAuthorName());

        // The follow button shows only while the user is not following the owner, and is hidden on
        // the user's own exhibitions by the check below.
        mTvFoucs.setVisibility(webContentBean.getDetail().isFocusState() ? View.GONE : View.VISIBLE);

        if (String.valueOf(webContentBean.getDetail().getOwner()).equals(SPUtils.get("userid", ""))) {
            mTvFoucs.setVisibility(View.GONE);
        }

        mIvLike.setImageResource(webContentBean.getDetail().isGiveLikeType() ? R.mipmap.home_3de_liked1 : R.mipmap.threede_like);
        isLike = webContentBean.getDetail().isGiveLikeType() ? true : false;
        // isLike and likeNum start from the server values and are what onBackPressed and iv_close
        // return to the caller.
        likeNum = webContentBean.getDetail().getGiveLike();

        mTvLike.setText(String.valueOf(webContentBean.getDetail().getGiveLike()));

        mTvMsgNum.setText(String.valueOf(webContentBean.getDetail().getCommentsCountNumber()));

        // Custom exhibitions select their first hall, fill the hall strip and preview that hall,
        // so getExhibitionHall() must hold at least one entry; others preview the exhibition id
        // itself.
        if (1 == webContentBean.getDetail().getCustom()) {
            intPosition = 0;
            webContentBean.getExhibitionHall().get(0).setSelect(1);

            paintingUrl = "https://www.vr-gallery.example/exhibition/" + webContentBean.getExhibitionHall().get(0).getId() + "/preview" + (webContentBean.getDetail().getDisplayType() == 1 ? "/outside" : "") + "?channel=Android&_=" + Common.getRandomString();

            mAdapter.setNewData(webContentBean.getExhibitionHall());
            shareId = webContentBean.getExhibitionHall().get(0).getHallId();
        } else {
            paintingUrl = "https://www.vr-gallery.example/exhibition/" + webContentBean.getDetail().getId() + "/preview" + (webContentBean.getDetail().getDisplayType() == 1 ? "/outside" : "")+ "?channel=Android&_=" + Common.getRandomString();
            // A non-custom exhibition with a nonzero exhibitionId also gets isHallOfiOS=1 appended
            // to its query.
            if (webContentBean.getDetail().getExhibitionId() != 0&&webContentBean.getDetail().getCustom()==0) {
                paintingUrl +="&isHallOfiOS=1";
            }


        }

        // isnowebfresh 1 skips the reload once and is cleared at once, so the next response loads
        // the preview again.
        if (isnowebfresh != 1) {
            initWebView(paintingUrl);
        }
        isnowebfresh = 0;
        // Here only null hides the curator text, unlike the row test above that also hides empty
        // text.
        mTvCurators.setVisibility((webContentBean.getDetail().getCurators() == null) ? View.GONE : View.VISIBLE);

        findViewById(R.id.ll_address).setVisibility(("".equals(webContentBean.getDetail().getShowAddress())) | webContentBean.getDetail().getShowAddress() == null ? View.GONE : View.VISIBLE);

        findViewById(R.id.ll_paiting_time).setVisibility((0L == webContentBean.getDetail().getShowStartTime()) ? View.GONE : View.VISIBLE);

        mTvAcademicChair.setVisibility((webContentBean.getDetail().getHost() == null) ? View.GONE : View.VISIBLE);

        mTvExhibitionDirector.setVisibility((webContentBean.getDetail().getDirector() == null) ? View.GONE : View.VISIBLE);

        // | binds tighter than &&, so the guide stays visible unless the address is null or empty
        // and the start time is 0 at once.
        findViewById(R.id.tv_guide).setVisibility(("".equals(webContentBean.getDetail().getShowAddress())) | webContentBean.getDetail().getShowAddress() == null && 0L == webContentBean.getDetail().getShowStartTime() ? View.GONE : View.VISIBLE);

        // With the same precedence, the empty placeholder shows only when curators, host,
        // director, introduction, address, sponsor and co-organizer are all null or empty and the
        // start time is 0.
        findViewById(R.id.view_empty).setVisibility(("".equals(webContentBean.getDetail().getCurators())) | webContentBean.getDetail().getCurators() == null && ("".equals(webContentBean.getDetail().getHost())) | webContentBean.getDetail().getHost() == null && ("".equals(webContentBean.getDetail().getDirector())) | webContentBean.getDetail().getDirector() == null && ("".equals(webContentBean.getDetail().getIntroduce())) | webContentBean.getDetail().getIntroduce() == null && ("".equals(webContentBean.getDetail().getShowAddress())) | webContentBean.getDetail().getShowAddress() == null && Common.isEmpty_B(webContentBean.getDetail().getSponsorUnit()) && Common.isEmpty_B(webContentBean.getDetail().getCoOrganizer()) && 0L == webContentBean.getDetail().getShowStartTime() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getDetailFail(String msg) {
        ToastUtil.show(this, msg);
    }

    List<MyThreeDPaintingBean.ListBean> mRecommendList = new ArrayList<>();

    /**
     * 推荐展览
     *
     */
    @Override
    public void recommendedExhibitionSuccess(WebContentBean bean) {
        // The recommendation title and grid appear only after a successful response and are hidden
        // again on failure.
        mTvRecommendedExhibition.setVisibility(View.VISIBLE);
        mRecommendedRecyclerview.setVisibility(View.VISIBLE);
        recommendWorksAdapter.setNewData(bean.getRecommendedExhibition());

    }

    @Override
    public void recommendedExhibitionFail(String msg) {
        mTvRecommendedExhibition.setVisibility(View.GONE);
        mRecommendedRecyclerview.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Close is handled before the null guard so it works even before the detail arrives; it
        // returns the same like result as onBackPressed.
        if (v.getId() == R.id.iv_close) {
            Intent intent = new Intent();
            intent.putExtra("islike", isLike);
            intent.putExtra("likenum", likeNum);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        // Every other action reads webContentBean, so clicks before the first detail response are
        // ignored.
        if (webContentBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.vw_mask:
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_msgnum:
                showReplyDialog();
                break;
            case R.id.tv_foucs_status:
                // Follows the exhibition owner; success fades the button out, and failure changes
                // nothing.
                mThreeDpaovilionPresent.updataFocusUser(String.valueOf(webContentBean.getDetail().getOwner()));
                break;

            case R.id.iv_like:
                // Likes go to exhibitionId when it is nonzero and to the detail id otherwise;
                // showReplyDialog uses the same rule.
                mThreeDpaintingPresent.updataGiveLike(String.valueOf(webContentBean.getDetail().getExhibitionId() == 0 ? webContentBean.getDetail().getId() : webContentBean.getDetail().getExhibitionId()));
                break;
            case R.id.iv_share:
                if(webContentBean==null){
                    return;
                }
                // Owners get the edit dialog instead of sharing: flag 1 when there is no hall list
                // and 3 when there is, with the current hall index and publish state.
                if(getMyUserid().equals(String.valueOf(webContentBean.getDetail().getOwner()))){
                    if (webContentBean.getExhibitionHall() == null) {
                        showEditDialog(intPosition, getMyType(), 1, 1, webContentBean.getDetail().getIsShare(),webContentBean.getDetail().getExhibitionId());
                    } else {
                        showEditDialog(intPosition, getMyType(), 3, 1, webContentBean.getDetail().getIsShare(),webContentBean.getDetail().getExhibitionId());
                    }
                    return;
                }
                if (mShareDialog == null) {
                    // The subtitle joins curators, academic host and director, each with its label
                    // and left out when empty; the link adds hallId and shareId only for custom
                    // exhibitions. With curators A only, id 5, custom 1 and shareId 7 the subtitle
                    // is 策展人：A and the link ends /exhibition/5/detail?hallId=7&from=other.
                    mShareDialog = new ShareDialog(this, R.style.dialog_bottom_to_center, webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? (" 策展人：" + webContentBean.getDetail().getCurators()) : "") + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? (" 学术主持：" + webContentBean.getDetail().getHost()) : "") + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? (" 展览总监：" + webContentBean.getDetail().getDirector()) : ""), "https://www.vr-gallery.example/exhibition/" + getIntent().getStringExtra("id") + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? ("hallId=" + shareId + "&") : "") + "from=other", webContentBean.getDetail().getCover());

                } else {

                    // Later presses reuse the dialog and refresh its data, since shareId or the
                    // detail may have changed since it was built.
                    mShareDialog.setData(webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? (" 策展人：" + webContentBean.getDetail().getCurators()) : "") + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? (" 学术主持：" + webContentBean.getDetail().getHost()) : "") + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? (" 展览总监：" + webContentBean.getDetail().getDirector()) : ""), "https://www.vr-gallery.example/exhibition/" + getIntent().getStringExtra("id") + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? ("hallId=" + shareId + "&") : "") + "from=other", webContentBean.getDetail().getCover());
                }
                mShareDialog.show();
                break;
            case R.id.ll_more:
                ViewGroup.LayoutParams params = mWvScroliWeb.getLayoutParams();
                // The toggle's state is read from its own label: expand grows the view to its full
                // content, collapse clamps it back to 1000 pixels as initWebViewContent does.
                if (mTvMore.getText().equals(getResources().getString(R.string.expand))) {
                    mTvMore.setText(getResources().getString(R.string.collapse));
                    mIvMore.setImageResource(R.mipmap.ic_up_aztec);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mWvScroliWeb.setLayoutParams(params);
                } else {
                    mTvMore.setText(getResources().getString(R.string.expand));
                    mIvMore.setImageResource(R.mipmap.ic_down_aztec);
                    params.height = 1000;
                    mWvScroliWeb.setLayoutParams(params);
                }


                break;
            default:
                break;
        }


    }

    private void showReplyDialog() {
        // Built once with the same id rule as likes; later calls reuse it.
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, webContentBean.getDetail().getExhibitionId() == 0 ? webContentBean.getDetail().getId() : webContentBean.getDetail().getExhibitionId(), "", 1);
        }
        mReplyDialog.show();
        // The listener is set on every call and copies the dialog's comment count back into the
        // counter when it closes.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mTvMsgNum.setText(mReplyDialog.getAllCommentNum() + "");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hands the current like state and count back to the caller, as the close button does.
        Intent intent = new Intent();
        intent.putExtra("islike", isLike);
        intent.putExtra("likenum", likeNum);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * 返回回来的结果
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are checked one by one: 0 refreshes the reply dialog, 300 updates the
        // follow button from the isfoucs extra, 916 flips the publish state and reloads, and 625
        // brings back sensor rotation.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPLY_CODE) {
            if (mReplyDialog != null) {
                mReplyDialog.onRefresh();
            }
        }
        if (REQUEST_CODE == requestCode && data != null) {
            mTvFoucs.setVisibility(data.getBooleanExtra("isfoucs", true) ? View.GONE : View.VISIBLE);
            mTvFoucs.animate().alpha(1.0f).setDuration(300).start();

        } else if (REQUEST_EDIT_CODE == requestCode) {

            // After an edit the publish state is flipped locally and the detail requested again;
            // isnowebfresh is set right after the request, so it takes effect when the response
            // arrives after this line and keeps the preview from reloading.
            webContentBean.getDetail().setIsShare(webContentBean.getDetail().getIsShare() == 0 ? 1 : 0);
            mPresent.getDetail(getIntent().getStringExtra("id"), "share");
            isnowebfresh = 1;
        }
        if (requestCode == 625) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

    }


    /**
     * Fades the button out over 300 ms and hides it once the fade has run, so it leaves no space
     * behind.
     */
    @Override
    public void updataFocusUserSuccess(String msg) {
        ToastUtil.show(this, "已关注");

        mTvFoucs.animate().alpha(0.0f).setDuration(300).start();

        mTvFoucs.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvFoucs.setVisibility(View.GONE);
            }
        }, 300);


    }

    @Override
    public void updataFocusUserFail(String msg) {

    }

    /**
     * Flips the like locally without a new detail request: liked with 10 becomes unliked with 9,
     * unliked with 10 becomes liked with 11. The animation plays only on liking, and isLike and
     * likeNum follow the new values for the caller.
     */
    @Override
    public void updataGiveLikeSuccess(String msg) {
        webContentBean.getDetail().setGiveLike(webContentBean.getDetail().isGiveLikeType() ? (webContentBean.getDetail().getGiveLike() - 1) : (webContentBean.getDetail().getGiveLike() + 1));
        webContentBean.getDetail().setGiveLikeType(webContentBean.getDetail().isGiveLikeType() ? false : true);
        mIvLike.setImageResource(webContentBean.getDetail().isGiveLikeType() ? R.mipmap.home_3de_liked1 : R.mipmap.threede_like);
        mTvLike.setText(String.valueOf(webContentBean.getDetail().getGiveLike()));
        if (webContentBean.getDetail().isGiveLikeType()){
            isLike = true;
            Common.anim(mIvLike);
        }else{
            isLike = false;
        }
        likeNum = webContentBean.getDetail().getGiveLike();
    }


    /**
     * Sticky, so an EventbusBean posted before registration is delivered at register time; each
     * one triggers a fresh detail request.
     */
    @Subscribe(sticky = true)
    public void onMyStickyEvent(EventbusBean message) {
        mPresent.getDetail(getIntent().getStringExtra("id"), "share");
    }


    /**
     * 修改信息
     *
     */

    private void showEditDialog( int position,String type, final int flag, final int isClick, final int isShare, int exhibitionId) {
        // Built on first use and refreshed through setData afterwards; its link follows the same
        // pattern as the share dialog, and the dismiss listener is set again before each show.
        if (mThreedShareDialog == null) {
            mThreedShareDialog = new ThreedShareDialog(this, R.style.dialog_bottom_to_center, webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? (" 策展人：" + webContentBean.getDetail().getCurators()) : "") + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? (" 学术主持：" + webContentBean.getDetail().getHost()) : "") + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? (" 展览总监：" + webContentBean.getDetail().getDirector()) : ""), "https://www.vr-gallery.example/exhibition/" + getIntent().getStringExtra("id") + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? ("hallId=" + shareId + "&") : "") + "from=other", webContentBean.getDetail().getCover(), position, type, flag, isClick, isShare, 0, exhibitionId);
        } else {

            mThreedShareDialog.setData(webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? (" 策展人：" + webContentBean.getDetail().getCurators()) : "") + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? (" 学术主持：" + webContentBean.getDetail().getHost()) : "") + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? (" 展览总监：" + webContentBean.getDetail().getDirector()) : ""), "https://www.vr-gallery.example/exhibition/" + getIntent().getStringExtra("id") + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? ("hallId=" + shareId + "&") : "") + "from=other", webContentBean.getDetail().getCover(), position, type, flag, isClick, isShare, 0, exhibitionId);
        }

        mThreedShareDialog.setOnDismissCallbackClickListener(this);
        mThreedShareDialog.show();
    }

    /**
     * Receives the edit dialog's choice. The ArtShowBean copies the current detail, and a start or
     * end time of 0 becomes an empty string rather than "0".
     */
    @Override
    public void onDismissCall(View v, int position) {
        PutThreedInfoBean.ArtShowBean artShowBean = new PutThreedInfoBean.ArtShowBean();
        artShowBean.setName(webContentBean.getDetail().getName());
        artShowBean.setCheckPhoto(webContentBean.getDetail().getCheckPhoto());
        artShowBean.setCover(webContentBean.getDetail().getCover());
        artShowBean.setId(String.valueOf(webContentBean.getDetail().getId()));
        artShowBean.setShowAddress(webContentBean.getDetail().getShowAddress());
        artShowBean.setShowEndTime((0L == webContentBean.getDetail().getShowEndTime())? "": (webContentBean.getDetail().getShowEndTime() + ""));
        artShowBean.setShowStartTime((0L == webContentBean.getDetail().getShowStartTime())?"":(webContentBean.getDetail().getShowStartTime() + ""));
        artShowBean.setCurators(webContentBean.getDetail().getCurators());
        artShowBean.setHost(webContentBean.getDetail().getHost());
        artShowBean.setIntroduce(webContentBean.getDetail().getIntroduce());
        artShowBean.setSponsorUnit(webContentBean.getDetail().getSponsorUnit());
        artShowBean.setCoOrganizer(webContentBean.getDetail().getCoOrganizer());
        artShowBean.setDirector(webContentBean.getDetail().getDirector());

        switch (v.getId()) {
            case R.id.ll_publish:
                //发布
                intPosition = position;

                // The question depends on isShare: 0 asks to publish the exhibition along with its
                // works, anything else asks to cancel publishing.
                showPublishDialog((webContentBean.getDetail().getIsShare() == 0) ? "发布后，布展作品也将发布，\n确认发布吗？" : "是否取消发布");
                break;
            case R.id.tv_3dedit:
                // isAuthor 0 refuses editing with a toast and 2 opens the expired-membership
                // dialog; tv_info below applies the same two checks.
                if (webContentBean.getDetail().getIsAuthor() == 0) {
                    ToastUtil.show(this, "您没有权限编辑此展览");
                    return;
                }

                if (webContentBean.getDetail().getIsAuthor() == 2) {
                    //会员已过期
                    showVipOutDialog();
                    return;
                }


                break;
            case R.id.tv_info:
                if (webContentBean.getDetail().getIsAuthor() == 0) {
                    ToastUtil.show(this, "您没有权限编辑此展览");
                    return;
                }

                if (webContentBean.getDetail().getIsAuthor() == 2) {
                    //会员已过期
                    showVipOutDialog();
                    return;
                }


                break;
            case R.id.tv_artis:
                ToastUtil.show(this, "正在开发中");

                break;
            case R.id.tv_delete:

                // An intent extra nodelete of 1 blocks deletion, keeping at least one open hall.
                if (1 == getIntent().getIntExtra("nodelete", 0)) {
                    ToastUtil.show(this, "至少保留一个开放展厅");
                    return;
                }
                intPosition = position;

                showDeleteDialog(webContentBean.getDetail().getName(), "删除3D展览");
                break;
            default:
                break;
        }
    }

    /**
     * Called when the delete dialog is confirmed; it sends the current exhibition id as a
     * one-element showList in a JSON body, and success finishes this screen.
     */
    @Override
    public void onComfirCall() {

        DeleteArtShowBean showBean = new DeleteArtShowBean();
        deleteid.clear();
        deleteid.add(webContentBean.getDetail().getId());
        showBean.setShowList(deleteid);
        String json = new Gson().toJson(showBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mDeletArtShowPresenter.deleteArtshow(requestBody);

    }

    /**
     * Called when the publish dialog is confirmed; publishPaintingSuccesss then flips the local
     * state and reloads the detail.
     */
    @Override
    public void onPublishCall() {
        mThreeDInfoPresenter.publishPaint(String.valueOf(webContentBean.getDetail().getId()));
    }


    /**
     * Built once, then only its title text changes; the listener is set again before each show.
     */
    private void showDeleteDialog(String name, String desc) {

        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(this, R.style.dialog, "你确定删除 [" + name + "] 吗？", desc);

        } else {
            mDeleteDialog.setTitle("你确定删除 [" + name + "] 吗？", desc);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }




    /**
     * Built once with the first title, which later calls replace before showing.
     */
    private void showPublishDialog(String title) {
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(this, R.style.dialog, title);
        } else {
            mPublishDialog.setTitle(title);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    /**
     * Built once with fixed texts, then shown again on later calls.
     */
    private void showVipOutDialog() {
        if (mVipOutDialog == null) {
            mVipOutDialog = new VipOutDialog(this, R.style.dialog, "您购买的会员已过期，请重新购买", "去购买");
        }
        mVipOutDialog.setOnDismissCallbackClickListener(this);
        mVipOutDialog.show();


    }

    @Override
    public void getPainTingListSuccess(ThreedPaintingBean bean) {

    }

    @Override
    public void getPainTingListFail(String msg) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }


    @Override
    public void ontoBuyCall() {

    }


    /**
     * Same flip-and-reload path as an edit result: isShare toggles between 0 and 1, and the detail
     * is fetched again while the preview is left as it is.
     */
    @Override
    public void publishPaintingSuccesss(String msg) {
        ToastUtil.show(this, msg);
        webContentBean.getDetail().setIsShare(webContentBean.getDetail().getIsShare() == 0 ? 1 : 0);
        mPresent.getDetail(getIntent().getStringExtra("id"), "share");
        isnowebfresh = 1;
    }


    @Override
    public void publishPaintingFail(String msg) {

    }


    @Override
    public void putInfoSuccess(String msg) {

    }

    @Override
    public void putInfoFail(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mTvRecommendedExhibition after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, drops pending timer and handler messages so no callback
        // touches views after this point, then destroys both WebViews.
        EventBus.getDefault().unregister(this);
        mHandlerTiem.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        mWvContent.destroy();
        mWvScroliWeb.destroy();


    }


    @Override
    public void deleteArtshowSuccess(String msg) {
        ToastUtil.show(this, msg);
        // Posts a DeletePaintingEvent to EventBus subscribers and closes this screen, whose
        // exhibition no longer exists.
        EventBus.getDefault().post(new DeletePaintingEvent());
        finish();
    }

    @Override
    public void deleteArtshowFail(String msg) {
        ToastUtil.show(this, msg);
    }


}
