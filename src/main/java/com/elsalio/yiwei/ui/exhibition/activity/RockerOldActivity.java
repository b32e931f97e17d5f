/*
 * Shows a 3D exhibition page in a WebView and drives it from native controls. Two rocker views and
 * the up/down buttons become calls on the page's store.view functions, and objects registered with
 * addJavascriptInterface let the page report selections, load progress and tour state back. Those
 * bridge calls arrive off the UI thread, so they store values in fields and post message codes to
 * mHandler, which updates the panels. Presenters fetch the exhibition detail (which builds the
 * page URL), work details, likes and paged comments, and answer through the contract callbacks
 * implemented here. Screen recording asks for capture consent and permissions, then runs on a
 * timer for about a minute and shares the resulting file.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.record.RecordMediator;
import com.elsalio.yiwei.ui.centeradd.activity.Create3DPaintingActivity;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitionRankAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2;
import com.elsalio.yiwei.ui.exhibition.adapter.PaintingListAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.RemarksAdapter;
import com.elsalio.yiwei.ui.exhibition.dialog.BigPicDialog;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.ui.exhibition.listener.DragListener;
import com.elsalio.yiwei.ui.home.adapter.WebContentAdapter;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpaintingChildPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.WebContentPresenter;
import com.elsalio.yiwei.ui.my.activity.PicActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.WorkLabelsAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionWorkDetailsBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailNewPresenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.GsonUtil;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ShareZipToWX;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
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
import org.wordpress.aztec.Aztec;
import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.ITextFormat;
import org.wordpress.aztec.glideloader.GlideImageLoader;
import org.wordpress.aztec.plugins.shortcodes.CaptionShortcodePlugin;
import org.wordpress.aztec.plugins.wpcomments.HiddenGutenbergPlugin;
import org.wordpress.aztec.plugins.wpcomments.WordPressCommentsPlugin;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

/**
 * Implements the presenter view contracts plus the refresh and load-more listeners, so the
 * presenters created in initView can call straight back into this activity; several of those
 * callbacks have empty bodies.
 */
public class RockerOldActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, WebContentContract.View, CommentsContract.View, BaseQuickAdapter.RequestLoadMoreListener, ArtworkLikeContract.View, WorkDetailNewContract.View, ThreeDpaintingChildContract.View {
    /**
     * Log tag; it is static so the static MyResultCallback can log with it.
     */
    private static final String TAG = "RockerOldActivity";
    private static final int TOTAL_TIME_24 = 10;

    @BindView(R.id.iv_exhibition_cover)
    ImageView iv_exhibition_cover;
    @BindView(R.id.tv_exhibition_title)
    TextView tv_exhibition_title;
    @BindView(R.id.tv_exhibition_info)
    TextView tv_exhibition_info;
    @BindView(R.id.tv_exhibition_content)
    TextView tv_exhibition_content;
    @BindView(R.id.rl_exhibition_detail)
    RelativeLayout rl_exhibition_detail;
    @BindView(R.id.rl_exhibition)
    RelativeLayout rl_exhibition;
    @BindView(R.id.tv_painting_name)
    TextView tv_painting_name;
    @BindView(R.id.tv_painting_audio)
    TextView tv_painting_audio;
    @BindView(R.id.rl_painting_detail)
    RelativeLayout rl_painting_detail;
    @BindView(R.id.rl_work_details)
    RelativeLayout rl_work_details;
    @BindView(R.id.iv_work_details_pic)
    ImageView iv_work_details_pic;
    @BindView(R.id.tv_work_details_like)
    TextView tv_work_details_like;
    @BindView(R.id.tv_works_name)
    TextView tv_works_name;
    @BindView(R.id.tv_work_details_narrate)
    TextView tv_work_details_narrate;
    @BindView(R.id.iv_work_author_icon)
    ImageView iv_work_author_icon;
    @BindView(R.id.tv_works_author_name)
    TextView tv_works_author_name;
    @BindView(R.id.rv_works_label)
    RecyclerView rv_works_label;
    @BindView(R.id.tv_work_details_material)
    TextView tv_work_details_material;
    @BindView(R.id.tv_work_details_material_size)
    TextView tv_work_details_material_size;
    @BindView(R.id.tv_works_introduce)
    TextView tv_works_introduce;
    @BindView(R.id.tv_give_like)
    TextView tv_give_like;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;
    @BindView(R.id.tv_load_progress)
    TextView tv_load_progress;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_painting_detail)
    TextView tv_painting_detail;
    @BindView(R.id.tv_exhibit_other)
    TextView tv_exhibit_other;
    @BindView(R.id.tv_exhibition_rank)
    TextView tv_exhibition_rank;
    @BindView(R.id.ll_top_right)
    LinearLayout ll_top_right;
    @BindView(R.id.tv_this_exhibition)
    TextView tv_this_exhibition;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
    @BindView(R.id.tv_liked)
    TextView tv_liked;
    @BindView(R.id.ll_top_exhibition)
    LinearLayout ll_top_exhibition;
    @BindView(R.id.iv_close_rank)
    ImageView iv_close_rank;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;

    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;
    @BindView(R.id.rpb_record)
    XCRoundProgressBar rpb_record;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.nsv_remark)
    RelativeLayout nsv_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_remark)
    ImageView iv_remark;
    /**
     * Read-only rich-text view and its Aztec wrapper, set up in onCreate; viewClick loads the
     * exhibition introduction HTML into it.
     */
    private AztecText mAztecText;
    protected Aztec aztec;
    /**
     * Intent extra; the value "2" inserts a v2 path segment into every exhibition and share URL
     * built in this class.
     */
    String engineVersion;

    /**
     * Read by shouldOverrideUrlLoading for link taps; it starts false and the shown code only sets
     * it back to false, so tapped links go to an outside app.
     */
    private boolean isOpenBrowser = false;
    /**
     * True while the controls are hidden, either by ImmerseMode or by recordHide(false); tv_browse
     * uses it to decide which way to toggle.
     */
    private boolean isImmerse = false;
    private boolean isMenuOpen = false;

    private TextView tv_browse, tv_menu_leave;
    private LinearLayout ll_gallery;
    private ExhibitionRankAdapter exhibitionRankAdapter;

    private ImageView iv_close_menu;
    private TextView tv_exhibit;
    private MyRockerView rockerXY_View;
    private MyRockerView rockerZ_View;
    private WebView mWebView;
    private LinearLayout ll_control;
    private ImageView startRecord, btn_picture, captureScreen;
    private LinearLayout ll_pic_selector;
    private RecyclerView rv_pic;
    private GridImageAdapter2 mAdapter;
    /**
     * Picker limits passed to PictureSelector: up to 20 items, and chooseMode offers images,
     * videos and audio together.
     */
    private int maxSelectNum = 20;
    private int chooseMode = PictureMimeType.ofAll();
    private int themeId;
    private int language = -1;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private int animationMode = -1;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    /**
     * Request code that ties the consent screen launched by startRecord to onActivityResult;
     * results with other codes are ignored there.
     */
    private static final int SCREEN_CAPTURE_REQUEST_CODE = 15;

    private MediaProjectionManager mediaProjectionManager;
    /**
     * Granted in onActivityResult and kept so onRequestPermissionsResult can still build a
     * recorder from it after a permission prompt; stopped in onDestroy.
     */
    private MediaProjection mediaProjection;
    private static final int WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 1515;
    // 录取音频权限
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1516;
    // 录取音频权限和储存权限
    private static final int RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 100;
    /**
     * Kept so initView can restore the picker selection saved under the selectorList key.
     */
    private Bundle savedInstanceState;
    /**
     * Holds only the drawing-cache bitmap taken by getSnapshot, which onDestroy recycles; the
     * other capture paths work with local bitmaps.
     */
    private Bitmap bitmap;
    private static final int COUNT = 1;
    /**
     * Set false when a load starts in initWebView and true in onPageFinished.
     */
    private boolean isProgress;
    /**
     * paintingUrl is the page currently loaded and is reused by tv_reload; paintingName comes from
     * SelectPainting and is read by mHandler case 0 with isEmpty, so it must be set before that
     * message.
     */
    private String paintingUrl, paintingName;
    /**
     * isOpenPic tracks the painting strip that btn_picture toggles; hall switches, ImmerseMode and
     * recordHide force it closed.
     */
    private boolean isOpenPic, isUpward;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    PaintingListAdapter paintingListAdapter;

    private String userId;
    String showId;
    private String loadCover, loadTitle, loadContent;
    /**
     * Set from checkSelfPermission in onActivityResult and from grant results in
     * onRequestPermissionsResult; recording starts only when both are true.
     */
    private boolean mAudioRecordEnable = false;
    private boolean mWriteExternalEnable = false;
    private Default2_2Dialog mDefault2_2Dialog;
    RemarksAdapter remarksAdapter;
    /**
     * Created anew for each recording start from mediaProjection; the stop paths read getSavePath
     * from it to share the file.
     */
    private RecordMediator mRecordMediator;

    @BindView(R.id.iv_tutorials)
    ImageView iv_tutorials;

    /**
     * Open state of the comment panel that iv_remark toggles.
     */
    boolean isOpenRemark = false;
    /**
     * True from startCustomTimer until a stop path clears it; it keeps startCustomTimer from
     * stacking a second timer and makes onBackPressed ignore back.
     */
    boolean isRecord = false;
    boolean openPaintingInfo = false;
    /**
     * True while narration plays; tv_painting_audio and tv_work_details_narrate both toggle the
     * single mediaPlayer through this flag, and handler cases 0, 1 and 4 reset it.
     */
    boolean isGiref = false;
    private boolean isOpenExhibitionList = false;
    /**
     * Index of the highlighted hall in rv_exhibition; it starts at 0 to match getDetailSuccess
     * marking hall 0 selected.
     */
    private int intPosition = 0;
    private String Token;
    private WebContentPresenter mPresent;
    private WebContentAdapter webContentAdapter;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    List<CommentsBean.CommentsListBean> commentsListBeans = new ArrayList<>();
    private CommentsPresenter mCommentsPresenter;
    private CommentsBean commentsBean = new CommentsBean();
    /**
     * Comment paging is 1-based: onLoadMoreRequested raises page, onRefresh and
     * insertCommentSuccess reset it, and getCommentsFail rolls it back after a failed later page.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Narration player for the selected work; it is null whenever the work has no playable speech.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set by SelectPainting to whether a narration player was prepared; decides if the audio
     * buttons are shown.
     */
    private boolean hasSpeech = false;
    private ArtworkLikePresenter artworkLikePresenter;
    private WorkDetailNewPresenter workDetailNewPresenter;
    private WorkLabelsAdapter workLabelsAdapter;
    /**
     * Text form of the selected work's like count, set by getWorkDetailNewSuccess and
     * tv_give_like; mHandler case 0 parses it, so it holds integer text, is empty, or is null.
     */
    private String likeNum;
    /**
     * exhibitionWorkDetailsBean is mapped from the page's selection JSON and workDetailNewBean
     * comes from the presenter; the detail panel and both like buttons act only when both are set.
     */
    ExhibitionWorkDetailsBean exhibitionWorkDetailsBean;
    WorkDetailNewBean workDetailNewBean;
    /**
     * Written by JsPlayStateIsChange on the bridge thread and read by mHandler case 5 on the UI
     * thread.
     */
    String playState;
    /**
     * Handler bound to the UI thread's looper, since field initializers run during construction on
     * that thread. It applies updates requested by the JS bridge and the media player by message
     * code: 0 shows the selected-work strip, 1 clears it, 2 opens the big picture dialog, 3 opens
     * the detail panel, 4 ends narration, 5 shows the tour state and 6 shows load progress.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //模型点击
                case 0:
                    // The strip shows only once both the name and the fetched detail exist;
                    // SelectPainting clears workDetailNewBean first, so a detail response arriving
                    // after the 500 ms delay leaves the strip hidden.
                    if (!paintingName.isEmpty() && workDetailNewBean != null) {
                        rl_painting_detail.setVisibility(View.VISIBLE);
                        viewLike(workDetailNewBean.getGiveLikeType());
                        // Null or empty likeNum shows 0; otherwise, for example, "1530" is parsed
                        // to an int and passed to NumberUnitUtil.format.
                        if (likeNum != null && !likeNum.isEmpty() && !likeNum.equals("")) {
                            tv_give_like.setText(NumberUnitUtil.format(Integer.parseInt(likeNum)));
                        } else {
                            tv_give_like.setText("0");
                        }
                        tv_painting_name.setText(paintingName);
                        openPaintingInfo = true;
                        // Without speech the audio button goes back to its idle icon and is
                        // hidden, and any player left from an earlier work is stopped and
                        // released.
                        if (hasSpeech) {
                            tv_painting_audio.setVisibility(View.VISIBLE);
                        } else {
                            Drawable audioIcon = getResources().getDrawable(R.mipmap.ic_audio);
                            audioIcon.setBounds(0, 0, audioIcon.getMinimumWidth(), audioIcon.getMinimumHeight());
                            tv_painting_audio.setCompoundDrawables(audioIcon, null, null, null);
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
                //取消点击模型
                case 1:
                    // Deselection resets the audio icon and flag, hides the strip and releases
                    // narration so sound does not continue for a work that is no longer shown.
                    Drawable audioIcon = getResources().getDrawable(R.mipmap.ic_audio);
                    audioIcon.setBounds(0, 0, audioIcon.getMinimumWidth(), audioIcon.getMinimumHeight());
                    tv_painting_audio.setCompoundDrawables(audioIcon, null, null, null);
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
                //大图
                case 2:
                    // Uses big_pic_url as it stands when the message is handled.
                    bigPicDialog = new BigPicDialog.Builder(RockerOldActivity.this, big_pic_url).create();
                    bigPicDialog.show();
                    break;
                case 3:
                    // Returns from handleMessage instead of showing a half-filled panel when the
                    // scene data or the fetched detail is missing.
                    if (exhibitionWorkDetailsBean == null || workDetailNewBean == null)
                        return;
                    rl_work_details.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isNotEmpty(exhibitionWorkDetailsBean.getWorkTags())) {
                        workLabelsAdapter.setNewData(exhibitionWorkDetailsBean.getWorkTags());
                    }
                    String name = exhibitionWorkDetailsBean.getName();
                    tv_works_name.setText(name);
                    String url;
                    int type = exhibitionWorkDetailsBean.getType();
                    // Type 1 shows url as an image and other types show the cover; the flag stored
                    // here lets onResume toggle the same overlay in the page again when this
                    // activity resumes.
                    if (type == 1) {
                        url = exhibitionWorkDetailsBean.getUrl();
                        SPUtils.put("from_big_pic", true);
                        toggleImageZoomVisible();
                    } else {
                        url = exhibitionWorkDetailsBean.getCover();
                        SPUtils.put("from_big_video", true);
                        toggleVideoPlayerVisible();
                    }
                    // A value containing "http" anywhere is used unchanged. Otherwise the image
                    // host prefix is added unless present, then "https:" in front, so
                    // "works/a.jpg" becomes "https:" plus the prefix plus "works/a.jpg".
                    if (!url.contains("http")) {
                        if (!url.contains("//images.media-host.example/")) {
                            url = "//images.media-host.example/" + url;
                        }
                        url = "https:" + url;
                    }
                    GlideApp.with(RockerOldActivity.this).load(url).placeholder(R.mipmap.home_3de_defaultcover).error(R.mipmap.default_pic_landscape).into(iv_work_details_pic);
                    // Math.toIntExact throws ArithmeticException for a count outside int range.
                    int number = Math.toIntExact(workDetailNewBean.getWorkGiveLike());
                    tv_work_details_like.setText(NumberUnitUtil.format(number));
                    Drawable likedIcon = getResources().getDrawable(R.mipmap.ic_3d_paintig_liked);
                    likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
                    Drawable likeIcon = getResources().getDrawable(R.mipmap.ic_3d_paintig_like);
                    likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
                    if (workDetailNewBean.getGiveLikeType()) {
                        tv_work_details_like.setCompoundDrawables(null, likedIcon, null, null);
                    } else {
                        tv_work_details_like.setCompoundDrawables(null, likeIcon, null, null);
                    }
                    if (hasSpeech) {
                        tv_work_details_narrate.setVisibility(View.VISIBLE);
                    } else {
                        tv_work_details_narrate.setVisibility(View.GONE);
                    }
                    // Strips a JSON-array wrapper from the author field, so ["Name"] shows as
                    // Name.
                    String authorName = exhibitionWorkDetailsBean.getAuthorName();
                    authorName = authorName.replace("[\"", "");
                    authorName = authorName.replace("\"]", "");
                    tv_works_author_name.setText(authorName);
                    String material = exhibitionWorkDetailsBean.getMaterial();
                    String secondMaterial = exhibitionWorkDetailsBean.getSecondMaterial();
                    // Adds "/second" only when a second material exists, giving text such as
                    // oil/canvas.
                    tv_work_details_material.setText(material + (secondMaterial.isEmpty() ? "" : "/" + secondMaterial));
                    String workHeight = exhibitionWorkDetailsBean.getWorkHeight();
                    // Width "60" and height "80" show 60cm x 80cm; an empty height shows the width
                    // alone with no unit.
                    tv_work_details_material_size.setText(exhibitionWorkDetailsBean.getWorkWidth() + (workHeight.isEmpty() ? "" : "cm x " + workHeight + "cm"));
                    String introduce = exhibitionWorkDetailsBean.getIntroduce();
                    tv_works_introduce.setText(introduce);
                    break;
                //讲解音频播放结束
                case 4:
                    // Sent by the player's completion listener, so both narration buttons return
                    // to their idle icons and the next tap starts playback again.
                    isGiref = false;
                    Drawable finishedAudioIcon = getResources().getDrawable(R.mipmap.ic_audio);
                    finishedAudioIcon.setBounds(0, 0, finishedAudioIcon.getMinimumWidth(), finishedAudioIcon.getMinimumHeight());
                    tv_painting_audio.setCompoundDrawables(finishedAudioIcon, null, null, null);
                    Drawable narrateGreyIcon = getResources().getDrawable(R.mipmap.ic_narrate_grey);
                    narrateGreyIcon.setBounds(0, 0, narrateGreyIcon.getMinimumWidth(), narrateGreyIcon.getMinimumHeight());
                    tv_work_details_narrate.setCompoundDrawables(null, narrateGreyIcon, null, null);
                    break;
                case 5:
                    // playState "1" shows the pause icon, meaning the tour is running; any other
                    // value shows the play icon.
                    if (playState.equals("1")) {
                        iv_tutorials.setImageResource(R.mipmap.ic_video_pause);
                    } else {
                        iv_tutorials.setImageResource(R.mipmap.ic_video_play);
                    }
                    break;
                case 6:
                    // loadProgress must be integer text; it fills the bar and label, and "100"
                    // hides the overlay and sets isFinishLoading, after which JsProgress stops
                    // posting this message.
                    loading_progress_bar.setSecondaryProgress(0);
                    loading_progress_bar.setProgress(Integer.parseInt(loadProgress));
                    tv_load_progress.setText("正在加载（" + loadProgress + "%）");
                    if (loadProgress.equals("100")) {
                        rl_progress.setVisibility(View.GONE);
                        isFinishLoading = true;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    Timer timer;
    private WebContentBean webContentBean;
    BigPicDialog bigPicDialog;
    private String big_pic_url;
    int num_time = 0;
    /**
     * Counts COUNT messages down through num_time; the message that finds num_time at 0 ends the
     * recording, shares the file through ShareZipToWX and restores the controls.
     */
    private Handler handler = new Handler() {
        int num = 10;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT:
                    if (num_time == 0) {
                        timer.cancel();
                        isRecord = false;
                        stopRecord();
                        File file = new File(mRecordMediator.getSavePath());
                        ShareZipToWX.shareWechatFriend(getContext(), file);
                        recordHide(true);
                        rpb_record.setVisibility(View.GONE);
                    }
                    num_time--;
                    break;
            }
        }
    };
    private ShareDialog mShareDialog;
    /**
     * Tick count for the recording ring, from 0 to 100; each stop path resets it to 0.
     */
    int myProgress = 0;
    @BindView(R.id.chronometer_timer)
    Chronometer chronometer_timer;

    /**
     * Receives one COUNT from the timer every 610 ms. Ticks 1 to 100 fill the ring, and tick 101
     * arrives 100 × 610 = 61,000 ms after the first, about 61 s, then stops the recording, shares
     * the file, restores the controls and resets the ring and chronometer.
     */
    Handler handlerXC = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT:
                    myProgress++;
                    if (myProgress <= 100) {
                        rpb_record.setProgress(myProgress);
                    } else {
                        myProgress = 0;
                        timer.cancel();
                        isRecord = false;
                        stopRecord();
                        File file = new File(mRecordMediator.getSavePath());
                        ShareZipToWX.shareWechatFriend(getContext(), file);
                        recordHide(true);
                        rpb_record.setVisibility(View.GONE);
                        chronometer_timer.setVisibility(View.GONE);
                        chronometer_timer.stop();
                    }
                    break;
            }
        }
    };
    private DragListener mDragListener;
    private ThreeDpaintingChildPresenter mGivelikePresenter;
    String loadProgress = "";
    private List<ExhibitionPaintingBean> exhibitionPaintingBean = new ArrayList<>();
    /**
     * Opens the picker with the current selection preselected and the styles from getDefaultStyle;
     * MyResultCallback replaces the adapter list with what the user confirms.
     */
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(RockerOldActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(language)// 设置语言，默认中文
                    .isPageStrategy(false)//是否开启分页模式 (若开启则itemOnclick不生效)
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .setRecyclerAnimationMode(animationMode)// 列表动画效果
                    .isWithVideoImage(true)// 图片和视频是否可以同选
                    .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1)// 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(0, 0)// 裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };
    /**
     * Handles the picker's external-preview delete broadcast by removing that index from mAdapter;
     * an intent with no action or no extras is ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览图片删除事件
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };
    /**
     * Set by mHandler case 6 once progress reaches 100; from then on JsProgress drops reports, and
     * it stays true for later page loads in this activity.
     */
    boolean isFinishLoading;


    /**
     * Stores the state bundle, then turns the Aztec view into a read-only HTML viewer: the toolbar
     * callbacks are empty, images load through Glide, and the plugins handle comment, caption and
     * hidden block markup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

        mAztecText = findViewById(R.id.aztec);
        AztecToolbar mActionBar = new AztecToolbar(this);
        SourceViewEditText mQuickMediaToolbar = new SourceViewEditText(this);
        aztec = Aztec.with(mAztecText, mQuickMediaToolbar, mActionBar, new IAztecToolbarClickListener() {
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat iTextFormat, boolean b) {

            }

            @Override
            public void onToolbarHeadingButtonClicked() {

            }

            @Override
            public void onToolbarHtmlButtonClicked() {

            }

            @Override
            public void onToolbarListButtonClicked() {

            }

            @Override
            public boolean onToolbarMediaButtonClicked() {
                return false;
            }
        }).setImageGetter(new GlideImageLoader(this))
                .addPlugin(new WordPressCommentsPlugin(mAztecText))
                .addPlugin(new CaptionShortcodePlugin(mAztecText))
                .addPlugin(new HiddenGutenbergPlugin(mAztecText));
        // A null key listener blocks keyboard edits while the text still renders.
        mAztecText.setKeyListener(null);
        mAztecText.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the presenters, reads the intent extras, binds the cover and text, and wires the
     * comment, hall, painting-strip and label lists before any network result arrives.
     */
    @Override
    protected void initView() {

        /**开启WebView直接一键webview截屏功能*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the WebView draw its whole document rather than only the visible part, which
            // the full-page capture through draw() depends on.
            WebView.enableSlowWholeDocumentDraw();
        }
        mPresent = new WebContentPresenter(RockerOldActivity.this);

        mCommentsPresenter = new CommentsPresenter(RockerOldActivity.this);

        artworkLikePresenter = new ArtworkLikePresenter(RockerOldActivity.this);

        workDetailNewPresenter = new WorkDetailNewPresenter(RockerOldActivity.this);

        mGivelikePresenter = new ThreeDpaintingChildPresenter(RockerOldActivity.this);


        // showId is also the comment target: it is sent as text when listing and parsed as an int
        // when posting.
        showId = getIntent().getStringExtra("id");  // 展厅ID
        engineVersion = getIntent().getStringExtra("engineVersion");
        userId = String.valueOf(SPUtils.get("userid", ""));
        loadCover = getIntent().getStringExtra("cover");
        loadTitle = getIntent().getStringExtra("title");
        loadContent = getIntent().getStringExtra("content");
        // The cover extra is treated as a path on the image host.
        GlideApp.with(RockerOldActivity.this).load("https://images.media-host.example/" + loadCover).placeholder(R.mipmap.home_3de_defaultcover).error(R.mipmap.default_pic_landscape).into(iv_exhibition_cover);
        tv_exhibition_title.setText(loadTitle);
        tv_exhibition_content.setText(loadContent);


        remarksAdapter = new RemarksAdapter(null);
        rv_remark.setAdapter(remarksAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_remark.setLayoutManager(layoutManager);
        mSrFresh.setOnRefreshListener(this);
        // The spinner stays on until the first comments result or failure calls
        // setRefreshing(false).
        mSrFresh.setRefreshing(true);
        remarksAdapter.setOnLoadMoreListener(this);

        exhibitionRankAdapter = new ExhibitionRankAdapter(null);
        rv_exhibition.setAdapter(exhibitionRankAdapter);
        LinearLayoutManager exhibitionLayoutManager = new LinearLayoutManager(this);
        exhibitionLayoutManager.setOrientation(RecyclerView.VERTICAL);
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
        // 获取默认主题样式
        getDefaultStyle();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_pic.setLayoutManager(manager);
        // mAdapter holds picker selections and is what onSaveInstanceState saves; rv_pic itself is
        // bound to paintingListAdapter below.
        mAdapter = new GridImageAdapter2(getContext(), onAddPicClickListener);

        // Restores the selection saved in onSaveInstanceState under selectorList.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(maxSelectNum);

        paintingListAdapter = new PaintingListAdapter(null);
        // rv_pic shows the scene's painting list filled by parseNoHeaderJArray; its item clicks
        // select a painting by guid.
        rv_pic.setAdapter(paintingListAdapter);


        /**设置recycleview对应的布局管理器为GridLayoutManager*/
        rv_works_label.setLayoutManager(new GridLayoutManager(this, 4));
        // Work tags appear four to a row in the detail panel and are filled by mHandler case 3.
        workLabelsAdapter = new WorkLabelsAdapter(null);
        rv_works_label.setAdapter(workLabelsAdapter);
        // 注册广播
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

        setProgressbar();
    }

    /**
     * Starts the first two requests: the exhibition detail, whose success builds and loads the
     * scene URL, and page 1 of the comments.
     */
    @Override
    protected void initData() {
        mPresent.getDetail(getIntent().getStringExtra("id"), "share");
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
        Log.d("showComment","展厅ID" +showId);
    }

    @Override
    protected void initEvent() {
        startRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while recording stops it and shares the file. It then ends the
                // timer and hides the ring and chronometer, as rpb_record does.
                if (mRecordMediator != null && mRecordMediator.isRecording()) {
                    stopRecord();
                    File file = new File(mRecordMediator.getSavePath());
                    ShareZipToWX.shareWechatFriend(getContext(), file);
                    recordHide(true);
                    myProgress = 0;
                    timer.cancel();
                    isRecord = false;
                    rpb_record.setVisibility(View.GONE);
                    chronometer_timer.setVisibility(View.GONE);
                    chronometer_timer.stop();
                } else {
                    // Asks for screen-capture consent; recording begins in onActivityResult once
                    // consent and permissions are in place.
                    startRecord();
                }
            }
        });
        rpb_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ring ends a recording early, the same way the timer does on its last
                // tick.
                myProgress = 0;
                timer.cancel();
                isRecord = false;
                stopRecord();
                File file = new File(mRecordMediator.getSavePath());
                ShareZipToWX.shareWechatFriend(getContext(), file);
                recordHide(true);
                rpb_record.setVisibility(View.GONE);
                chronometer_timer.setVisibility(View.GONE);
                chronometer_timer.stop();
            }
        });

        btn_picture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is requested on every tap, whether opening or closing; the JS result
                // arrives later and refills the strip.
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

        captureScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shotCover();
            }
        });

        tv_browse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ImmerseMode();
            }
        });

        tv_menu_leave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This Handler is created on the UI thread and bound to its looper, so the reveal
                // runs there; makeInAnimation with false slides the gallery in from the right.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_gallery.setVisibility(View.VISIBLE);
                                ll_gallery.setAnimation(AnimationUtils.makeInAnimation(RockerOldActivity.this, false));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
            }
        });
        iv_close_menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // makeOutAnimation with true slides the gallery out to the right as it hides.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_gallery.setVisibility(View.GONE);
                                ll_gallery.setAnimation(AnimationUtils.makeOutAnimation(RockerOldActivity.this, true));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
            }
        });

        tv_exhibit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RockerOldActivity.this, Create3DPaintingActivity.class);
                startActivity(intent);
            }
        });

        // Previews by media type: video prefers the Android Q copy path when one is set, audio
        // uses that path only for content URIs, and anything else opens the external image preview
        // at the tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            // 预览图片 可自定长按保存路径
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(RockerOldActivity.this).themeStyle(R.style.picture_default_style)// xml设置主题
                                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(RockerOldActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(RockerOldActivity.this).themeStyle(R.style.picture_default_style)// xml设置主题
                                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs on both gaining and losing focus.
                isLogin();
            }
        });
        et_remark.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter posts, so one press sends one comment; showId
                // must be integer text because it is parsed here, and returning false lets the
                // EditText handle the key too.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mCommentsPresenter.insertArtShowComment(Integer.parseInt(showId), userId, et_remark.getText().toString().trim(), "");
                    et_remark.setText("");
                }
                return false;
            }
        });
        iv_remark.setOnClickListener(new OnClickListener() {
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
        rv_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on the hall already shown does nothing; otherwise the select flag moves
                // from the old index to the tapped one.
                if (intPosition == position) return;
                exhibitionRankAdapter.getData().get(intPosition).setSelect(0);
                intPosition = position;
                exhibitionRankAdapter.getData().get(position).setSelect(1);
                exhibitionRankAdapter.notifyDataSetChanged();
                // Same URL shape as getDetailSuccess, built from the tapped hall's id and display
                // type, with a random query value so each load uses a new URL.
                paintingUrl = "https://www.exhibit-host.example/exhibition/" + ((engineVersion.equals("2") ? "v2/" : "")) + exhibitionRankAdapter.getData().get(position).getId() + "/mobileDetail" + (exhibitionRankAdapter.getItem(position).getDisplayType()==1?"/outside":"") + "?channel=Android&_=" + Common.getRandomString();
                initWebView(paintingUrl);
                // Resets the tour speed label and closes the painting strip for the new page.
                tv_speed.setText("1");
                ll_pic_selector.setVisibility(View.GONE);
                isOpenPic = false;
            }
        });
        rv_pic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The index reads exhibitionPaintingBean, the list last handed to
                // paintingListAdapter, so position and data match.
                String guid = exhibitionPaintingBean.get(position).getGuid();
                handlePaintingClickByGuid(guid);
            }
        });

        iv_up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    // Press starts a height change in direction 1 and release ends it; returning
                    // false leaves the touch unconsumed.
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

        iv_down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Direction 2 is the downward counterpart of iv_up.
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
     * Configures the recording ring with 100 steps, matching the 100 ticks handlerXC counts, a
     * white track, a red arc and no text.
     */
    private void setProgressbar() {
        rpb_record.setMax(100);//最大刻度
        rpb_record.setStyle(0);//圆形进度条的风格
        rpb_record.setRoundColor(0xFFFFFFFF);//未加载进度部分的颜色
        rpb_record.setRoundWidth(5);//弧形进度条的宽度
        rpb_record.setRoundProgressColor(0xFFFF0000);//已加载进度部分的颜色
        rpb_record.setDisplayText(false);//是否需要在进度条上显示文字
        rpb_record.setTextSize(18);//进度条上显示文字的大小
        rpb_record.setTextColor(0xFFFF0000);//进度条上显示文字的颜色
    }


    /**
     * One ButterKnife click handler for all listed views, switching on the view id.
     */
    @OnClick({R.id.tv_exhibition_info, R.id.tv_exhibit_info, R.id.iv_close, R.id.rl_exhibition_detail, R.id.iv_close_rank, R.id.tv_painting_detail, R.id.tv_painting_audio, R.id.iv_close_details, R.id.iv_work_details_pic, R.id.tv_give_like, R.id.tv_work_details_like, R.id.tv_work_details_narrate, R.id.tv_liked, R.id.tv_share, R.id.tv_leave, R.id.tv_exhibition_rank, R.id.tv_exhibit_other, R.id.iv_close_loading_page, R.id.tv_reload, R.id.tv_speed, R.id.iv_tutorials, R.id.et_remark, 2131297211, 2131297426, 2131298015})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exhibition_info:
            case R.id.tv_exhibit_info:
                // Renders the exhibition introduction HTML, or a placeholder when none exists; it
                // reads webContentBean, which getDetailSuccess sets.
                aztec.getVisualEditor().fromHtml(webContentBean.getDetail().getIntroduce() != null ? webContentBean.getDetail().getIntroduce() : "暂无数据", false);
                rl_exhibition_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                rl_exhibition_detail.setVisibility(View.GONE);
                break;
            case R.id.rl_exhibition_detail:
                rl_exhibition_detail.setVisibility(View.GONE);
                break;
            case R.id.iv_close_details:
                rl_work_details.setVisibility(View.GONE);
                // Closing the full panel copies its like state and count back to the small strip,
                // since tv_work_details_like may have changed them.
                if (workDetailNewBean == null) break;
                viewLike(workDetailNewBean.getGiveLikeType());
                tv_give_like.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
                break;
            case R.id.iv_close_rank:
                rl_exhibition.setVisibility(View.GONE);
                isOpenExhibitionList = false;
                break;
            case R.id.tv_exhibition_rank:
                if (isOpenExhibitionList) {
                    rl_exhibition.setVisibility(View.GONE);
                    isOpenExhibitionList = false;
                } else {
                    rl_exhibition.setVisibility(View.VISIBLE);
                    isOpenExhibitionList = true;
                }
                break;
            case R.id.tv_exhibit_other:
                // Opens the hall list and hides the gallery in a single step on the UI thread.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rl_exhibition.setVisibility(View.VISIBLE);
                                isOpenExhibitionList = true;
                                ll_gallery.setVisibility(View.GONE);
                                ll_gallery.setAnimation(AnimationUtils.makeOutAnimation(RockerOldActivity.this, true));
                            }
                        });
                        return false;
                    }
                });
                handler.sendEmptyMessage(0);
                break;
            case R.id.iv_close_loading_page:
                finish();
                break;
            // The like is changed locally first: a liked work with 12 likes becomes unliked with
            // 11, an unliked one with 12 becomes 13. Then the presenter sends the toggle; its
            // failure callback is empty, so the screen keeps the new value.
            case R.id.tv_work_details_like:
                if (exhibitionWorkDetailsBean == null || workDetailNewBean == null) return;
                if (!isLogin()) {
                    return;
                }
                Drawable likedImg = getResources().getDrawable(R.mipmap.ic_3d_paintig_liked);
                likedImg.setBounds(0, 0, likedImg.getMinimumWidth(), likedImg.getMinimumHeight());
                Drawable likeImg = getResources().getDrawable(R.mipmap.ic_3d_paintig_like);
                likeImg.setBounds(0, 0, likeImg.getMinimumWidth(), likeImg.getMinimumHeight());
                int workLikeCount = Math.toIntExact(workDetailNewBean.getWorkGiveLike());
                if (workDetailNewBean.getGiveLikeType()) {
                    workDetailNewBean.setGiveLikeType(false);
                    workLikeCount = workLikeCount - 1;
                    tv_work_details_like.setCompoundDrawables(null, likeImg, null, null);
                } else {
                    workDetailNewBean.setGiveLikeType(true);
                    workLikeCount = workLikeCount + 1;
                    tv_work_details_like.setCompoundDrawables(null, likedImg, null, null);
                }
                workDetailNewBean.setWorkGiveLike((long) workLikeCount);
                tv_work_details_like.setText(NumberUnitUtil.format(workLikeCount));
                artworkLikePresenter.giveArtworkLike(workDetailNewBean.getId().toString());
                break;
            case R.id.tv_work_details_narrate:
                Drawable narrateBlueIcon = getResources().getDrawable(R.mipmap.ic_narrate_blue);
                narrateBlueIcon.setBounds(0, 0, narrateBlueIcon.getMinimumWidth(), narrateBlueIcon.getMinimumHeight());
                Drawable narrateGreyIcon = getResources().getDrawable(R.mipmap.ic_narrate_grey);
                narrateGreyIcon.setBounds(0, 0, narrateGreyIcon.getMinimumWidth(), narrateGreyIcon.getMinimumHeight());
                // With no player nothing happens; otherwise isGiref picks between pausing with the
                // grey icon and starting with the blue one.
                if (mediaPlayer != null) {
                    if (isGiref) {
                        tv_work_details_narrate.setCompoundDrawables(null, narrateGreyIcon, null, null);
                        isGiref = false;
                        mediaPlayer.pause();
                    } else {
                        tv_work_details_narrate.setCompoundDrawables(null, narrateBlueIcon, null, null);
                        isGiref = true;
                        mediaPlayer.start();
                    }
                }
                break;
            case R.id.tv_painting_audio:
                Drawable audioSelectedIcon = getResources().getDrawable(R.mipmap.ic_audio_selected);
                audioSelectedIcon.setBounds(0, 0, audioSelectedIcon.getMinimumWidth(), audioSelectedIcon.getMinimumHeight());
                Drawable audioIcon = getResources().getDrawable(R.mipmap.ic_audio);
                audioIcon.setBounds(0, 0, audioIcon.getMinimumWidth(), audioIcon.getMinimumHeight());
                // Returns before any icon change when there is no narration player.
                if (mediaPlayer == null) return;
                if (isGiref) {
                    tv_painting_audio.setCompoundDrawables(audioIcon, null, null, null);
                    isGiref = false;
                    mediaPlayer.pause();
                } else {
                    tv_painting_audio.setCompoundDrawables(audioSelectedIcon, null, null, null);
                    isGiref = true;
                    mediaPlayer.start();
                }

                break;
            case R.id.tv_painting_detail:
                // Opens the full detail panel through the handler's case 3.
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.tv_reload:
                // Loads the last URL again; the button appears after a load error or a slow load.
                initWebView(paintingUrl);
                tv_reload.setVisibility(View.GONE);
                break;
            case R.id.iv_tutorials:
                togglePlay();
                break;
            case R.id.tv_speed:
                changeMultiple();
                break;
            case R.id.tv_liked:
                if (!isLogin()) {
                    return;
                }
                // Local toggle of the exhibition like: 40 likes while liked becomes 39 unliked.
                // The presenter is told, and the new count is kept in webContentBean for the
                // result returned on leaving.
                if (webContentBean == null) return;
                int likeCount = webContentBean.getDetail().getGiveLike();
                if (webContentBean.getDetail().isGiveLikeType()) {
                    exhibitionLike(false);
                    webContentBean.getDetail().setGiveLikeType(false);
                    likeCount = likeCount - 1;
                } else {
                    exhibitionLike(true);
                    webContentBean.getDetail().setGiveLikeType(true);
                    likeCount = likeCount + 1;
                }
                mGivelikePresenter.updataGiveLike(showId);
                webContentBean.getDetail().setGiveLike(likeCount);
                tv_liked.setText(NumberUnitUtil.format(likeCount));
                break;
            case R.id.tv_share:
                // Built once, then refreshed through setData. The text joins the curator, academic
                // host and director labels for each non-empty field, and the link gains a v2
                // segment when engineVersion is "2" and a hallId query when custom is 1.
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(RockerOldActivity.this, R.style.dialog_bottom_to_center, webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? " 策展人：" + webContentBean.getDetail().getCurators() : "")
                            + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? " 学术主持：" + webContentBean.getDetail().getHost() : "")
                            + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? " 展览总监：" + webContentBean.getDetail().getDirector() : ""), "https://www.exhibit-host.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + webContentBean.getDetail().getId() + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? "hallId=" + webContentBean.getDetail().getHallId() + "&" : "") + "from=other", webContentBean.getDetail().getCover());
                } else {
                    mShareDialog.setData(webContentBean.getDetail().getName(), (!Common.isEmpty(webContentBean.getDetail().getCurators()) ? " 策展人：" + webContentBean.getDetail().getCurators() : "")
                            + (!Common.isEmpty(webContentBean.getDetail().getHost()) ? " 学术主持：" + webContentBean.getDetail().getHost() : "")
                            + (!Common.isEmpty(webContentBean.getDetail().getDirector()) ? " 展览总监：" + webContentBean.getDetail().getDirector() : ""), "https://www.exhibit-host.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + webContentBean.getDetail().getId() + "/detail?" + (1 == webContentBean.getDetail().getCustom() ? "hallId=" + webContentBean.getDetail().getHallId() + "&" : "") + "from=other", webContentBean.getDetail().getCover());
                }
                mShareDialog.show();

                break;
            case R.id.tv_leave:
                // Returns the final like state and count to the caller; without detail data it
                // finishes with no result set.
                if (webContentBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("islike", webContentBean.getDetail().isGiveLikeType());
                    intent.putExtra("likecount", webContentBean.getDetail().getGiveLike());
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.et_remark:
                if (et_remark.isFocused()) {
                    isLogin();
                }
                break;
            case R.id.tv_give_like:
                // Same local toggle as tv_work_details_like but for the strip, kept in likeNum: a
                // liked work with 5 likes becomes 4 and unliked.
                if (exhibitionWorkDetailsBean == null || workDetailNewBean == null) return;
                if (!isLogin()) {
                    return;
                }
                artworkLikePresenter.giveArtworkLike(exhibitionWorkDetailsBean.getId().toString());
                if (workDetailNewBean.getGiveLikeType()) {
                    viewLike(false);
                    workDetailNewBean.setGiveLikeType(false);
                    likeNum = String.valueOf(workDetailNewBean.getWorkGiveLike() - 1);
                } else {
                    viewLike(true);
                    workDetailNewBean.setGiveLikeType(true);
                    likeNum = String.valueOf(workDetailNewBean.getWorkGiveLike() + 1);
                }
                workDetailNewBean.setWorkGiveLike(Long.valueOf(likeNum));
                tv_give_like.setText(NumberUnitUtil.format(Integer.parseInt(likeNum)));
                break;
            case R.id.iv_work_details_pic:
                // Type 1 opens the image URL in PicActivity and type 2 the video source in
                // VideoActivity; an empty URL opens nothing.
                if (exhibitionWorkDetailsBean != null) {
                    switch (exhibitionWorkDetailsBean.getType()) {
                        case 1:
                            Intent intent = new Intent(RockerOldActivity.this, PicActivity.class);
                            if (!exhibitionWorkDetailsBean.getUrl().isEmpty()) {
                                intent.putExtra("pic_url", exhibitionWorkDetailsBean.getUrl());
                                intent.putExtra("fromWorkDetail", true);
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            intent = new Intent(RockerOldActivity.this, VideoActivity.class);
                            if (!exhibitionWorkDetailsBean.getVideoSrc().isEmpty()) {
                                intent.putExtra("video", exhibitionWorkDetailsBean.getVideoSrc());
                                intent.putExtra("fromWorkDetail", true);
                                startActivity(intent);
                            }

                            break;
                    }
                }
            // The iv_work_details_pic case falls through to here, and default does nothing.
            default:
                break;
        }
    }

    /**
     * Builds a fresh player for each selected work. An IOException is logged and the player
     * released.
     */
    private void initMediaPlayer(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            // prepare() blocks until the stream is ready; SelectPainting calls this on the JS
            // bridge thread, not the UI thread.
            mediaPlayer.prepare();
            // Completion is passed to mHandler case 4 so the icons are reset on the UI thread.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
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
     * Decodes Base64 text into a bitmap. Invalid Base64 is caught and gives null, and bytes that
     * are not an image make BitmapFactory return null, so callers must check the result.
     */
    public Bitmap stringToBitmap(String base64Text) {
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
     * A transparent status bar, with no fitting to system windows, lets the scene draw under the
     * status bar.
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Stops the timer and drops queued ticks first so no late tick reaches the recorder, then
     * stops recording and the projection, recycles the snapshot, unregisters the picker receiver,
     * releases the player, and blanks the WebView before destroying it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        handlerXC.removeCallbacksAndMessages(null);
        if (mRecordMediator != null && mRecordMediator.isRecording()) {
            mRecordMediator.stopRecord();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mWebView != null) {
            //加载空白页
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
    }

    /**
     * Launches the system screen-capture consent screen; the answer comes back to onActivityResult
     * under SCREEN_CAPTURE_REQUEST_CODE.
     */
    private void startRecord() {
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST_CODE);
    }

    /**
     * Does nothing when no recorder has been created.
     */
    private void stopRecord() {
        if (mRecordMediator != null) {
            mRecordMediator.stopRecord();
        }
    }

    /**
     * Saves the WebView's drawing cache, enabled in initWebView, as a JPEG at quality 70 in
     * external storage; a null cache or a write error ends in the catch with a log line.
     */
    private void getSnapshot() {
        bitmap = mWebView.getDrawingCache();
        Log.d("rockerTestCapture", "bitmap--" + bitmap);
        try {
            FileOutputStream fos = new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory(),
                            "GalleryTwo" + System.currentTimeMillis() + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            Toast.makeText(this, "截屏成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("rockerTestCapture", e.getMessage());
        }
    }

    /**
     * Measuring with UNSPECIFIED specs makes the WebView report its full content size instead of
     * the screen size; it is then laid out and drawn at that size, saved and shared. It returns
     * true on every path.
     */
    public boolean getFullWebViewSnapshot(WebView webView) {
        webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, webView.getMeasuredHeight(), paint);
        webView.draw(canvas);
        saveBitmap(bitmap);
        return true;
    }


    /**
     * Current page zoom, kept up to date by onScaleChanged.
     */
    float scale;

    /**
     * The bitmap height is the view height times the current zoom: a 1000-pixel view at scale 1.5
     * gives 1500 rows, at the view's width.
     */
    private Bitmap captureWebView(WebView webView) {
        scale = webView.getScale();
        int height = (int) (webView.getHeight() * scale);
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * Names the file GalleryTwo plus the current milliseconds, so each capture normally gets its
     * own file. JPEG quality is 80; try-with-resources closes the stream, and an IOException skips
     * the share and the toast.
     */
    private void saveBitmap(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(),
                "GalleryTwo" + System.currentTimeMillis() + ".jpg");
        Log.d("rockerTestCapture", "截图保存路径 ：" + file.getPath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            ShareZipToWX.shareWechatFriend(getContext(), file);
            Toast.makeText(RockerOldActivity.this, "截图成功！", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only the capture consent result; a refusal or a null projection ends quietly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCREEN_CAPTURE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            return;
        }

        // On M and later both storage write and audio record are checked. Both granted starts at
        // once; neither asks for both; only storage asks for audio; only audio asks for storage.
        // Each prompt ends in onRequestPermissionsResult, which starts recording once both are
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // permissionState == PERMISSION_GRANTED 时当前有写的权限
            mWriteExternalEnable = (permissionState == PackageManager.PERMISSION_GRANTED);
            permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            // permissionState == PERMISSION_GRANTED 时当前有录音的权限
            mAudioRecordEnable = (permissionState == PackageManager.PERMISSION_GRANTED);
            if (mWriteExternalEnable || !mAudioRecordEnable) {
                if (mAudioRecordEnable || !mWriteExternalEnable) {
                    if (!mAudioRecordEnable && !mWriteExternalEnable) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
                        return;
                    } else if (!mWriteExternalEnable || !mAudioRecordEnable) {
                        return;
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
                    return;
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
                return;
            }
        }
        // Below M, or with both permissions already granted, the recorder is built from the
        // projection and started, the controls hidden and the timer started.
        mRecordMediator = new RecordMediator(null, null, null, mediaProjection);
        mRecordMediator.config();
        mRecordMediator.startRecord();
        recordHide(false);
        startCustomTimer();
    }

    /**
     * Shows the ring and the chronometer. isRecord stops a second call from stacking another
     * timer; the first tick fires at once and the rest every 610 ms, and num_time is set to 10 for
     * the countdown handler.
     */
    private void startCustomTimer() {
        rpb_record.setVisibility(View.VISIBLE);
        chronometer_timer.setVisibility(View.VISIBLE);
        if (!isRecord) {
            chronometer_timer.setBase(SystemClock.elapsedRealtime());
            chronometer_timer.start();
            timer = new Timer();
            num_time = 10;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlerXC.sendEmptyMessage(COUNT);
                }
            }, 0, 610);
            isRecord = true;
        }
    }


    /**
     * Updates whichever flags the request code covers; for the combined request, index 0 is
     * storage and 1 is audio, the order asked for in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (grantResults.length >= 1) {
                this.mWriteExternalEnable = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (requestCode == RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
            if (grantResults.length >= 1) {
                this.mAudioRecordEnable = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
        }

        // Checked after every permission result, so a missing audio permission always brings up
        // the settings dialog.
        if (!PermissionsUtil.checkAudioPermission(this, false)) {
            showDefaultDialog();
        }

        if (requestCode == RECORD_AUDIO_AND_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 1) {
                this.mWriteExternalEnable = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                this.mAudioRecordEnable = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Starts recording with the projection kept from onActivityResult once both flags are
        // true.
        if (this.mWriteExternalEnable && this.mAudioRecordEnable) {
            mRecordMediator = new RecordMediator(null, null, null, mediaProjection);
            mRecordMediator.config();
            mRecordMediator.startRecord();
            recordHide(false);
            startCustomTimer();
        }
    }

    /**
     * The dialog is built once; its confirm button opens this app's system settings page in a new
     * task kept out of history and recents.
     */
    private void showDefaultDialog() {
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3, "请在设置-->应用-->Gallery-->权限中打开录音权限，以正常使用Gallery", "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {
            }
        });
        if (!mDefault2_2Dialog.isShowing()) {
            mDefault2_2Dialog.show();
        }
    }


    /**
     * Configures the WebView, registers the JS bridges and clients, then loads the URL. It runs
     * for the first page and for each hall switch or reload, so every call registers the bridges
     * and clients again on the same view.
     */
    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    private void initWebView(String paintingUrl) {
        isProgress = false;
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        };

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript, DOM storage and the database let the page run its scene and keep state.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 25 percent, with wide viewport and overview mode, starts the page
        // zoomed out.
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(chromeClient);
        mWebView.requestFocusFromTouch();
        // Drawing cache is enabled so getSnapshot has a bitmap to read.
        mWebView.setDrawingCacheEnabled(true);


        // Each object is exposed to page scripts under the given name; their methods run on a
        // background bridge thread, which is why most of them post to mHandler.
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

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true on every path, so the WebView never navigates on its own:
                // exhibition-host URLs are loaded explicitly and anything else goes to an outside
                // app through ACTION_VIEW.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (null != hitTestResult) {
                    int type = hitTestResult.getType();
                    switch (type) {
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                            // A tapped link loads in place only when isOpenBrowser is set and the
                            // URL is on the exhibition host; otherwise it opens outside.
                            if (isOpenBrowser && isExhibitionUrl(url)) {
                                isOpenBrowser = false;
                                view.loadUrl(url);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                            break;
                        default:
                            loadOrOpenExternally(view, url);
                            break;
                    }
                } else {
                    loadOrOpenExternally(view, url);
                }
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Keeps the zoom for captureWebView.
                scale = newScale;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 20 秒后仍未加载完成则显示重新加载
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The check reads loadProgress, which only JsProgress updates, so a page
                        // that never reports progress shows the reload button after the delay.
                        if (!loadProgress.equals("100")) {
                            tv_reload.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000 * 20);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Rocker listeners are attached on each page finish, so before the first finish
                // the rockers send nothing. Directions map to codes 1 up, 2 down, 3 left and 4
                // right, and center ends the move.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        rockerXY_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                            @Override
                            public void direction(MyRockerView.Direction direction) {
                                if (direction == MyRockerView.Direction.DIRECTION_CENTER) {
                                    mWebView.evaluateJavascript("javascript:store.view.cameraHorizontalDirectionMoveEnd()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });

                                } else if (direction == MyRockerView.Direction.DIRECTION_DOWN) {
                                    startOrientation("2");
                                } else if (direction == MyRockerView.Direction.DIRECTION_LEFT) {
                                    startOrientation("3");
                                } else if (direction == MyRockerView.Direction.DIRECTION_UP) {
                                    startOrientation("1");
                                } else if (direction == MyRockerView.Direction.DIRECTION_RIGHT) {
                                    startOrientation("4");
                                }
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onStart() {

                            }
                        });
                    }
                });

                // The Z rocker uses the same codes for camera rotation through startOrientation2,
                // and center ends the rotation.
                rockerZ_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                    @Override
                    public void direction(MyRockerView.Direction direction) {
                        switch (direction) {
                            case DIRECTION_CENTER:
                                mWebView.loadUrl("javascript:store.view.cameraDirectionRotateEnd()");
                                break;
                            case DIRECTION_DOWN:
                                startOrientation2("2");
                                break;
                            case DIRECTION_LEFT:
                                startOrientation2("3");
                                break;
                            case DIRECTION_UP:
                                startOrientation2("1");
                                break;
                            case DIRECTION_RIGHT:
                                startOrientation2("4");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

                isProgress = true;
                // Only https pages on the exhibition host receive the saved token as a sessionId
                // cookie.
                if (isExhibitionUrl(url)) {
                    String jsContent = "document.cookie='sessionId=" + SPUtils.get("token", "") + "';";
                    mWebView.evaluateJavascript(jsContent, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }

            // Both error callbacks show the failure label and the reload button; the request-based
            // one also fires for failed subresources, not only the main page.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                loading_progress_bar.setProgress(0);
                loading_progress_bar.setSecondaryProgress(100);//设置加载白色模块滚动的进度
                //进行加载文字的设置
                tv_load_progress.setText("加载失败");
                tv_reload.setVisibility(View.VISIBLE);

                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                loading_progress_bar.setProgress(0);
                loading_progress_bar.setSecondaryProgress(100);//设置加载白色模块滚动的进度
                //进行加载文字的设置
                tv_load_progress.setText("加载失败");
                tv_reload.setVisibility(View.VISIBLE);
                super.onReceivedError(view, request, error);
            }
        });
        Log.d("rockerTestActivity", "看展url= " + paintingUrl);

        mWebView.loadUrl(paintingUrl);


    }

    /**
     * Requires the https scheme and an exact, case-insensitive host match; a null URL, another
     * scheme or a subdomain gives false.
     */
    private boolean isExhibitionUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "www.exhibit-host.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Used for navigations that are not link taps: exhibition pages load in place and anything
     * else opens outside.
     */
    private void loadOrOpenExternally(WebView view, String url) {
        if (isExhibitionUrl(url)) {
            view.loadUrl(url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }



    /**
     * Keeps the detail for later like, share and leave actions, asks for recommendations, shows
     * the view and like counts, builds the scene URL and loads it.
     */
    @Override
    public void getDetailSuccess(WebContentBean bean) {
        webContentBean = bean;
        String topicID = getIntent().getStringExtra("id");
        mPresent.recommendedExhibition(topicID, "");
        // Custom exhibitions (custom 1) open their first hall, so their hall list must not be
        // empty; index 0 is marked selected to match intPosition.
        if (1 == bean.getDetail().getCustom()) {
            bean.getExhibitionHall().get(0).setSelect(1);
            paintingUrl = "https://www.exhibit-host.example/exhibition/" + ((engineVersion.equals("2") ? "v2/" : "")) + bean.getExhibitionHall().get(0).getId() + "/mobileDetail" + (webContentBean.getDetail().getDisplayType()==1?"/outside":"")+ "?channel=Android&_=" + Common.getRandomString();
        } else {
            // Other exhibitions use their own id, and a non-zero exhibitionId adds the isHallOfiOS
            // query flag.
            paintingUrl = "https://www.exhibit-host.example/exhibition/" + (engineVersion.equals("2") ? "v2/" : "") + bean.getDetail().getId() + "/mobileDetail" + (webContentBean.getDetail().getDisplayType()==1?"/outside":"")+ "?channel=Android&_=" + Common.getRandomString();
            if (bean.getDetail().getExhibitionId() != 0 && bean.getDetail().getCustom() == 0) {
                paintingUrl += "&isHallOfiOS=1";
            }
        }

        tv_preview.setText(NumberUnitUtil.format(bean.getDetail().getViewNumber()));
        exhibitionLike(bean.getDetail().isGiveLikeType());
        tv_liked.setText(NumberUnitUtil.format(bean.getDetail().getGiveLike()));
        if (1 == bean.getDetail().getCustom()) {
            exhibitionRankAdapter.setNewData(bean.getExhibitionHall());
        }
        Log.d("Rock_url", "paintingUrl : " + paintingUrl);
        initWebView(paintingUrl);
    }

    @Override
    public void getDetailFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void recommendedExhibitionSuccess(WebContentBean bean) {

    }

    @Override
    public void recommendedExhibitionFail(String msg) {
    }

    /**
     * After a 1 s delay the spinner stops and page 1 is requested again; getCommentsSuccess then
     * replaces the list because page is 1.
     */
    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                page = 1;
                mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
                Log.d("showComment","展厅ID:" + showId);
            }
        }, 1000);
    }

    /**
     * Stores the fetched detail that mHandler cases 0 and 3 wait for, and its like count as text.
     */
    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean workDetailNewBean) {
            this.workDetailNewBean = workDetailNewBean;
            likeNum = String.valueOf(workDetailNewBean.getWorkGiveLike());
    }

    @Override
    public void getWorkDetailNewFail(String msg) {
    }


    public Context getContext() {
        return this;
    }

    /**
     * Empty override: any call on this activity leaves its orientation unchanged.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_rocker_old;
    }

    /**
     * Bridge object with a toast helper and a forward to the page's cameraDirectionTouchStart;
     * jsText is placed into the script unquoted, so it must already be a valid JS expression.
     */
    private final class JSInterface {
        // 供 JS 调用，显示 Toast
        @android.webkit.JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
        }

        // 供 JS 调用，转发给页面的 cameraDirectionTouchStart
        @android.webkit.JavascriptInterface
        public void showJsText(String jsText) {
            mWebView.loadUrl("javascript:cameraDirectionTouchStart(" + jsText + ")");
        }
    }

    /**
     * The direction text goes into the call unquoted, so "1" becomes cameraHeightChangeStart(1).
     */
    public void cameraHeightChangeStart(String direction) {
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeStart(" + direction + ")");

    }

    public void cameraHeightChangeEnd() {
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeEnd()");

    }

    /**
     * A javascript: URL through loadUrl runs the call and discards any result.
     */
    public void startOrientation(String moveOrientation) {
        mWebView.loadUrl("javascript:store.view.cameraHorizontalDirectionMoveStart(" + moveOrientation + ")");

    }

    /**
     * evaluateJavascript is used here so the returned value can be logged.
     */
    public void startOrientation2(String moveOrientation) {
        mWebView.evaluateJavascript("javascript:store.view.cameraDirectionRotateStart(" + moveOrientation + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    /**
     * evaluateJavascript hands back the result JSON-encoded, so a list arrives as array text ready
     * for parseNoHeaderJArray and a missing one as the text null.
     */
    public void getExhibitionPaintingList() {
        mWebView.evaluateJavascript("javascript:store.view.getExhibitionPaintingList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "图片 js 返回结果 ：" + value);
                parseNoHeaderJArray(value);
            }
        });
    }

    /**
     * The guid is wrapped in single quotes so it reaches the page function as a string.
     */
    public void handlePaintingClickByGuid(String guid) {
        Log.d("AndroidCallJS", "android访问的接口 ：javascript:store.view.handlePaintingClickByGuid('" + guid + "')");
        mWebView.evaluateJavascript("javascript:store.view.handlePaintingClickByGuid('" + guid + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    /**
     * The page returns a JPEG data URL as a JSON string; the quotes and the data-URL prefix are
     * stripped, the Base64 rest is decoded, and the image is saved and shared. A null, empty or
     * undecodable result saves nothing.
     */
    public void shotCover() {
        mWebView.evaluateJavascript("javascript:store.view.shotCover()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
                if (value != null && !value.equals("null") && !value.isEmpty()) {
                    String base64Image = value.replaceAll("\"", "").replace("data:image/jpeg;base64,", "");
                    Bitmap bitmap = stringToBitmap(base64Image);
                    if (bitmap != null) {
                        saveBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Starts or pauses the tour; the new state comes back separately through playStateIsChange.
     */
    public void togglePlay() {
        mWebView.evaluateJavascript("javascript:store.view.togglePlay()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "自动导览状态 js 返回结果 ：" + value);

            }
        });
    }

    /**
     * Toggles the page's image viewer; onResume calls it again after mHandler case 3 opened it.
     */
    public void toggleImageZoomVisible() {
        mWebView.evaluateJavascript("javascript:store.view.toggleImageZoomVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    public void toggleVideoPlayerVisible() {
        mWebView.evaluateJavascript("javascript:store.view.toggleVideoPlayerVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Cycles the tour speed and shows the returned JSON text as is: a numeric result such as 1.5
     * shows plainly, while a string result keeps its quotes.
     */
    public void changeMultiple() {
        mWebView.evaluateJavascript("javascript:store.view.changeMultiple()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("AndroidCallJS", "自动导览的速度 js 返回结果 ：" + value);
                tv_speed.setText(value);
            }
        });
    }


    /**
     * 解析无头json 数组 [{},{},{}]
     *
     * @param JsonString 要解析的json 数组数据
     */
    private void parseNoHeaderJArray(String JsonString) {
        // Any value other than JSON array text, such as "null" or an object, returns before the
        // list is touched, so the old list stays shown.
        JsonElement root = new JsonParser().parse(JsonString);
        if (!root.isJsonArray()) {
            return;
        }
        JsonArray array = root.getAsJsonArray();
        Gson gson = new Gson();
        // The same list object is cleared and refilled, so the rv_pic click handler indexes the
        // data shown in the strip.
        exhibitionPaintingBean.clear();
        for (JsonElement cat : array) {
            ExhibitionPaintingBean paintingBean = gson.fromJson(cat, ExhibitionPaintingBean.class);
            exhibitionPaintingBean.add(paintingBean);
        }
        // An empty array shows a toast and leaves the strip empty.
        if (exhibitionPaintingBean.size() == 0) {
            Toast.makeText(this, "暂无作品", Toast.LENGTH_SHORT).show();
        }
        paintingListAdapter.setNewData(exhibitionPaintingBean);
    }

    /**
     * 自定义主题 默认样式
     */
    private void getDefaultStyle() {
        // Builds the dark picker theme and the matching crop theme that onAddPicClickListener
        // passes to the picker; initView runs this before the picker can open.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)数字样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择效果的样式
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表item背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表下方preview预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表下方不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表下方完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表下方不可完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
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
     * 重置拖拽状态
     */

    private void resetState() {
        // Clears the drag listener's delete and drag flags when a listener is set, then the upward
        // flag.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Static, holding only a weak adapter reference, so a pending picker result does not keep the
     * activity alive; if the adapter is gone the result is logged and dropped.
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

    /**
     * 清空缓存包括裁剪、压缩、AndroidQToPath所生成的文件，注意调用时机
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Deletes the picker's crop, compression and copy cache only with storage permission;
            // otherwise it asks for it under request code 1 and deletes nothing now.
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(RockerOldActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * Saves the selection only when it is non-empty; the cast relies on getData returning an
     * ArrayList.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) mAdapter.getData());
        }
    }


    /**
     * 沉浸模式
     */
    private void ImmerseMode() {
        // Entering hides every control and closes the picture strip, hall list and comment panel,
        // resetting their flags. Leaving shows the controls again but keeps those panels closed
        // and the Z rocker hidden.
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
            rockerZ_View.setVisibility(View.GONE);
            ll_top_exhibition.setVisibility(View.VISIBLE);
            iv_remark.setVisibility(View.VISIBLE);
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reapplies full screen on every resume. A from_big_pic or from_big_video flag set by mHandler
     * case 3 toggles that overlay in the page once more and is then cleared, so it acts only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusNavigationUtils.setFullScreen(this);
        boolean from_big_pic = (boolean)SPUtils.get("from_big_pic",false);
        boolean from_big_video = (boolean)SPUtils.get("from_big_video",false);
        if (from_big_pic){
            toggleImageZoomVisible();
            SPUtils.put("from_big_pic",false);
        }
        if (from_big_video){
            toggleVideoPlayerVisible();
            SPUtils.put("from_big_video",false);
        }
    }

    /**
     * false hides the controls for recording and sets isImmerse, closing the same panels as
     * ImmerseMode plus the top right group; true restores them but leaves isImmerse true, so the
     * next tv_browse tap takes ImmerseMode's restore branch.
     */
    public void recordHide(boolean show) {
        if (show) {
            ll_control.setVisibility(View.VISIBLE);
            rockerXY_View.setVisibility(View.VISIBLE);
            rockerZ_View.setVisibility(View.GONE);
            ll_top_exhibition.setVisibility(View.VISIBLE);
            iv_remark.setVisibility(View.VISIBLE);
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.VISIBLE);
            ll_top_right.setVisibility(View.VISIBLE);
        } else {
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
     * Back is ignored while isRecord is true; otherwise the like result is set as in tv_leave
     * before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (!isRecord) {
            if (webContentBean != null) {
                Intent intent = new Intent();
                intent.putExtra("islike", webContentBean.getDetail().isGiveLikeType());
                intent.putExtra("likecount", webContentBean.getDetail().getGiveLike());
                setResult(RESULT_OK, intent);
            }
            super.onBackPressed();
        }
    }

    /**
     * Sets the strip's like icon; tv_liked uses exhibitionLike instead.
     */
    private void viewLike(boolean liked) {
        if (liked) {
            Drawable likedIcon = getResources().getDrawable(R.mipmap.ic_liked_painting);
            likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
            tv_give_like.setCompoundDrawables(likedIcon, null, null, null);
        } else {
            Drawable likeIcon = getResources().getDrawable(R.mipmap.ic_like_painting);
            likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
            tv_give_like.setCompoundDrawables(likeIcon, null, null, null);
        }
    }


    /**
     * Page callback that receives the clicked work as a JSON object.
     */
    public class JsSelectPainting {
        // 作品选择回调
        @android.webkit.JavascriptInterface
        public void SelectPainting(String data) {
            try {
                JSONObject jsonData = new JSONObject(data);
                Log.d("JSCallAndroid", "当点击画作的事件触发时，返回画作的object：" + data);
                // id and name are required; if either is missing a JSONException is logged and
                // nothing else changes. Clearing workDetailNewBean first makes the panels wait for
                // this work's own detail.
                String workId = jsonData.getString("id");
                workDetailNewBean = null;
                workDetailNewPresenter.getWorkDetailNew(workId);
                paintingName = jsonData.getString("name");
                // optString gives an empty string for a missing speechUrl; only values containing
                // .mp3 get a player, and hasSpeech records whether preparing it succeeded.
                String url = jsonData.optString("speechUrl");
                if (!url.isEmpty() && url.contains(".mp3")) {
                    final String finalSpeechUrl = "https://images.media-host.example/" + url;
                    initMediaPlayer(finalSpeechUrl);
                    hasSpeech = mediaPlayer != null;
                } else {
                    hasSpeech = false;
                }
                // The whole object is also mapped to the detail bean that case 3 and the like
                // buttons read.
                exhibitionWorkDetailsBean = GsonUtil.toObject(data, ExhibitionWorkDetailsBean.class);
                // Case 0 runs 500 ms later and shows the strip only if the detail has arrived by
                // then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }, 500);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The page's big-image event only opens the detail panel through case 3; its data is just
     * logged.
     */
    public class JsViewLargerImage {
        // 查看大图
        @android.webkit.JavascriptInterface
        public void ViewLargerImage(String data) {
            Log.d("JsCallAndroid", "ViewLargerImage 返回结果：" + data.toString());
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * Like ViewLargerImage, this only opens the detail panel through case 3.
     */
    public class JsShowVideoPlayer {
        // 显示视频播放器
        @android.webkit.JavascriptInterface
        public void ShowVideoPlayer(String data) {
            Log.d("JsCallAndroid", "ShowVideoPlayer 返回结果：" + data.toString());
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * Deselection from the page; case 1 hides the strip and stops narration.
     */
    public class JsCancelSelectionPainting {
        @android.webkit.JavascriptInterface
        public void cancelSelectionPainting(String data) {
            //取消画作选中的事件返回
            mHandler.sendEmptyMessage(1);
        }
    }

    public class JsPlayStateIsChange {
        // 自动导览播放状态变化
        @android.webkit.JavascriptInterface
        public void playStateIsChange(String data) {
            // Stored before posting so case 5 reads this value on the UI thread.
            playState = data;
            //正在播放的状态值
            mHandler.sendEmptyMessage(5);
        }
    }

    public class JsPlayerVideo {
        /**
         * Opens the given video URL in VideoActivity directly from the bridge thread.
         */
        @android.webkit.JavascriptInterface
        public void PlayerVideo(String data) {
            String videoUrl = data;
            Intent intent = new Intent(RockerOldActivity.this, VideoActivity.class);
            intent.putExtra("video", videoUrl);
            startActivity(intent);
        }
    }

    public class JsJump3D {
        /**
         * Registered under Jump3D in initWebView; calls from the page are accepted and ignored, as
         * with IsVisibility, HideTopButton and ArtworkDetailBy3D.
         */
        @android.webkit.JavascriptInterface
        public void Jump3D(String data) {
        }
    }

    public class JsProgress {
        // 页面加载进度
        @android.webkit.JavascriptInterface
        public void Progress(String data) {
            Log.d("AndroidCallJS", "js JsProgress ：" + data);
            // Progress arrives as text; once loading has finished, further reports are dropped.
            if (!isFinishLoading) {
                loadProgress = data;
                mHandler.sendEmptyMessage(6);
            }
        }
    }

    public class JsIsVisibility {
        @android.webkit.JavascriptInterface
        public void IsVisibility(String data) {
        }
    }

    public class JsHideTopButton {
        @android.webkit.JavascriptInterface
        public void HideTopButton(String data) {
        }
    }

    public class JsArtworkDetailBy3D {
        @android.webkit.JavascriptInterface
        public void ArtworkDetailBy3D(String data) {
        }
    }

    @Override
    public void getPainTingListSuccess(ThreedPaintingBean bean) {

    }

    @Override
    public void getPainTingListFail(String msg) {

    }

    @Override
    public void updataGiveLikeSuccess(String msg) {

    }


    @Override
    public void giveArtworkLikeSuccess(String msg) {

    }

    @Override
    public void giveArtworkLikeFail(String msg) {

    }

    /**
     * Sets the heart icon on tv_liked for the exhibition's own like state.
     */
    private void exhibitionLike(boolean liked) {
        if (liked) {
            Drawable likedIcon = getResources().getDrawable(R.mipmap.ic_liked);
            likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
            tv_liked.setCompoundDrawables(likedIcon, null, null, null);
        } else {
            Drawable likeIcon = getResources().getDrawable(R.mipmap.ic_like);
            likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
            tv_liked.setCompoundDrawables(likeIcon, null, null, null);
        }
    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean bean) {

    }

    @Override
    public void speechUpdateFail(String msg) {

    }

    /**
     * Page 1 replaces the list and later pages append; a null list on a later page appends
     * nothing.
     */
    @Override
    public void getCommentsSuccess(CommentsBean bean) {
        mSrFresh.setRefreshing(false);
        if (1 == page) {
            remarksAdapter.setNewData(bean.getCommentsList());
        } else if (bean.getCommentsList() != null) {
            remarksAdapter.addData(bean.getCommentsList());
        }
        // An empty first page shows the no-comment view with small text.
        if (page == 1 && (bean.getCommentsList() == null || bean.getCommentsList().size() == 0)) {
            View emptyView = View.inflate(this, R.layout.empty_transparent_bg_layout, null);
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.nocomment);

            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setText(getResources().getString(R.string.not_reply_content));
            tvDescribe.setTextSize(10.0f);

            remarksAdapter.setEmptyView(emptyView);
        }
        // A null list or a short page ends paging: with pagesize 20, 20
        // items keep load-more on and 7 end it.
        if (bean.getCommentsList() == null || pagesize > bean.getCommentsList().size()) {
            remarksAdapter.loadMoreEnd();
        } else {
            remarksAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed later page rolls page back so the next load-more asks for the same page; a failed
     * first page only stops the spinner.
     */
    @Override
    public void getCommentsFail(String msg) {
        mSrFresh.setRefreshing(false);
        if (page > 1) {
            page--;
            remarksAdapter.loadMoreFail();
        }
    }

    @Override
    public void insertCommentSuccess(String id) {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        // Fetches page 1 again, so the new comment appears and the list is replaced.
        page = 1;
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }

    /**
     * Shows the message and fetches the current page again.
     */
    @Override
    public void insertCommentFail(String msg) {
        ToastUtil.show(msg);
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }

    @Override
    public void deleteCommentSuccess(String msg) {

    }

    @Override
    public void deleteCommentFail(String msg) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Each load-more request advances one page. onRefresh and insertCommentSuccess reset page
        // to 1.
        page = page + 1;
        mCommentsPresenter.getArtShowCommentList(showId + "", page, pagesize);
    }
}
