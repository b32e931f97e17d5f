/*
 * Hosts a web-rendered 3D exhibition hall in a WebView and steers its camera from two joystick
 * views and two height buttons by calling functions on the page's store.view object. The page
 * calls back through named JavaScript interfaces on a background thread; those callbacks store
 * data in fields and post message codes to mHandler, which updates the painting panel, the
 * narration MediaPlayer and the work-details sheet on the main thread. Presenters load the
 * exhibition detail, which builds and loads the hall URL, and a paged comment list. Screen
 * recording starts from a MediaProjection consent intent plus permission checks, with a
 * Timer-driven progress ring that ends it after about a minute.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.record.RecordMediator;
import com.elsalio.yiwei.ui.centeradd.activity.Create3DPaintingActivity;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitionRankAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2;
import com.elsalio.yiwei.ui.exhibition.adapter.PaintingListAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.RemarksAdapter;
import com.elsalio.yiwei.ui.exhibition.dialog.BigPicDialog;
import com.elsalio.yiwei.ui.exhibition.dialog.ExhibitionInfoDialog;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.ui.exhibition.listener.DragListener;
import com.elsalio.yiwei.ui.home.adapter.WebContentAdapter;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.WebContentPresenter;
import com.elsalio.yiwei.ui.my.activity.PicActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.WorkLabelsAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionWorkDetailsBean;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.GsonUtil;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ShareZipToWX;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.view.XCRoundProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.shy.rockerview.MyRockerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 方向摇杆测试
 */
public class RockerTestActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, WebContentContract.View, CommentsContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "RockerTestActivity";
    /**
     * Starting value copied into num_time each time a recording begins.
     */
    private static final int TOTAL_TIME_24 = 10;
    /**
     * Created anew on each recording start and cancelled on every stop path; while alive it posts
     * a tick to handlerXC every 610 ms.
     */
    Timer timer;
    private WebView mWebView;
    /**
     * rockerXY_View moves the camera horizontally and rockerZ_View rotates it; their listeners are
     * only attached in onPageFinished, so before the first page finishes loading they send nothing
     * to the page.
     */
    private MyRockerView rockerXY_View, rockerZ_View;
    private boolean isUpward;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    private ImageView captureScreen, startRecord, btn_picture;
    private ImageView iv_close_menu;
    @BindView(R.id.rl_exhibition)
    RelativeLayout rl_exhibition;
    @BindView(R.id.nsv_remark)
    RelativeLayout nsv_remark;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private WebContentPresenter mPresent;
    private LinearLayout ll_control, ll_gallery;
    private Bundle savedInstanceState;
    float scale;
    private RecyclerView rv_pic;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    private GridImageAdapter2 mAdapter;
    private LinearLayout ll_pic_selector;
    /**
     * Tracks whether the painting strip ll_pic_selector is open; btn_picture toggles it, while a
     * hall switch, entering immersion and starting a recording force it closed and false.
     */
    private boolean isOpenPic;
    private MediaProjection mediaProjection;
    private RecordMediator mRecordMediator;
    /**
     * When true, the next anchor tap on an exhibition URL loads inside the WebView instead of an
     * external viewer, and the flag drops back to false.
     */
    private boolean isOpenBrowser = false;
    /**
     * True while the controls are hidden by ImmerseMode or by recordHide(false); ImmerseMode reads
     * it to decide which way to toggle.
     */
    private boolean isImmerse = false;
    private TextView tv_browse, tv_menu_leave, tv_exhibit;
    private boolean isMenuOpen = false;
    /**
     * Request codes: the consent result arrives in onActivityResult under the first one, and the
     * three permission codes tell onRequestPermissionsResult which grant array layout to read.
     */
    private static final int SCREEN_CAPTURE_REQUEST_CODE = 0X0F;
    private static final int WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 1515;
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1516;
    private static final int RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 100;
    /**
     * Upper limit for the media picker and for mAdapter; 20 items.
     */
    private int maxSelectNum = 20;
    private int themeId;
    private int chooseMode = PictureMimeType.ofAll();
    private int language = -1;
    private WebContentBean webContentBean;
    private WebContentAdapter webContentAdapter;
    private int animationMode = -1;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    /**
     * Permission flags shared by onActivityResult and onRequestPermissionsResult; the recorder is
     * only created once both this and mAudioRecordEnable are true.
     */
    private boolean mWriteExternalEnable = false;
    /**
     * Whether the comment panel nsv_remark is open; iv_remark toggles it, and immersion or
     * recording closes it.
     */
    boolean isOpenRemark = false;
    BigPicDialog bigPicDialog;

    private TimerTask timerTask;
    private Chronometer timerTips;
    private Timer timerTips1;
    @BindView(R.id.iv_tutorials)
    ImageView iv_tutorials;
    @BindView(R.id.iv_close_rank)
    ImageView iv_close_rank;
    @BindView(R.id.tv_painting_audio)
    TextView tv_painting_audio;
    /**
     * True from the first record tap until a stop path clears it; it keeps a second tap from
     * starting a second chronometer and Timer, and makes onBackPressed swallow the back key.
     */
    boolean isRecord = false;
    @BindView(R.id.chronometer_timer)
    Chronometer chronometer_timer;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rl_painting_detail)
    RelativeLayout rl_painting_detail;
    @BindView(R.id.rl_work_details)
    RelativeLayout rl_work_details;
    @BindView(R.id.rv_works_label)
    RecyclerView rv_works_label;
    @BindView(R.id.rpb_record)
    XCRoundProgressBar rpb_record;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout mSrFresh;
    /**
     * Set when message 0 shows the painting panel and cleared when message 1 closes it.
     */
    boolean openPaintingInfo = false;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    @BindView(R.id.iv_remark)
    ImageView iv_remark;
    /**
     * Shared play flag for the narration player: tv_painting_audio and tv_work_details_narrate
     * both flip it and start or pause the same mediaPlayer, so a tap on either one reverses what
     * the other started.
     */
    boolean isGiref = false;
    /**
     * Whether the hall list rl_exhibition is open; several clicks toggle or force it, and
     * immersion or recording sets it false.
     */
    private boolean isOpenExhibitionList = false;
    ExhibitionInfoDialog exhibitionInfoDialog;
    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;
    /**
     * Index of the selected hall row; starts at 0 to match getDetailSuccess marking the first hall
     * as selected.
     */
    private int intPosition = 0;
    RemarksAdapter remarksAdapter;
    private ExhibitionRankAdapter exhibitionRankAdapter;
    List<CommentsBean.CommentsListBean> commentsListBeans = new ArrayList<>();
    private CommentsBean commentsBean = new CommentsBean();
    @BindView(R.id.tv_exhibit_other)
    TextView tv_exhibit_other;
    @BindView(R.id.tv_exhibition_info)
    TextView tv_exhibition_info;
    @BindView(R.id.tv_exhibition_rank)
    TextView tv_exhibition_rank;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.tv_painting_name)
    TextView tv_painting_name;
    @BindView(R.id.tv_shopping_cart)
    TextView tv_shopping_cart;
    @BindView(R.id.tv_liked)
    TextView tv_liked;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
    @BindView(R.id.tv_painting_detail)
    TextView tv_painting_detail;
    @BindView(R.id.tv_works_name)
    TextView tv_works_name;//作品名称
    @BindView(R.id.iv_work_details_pic)
    ImageView iv_work_details_pic;//作品照片
    @BindView(R.id.ll_top_exhibition)
    LinearLayout ll_top_exhibition;
    @BindView(R.id.tv_this_exhibition)
    TextView tv_this_exhibition;
    /**
     * Comment page to request next: page 1 replaces the list, higher pages append;
     * onLoadMoreRequested raises it and a failed later page lowers it back.
     */
    private int page = 1;
    /**
     * Page size sent with every comment request; a reply shorter than this ends load-more.
     */
    private int pagesize = 20;
    private static final int COUNT = 1;
    @BindView(R.id.ll_top_right)
    LinearLayout ll_top_right;
    /**
     * Set by SelectPainting: true only when the painting had a speechUrl containing .mp3 and the
     * player prepared without error; messages 0 and 3 use it to show or hide the audio and narrate
     * buttons.
     */
    private boolean hasSpeech = false;
    /**
     * False while initWebView is loading a page and true once onPageFinished has run.
     */
    private boolean isProgress;
    private String userId;
    /**
     * At most one narration player at a time; initMediaPlayer replaces it, and it is released when
     * the panel closes, when a painting without speech is selected, and in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_work_details_narrate)
    TextView tv_work_details_narrate;
    @BindView(R.id.tv_works_author_name)
    TextView tv_works_author_name;
    @BindView(R.id.iv_work_author_icon)
    ImageView iv_work_author_icon;
    @BindView(R.id.tv_works_introduce)
    TextView tv_works_introduce;//作品介绍
    @BindView(R.id.tv_work_details_material)
    TextView tv_work_details_material;//作品材质
    @BindView(R.id.tv_work_details_material_size)
    TextView tv_work_details_material_size;//作品宽高
    private WorkLabelsAdapter workLabelsAdapter;
    /**
     * Last painting the page reported as selected, parsed in SelectPainting; message 3 and the
     * details image click read it.
     */
    ExhibitionWorkDetailsBean exhibitionWorkDetailsBean;
    /**
     * Raw value from playStateIsChange; message 5 shows the pause icon for "1" and the play icon
     * for anything else.
     */
    String playState;

    /**
     * Keeps the restore bundle so initView can bring back the picked media list saved by
     * onSaveInstanceState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Lets content draw under the system bars, matching the full-screen mode that onResume
     * applies.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_rockerview;
    }

    /**
     * Binds views and adapters for comments, halls, paintings and work labels, builds the picker
     * style and registers the preview-delete receiver that onDestroy unregisters. The WebView
     * itself is configured later, when getDetailSuccess builds the first hall URL.
     */
    @Override
    protected void initView() {
        // Lets the WebView draw the whole document rather than only its visible part, which
        // drawing the full page into a canvas depends on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        mPresent = new WebContentPresenter(this);
        mCommentsPresenter = new CommentsPresenter(this);
        // showId keys comment loading and posting; insertArtShowComment parses it as an int.
        showId = getIntent().getStringExtra("id");
        engineVersion = getIntent().getStringExtra("engineVersion");
        // String.valueOf turns the stored value into text; an empty string is the default when
        // nothing is stored.
        userId = String.valueOf(SPUtils.get("userid", ""));

        remarksAdapter = new RemarksAdapter(null);
        rv_remark.setAdapter(remarksAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_remark.setLayoutManager(linearLayoutManager);
        mSrFresh.setOnRefreshListener(this);
        // Shows the spinner until the first comment reply or failure clears it.
        mSrFresh.setRefreshing(true);
        remarksAdapter.setOnLoadMoreListener(this);


        exhibitionRankAdapter = new ExhibitionRankAdapter(null);
        rv_exhibition.setAdapter(exhibitionRankAdapter);
        LinearLayoutManager exhibitionLayoutManager = new LinearLayoutManager(this);
        exhibitionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_exhibition.setLayoutManager(exhibitionLayoutManager);
        tv_browse = findViewById(R.id.tv_browse);
        tv_menu_leave = findViewById(R.id.tv_menu_leave);
        iv_close_menu = findViewById(R.id.iv_close_menu);
        ll_gallery = findViewById(R.id.ll_gallery);
        tv_exhibit = findViewById(R.id.tv_exhibit);
        rockerXY_View = findViewById(R.id.rockerXY_View);
        rockerZ_View = findViewById(R.id.rockerZ_View);
        mWebView = findViewById(R.id.webview);
        ll_control = findViewById(R.id.ll_control);
        startRecord = findViewById(R.id.startRecord);
        btn_picture = findViewById(R.id.btn_picture);
        captureScreen = findViewById(R.id.captureScreen);
        ll_pic_selector = findViewById(R.id.ll_pic_selector);
        rv_pic = findViewById(R.id.rv_pic);
        themeId = R.style.picture_default_style;
        getDefaultStyle();
        LinearLayoutManager paintingLayoutManager = new LinearLayoutManager(this);
        paintingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pic.setLayoutManager(paintingLayoutManager);
        mAdapter = new GridImageAdapter2(getContext(), onAddPicClickListener);
        // Restores media picked before the activity was recreated, as saved under "selectorList"
        // by onSaveInstanceState.
        if (this.savedInstanceState != null && this.savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(this.savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(maxSelectNum);
        // The painting strip is given exhibitionPaintingBean; parseNoHeaderJArray refills that
        // same list object in place and then notifies this adapter, so the field must never be
        // reassigned.
        paintingListAdapter = new PaintingListAdapter(exhibitionPaintingBean);
        rv_pic.setAdapter(paintingListAdapter);
        // Work tags are laid out four per row.
        rv_works_label.setLayoutManager(new GridLayoutManager(this, 4));
        workLabelsAdapter = new WorkLabelsAdapter(null);
        rv_works_label.setAdapter(workLabelsAdapter);
        // Receives the picker's delete action from its external preview so removed items also
        // leave mAdapter.
        BroadcastManager.getInstance(getContext())
                .registerReceiver(broadcastReceiver,
                        "com.luck.picture.lib.action.delete_preview_position");
        setProgressbar();
    }

    PaintingListAdapter paintingListAdapter;

    /**
     * Requests the exhibition detail, whose success callback builds and loads the hall URL, and
     * the first comment page; the two replies arrive independently.
     */
    @Override
    protected void initData() {
        mPresent.getDetail(getIntent().getStringExtra("id"), "share");
        mCommentsPresenter.getArtShowCommentList( showId + "", page, pagesize);
    }

    private CommentsPresenter mCommentsPresenter;


    /**
     * Wires every click and touch handler. Camera moves, painting focus, screenshots and the
     * painting list all go through JavaScript calls on mWebView, so they only have an effect once
     * a page is loaded.
     */
    @Override
    protected void initEvent() {
        rv_pic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up in the list last filled by parseNoHeaderJArray and asks the
                // page to focus that painting by its guid.
                ExhibitionPaintingBean paintingBean = exhibitionPaintingBean.get(position);
                String guid = paintingBean.getGuid();
                RockerTestActivity.this.handlePaintingClickByGuid(guid);
            }
        });
        startRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while recording stops the recorder, shares the file at its save path
                // through ShareZipToWX.shareWechatFriend, restores the controls and tears down the
                // timer and chronometer; the return skips the start-up code below.
                if (mRecordMediator != null && mRecordMediator.isRecording()) {
                    stopRecord();
                    File mFile = new File(mRecordMediator.getSavePath());
                    ShareZipToWX.shareWechatFriend(getContext(), mFile);
                    recordHide(true);
                    myProgress = 0;
                    timer.cancel();
                    isRecord = false;
                    rpb_record.setVisibility(View.GONE);
                    chronometer_timer.setVisibility(View.GONE);
                    chronometer_timer.stop();
                    return;
                } else {
                    // Starting only launches the system consent screen; the recorder itself starts
                    // later in onActivityResult or onRequestPermissionsResult, while the ring and
                    // chronometer below start at once.
                    Toast.makeText(RockerTestActivity.this, "开始录屏！", Toast.LENGTH_SHORT).show();
                    startRecord();
                    recordHide(false);
                }
                rpb_record.setVisibility(View.VISIBLE);
                chronometer_timer.setVisibility(View.VISIBLE);
                // isRecord keeps a repeated tap from creating a second Timer and resetting the
                // chronometer.
                if (!isRecord) {
                    chronometer_timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                    chronometer_timer.start();
                    // Ticks every 610 ms from now; handlerXC adds one per tick and stops on the
                    // 101st, which arrives about 100 × 610 ms = 61 s after the start.
                    timer = new Timer();
                    num_time = TOTAL_TIME_24;
                    timer.schedule(
                            // 定时器执行的任务
                            new TimerTask() {
                                // Runs on the Timer's own thread, so it only posts a message;
                                // handlerXC was created on the main thread and handles it there.
                                public void run() {
                                    // 定时器启动后，调用handler发送信息
                                    handlerXC.sendEmptyMessage(1);
                                }
                            },
                            0,
                            610);
                    isRecord = true;
                }


            }

        });

        // Tapping the progress ring ends recording early; if the recorder never started, only the
        // timer, ring and chronometer are reset and nothing is shared.
        rpb_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myProgress = 0;
                timer.cancel();
                isRecord = false;
                if (mRecordMediator != null && mRecordMediator.isRecording()) {
                    stopRecord();
                    File mFile = new File(mRecordMediator.getSavePath());
                    ShareZipToWX.shareWechatFriend(getContext(), mFile);
                }
                recordHide(true);
                rpb_record.setVisibility(View.GONE);
                chronometer_timer.setVisibility(View.GONE);
                chronometer_timer.stop();
            }
        });

        // Asks the page for its painting list on every tap, opening or closing, then toggles the
        // strip; the rows appear when the asynchronous JavaScript result reaches
        // parseNoHeaderJArray.
        btn_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getExhibitionPaintingList();
                if (isOpenPic) {
                    ll_pic_selector.setVisibility(View.GONE);
                    isOpenPic = false;
                } else {
                    ll_pic_selector.setVisibility(View.VISIBLE);
                    isOpenPic = true;
                }
            }
        });
        // Screenshots come from the page's own renderer through shotCover rather than from the
        // view's drawing cache.
        captureScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shotCover();
            }
        });
        // Toggles between the full control set and the immersive view with most controls hidden.
        tv_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImmerseMode();
            }
        });
        tv_menu_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Handler is created on the main thread inside onClick, so both it and
                // runOnUiThread deliver there; the slide-in runs after the current click finishes.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_gallery.setVisibility(View.VISIBLE);
                                // fromLeft false makes the gallery menu slide in from the right.
                                ll_gallery.setAnimation(AnimationUtils.makeInAnimation(RockerTestActivity.this, false));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
            }
        });
        iv_close_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_gallery.setVisibility(View.GONE);
                                // toRight true makes the gallery menu slide out to the right.
                                ll_gallery.setAnimation(AnimationUtils.makeOutAnimation(RockerTestActivity.this, true));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
            }
        });
        // Opens Create3DPaintingActivity; this screen stays on the back stack beneath it.
        tv_exhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RockerTestActivity.this, Create3DPaintingActivity.class);
                startActivity(intent);
            }
        });
        // Previews a picked item by its mime type: video and audio open in the picker's external
        // players, anything else opens the image previewer at the tapped position over the whole
        // selection.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    // For a video the Android Q copy path is used when set, else the plain path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(RockerTestActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // A content URI plays from the Android Q path; any other path is played
                    // directly.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(RockerTestActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(RockerTestActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // Enter posts the comment on key down only, so the matching key up does not post it a
        // second time; returning false lets the EditText handle the key too.
        et_remark.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            //处理事件

                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden using the window token of the currently
                            // focused view.
                            inputManager.hideSoftInputFromWindow(RockerTestActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // The trimmed text is sent as it is with the stored user id;
                            // insertCommentSuccess then reloads page 1 so the new comment shows.
                            mCommentsPresenter.insertArtShowComment(Integer.parseInt(showId), userId, et_remark.getText().toString().trim(), "");
                            et_remark.setText("");
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

        });
        // Toggles the comment panel and its flag together so immersion and recording can close it
        // consistently.
        iv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenRemark) {
                    nsv_remark.setVisibility(View.GONE);


                    isOpenRemark = false;
                } else {
                    nsv_remark.setVisibility(View.VISIBLE);

                    isOpenRemark = true;
                }
            }
        });
        rv_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {//展厅点击事件
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the hall that is already selected does nothing, so the page is not
                // reloaded.
                if (intPosition == position) {
                    return;
                } else {
                    // Moves the select flag from the previous row to the tapped row before
                    // redrawing the list.
                    exhibitionRankAdapter.getData().get(intPosition).setSelect(0);
                    intPosition = position;
                    exhibitionRankAdapter.getData().get(position).setSelect(1);
                    exhibitionRankAdapter.notifyDataSetChanged();
                    // Built the same way as in getDetailSuccess but from the tapped hall: for
                    // engineVersion "2", hall id 57 and display type 1 the path is
                    // exhibition/v2/57/mobileDetail/outside, followed by channel=Android and a
                    // value from Common.getRandomString.
                    paintingUrl = "https://www.exhibit-hall.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + (exhibitionRankAdapter.getData().get(position).getId()) + "/mobileDetail" + ((exhibitionRankAdapter.getItem(position).getDisplayType() == 1) ? "/outside" : "") + "?channel=Android&_=" + Common.getRandomString();
                    // initWebView reapplies settings and bridges and loads the new hall; the speed
                    // label returns to 1 and the painting strip closes because its rows came from
                    // the previous hall.
                    initWebView(paintingUrl);
                    tv_speed.setText("1");
                    ll_pic_selector.setVisibility(View.GONE);
                    isOpenPic = false;
                }
            }
        });
        // Holding the button starts the camera rising with code 1 and lifting the finger ends it;
        // only ACTION_DOWN and ACTION_UP are acted on, and returning false leaves the event to the
        // view as well.
        iv_up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cameraHeightChangeStart("1");
                        break;
                    case MotionEvent.ACTION_UP:
                        cameraHeightChangeEnd();
                        break;
                }

                return false;
            }
        });
        // Same as the up button with code 2 for lowering the camera.
        iv_down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cameraHeightChangeStart("2");
                        break;
                    case MotionEvent.ACTION_UP:
                        cameraHeightChangeEnd();
                        break;
                }

                return false;
            }
        });

    }

    /**
     * Configures the record ring for 100 steps, matching handlerXC, which stops recording once
     * myProgress passes 100.
     */
    private void setProgressbar() {
//       1.最大值
        rpb_record.setMax(100);
//       2.修改外观  STROKE:环形进度条, FILL:填充进度条
        rpb_record.setStyle(0);
//       3.环形进度条，环的宽度
        rpb_record.setRoundWidth(5);
//       4.设置环形进度条未完成部分颜色
        rpb_record.setRoundColor(Color.WHITE);
//       5.设置环形进度条完成部分颜色
        rpb_record.setRoundProgressColor(Color.RED);
//       6.是否显示中间百分比文字
        rpb_record.setDisplayText(false);
//       7.进度文字颜色
        rpb_record.setTextColor(Color.RED);
//       8.进度文字大小
        rpb_record.setTextSize(18);

    }

    /**
     * One ButterKnife click handler for the listed views, dispatched on view id.
     */
    @OnClick({R.id.iv_close_details, R.id.tv_painting_detail,
            R.id.iv_tutorials, R.id.iv_close_rank, R.id.tv_exhibit_info, R.id.tv_work_details_material,
            R.id.tv_exhibit_other, R.id.tv_exhibition_info, R.id.tv_exhibition_rank, R.id.tv_leave
            , R.id.tv_painting_audio, R.id.iv_work_details_pic, R.id.tv_speed, R.id.tv_work_details_material_size
            , R.id.tv_work_details_introduce, R.id.tv_work_details_narrate})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tutorials:
                // Toggles the page's automatic tour; the icon is not changed here but later, when
                // the page calls playStateIsChange and message 5 runs.
                togglePlay();
                break;
            case R.id.tv_exhibit_info:
                // Shows the introduce text from the loaded detail, or "暂无介绍。" when it is null; it
                // reads webContentBean, so it depends on getDetailSuccess having run.
                new BaseDialog.Builder<>(RockerTestActivity.this)
                        .setContentView(R.layout.dialog_exhibition_info)
                        // 设置动画样式
                        .setAnimStyle(R.style.ScaleAnimStyle)
                        .setText(R.id.tv_content, webContentBean.getDetail().getIntroduce() != null ? webContentBean.getDetail().getIntroduce() : "暂无介绍。")
                        .setOnClickListener(R.id.iv_close, (dialog, view1) -> {
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.tv_exhibit_other:
                // Opens the hall list and slides the gallery menu out, through a main-thread
                // message like the menu handlers in initEvent.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rl_exhibition.setVisibility(View.VISIBLE);
                                isOpenExhibitionList = true;
                                ll_gallery.setVisibility(View.GONE);
                                ll_gallery.setAnimation(AnimationUtils.makeOutAnimation(RockerTestActivity.this, true));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
                break;
            case R.id.tv_exhibition_info:
                new BaseDialog.Builder<>(RockerTestActivity.this)
                        .setContentView(R.layout.dialog_exhibition_info)
                        // 设置动画样式
                        .setAnimStyle(R.style.ScaleAnimStyle)
                        .setText(R.id.tv_content, webContentBean.getDetail().getIntroduce() != null ? webContentBean.getDetail().getIntroduce() : "暂无介绍。")
                        .setOnClickListener(R.id.iv_close, (dialog, view1) -> {
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.tv_exhibition_rank:

                // Toggles the hall list and its flag together.
                if (isOpenExhibitionList) {
                    rl_exhibition.setVisibility(View.GONE);
                    isOpenExhibitionList = false;
                } else {
                    rl_exhibition.setVisibility(View.VISIBLE);
                    isOpenExhibitionList = true;
                }
                break;

            case R.id.iv_close_rank:
                rl_exhibition.setVisibility(View.GONE);
                isOpenExhibitionList = false;
                break;
            case R.id.tv_painting_detail:
                // Shows the sheet first; message 3 then fills it from exhibitionWorkDetailsBean on
                // a later pass of the main loop.
                rl_work_details.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.iv_close_details:
                rl_work_details.setVisibility(View.GONE);
                break;
            case R.id.iv_work_details_pic:
                // Type 1 opens the image in PicActivity and type 2 the video in VideoActivity,
                // each only when its URL is non-empty and with fromWorkDetail set to true; other
                // types do nothing.
                if (exhibitionWorkDetailsBean != null) {
                    switch (exhibitionWorkDetailsBean.getType()) {
                        case 1://图片
                            Intent intent_pic = new Intent(RockerTestActivity.this, PicActivity.class);
                            if (!exhibitionWorkDetailsBean.getUrl().isEmpty()) {
                                intent_pic.putExtra("pic_url", exhibitionWorkDetailsBean.getUrl());
                                intent_pic.putExtra("fromWorkDetail", true);
                                startActivity(intent_pic);
                            }
                            break;
                        case 2://视频
                            Intent intent = new Intent(RockerTestActivity.this, VideoActivity.class);
                            if (!exhibitionWorkDetailsBean.getVideoSrc().isEmpty()) {
                                intent.putExtra("video", exhibitionWorkDetailsBean.getVideoSrc());
                                intent.putExtra("fromWorkDetail", true);
                                startActivity(intent);
                            }
                            break;
                        default:
                    }
                }

                break;
            case R.id.tv_leave:
                finish();
                break;
            case R.id.tv_painting_audio:
                // Both icons get explicit bounds because setCompoundDrawables draws with whatever
                // bounds are already set on each drawable.
                Drawable drawable_selected = getResources().getDrawable(R.mipmap.ic_audio_selected);
                drawable_selected.setBounds(0, 0, drawable_selected.getMinimumWidth(), drawable_selected.getMinimumHeight());
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_audio);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // isGiref true means playing, so the tap pauses and shows the idle icon; otherwise
                // it starts playback and shows the selected icon. Message 0 makes this button
                // visible only when hasSpeech was true.
                if (isGiref) {
                    tv_painting_audio.setCompoundDrawables(drawable, null, null, null);
                    isGiref = false;
                    mediaPlayer.pause();
                } else {
                    tv_painting_audio.setCompoundDrawables(drawable_selected, null, null, null);
                    isGiref = true;
                    mediaPlayer.start();
                }


                break;
            case R.id.tv_work_details_narrate:
                Drawable drawable_blue = getResources().getDrawable(R.mipmap.ic_narrate_blue);
                drawable_blue.setBounds(0, 0, drawable_blue.getMinimumWidth(), drawable_blue.getMinimumHeight());
                Drawable drawable_grey = getResources().getDrawable(R.mipmap.ic_narrate_grey);
                drawable_grey.setBounds(0, 0, drawable_grey.getMinimumWidth(), drawable_grey.getMinimumHeight());
                // Same toggle on the same player and flag, with the icon drawn above the text and
                // grey meaning idle.
                if (isGiref) {
                    tv_work_details_narrate.setCompoundDrawables(null, drawable_grey, null, null);
                    isGiref = false;
                    mediaPlayer.pause();
                } else {
                    tv_work_details_narrate.setCompoundDrawables(null, drawable_blue, null, null);
                    isGiref = true;
                    mediaPlayer.start();
                }
                break;
            case R.id.tv_speed:
                // The new speed comes back from the page and changeMultiple writes it into
                // tv_speed.
                changeMultiple();
                break;
        }
    }

    /**
     * Releases any previous player first, so at most one narration player exists. prepare() blocks
     * until the source is ready. An IOException is logged and the player released.
     */
    private void initMediaPlayer(String path) {
        // Runs on the calling thread; from SelectPainting that is the JavaScript bridge thread, so
        // the blocking prepare does not hold up the main thread.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // Playback end posts message 4 so both narration buttons return to their idle icons on
            // the main thread.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mHandler.sendEmptyMessage(4);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Main-thread dispatcher for the page callbacks: 0 opens the painting panel, 1 closes it and
     * frees the player, 2 shows the big-picture dialog, 3 fills the work-details sheet, 4 resets
     * icons after playback ends, and 5 updates the tour play icon.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://打开语音和讲解
                    // An empty name leaves the panel as it was.
                    if (!paintingName.isEmpty()) {
                        rl_painting_detail.setVisibility(View.VISIBLE);
                        tv_painting_name.setText(paintingName);

                        openPaintingInfo = true;
                        // Without speech the audio button is reset to idle and hidden, and any
                        // player from an earlier painting is stopped and released so its narration
                        // does not continue.
                        if (hasSpeech) {
                            tv_painting_audio.setVisibility(View.VISIBLE);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_audio);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_painting_audio.setCompoundDrawables(drawable, null, null, null);
                            isGiref = false;
                            tv_painting_audio.setVisibility(View.GONE);
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }

                        }

                    }

                    break;
                case 1://关闭按钮
                    // Closing resets the shared play flag and the icon before releasing the
                    // player, so the next painting starts from the idle state.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_audio);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_painting_audio.setCompoundDrawables(drawable, null, null, null);
                    isGiref = false;
                    tv_painting_audio.setVisibility(View.GONE);
                    rl_painting_detail.setVisibility(View.GONE);
                    openPaintingInfo = false;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    break;
                case 2://大图弹窗

                    bigPicDialog = new BigPicDialog.Builder(RockerTestActivity.this, big_pic_url).create();
                    bigPicDialog.show();
                    break;
                case 3://填充作品弹窗数据
                    // Tags are replaced only for a non-empty list; an empty or missing list keeps
                    // the previous painting's tags in the sheet.
                    if (CollectionUtils.isNotEmpty(exhibitionWorkDetailsBean.getWorkTags())) {
                        workLabelsAdapter.setNewData(exhibitionWorkDetailsBean.getWorkTags());
                    }

                    String name = exhibitionWorkDetailsBean.getName();
                    tv_works_name.setText(name);
                    if (exhibitionWorkDetailsBean.getType() == 1) {
                        String  url= exhibitionWorkDetailsBean.getUrl();
                        // A URL without "http" is completed: a bare path such as works/a.jpg first
                        // gets the image host prefix, then the https: scheme; a value already
                        // holding the host gets only the scheme.
                        if (!url.contains("http")) {
                            if (!url.contains("//images.exhibit-hall.example/")) {
                                url = "//images.exhibit-hall.example/" + url;
                            }
                            url = "https:" + url;
                        }
                        GlideApp.with(RockerTestActivity.this).load(url).into(iv_work_details_pic);
                    } else {
                        // Other types show their cover image through Common.glide.
                        Common.glide(iv_work_details_pic, exhibitionWorkDetailsBean.getCover());
                    }
                    if (hasSpeech) {
                        tv_work_details_narrate.setVisibility(View.VISIBLE);

                    } else {
                        tv_work_details_narrate.setVisibility(View.GONE);

                    }
                    tv_works_author_name.setText(exhibitionWorkDetailsBean.getAuthorName());
                    // Material "oil" with second material "canvas" shows "oil/canvas"; an empty
                    // second material shows just "oil".
                    tv_work_details_material.setText(exhibitionWorkDetailsBean.getMaterial()+(exhibitionWorkDetailsBean.getSecondMaterial().isEmpty() ?"":("/"+exhibitionWorkDetailsBean.getSecondMaterial())));
                    // Width "60" with height "80" shows "60cm x 80cm"; an empty height shows only
                    // "60" with no unit.
                    tv_work_details_material_size.setText( exhibitionWorkDetailsBean.getWorkWidth()+(exhibitionWorkDetailsBean.getWorkHeight().isEmpty() ?"":("cm x "+exhibitionWorkDetailsBean.getWorkHeight()+"cm")));
                    tv_works_introduce.setText(exhibitionWorkDetailsBean.getIntroduce());
                    break;

                case 4:
                    // After playback completes, the flag returns to not playing and both buttons
                    // show their idle icons.
                    isGiref=false;
                    Drawable drawable_ic_audio = getResources().getDrawable(R.mipmap.ic_audio);
                    drawable_ic_audio.setBounds(0, 0, drawable_ic_audio.getMinimumWidth(), drawable_ic_audio.getMinimumHeight());
                    tv_painting_audio.setCompoundDrawables(drawable_ic_audio, null, null, null);
                    Drawable ic_narrate_grey = getResources().getDrawable(R.mipmap.ic_narrate_grey);
                    ic_narrate_grey.setBounds(0, 0, ic_narrate_grey.getMinimumWidth(), ic_narrate_grey.getMinimumHeight());
                    tv_work_details_narrate.setCompoundDrawables(null, ic_narrate_grey, null, null);
                    break;
                case 5:
                    // playState is the string last stored by playStateIsChange.
                    if (playState.equals("1")) {
                        iv_tutorials.setImageResource(R.mipmap.ic_video_pause);
                    } else {
                        iv_tutorials.setImageResource(R.mipmap.ic_video_play);
                    }
                    break;
            }
        }
    };
    /**
     * Set to TOTAL_TIME_24 when a recording starts.
     */
    int num_time = 0;
    private Handler handler = new Handler() {
        int num = TOTAL_TIME_24;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (num_time == 0) {
                    timer.cancel();
                    isRecord = false;
                    stopRecord();
                    File mFile = new File(mRecordMediator.getSavePath());
                    ShareZipToWX.shareWechatFriend(getContext(), mFile);
                    recordHide(true);
                    rpb_record.setVisibility(View.GONE);
                }
                num_time--;
            }
        }
    };
    /**
     * Ticks counted by handlerXC; every stop path resets it to 0 so the next recording starts the
     * ring empty.
     */
    int myProgress = 0;
    /**
     * Receives the Timer ticks on the main thread; each tick fills the ring by one of 100 steps,
     * and the tick after 100 stops and shares the recording and restores the controls.
     */
    Handler handlerXC = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                myProgress++;
                if (myProgress <= 100) {
                    rpb_record.setProgress(myProgress);
                } else {
                    myProgress = 0;
                    timer.cancel();
                    isRecord = false;
                    // Guarded because no recorder exists when consent or permission was refused,
                    // in which case only the UI is reset.
                    if (mRecordMediator != null && mRecordMediator.isRecording()) {
                        stopRecord();
                        File mFile = new File(mRecordMediator.getSavePath());
                        ShareZipToWX.shareWechatFriend(getContext(), mFile);
                    }
                    recordHide(true);
                    rpb_record.setVisibility(View.GONE);
                    chronometer_timer.setVisibility(View.GONE);
                    chronometer_timer.stop();
                }
            }
        }
    };

    /**
     * Decodes Base64 text into a Bitmap; malformed Base64 is caught and logged, and bytes that are
     * not an image make BitmapFactory return null, so callers must check for null.
     */
    public Bitmap stringToBitmap(String base64Text) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(base64Text, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * paintingName is written by SelectPainting and read by message 0; paintingUrl holds the last
     * hall URL built.
     */
    private String paintingName, paintingUrl;
    /**
     * From the intent; the value "2" adds the v2/ segment to every hall URL.
     */
    String engineVersion;

    /**
     * Releases the captured bitmap, the preview-delete receiver, the narration player, the
     * recording timer, recorder and projection, and the WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(getContext())
                    .unregisterReceiver(broadcastReceiver,
                            "com.luck.picture.lib.action.delete_preview_position");
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        // Drops any queued ticks so none reaches the ring or the recorder after destruction.
        handlerXC.removeCallbacksAndMessages(null);
        if (mRecordMediator != null && mRecordMediator.isRecording()) {
            // A recording still running here is stopped without being shared.
            mRecordMediator.stopRecord();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    private final class JSInterface {
        @JavascriptInterface
        public void showToast(String message) {
            Toast.makeText(RockerTestActivity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void showJsText(String text) {
            mWebView.loadUrl("javascript:cameraDirectionTouchStart(" + text + ")");

        }
    }

    /**
     * Asks the user for screen-capture consent; the answer comes back in onActivityResult, which
     * uses mediaProjectionManager, kept here, to turn it into a MediaProjection.
     */
    private void startRecord() {
        mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(intent, SCREEN_CAPTURE_REQUEST_CODE);
    }


    private MediaProjectionManager mediaProjectionManager;

    /**
     * Stops the recorder created in onActivityResult or onRequestPermissionsResult; the field must
     * be set before this is called.
     */
    private void stopRecord() {
        mRecordMediator.stopRecord();
    }

    /**
     * Last drawing-cache capture from getSnapshot; recycled in onDestroy.
     */
    private Bitmap bitmap;

    /**
     * Saves the WebView's drawing cache, enabled in initWebView, as a quality-70 JPEG named
     * ExhibitShot plus the current milliseconds in the external storage root; any failure is only
     * logged.
     */
    private void getSnapshot() {
        bitmap = mWebView.getDrawingCache();
        Log.d("rockerTestCapture", "bitmap--" + bitmap);
        try {
            File tempFile = new File(Environment.getExternalStorageDirectory(), "ExhibitShot" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            Toast.makeText(this, "截屏成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("rockerTestCapture", e.getMessage());
        }
    }

    /**
     * Measures the WebView with unspecified specs to get its full content size, lays it out to
     * that size, draws it into a bitmap of the same size, then saves and shares it through
     * saveBitmap and reports true.
     */
    public boolean getFullWebViewSnapshot(WebView webView) {
        webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Paint paint = new Paint();
        int iHeight = returnedBitmap.getHeight();
        canvas.drawBitmap(returnedBitmap, 0, iHeight, paint);
        webView.draw(canvas);
        saveBitmap(returnedBitmap);
        return true;
    }

    /**
     * Creates a bitmap as wide as the view and as tall as its height times the current zoom, for
     * example 1000 px at scale 1.5 giving 1500 px, and draws the view into it.
     */
    private Bitmap captureWebView(WebView webView) {
        scale = webView.getScale();
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), (int) (webView.getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * Writes a quality-80 JPEG named ExhibitShot plus the current milliseconds to the external
     * storage root, then shares that file and toasts; try-with-resources closes the stream even if
     * compress or sharing throws, and IOExceptions are only printed.
     */
    private void saveBitmap(Bitmap bitmap) {
        File png = new File(Environment.getExternalStorageDirectory(),
                "ExhibitShot" + System.currentTimeMillis() + ".jpg");
        Log.d("rockerTestCapture", "截图保存路径 ：" + png.getPath());
        try (FileOutputStream fos = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            ShareZipToWX.shareWechatFriend(getContext(), png);
            Toast.makeText(RockerTestActivity.this, "截图成功！", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCREEN_CAPTURE_REQUEST_CODE:
                // A refused consent ends here, and no recorder is created.
                if (resultCode != RESULT_OK) {
                    return;
                }

                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                if (mediaProjection == null) {
                    return;
                }
                // From API 23 storage and audio must be granted at run time. Each partial case
                // requests only what is missing and breaks; onRequestPermissionsResult then starts
                // the recorder once both flags are true. Below API 23 these permissions are
                // granted at install and the recorder starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //录屏需要的权限
                    mWriteExternalEnable = (ContextCompat.checkSelfPermission(RockerTestActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                    mAudioRecordEnable = (ContextCompat.checkSelfPermission(RockerTestActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);

                    if (!mWriteExternalEnable && mAudioRecordEnable) {
                        ActivityCompat.requestPermissions(RockerTestActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
                        break;
                    }
                    if (!mAudioRecordEnable && mWriteExternalEnable) {
                        ActivityCompat.requestPermissions(RockerTestActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
                        break;
                    }
                    if (!mAudioRecordEnable && !mWriteExternalEnable) {
                        ActivityCompat.requestPermissions(RockerTestActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
                        break;
                    }
                    if (!mAudioRecordEnable || !mWriteExternalEnable) {
                        return;
                    }
                }
                // Creates, configures and starts the recorder on the granted projection, in that
                // order.
                mRecordMediator = new RecordMediator(null, null, null, mediaProjection);
                mRecordMediator.config();
                mRecordMediator.startRecord();
                break;
            default:
                break;
        }

    }

    private boolean mAudioRecordEnable = false;

    /**
     * Updates the flags for the request just answered; the combined request asked for storage
     * first and audio second, so indexes 0 and 1 map that way. As soon as both flags are true, the
     * recorder starts with the projection kept by onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as for a dismissed request, leaves the flags as they were.
        if (requestCode == WRITE_EXTERNAL_PERMISSION_REQUEST_CODE && grantResults.length >= 1) {
            mWriteExternalEnable = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }

        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE && grantResults.length >= 1) {
            mAudioRecordEnable = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
        if (requestCode == RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE && grantResults.length > 1) {
            mWriteExternalEnable = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            mAudioRecordEnable = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
        }
        if (mWriteExternalEnable && mAudioRecordEnable) {
            mRecordMediator = new RecordMediator(null, null, null, mediaProjection);
            mRecordMediator.config();
            mRecordMediator.startRecord();
        }


    }

    private String Token;

    /**
     * Configures settings, bridges and the client on mWebView and loads url; it runs for the first
     * hall and again on every hall switch, resetting isProgress until the page finishes.
     */
    private void initWebView(String url) {
        isProgress = false;
        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings webSettings = mWebView.getSettings();
        // The hall is a script-driven page, and every camera and list action in this class runs
        // JavaScript in it.
        webSettings.setJavaScriptEnabled(true);//允许js执行
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);//是否使用overview模式加载页面
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setDatabaseEnabled(true);//开启 database storgae API 功能
        webSettings.setDomStorageEnabled(true);//开启DOM storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.requestFocusFromTouch();
        // Keeps a drawing cache so getSnapshot can read the rendered view.
        mWebView.setDrawingCacheEnabled(true);//允许生成截图
        // Each object is exposed to page scripts under the given global name; its
        // @JavascriptInterface methods run on a WebView background thread, which is why the ones
        // that touch views post to mHandler.
        mWebView.addJavascriptInterface(new JsSelectPainting(), "SelectPainting");
        mWebView.addJavascriptInterface(new JsViewLargerImage(), "ViewLargerImage");
        mWebView.addJavascriptInterface(new JsShowVideoPlayer(), "ShowVideoPlayer");
        mWebView.addJavascriptInterface(new JsCancelSelectionPainting(), "cancelSelectionPainting");
        mWebView.addJavascriptInterface(new JsPlayStateIsChange(), "playStateIsChange");
        mWebView.addJavascriptInterface(new JsPlayerVideo(), "PlayerVideo");
        mWebView.addJavascriptInterface(new JsJump3D(), "Jump3D");
        mWebView.addJavascriptInterface(new JsProgress(), "Progress");
        mWebView.addJavascriptInterface(new JsIsVisibility(), "IsVisibility");
        mWebView.addJavascriptInterface(new JsHideTopButton(), "HideTopButton");
        mWebView.addJavascriptInterface(new JsArtworkDetailBy3D(), "ArtworkDetailBy3D");

        // 超链接交给外部浏览器打开，其余在当前webview中加载
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that is not https on the exhibition host leaves the app through an
                // ACTION_VIEW intent; returning true keeps the WebView from loading it.
                if (!isExhibitionUrl(url)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // For exhibition URLs the hit test separates a tapped link from a script or
                // redirect load: anchor hits (SRC_ANCHOR_TYPE or type 8) open externally unless
                // isOpenBrowser allows one in-place load, and every other case loads in place.
                WebView.HitTestResult result = view.getHitTestResult();
                boolean is_dirrect = (result != null);
                if (is_dirrect) {
                    int type = result.getType();
                    if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == 8) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onScaleChanged(WebView view,
                                       float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Keeps the latest zoom in scale.
                scale = newScale;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Joystick listeners are set only after a page has loaded, so early joystick moves
                // call nothing in the page; each finished load, including in-place navigations,
                // sets them again.
                super.onPageFinished(view, url);
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {

                        rockerXY_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void direction(MyRockerView.Direction direction) {
                                // XY joystick: centre ends the horizontal move; up, down, left and
                                // right start it with codes 1, 2, 3 and 4.
                                if (direction == MyRockerView.Direction.DIRECTION_CENTER) {
                                    // "点击了中心"
                                    mWebView.evaluateJavascript("javascript:store.view.cameraHorizontalDirectionMoveEnd()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                } else if (direction == MyRockerView.Direction.DIRECTION_DOWN) {
                                    // "点击了↓"
                                    startOrientation("2");
                                } else if (direction == MyRockerView.Direction.DIRECTION_LEFT) {
                                    // "点击了←"
                                    startOrientation("3");
                                } else if (direction == MyRockerView.Direction.DIRECTION_UP) {
                                    // "点击了↑"
                                    startOrientation("1");
                                } else if (direction == MyRockerView.Direction.DIRECTION_RIGHT) {
                                    // "点击了→"
                                    startOrientation("4");
                                }
                            }

                            @Override
                            public void onFinish() {
                            }
                        });

                    }
                });
                rockerZ_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void direction(MyRockerView.Direction direction) {
                        // Z joystick uses the same codes to start rotation, and centre ends it.
                        switch (direction) {
                            case DIRECTION_DOWN:
                                // "点击了↓"
                                startOrientation2("2");
                                break;
                            case DIRECTION_LEFT:
                                // "点击了←"
                                startOrientation2("3");
                                break;
                            case DIRECTION_UP:
                                // "点击了↑"
                                startOrientation2("1");
                                break;
                            case DIRECTION_RIGHT:
                                // "点击了→"
                                startOrientation2("4");
                                break;
                            case DIRECTION_CENTER:
                                mWebView.loadUrl("javascript:store.view.cameraDirectionRotateEnd()");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                // Marks the load as complete before the session cookie is written.
                isProgress = true;
                //给web设置cookie
                if (isExhibitionUrl(url)) {
                    String cookie = "document.cookie='sessionId=" + SPUtils.get("token", "") + "';";
                    mWebView.evaluateJavascript(cookie, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {//返回是否成功
                        }
                    });
                }
            }
        });

        mWebView.loadUrl(url);
    }

    /**
     * Null is rejected. Scheme and host are compared case-insensitively and exactly, so an http
     * URL or a different subdomain of the same site counts as external.
     */
    private boolean isExhibitionUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "www.exhibit-hall.example".equalsIgnoreCase(uri.getHost());
    }

    String showId;


    @Override
    public void onRefresh() {
        // Waits 1000 ms before hiding the spinner and asking for page 1; getCommentsSuccess then
        // replaces the list.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                page=1;
                mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
            }
        }, 1000);
    }

    @Override
    public void getDetailSuccess(WebContentBean webContentBean) {
        // Stored for the info dialogs in viewClick; then the recommended exhibitions are
        // requested, the hall URL is built and loaded, and the view and like counts are shown.
        this.webContentBean = webContentBean;
        //推荐展览
        mPresent.recommendedExhibition(getIntent().getStringExtra("id"), "");
        // Custom exhibitions load their first hall and fill the hall list with that hall
        // preselected, matching intPosition 0; other exhibitions load by the detail id.
        if (1 == webContentBean.getDetail().getCustom()) {
            //设置展厅
            webContentBean.getExhibitionHall().get(0).setSelect(1);
            paintingUrl = "https://www.exhibit-hall.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + (webContentBean.getExhibitionHall().get(0).getId()) + "/mobileDetail" + (webContentBean.getDetail().getDisplayType() == 1 ? "/outside" : "") + "?channel=Android&_=" + Common.getRandomString();
            exhibitionRankAdapter.setNewData(webContentBean.getExhibitionHall());
        } else {
            paintingUrl = "https://www.exhibit-hall.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + (webContentBean.getDetail().getId()) + "/mobileDetail" + (webContentBean.getDetail().getDisplayType() == 1 ? "/outside" : "") + "?channel=Android&_=" + Common.getRandomString();
            // When custom is 0 and exhibitionId is non-zero, the URL gets the extra isHallOfiOS=1
            // query flag.
            if (webContentBean.getDetail().getExhibitionId() != 0) {
                if (webContentBean.getDetail().getCustom() == 0) {
                    paintingUrl = paintingUrl + "&isHallOfiOS=1";
                }
            }
        }

        // Counts go through NumberUnitUtil.format before display.
        tv_preview.setText(NumberUnitUtil.format(webContentBean.getDetail().getViewNumber()));
        tv_liked.setText(NumberUnitUtil.format(webContentBean.getDetail().getGiveLike()));
        Log.d("Rock_url", "paintingUrl : " + paintingUrl);
        initWebView(paintingUrl);
    }

    public class JsArtworkDetailBy3D {
        @JavascriptInterface
        public void ArtworkDetailBy3D(String painting) {

        }
    }

    public class JsHideTopButton {
        @JavascriptInterface
        public void HideTopButton(String painting) {

        }
    }

    public class JsIsVisibility {
        @JavascriptInterface
        public void IsVisibility(String painting) {

        }
    }

    public class JsProgress {
        @JavascriptInterface
        public void Progress(String painting) {

        }
    }

    public class JsJump3D {
        @JavascriptInterface
        public void Jump3D(String painting) {
        }
    }

    public class JsPlayerVideo {
        @JavascriptInterface

        public void PlayerVideo(String speechUrl) {
            // Starts VideoActivity straight from the bridge thread with the page's string as the
            // video extra.
            Intent intent = new Intent(RockerTestActivity.this, VideoActivity.class);
            intent.putExtra("video", speechUrl);
            startActivity(intent);
        }

    }

    public class JsPlayStateIsChange {
        @JavascriptInterface
        public void playStateIsChange(String painting) {
            // Stores the raw state and lets message 5 change the icon on the main thread.
            playState = painting;
            mHandler.sendEmptyMessage(5);
        }
    }

    public class JsCancelSelectionPainting {
        @JavascriptInterface
        public void cancelSelectionPainting(String painting) {
            // Asks the main thread to close the painting panel and release any narration.
            mHandler.sendEmptyMessage(1);
        }
    }

    private String big_pic_url;

    public class JsSelectPainting {
        @JavascriptInterface
        public void SelectPainting(String painting) {
            // Parses the clicked painting twice: into exhibitionWorkDetailsBean for the details
            // sheet and as a JSONObject for name and speechUrl. A missing name throws
            // JSONException, caught below before message 0 is sent, so the panel stays unchanged.
            try {
                exhibitionWorkDetailsBean = GsonUtil.toObject(painting.toString(), ExhibitionWorkDetailsBean.class);
                exhibitionWorkDetailsBean.getName();
                JSONObject painting_obj = new JSONObject(painting);
                Log.d("JSCallAndroid", "当点击画作的事件触发时，返回画作的object：" + painting);

                String name = painting_obj.getString("name");
                paintingName = name;
                String speechUrl = painting_obj.optString("speechUrl");
                // A speechUrl that is non-empty and contains ".mp3" is appended to the image host
                // and prepared at once; any other value means no narration.
                if (!speechUrl.isEmpty() && speechUrl.contains(".mp3")) {
                    String  fullSpeechUrl = "https://images.exhibit-hall.example/"+ speechUrl;
                    initMediaPlayer(fullSpeechUrl);
                    // A prepare failure leaves mediaPlayer null, so hasSpeech becomes false and
                    // the audio buttons stay hidden.
                    hasSpeech = mediaPlayer != null;

                }
                else {
                    hasSpeech=false;
                }
                mHandler.sendEmptyMessage(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class JsViewLargerImage {
        @JavascriptInterface
        public void ViewLargerImage(String big_pic) {
            String imageUrl = "";

            Log.d("JsCallAndroid", "ViewLargerImage 返回结果：" + big_pic.toString());
            try {
                JSONObject painting = new JSONObject(big_pic);
                JSONObject array = painting.getJSONObject("painting");
                imageUrl = array.optString("url");

                Intent intent = new Intent(RockerTestActivity.this, PicActivity.class);
                if (!imageUrl.isEmpty()) {
                    intent.putExtra("pic_url", imageUrl);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class JsShowVideoPlayer {

        @JavascriptInterface
        public void ShowVideoPlayer(String video) {
            String speechUrl = "";
            try {

                JSONObject painting = new JSONObject(video);
                JSONObject painting_obj = painting.getJSONObject("painting");

                String name = painting_obj.optString("videoSrc");
                speechUrl = name;
                Intent intent = new Intent(RockerTestActivity.this, VideoActivity.class);
                if (!speechUrl.isEmpty()) {
                    intent.putExtra("video", speechUrl);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void getDetailFail(String msg) {
        // Only a toast; without the detail no hall URL is built and the WebView stays empty.
        ToastUtil.show(this, msg);
    }


    /**
     * 作品评论成功的回调
     *
     * @param commentsBean
     */
    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        mSrFresh.setRefreshing(false);
        // Page 1 replaces the list, even with null; later pages append only non-null lists.
        if (1 == page) {
            remarksAdapter.setNewData(commentsBean.getCommentsList());
        } else if (commentsBean.getCommentsList() != null) {
            remarksAdapter.addData(commentsBean.getCommentsList());
        }

        //评论的空页面
        if (page == 1 && (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0)) {
            View inflate = View.inflate(this, R.layout.empty_transparent_bg_layout, null);
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.nocomment);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.not_reply_content));
            tv_describe.setTextSize(10);
            remarksAdapter.setEmptyView(inflate);
        }
        // Fewer rows than pagesize means no more pages: with pagesize 20, a reply of 13 ends
        // load-more, while exactly 20 allows another request, which may come back empty.
        if (commentsBean.getCommentsList() == null || pagesize > commentsBean.getCommentsList().size()) {
            remarksAdapter.loadMoreEnd();
        } else {
            remarksAdapter.loadMoreComplete();
        }
    }

    /**
     * 作品评论失败的回调
     *
     * @param msg
     */
    @Override
    public void getCommentsFail(String msg) {
        mSrFresh.setRefreshing(false);
        // A failed later page rolls page back, so the next load-more asks for the same page again;
        // a failed first page only stops the spinner.
        if (page > 1) {
            page--;
            remarksAdapter.loadMoreFail();
        }
    }

    /**
     * 添加作品评论成功的回调
     *
     * @param mSuccess
     */
    @Override
    public void insertCommentSuccess(String mSuccess) {
        // Reloads page 1, which replaces the list, now including the new comment.
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        page = 1;
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }

    @Override
    public void deleteCommentSuccess(String mSuccess) {

    }

    @Override
    public void deleteCommentFail(String msg) {

    }

    /**
     * 添加作品评论失败的回调
     *
     * @param msg
     */
    @Override
    public void insertCommentFail(String msg) {
        ToastUtil.show(msg);
        // Reloads the current page through getCommentsSuccess after showing the error.
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }

    @Override
    public void recommendedExhibitionSuccess(WebContentBean webContentBean) {
    }

    @Override
    public void recommendedExhibitionFail(String msg) {
    }

    /**
     * 拉取评论列表
     */
    @Override
    public void onLoadMoreRequested() {
        // Advances page before requesting; getCommentsFail steps it back if the request fails.
        page++;
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }

    //镜头升降开始
    public void cameraHeightChangeStart(String painting) {
        // Runs the script through loadUrl with the code pasted unquoted, so "1" reaches the page
        // as the number 1.
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeStart(" + painting + ")");
    }

    //镜头升降结束
    public void cameraHeightChangeEnd() {
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeEnd()");
    }

    //镜头移动开始
    public void startOrientation(String painting) {
        // Codes from the XY joystick: 1 up, 2 down, 3 left, 4 right, passed as numeric literals.
        mWebView.loadUrl("javascript:store.view.cameraHorizontalDirectionMoveStart(" + painting + ")");


    }

    //镜头旋转开始
    public void startOrientation2(String painting) {
        // Same codes for rotation, sent through evaluateJavascript so the page's return value can
        // be logged.
        mWebView.evaluateJavascript("javascript:store.view.cameraDirectionRotateStart(" + painting + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    public void getExhibitionPaintingList() {
        // The callback runs on the main thread with the JSON encoding of the script's return
        // value, which parseNoHeaderJArray turns into the painting list.
        mWebView.evaluateJavascript("javascript:store.view.getExhibitionPaintingList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "图片 js 返回结果 ：" + value);
                parseNoHeaderJArray(value);
            }
        });
    }

    public void handlePaintingClickByGuid(String painting) {
        // The guid is wrapped in single quotes so the page receives it as a string.
        mWebView.evaluateJavascript("javascript:store.view.handlePaintingClickByGuid('" + painting + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    public void shotCover() {
        // The page returns a data URL, which evaluateJavascript hands back as a quoted JSON
        // string; removing every double quote and the jpeg data prefix leaves plain Base64 for
        // stringToBitmap. When the result is not an image, the bitmap is null and nothing is
        // saved.
        mWebView.evaluateJavascript("javascript:store.view.shotCover()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
                String unquotedValue = value.replace("\"", "");
                String base64Image = unquotedValue.replace("data:image/jpeg;base64,", "");
                Bitmap bitmap = stringToBitmap(base64Image);
                if (bitmap != null) {
                    saveBitmap(bitmap);
                }

            }
        });
    }

    public void togglePlay() {
        // The tour's new state arrives separately through playStateIsChange, so only the result is
        // logged here.
        mWebView.evaluateJavascript("javascript:store.view.togglePlay()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "自动导览状态 js 返回结果 ：" + value);
            }
        });
    }

    public void toggleImageZoomVisible() {
        // Called from onResume after returning from the picture screen.
        mWebView.evaluateJavascript("javascript:store.view.toggleImageZoomVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void toggleVideoPlayerVisible() {
        // Called from onResume after returning from the video screen.
        mWebView.evaluateJavascript("javascript:store.view.toggleVideoPlayerVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void changeMultiple() {
        // The returned value is shown as is: a number result shows as its digits, while a string
        // result keeps its JSON quotes.
        mWebView.evaluateJavascript("javascript:store.view.changeMultiple()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "自动导览的速度 js 返回结果 ：" + value);
                tv_speed.setText(value);
            }
        });
    }


    /**
     * Backing list of the painting strip, filled in place by parseNoHeaderJArray and read by the
     * rv_pic click handler by position.
     */
    private List<ExhibitionPaintingBean> exhibitionPaintingBean = new ArrayList<>();

    /**
     * The value from evaluateJavascript is JSON text. Anything but an array, such as "null", leaves
     * the list as it is. An empty array shows "暂无作品".
     */
    private void parseNoHeaderJArray(String jsonObjects) {
        JsonElement root = new JsonParser().parse(jsonObjects);
        if (!root.isJsonArray()) {
            return;
        }
        JsonArray asJsonArray = root.getAsJsonArray();
        ExhibitionPaintingBean bean;
        Gson gson = new Gson();
        // The list is cleared only after the root is known to be an array, then each element
        // becomes an ExhibitionPaintingBean through Gson.
        exhibitionPaintingBean.clear();
        for (JsonElement element : asJsonArray) {
            bean = gson.fromJson(element, ExhibitionPaintingBean.class);
            exhibitionPaintingBean.add(bean);
        }
        if (exhibitionPaintingBean.size() == 0) {
            Toast.makeText(RockerTestActivity.this, "暂无作品", Toast.LENGTH_SHORT).show();
        }
        paintingListAdapter.notifyDataSetChanged();
    }

    /**
     * 默认样式
     */
    private void getDefaultStyle() {
        // Builds the picker and crop styles used by the preview and gallery launchers; initView
        // calls this before any picker can be opened.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选中效果(1/9)风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        //状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置相册Activity标题背景
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 设置相册背景色值
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 设置相册标题文本样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 设置标题栏左侧按钮样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 设置标题栏文本样式
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 设置相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 设置相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 设置相册底部背景色值
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 设置相册列表底部已选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 设置相册列表底下预览文本样式
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 设置预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 设置外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 设置原图复选框样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 设置外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color SystemNavBar Key处于低能显示十六进制颜色值
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);


    }

    /**
     * Holds the adapter only through a WeakReference, so a pending picker result does not keep it
     * reachable.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter2> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter2 adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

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
            // If the adapter has been collected, the result is only logged.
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

    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the multi-select gallery: up to maxSelectNum (20) items, at least 1, at most 1
            // video, 4 per row, with the current adapter items preselected; compression is on and
            // images under 100 KB are left uncompressed. Results go to MyResultCallback, which
            // replaces the adapter list.
            PictureSelector.create(RockerTestActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(language)// 设置语言
                    .isPageStrategy(false)// 是否开启分页策略
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .setRecyclerAnimationMode(animationMode)// 列表动画效果
                    .isWithVideoImage(true)// ofAll 模式下是否支持图片和视频混选
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度完美解决报错的问题
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度完美解决报错的问题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action or without extras are ignored; a bundle lacking position
            // reads as index 0.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                    // Removes the item at the reported position from mAdapter and animates just
                    // that row out.
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    private void resetState() {
        // Clears the drag listener's delete and drag states when one is set, and clears isUpward.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }


    private DragListener mDragListener;

    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the picked media under "selectorList" only when there are some, for initView to
        // restore; the list is cast to ArrayList for the bundle.
        if (mAdapter != null) {
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList",
                        (ArrayList<? extends Parcelable>) mAdapter.getData());
            }
        }
    }

    public Context getContext() {
        return RockerTestActivity.this;
    }

    /**
     * Entering immersion hides the controls, joysticks, height buttons, top bar and comment button
     * and closes the painting strip, hall list and comment panel with their flags. Leaving shows
     * the base controls again but leaves those panels closed; the label always names the mode a
     * tap will switch to.
     */
    private void ImmerseMode() {

        if (!isImmerse) {
            ll_control.setVisibility(View.GONE);
            ll_pic_selector.setVisibility(View.GONE);
            isImmerse = true;
            isOpenPic = false;
            tv_browse.setText("浏览模式");
            rockerXY_View.setVisibility(View.GONE);
            rockerZ_View.setVisibility(View.GONE);
            ll_top_exhibition.setVisibility(View.GONE);
            isOpenExhibitionList = false;
            rl_exhibition.setVisibility(View.GONE);
            iv_remark.setVisibility(View.GONE);
            nsv_remark.setVisibility(View.GONE);
            isOpenRemark = false;
            iv_up.setVisibility(View.GONE);
            iv_down.setVisibility(View.GONE);
        } else {
            ll_control.setVisibility(View.VISIBLE);
            isImmerse = false;
            tv_browse.setText("沉浸模式");
            rockerXY_View.setVisibility(View.VISIBLE);
            rockerZ_View.setVisibility(View.VISIBLE);
            ll_top_exhibition.setVisibility(View.VISIBLE);
            iv_remark.setVisibility(View.VISIBLE);
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.VISIBLE);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full screen is reapplied on every resume, since other screens may have changed the
        // window flags.
        StatusNavigationUtils.setFullScreen(this);
        boolean from_big_pic = (boolean) SPUtils.get("from_big_pic", false);
        boolean from_big_video = (boolean) SPUtils.get("from_big_video", false);
        // Each stored flag, when true, toggles the page's image zoom or video player once and is
        // then cleared so a later resume does not repeat it.
        if (from_big_pic) {
            toggleImageZoomVisible();
            SPUtils.put("from_big_pic", false);//重置
        }
        if (from_big_video) {
            toggleVideoPlayerVisible();
            SPUtils.put("from_big_video", false);//重置
        }

    }

    /**
     * true restores the controls that recording hid, including ll_top_right, which ImmerseMode
     * never touches; false hides them and closes the painting strip, hall list and comment panel
     * with their flags, and sets isImmerse.
     */
    public void recordHide(boolean hide) {
        if (hide) {//恢复显示
            ll_control.setVisibility(View.VISIBLE);
            rockerXY_View.setVisibility(View.VISIBLE);
            rockerZ_View.setVisibility(View.VISIBLE);
            ll_top_exhibition.setVisibility(View.VISIBLE);
            iv_remark.setVisibility(View.VISIBLE);
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.VISIBLE);
            ll_top_right.setVisibility(View.VISIBLE);
        } else {//隐藏
            ll_control.setVisibility(View.GONE);
            ll_pic_selector.setVisibility(View.GONE);
            isImmerse = true;
            isOpenPic = false;

            ll_top_exhibition.setVisibility(View.GONE);
            isOpenExhibitionList = false;
            rl_exhibition.setVisibility(View.GONE);
            iv_remark.setVisibility(View.GONE);
            nsv_remark.setVisibility(View.GONE);
            isOpenRemark = false;
            iv_up.setVisibility(View.GONE);
            iv_down.setVisibility(View.GONE);
            ll_top_right.setVisibility(View.GONE);
        }
    }

    /**
     * While isRecord is true the back key is ignored, so the screen cannot be left mid-recording
     * by it.
     */
    @Override
    public void onBackPressed() {
        //录制时不响应返回键
        if (isRecord) {

        } else {
            super.onBackPressed();
        }
    }

    // 忽略屏幕方向设置请求
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }
}
