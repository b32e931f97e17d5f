/*
 * Shows one artwork out of a swipeable set and lets the viewer like, comment on, share, follow and
 * play narration for it; the owner can also edit, publish, delete or download it. The set arrives
 * as a sticky EventBus list that feeds two views kept at the same index: a horizontal cover list
 * showing one item per page, and a full-screen ViewPager overlay. Each page change stores the new
 * work id in `id` and asks WorkDetailNewPresenter for the detail and CommentsPresenter for a
 * three-comment preview. The presenters answer through the View callbacks below, which fill the
 * screen and set workDetailNewBean. Most click actions read that bean and return early while it is
 * still null. The delete, publish and like state goes back to the caller through setResult when
 * the screen closes.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.DeleteShareWorkBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUpdateBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishWrokPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailNewPresenter;
import com.elsalio.yiwei.ui.work.activity.ARActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewRelatedExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.CommentsNewAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.NewPublicPaintingCoverAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.PublicPaintingFullViewPagerAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.elsalio.yiwei.version2.view.PublicPaintingFullView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.OpenWorksShareDialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.WorksShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

/**
 * Each presenter is built with `this`, so its results come back through the contract and dialog
 * callbacks this class implements.
 */
public class NewPaintingDetailPageActivity extends BaseActivity implements CommentsContract.View,
        WorkDetailNewContract.View, ThreeDpovilionChildContract.View, WorksShareDialog.onDismissCallbackClickListener,
        ArtworkLikeContract.View, PublishDialog.onDismissCallbackClickListener, PublishWrokContract.View,
        DeleteFolderContract.View, OpenWorksShareDialog.onDismissCallbackClickListener,
        PublicPaintingFullView.OnPublicPaintingFullViewListener {

    /**
     * True while narration has been started by a tap on iv_speak. It is cleared when a new player
     * is built and when playback completes, so the next tap calls start() again.
     */
    private boolean isPlay = false;
    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition;
    @BindView(R.id.recyclerview_cover)
    RecyclerView recyclerview_cover;
    @BindView(R.id.view_pager_fullview)
    ViewPager view_pager_fullview;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    /**
     * Work id from the launching intent. It is used only for the first detail and comment
     * requests; later pages use the `id` field instead.
     */
    String mSampleReelsId;
    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rl_work_edit)
    RelativeLayout rl_work_edit;
    @BindView(R.id.tv_work_download)
    TextView tv_work_download;
    @BindView(R.id.rl_delete_confirm)
    RelativeLayout rl_delete_confirm;
    @BindView(R.id.rl_delete_fail)
    RelativeLayout rl_delete_fail;
    @BindView(R.id.tv_work_publish)
    TextView tv_work_publish;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;
    @BindView(R.id.rl_full_view)
    RelativeLayout rl_full_view;
    @BindView(R.id.rl_full_view_title)
    RelativeLayout rl_full_view_title;
    @BindView(R.id.rl_full_view_bottom)
    RelativeLayout rl_full_view_bottom;
    @BindView(R.id.tv_full_painting_like_num)
    TextView tv_full_painting_like_num;
    @BindView(R.id.tv_full_painting_author)
    TextView tv_full_painting_author;
    @BindView(R.id.tv_full_painting_info)
    TextView tv_full_painting_info;
    @BindView(R.id.iv_is_video)
    ImageView iv_is_video;
    @BindView(R.id.rl_delete_success)
    RelativeLayout rl_delete_success;

    /**
     * Last full-screen state reported by a PublicPaintingFullView. It is handed to the newly
     * selected ViewPager page so the next page opens in the same mode.
     */
    boolean isFullScreen;
    /**
     * Index of the item shown in both the cover list and the ViewPager. It starts from the
     * "position" extra and is updated on each page selection. The ViewPager listener reads it
     * before overwriting it so it can stop the page being left.
     */
    private int showPosition;
    WorkDetailNewPresenter mPresenter;
    WorkDetailNewBean workDetailNewBean;
    /**
     * The no-argument Handler binds to the looper of the creating thread, which is the main
     * thread. loadimage's subscriber runs on a background thread and sends message 0 here, so the
     * media-scan broadcast and the toast run on the UI thread. mDestFile must be set before the
     * message is sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //媒体扫描
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(mDestFile.getPath()));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                ToastUtil.show(NewPaintingDetailPageActivity.this, "图片已保存到相册");
            }
        }
    };
    /**
     * Name of the subfolder under the app's files directory that holds downloaded images.
     */
    String galleryPath = "/Artvr";
    /**
     * Request code shared by both permission requests in request().
     */
    private static final int REQUEST_SDCARD = 1;
    /**
     * Last image copied by loadimage; the handler reads it to build the media-scan URI.
     */
    File mDestFile;
    private ArtworkLikePresenter artworkLikePresenter;
    private WorksShareDialog mShareDialog;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private PublishWrokPresenter mPublishPresenter;
    private DeleteFolderPresenter mDeleteFolderPresenter;
    /**
     * Boxed like count; it stays null until getWorkDetailNewSuccess fills it. It is returned to
     * the caller as the "likeCount" extra.
     */
    private Long likeCount;
    private boolean isLike;
    /**
     * Mirrors the work's isShare value (0 or 1). It is refreshed on load and after a publish
     * toggle, and returned as "isPublish".
     */
    private int isPublish;
    /**
     * Set only by deleteFolderSuccess; returned as "isDelete" so the caller can drop the work.
     */
    private boolean isDelete;
    private Boolean addload = true;
    private Boolean addloadZero = false;
    private OpenWorksShareDialog mShareDialogOpen;

    private boolean isOpenHomePage;
    /**
     * Starts at 2 but initView overwrites it with the "intType" extra, which defaults to 0. It is
     * passed unchanged to OpenWorksShareDialog.
     */
    private int intType = 2;
    private int isGetDetail;
    private boolean isRecycleViewRoll;
    private boolean isViewPageRoll;
    boolean isFist = true;


    CommentsPresenter mCommentsPresenter;
    private ReplyDialog mReplyDialog;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    private PublishDialog mPublishDialog;
    CommentsBean commentsBean;
    SpeechUrlBean speechUrlBean;
    CommentsNewAdapter mCommentsAdapter;
    NewRelatedExhibitionAdapter relatedExhibitionAdapter;

    private NewPublicPaintingCoverAdapter mAdapter;

    private PagerGridLayoutManager mGridLayoutManager;
    private PagerGridSnapHelper mPagerGridSnapHelper;

    private int intFolderSize;
    private int fistShowPosition;

    /**
     * Incremented on each cover-list page selection.
     */
    private int slidingTimes = 0;
    private PublicPaintingFullViewPagerAdapter publicPaintingFullViewPagerAdapter;
    /**
     * Replaced by the list from the sticky event; the cover adapter and the full-view pager are
     * both built from it, which keeps their indexes aligned.
     */
    private List<NewPublicPaintingDetailBean> paintingDetailBeanList = new ArrayList<>();

    /**
     * Narration player for the current work; speakOnlineMediaPlayer replaces it and onDestroy
     * releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Artwork type from the launching intent, used only for the first comment request.
     */
    int mArtWorkType;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_painting_detail_page;
    }

    @Override
    protected void initView() {
        // Registering makes EventBus deliver any posted sticky list straight away on this main
        // thread. getPaintingDetailListData therefore replaces paintingDetailBeanList before the
        // cover adapter below is built from it.
        StatusNavigationUtils.setFullScreen(this);
        EventBus.getDefault().register(this);
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType", 0);
        isOpenHomePage = getIntent().getBooleanExtra("isOpenHomePage", false);

        relatedExhibitionAdapter = new NewRelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_related_exhibition.setLayoutManager(mLayoutManager);

        artworkLikePresenter = new ArtworkLikePresenter(this);


        mPublishPresenter = new PublishWrokPresenter(this);
        mDeleteFolderPresenter = new DeleteFolderPresenter(this);

        // Same "position" extra as fistShowPosition; showPosition is the copy that changes as the
        // user swipes.
        showPosition = getIntent().getIntExtra("position", 0);
        Log.d("showPositionPage", "initView 中的showPosition = " + showPosition);

        intFolderSize = getIntent().getIntExtra("intFolderSize", 0);
        fistShowPosition = getIntent().getIntExtra("position", 0);

        intType = getIntent().getIntExtra("intType", 0);
        // Work id of the page shown at launch; each later page selection overwrites it.
        id = getIntent().getStringExtra("id");

        recyclerview_cover.setItemAnimator(new DefaultItemAnimator());
        // One row and one column per page, so each page holds exactly one cover and a page index
        // equals an item index.
        mGridLayoutManager = new PagerGridLayoutManager(1, 1, PagerGridLayoutManager.HORIZONTAL);
        recyclerview_cover.setLayoutManager(mGridLayoutManager);
        // Continuous scroll is disabled so one fling moves a single page, which the snap helper
        // below enforces.
        mGridLayoutManager.setAllowContinuousScroll(false);
        mGridLayoutManager.setChangeSelectInScrolling(false);

        /**
         * PagerGridSnapHelper 设置左右滑动，左右滑动一页
         */
        mPagerGridSnapHelper = new PagerGridSnapHelper();
        mPagerGridSnapHelper.attachToRecyclerView(recyclerview_cover);

        mAdapter = new NewPublicPaintingCoverAdapter(paintingDetailBeanList);
        recyclerview_cover.setAdapter(mAdapter);
        // The jump to showPosition is posted 100 ms later so it runs after the RecyclerView has
        // laid out its items. Both the RecyclerView and the pager manager are moved so their page
        // state agrees.
        recyclerview_cover.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("showPositionPage", "initView 中 recyclerview_cover 的 showPosition = " + showPosition);
                recyclerview_cover.scrollToPosition(showPosition);
                mGridLayoutManager.scrollToPage(showPosition);
                mAdapter.notifyDataSetChanged();
            }
        },100);

    }

    @Override
    protected void initData() {
        //底部评论
        mCommentsPresenter = new CommentsPresenter(this);
        // Arguments 1 and 3 go with the three-comment preview used throughout this screen.
        // Integer.parseInt throws NumberFormatException if the "sampleReelsId" extra is missing or
        // not numeric.
        mCommentsPresenter.getComments(1, 3, mArtWorkType,Integer.parseInt(mSampleReelsId));

        // Starts with no data; getCommentsSuccess and the reply dialog's dismiss handler later
        // fill it.
        mCommentsAdapter = new CommentsNewAdapter(this, null, false);
        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);

        mPresenter = new WorkDetailNewPresenter(this);
        mPresenter.getWorkDetailNew(mSampleReelsId);
        // Used only for follow and unfollow; the exhibition-list callbacks it requires are left
        // empty.
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
    }

    @Override
    public boolean getFitsSystemWindow() {
        // Returning false lets content draw under the status bar, matching setFullScreen in
        // initView and the transparent colour below.
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initEvent() {

        // Position indexes workDetailNewBean's related exhibitions, which is the same list given
        // to relatedExhibitionAdapter, so the row tapped and the data read match. Id and engine
        // version are passed as strings.
        rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String engineVersionString = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                Intent intent = new Intent(NewPaintingDetailPageActivity.this, RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                intent.putExtra("engineVersion", engineVersionString);
                intent.putExtra("cover", workDetailNewBean.getRelatedExhibitions().get(position).getCover());
                intent.putExtra("title", workDetailNewBean.getRelatedExhibitions().get(position).getName());
                intent.putExtra("content", workDetailNewBean.getRelatedExhibitions().get(position).getContent());
                startActivity(intent);
            }
        });

        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reply_or_del:

                        if (!isLogin()) {
                            return;
                        }
                        // The commenter's id is compared as a string with the stored "userid". A
                        // match offers deletion of the user's own comment; any other comment opens
                        // a reply addressed to it.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                            if (!isLogin()) {
                                return;
                            }
                            // The comment id becomes the parent id of the reply, and the nickname
                            // is shown in the reply sheet.
                            showComment(mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "", mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                        }
                        break;
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        // Both the avatar and the name open the commenter's homepage, passed under
                        // the "fousid" key.
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });


        // Infers whether the soft keyboard is open from the gap between the screen height and the
        // bottom of the visible window frame. For example, with a 2340 px screen, a frame bottom
        // of 1500 gives 840, which counts as open. A bottom of 2300 gives 40, which counts as
        // closed: descendants of ll_exhibition are then blocked from taking focus and the comment
        // box drops focus.
        et_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override

            public void onGlobalLayout() {

                Rect visibleFrame = new Rect();

                et_comment.getWindowVisibleDisplayFrame(visibleFrame);

                int screenHeight = Common.getScreenHeight(NewPaintingDetailPageActivity.this);

                int heightDifference = screenHeight - visibleFrame.bottom;

                if (heightDifference > 200){

                    et_comment.setFocusable(true);

                }else{

                    ll_exhibition.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                    et_comment.clearFocus();
                }

            }

        });

        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout listener blocks focus inside ll_exhibition whenever the keyboard is
                // closed, so the block is lifted here before focus is requested and the keyboard
                // is shown.
                ll_exhibition.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

                et_comment.setFocusable(true);
                et_comment.setFocusableInTouchMode(true);
                et_comment.requestFocus();
                et_comment.findFocus();


                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(getWindow().getCurrentFocus(), 2);
            }
        });

        et_comment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking only ACTION_DOWN sends one comment per key press. The listener always
                // returns false, so the key event is never consumed.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (!isLogin()) {
                        return false;
                    }

                    if (workDetailNewBean != null) {

                        // Only an exactly empty string is rejected here; whitespace-only text is
                        // sent. This differs from the bottom sheet, which also rejects blank text.
                        if (et_comment.getText().toString().equals("")) {
                            ToastUtil.show("请输入内容");
                        } else {
                            // An empty parent id makes this a top-level comment. The box is
                            // cleared at once, and insertCommentSuccess reloads the preview.
                            mCommentsPresenter.insertComment(workDetailNewBean.getId(), et_comment.getText().toString(), "", workDetailNewBean.getType());
                            et_comment.setText("");
                        }
                        return false;
                    }
                }
                return false;
            }
        });




        recyclerview_cover.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a cover only reveals the full-view overlay. The ViewPager inside is
                // already on the same index, because every page change also moves it.
                if (paintingDetailBeanList != null) {
                    rl_full_view.setVisibility(View.VISIBLE);

                }
            }
        });

        mGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            @Override
            public void onPageSelect(final int pageIndex) {
                //滑动一页完成，返回页码  第一页是0 第二页1...

                if (mAdapter.getData().size() != 0) {
                    // The work is run 100 ms later, inside the RecyclerView's posted queue.
                    recyclerview_cover.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("showPositionPage", "mGridLayoutManager 中 onPageSelect 的 showPosition = " + showPosition
                                    +"  pageIndex =  "+pageIndex);
                            id = mAdapter.getData().get(pageIndex).getId() + "";
                            slidingTimes = slidingTimes + 1;
                            isViewPageRoll = false;
                            // The selected item's own type is used rather than mArtWorkType,
                            // because the set can mix artwork types.
                            mCommentsPresenter.getComments(1, 3, mAdapter.getData().get(pageIndex).getType(),Integer.parseInt(id));
                            mPresenter.getWorkDetailNew(id);
                            isRecycleViewRoll = false;
                            // Moving the ViewPager fires its onPageSelected when the index
                            // changes, which sends a second detail and comment request for the
                            // same item. That callback still sees the old showPosition, so it
                            // stops the page being left.
                            view_pager_fullview.setCurrentItem(pageIndex);
                            showPosition = pageIndex;
                        }
                    }, 100);

                }
            }

        });


        /***
         * 滑动PublicPaintingFullView停止播放
         */
        view_pager_fullview.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indexes mAdapter's data, which comes from the same list the pager views were
                // built from, so positions match.
                id = mAdapter.getData().get(position).getId() + "";
                mCommentsPresenter.getComments(1, 3, mAdapter.getData().get(position).getType(),Integer.parseInt(id));
                mPresenter.getWorkDetailNew(id);

                Log.d("showPositionPage", "view_pager_fullview 中 onPageSelected 的 showPosition = " + showPosition
                        +" i = "+position);
                // showPosition still holds the previous page here. That page's playback is stopped
                // before showPosition moves to the new position.
                PublicPaintingFullView publicPaintingFullView = publicPaintingFullViewPagerAdapter.getPaintingListModels().get(showPosition);
                publicPaintingFullView.stopPlay();
                PublicPaintingFullView publicPaintingFullViewCurrent = publicPaintingFullViewPagerAdapter.getPaintingListModels().get(position);
                // Carries the current full-screen mode over to the page now shown.
                publicPaintingFullViewCurrent.setFullScreen(isFullScreen);
                showPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    private void showDelCommentDialog(int id) {
        // Confirming calls deleteComment. deleteCommentSuccess then reloads the three-comment
        // preview.
        final Default2_2Dialog delCommentDialog = new Default2_2Dialog(NewPaintingDetailPageActivity.this, R.style.dialog,
                "确认删除该评论", getResources().getString(R.string.comfir));
        delCommentDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                mCommentsPresenter.deleteComment(id);
                delCommentDialog.dismiss();
            }
        });
        delCommentDialog.show();
    }

    @OnClick({R.id.tv_full_painting_like_num, R.id.iv_speak, R.id.ft_tv_write_reply, R.id.ft_tv_all_reply, R.id.iv_edit_close, R.id.tv_work_delete, R.id.tv_work_download, R.id.tv_work_edit, R.id.tv_work_publish, R.id.iv_back, R.id.tv_comment_count, R.id.iv_more, R.id.tv_like_num, R.id.icon_user, R.id.iv_author_icon, R.id.iv_cover,
            R.id.tv_focus, R.id.iv_cancel_delete, R.id.iv_confirm_delete, R.id.iv_full_view_back, R.id.iv_full_view_share, R.id.tv_share_bottom, R.id.iv_success_know, R.id.iv_fail_know,
            2131297902, 2131297931, 2131297932, 2131297933, 2131297963, 2131298054, 2131298082, 2131298083, 2131298084, 2131298113})
    public void viewClick(View view) {
        // Always true. It is passed as the isGather argument only when the work's gather id is
        // non-zero.
        boolean isTRUE = true;
        switch (view.getId()) {
            case R.id.tv_full_painting_like_num:
            case R.id.tv_like_num:
                if (workDetailNewBean == null) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                // The request is sent and the local state flipped at once, without waiting for
                // giveArtworkLikeSuccess, which does nothing. For example, a liked work with 12
                // likes becomes not liked with 11. The bean is updated too, so a second tap flips
                // it back.
                artworkLikePresenter.giveArtworkLike(workDetailNewBean.getId() + "");
                if (workDetailNewBean.getGiveLikeType() == true) {
                    isLike = false;
                    likeCount = likeCount - 1;
                    viewLike(false);
                    workDetailNewBean.setGiveLikeType(false);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() - 1);

                } else {
                    isLike = true;
                    likeCount = likeCount + 1;
                    viewLike(true);
                    workDetailNewBean.setGiveLikeType(true);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + 1);

                }
                // Math.toIntExact throws ArithmeticException if the long count is outside int
                // range; NumberUnitUtil then formats the int for both like labels.
                int likeNumInt = Math.toIntExact(workDetailNewBean.getWorkGiveLike());
                tv_like_num.setText(NumberUnitUtil.format(likeNumInt));
                tv_full_painting_like_num.setText(NumberUnitUtil.format(likeNumInt));
                break;
            case R.id.ft_tv_write_reply:
            case R.id.tv_comment_count:
                if (!isLogin()) {
                    return;
                }
                // Empty id and name open the sheet for a top-level comment on the current work.
                showComment("", "");
                break;
            case R.id.ft_tv_all_reply:
                if (workDetailNewBean == null) {
                    return;
                }
                // Opens the full comment list. When the dialog is dismissed, its data is copied
                // back into the three-item preview.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());
                break;
            case R.id.iv_confirm_delete:
                DeleteShareWorkBean deleteShareWorkBean = new DeleteShareWorkBean();
                // The delete body always holds just the current work's id in workList; the outcome
                // arrives in deleteFolderSuccess or deleteFolderFail.
                List<Long> workList = new ArrayList<>();
                workList.add(Long.valueOf(workDetailNewBean.getId()));
                deleteShareWorkBean.setWorkList(workList);
                Log.e("devjsondel: ", new Gson().toJson(deleteShareWorkBean));
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(deleteShareWorkBean));
                if (!"1".equals(getMyType())) {
                    //我的作品
                    mDeleteFolderPresenter.deleteFolder(requestBody1, "1");
                } else {
                    //我的画廊
                    mDeleteFolderPresenter.deleteFolder(requestBody1, "2");
                }

                rl_delete_confirm.setVisibility(View.GONE);
                break;
            case R.id.iv_success_know:
                // Reached after a successful delete. It returns the same extras as the back
                // button, with isDelete now true, and closes the screen.
                rl_delete_success.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("isDelete", isDelete);
                intent.putExtra("isPublish", isPublish);
                intent.putExtra("isLike", isLike);
                intent.putExtra("likeCount", likeCount);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_fail_know:
                rl_delete_fail.setVisibility(View.GONE);
                break;
            case R.id.iv_cancel_delete:
                rl_delete_confirm.setVisibility(View.GONE);
                break;
            case R.id.iv_full_view_share:
            case R.id.tv_share_bottom:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The open-homepage case uses OpenWorksShareDialog with the full work context.
                    // For a video (type 2) the shared image is the cover; for other types it is
                    // the url. isGather is true when the gather id is non-zero.
                    if (isOpenHomePage) {
                        showEditDialog(workDetailNewBean.getName(), workDetailNewBean.getIntroduce(),
                                workDetailNewBean.getId() + "",
                                (2 == workDetailNewBean.getType()) ? workDetailNewBean.getCover() : workDetailNewBean.getUrl(), 0, 0, workDetailNewBean.getIsShare(), workDetailNewBean.getType(), getMyType(), 0,workDetailNewBean.getGatherId()== 0 ?false:isTRUE, workDetailNewBean.getUserId().toString());
                    } else {
                        showEditDialog(workDetailNewBean.getName(), workDetailNewBean.getIntroduce(),
                                workDetailNewBean.getId() + "",
                                (2 == workDetailNewBean.getType()) ? workDetailNewBean.getCover() : workDetailNewBean.getUrl());
                    }

                }
                break;
            case R.id.iv_full_view_back:
                // On leaving full view, the current page's playback is stopped and the cover list
                // is moved to the last page viewed there.
                rl_full_view.setVisibility(View.GONE);
                if (publicPaintingFullViewPagerAdapter.getPaintingListModels() != null) {
                    Log.d("showPositionPage", "iv_full_view_back 的 showPosition = " + showPosition);
                    PublicPaintingFullView publicPaintingFullView = publicPaintingFullViewPagerAdapter.getPaintingListModels().get(showPosition);
                    publicPaintingFullView.stopPlay();
                    recyclerview_cover.scrollToPosition(showPosition);
                    mGridLayoutManager.scrollToPage(showPosition);
                }
                break;
            case R.id.iv_more:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                } else if (workDetailNewBean.getIsShare() == 0) {
                    isShareWork(true);
                } else {
                    isShareWork(false);
                }
                // Download is offered only for type 1 works.
                if (workDetailNewBean.getType() == 1) {
                    tv_work_download.setVisibility(View.VISIBLE);
                } else {
                    tv_work_download.setVisibility(View.GONE);
                }

                rl_work_edit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back: {
                Intent backIntent = new Intent();
                backIntent.putExtra("isDelete", isDelete);
                backIntent.putExtra("isPublish", isPublish);
                backIntent.putExtra("isLike", isLike);
                backIntent.putExtra("likeCount", likeCount);
                setResult(RESULT_OK, backIntent);
                finish();
                break;
            }
            case R.id.tv_work_delete:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);
                // A work used in any related exhibition cannot be deleted from here, so the
                // failure panel is shown instead of the confirmation.
                if (workDetailNewBean.getRelatedExhibitions().size() > 0) {
                    rl_delete_fail.setVisibility(View.VISIBLE);
                } else {
                    rl_delete_confirm.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_delete_confirm:
                rl_delete_confirm.setVisibility(View.GONE);
                break;
            case R.id.rl_delete_fail:
                rl_delete_fail.setVisibility(View.GONE);
                break;
            case R.id.iv_edit_close:
            case R.id.rl_work_edit:
                rl_work_edit.setVisibility(View.GONE);
                break;
            case R.id.tv_work_edit:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);
                // Request code 1206 is matched in onActivityResult, which reloads the detail when
                // the editor reports a change.
                Intent intent1 = new Intent(this, EditPaintingActivity.class);
                intent1.putExtra("id", workDetailNewBean.getId());
                intent1.putExtra("type", workDetailNewBean.getType());
                // Strips brackets and double quotes from the stored author name, for example
                // ["A","B"] becomes A,B.
                intent1.putExtra("authorName", workDetailNewBean.getAuthorName().replace("[", "").replace("]", "").replaceAll("\"", ""));
                intent1.putExtra("cover", workDetailNewBean.getCover());
                intent1.putExtra("introduce", workDetailNewBean.getIntroduce());
                intent1.putExtra("material", workDetailNewBean.getMaterial());
                intent1.putExtra("name", workDetailNewBean.getName());
                intent1.putExtra("parentDirectory", workDetailNewBean.getParentDirectory());
                intent1.putExtra("secondMaterial", workDetailNewBean.getSecondMaterial());
                intent1.putExtra("url", workDetailNewBean.getUrl());
                intent1.putExtra("videoTime", workDetailNewBean.getVideoTime());
                intent1.putExtra("workHeight", workDetailNewBean.getWorkHeight());
                intent1.putExtra("workTags", workDetailNewBean.getWorkTags());
                intent1.putExtra("workWidth", workDetailNewBean.getWorkWidth());
                intent1.putExtra("workYear", workDetailNewBean.getWorkYear());
                startActivityForResult(intent1, 1206);
                break;
            case R.id.tv_work_publish:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);
                // The prompt asks whether to publish or to cancel publishing, based on isShare.
                // Confirming reaches onPublishCall through the dialog callback.
                showPublishDialog(workDetailNewBean.getIsShare() == 0 ? "确定发布该作品？" : "确定取消发布该作品？");

                break;
            case R.id.tv_work_download:
                rl_work_edit.setVisibility(View.GONE);
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A return value of 1 from isConnNetWork is treated as no network.
                if (1 == HttpUtils.isConnNetWork(this)) {
                    ToastUtil.show(this, "网络断开");
                    return;
                } else {
                    String url = workDetailNewBean.getUrl();
                    if (Common.isEmpty(url)) return;
                    if (url.length() == 0) return;
                    if (!url.contains("aliyuncs.com/") && !url.contains("http")) {
                        url = "//images.paintings.example/" + url;
                    }
                    if (!url.contains("http")) {
                        url = "https:" + url;
                    }

                    // Without write permission the tap only asks for it; the download runs on a
                    // later tap once it has been granted.
                    if (ActivityCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //未开通权限
                        Log.e("dev权限", "暂未开通权限");
                        request();
                    } else {
                        loadimage(url);
                    }
                }
                break;
            case R.id.iv_cover:
                if (workDetailNewBean == null) {
                    break;
                }
                // Type 2 is played as a video from its url, if one is present; every other type
                // opens the url in the image preview.
                switch (workDetailNewBean.getType()) {
                    case 2:
                        String url = workDetailNewBean.getUrl();
                        if (url != null && !url.isEmpty()) {
                            Intent intent2 = new Intent(this, VideoActivity.class);
                            intent2.putExtra("video", url);
                            startActivity(intent2);
                        }
                        break;
                    default:
                        ImagePreviewActivity.start(this, workDetailNewBean.getUrl());
                        break;
                }
                break;
            case R.id.icon_user:
            case R.id.iv_author_icon:
                if (workDetailNewBean == null) {
                    break;
                }

                Intent intent3 = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent3.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent3);
                break;
            case R.id.tv_focus:
                if (workDetailNewBean == null) {
                    break;
                }
                // Sends a follow toggle for the author; updataFocusUserSuccess flips the label.
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));
                break;

            case R.id.iv_speak:
                // Does nothing until a player exists, that is until a narration URL has been
                // loaded.
                if (mediaPlayer != null) {
                    if (!isPlay) {
                        mediaPlayer.start();  //开始播放
                        isPlay = true;
                    } else {
                        mediaPlayer.pause();  //暂停
                        isPlay = false;
                    }
                }
                break;
            case R.id.rl_3d_icon:
                if (workDetailNewBean == null) {
                    break;
                }
                Intent intent4 = new Intent(this, ARActivity.class);
                String urlPath = workDetailNewBean.getUrl();
                // Type 1 uses the artwork url and type 2 uses the cover image; any other type
                // keeps the url.
                int artworkType = workDetailNewBean.getType();
                switch (artworkType) {
                    case 1:
                        urlPath = workDetailNewBean.getUrl();
                        Log.d("paintingDeatilsActivity", "AR看画地址url：" + urlPath);
                        break;
                    case 2:
                        urlPath = workDetailNewBean.getCover();
                        Log.d("paintingDeatilsActivity", "AR看画地址cover：" + urlPath);
                        break;
                    default:
                        break;
                }
                // A relative path gets the image host prefix, then "https:" and a resize query
                // asking for a 512 px wide, auto-oriented image. A URL that already contains
                // "http" is passed through unchanged.
                if (!urlPath.contains("http")) {
                    if (!urlPath.contains("aliyuncs.com/") && !urlPath.contains("//images.paintings.example/")) {
                        urlPath = "//images.paintings.example/" + urlPath;
                    }
                    if (!urlPath.contains("http")) {
                        urlPath = "https:" + urlPath + "?x-oss-process=image/resize,w_512/auto-orient,0";
                    }
                }
                intent4.putExtra("arPath", urlPath);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }


    public void showEditDialog(String title, String content, String id, String url) {
        // The dialog is built once and reused; later calls only replace its data through setData.
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, title, content, id, url);
        } else {
            mShareDialog.setData(title, content, id, url);
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    public void showEditDialog(String title, String content, String id, String url, int index, int subIndex, int isShare, int artworkType, String myType, int level, boolean isGather, String userId) {
        if (mShareDialogOpen == null) {
            // Also passes the intType field and a fixed "OpenArtWorksFragment" tag along with the
            // work context.
            mShareDialogOpen = new OpenWorksShareDialog(this, R.style.dialog_bottom_to_center, title, content, id, url, index, subIndex, isShare, artworkType, myType, intType, level, isGather, "OpenArtWorksFragment",userId);
        } else {
            mShareDialogOpen.setData(title, content, id, url, index, subIndex, isShare, artworkType, myType, intType, level, isGather, "OpenArtWorksFragment",userId);
        }
        mShareDialogOpen.setOnDismissCallbackClickListener(this);
        mShareDialogOpen.show();
    }


    @Override
    public void onDismissCall(View v, int tag) {

    }

    private void showComment(String id, String name) {
        // A new sheet is built on every call. The id is the parent comment id ("" for a top-level
        // comment) and the name is who the reply addresses.
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(name, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String content) {
                // Rejects empty and whitespace-only text. The sheet stays open until
                // insertCommentSuccess or insertCommentFail dismisses it.
                if (TextUtils.isEmpty(content) || StringUtil.isBlank(content)) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                if (workDetailNewBean == null) {
                    return;
                }
                mCommentsPresenter.insertComment(workDetailNewBean.getId(), content, id, workDetailNewBean.getType());
            }
        });
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String content) {

            }
        });

    }

    private void showReplyDialog(int type, int id) {
        if (mReplyDialog == null) {
            // The work's state is read only when the dialog is first built; later calls pass just
            // the new type and id.
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, type, id, workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(type, id);
        }
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                //设置评论空白界面内容
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(NewPaintingDetailPageActivity.this, R.layout.empty_short_layout, null);
                    emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    ImageView iv_filed = emptyView.findViewById(R.id.iv_describe);
                    iv_filed.setImageResource(R.mipmap.nocomment);
                    TextView tv_filed = emptyView.findViewById(R.id.tv_describe);
                    tv_filed.setText(getResources().getString(R.string.not_reply_content));
                    tv_filed.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mCommentsAdapter.setEmptyView(emptyView);
                }

                // Mirrors getCommentsSuccess using the dialog's totals. For example, 5 comments
                // show "(5)" in the all-replies label and three preview rows; 3 comments hide the
                // label.
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                tv_comment_count.setText(mReplyDialog.getAllCommentNum()+"");

                if (mReplyDialog.getCommentList().size() > 3) {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();
    }


    private void showPublishDialog(String msg) {
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(this, R.style.dialog, msg);
        } else {
            mPublishDialog.setTitle(msg);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    //调用发布or取消发布接口
    @Override
    public void onPublishCall() {
        // One call toggles publishing; publishWorkSuccess flips isShare locally.
        mPublishPresenter.publishWork(String.valueOf(workDetailNewBean.getId()));
    }


    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionListBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void getCommentsSuccess(CommentsBean msg) {

        commentsBean = msg;
        // An empty or missing list shows a dark "no comments" placeholder in the preview.
        if (msg.getCommentsList() == null || msg.getCommentsList().size() == 0) {
            //创建空白页面“nocomment”
            View emptyView = View.inflate(this, R.layout.empty_short_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_filed = emptyView.findViewById(R.id.iv_describe);
            iv_filed.setImageResource(R.mipmap.nocomment);
            TextView tv_filed = emptyView.findViewById(R.id.tv_describe);
            tv_filed.setText(getResources().getString(R.string.not_reply_content));
            tv_filed.setTextColor(Color.parseColor("#FFE5E5E5"));
            mCommentsAdapter.setEmptyView(emptyView);
        }

        // The all-replies link appears only when there are more comments than the three-item
        // preview shows: a count of 3 hides it, and a count of 4 shows it with "(4)".
        if (msg.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + msg.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + msg.getCountNumber() + ")");
        tv_comment_count.setText(msg.getCountNumber()+"");
        // The preview shows whatever the request returned, which is at most three items given the
        // arguments used throughout this screen.
        mCommentsAdapter.setNewData(msg.getCommentsList());
    }

    @Override
    public void getCommentsFail(String msg) {
    }

    @Override
    public void insertCommentSuccess(String message) {

        ToastUtil.show("评论成功");
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // Reloads the preview so the new comment appears. Two toasts follow: a fixed success text,
        // then the server message.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(),workDetailNewBean.getId());
        ToastUtil.show(message);
    }

    @Override
    public void insertCommentFail(String message) {
        ToastUtil.show(message);
        // The preview is reloaded and the sheet closed on failure too.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void deleteCommentSuccess(String message) {
        // Refreshes the preview after a deletion from the confirmation dialog.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(),Integer.parseInt(workDetailNewBean.getId() + ""));
        ToastUtil.show(message);
    }

    @Override
    public void deleteCommentFail(String message) {

    }

    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean msg) {
        // Every action that needs the loaded work reads this field, so it is set first.
        workDetailNewBean = msg;
        //是否显示视频标识
        iv_is_video.setVisibility(msg.getType() == 2 || msg.getType() == 6 ? View.VISIBLE : View.GONE);
        // Like and publish values are copied into the fields returned to the caller on exit.
        isLike = msg.getGiveLikeType();
        likeCount = msg.getWorkGiveLike();
        isPublish = msg.getIsShare();
        viewLike(msg.getGiveLikeType());
        int likeNumInt = Math.toIntExact(msg.getWorkGiveLike());
        tv_like_num.setText(NumberUnitUtil.format(likeNumInt));
        tv_full_painting_like_num.setText(NumberUnitUtil.format(likeNumInt));
        String myUserId = getMyUserid();

        // The more button, which leads to edit, delete, publish and download, is shown only when
        // the work's user id equals the logged-in user id stored as "userid".
        if (msg.getUserId().toString().equals(myUserId)) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }

        if (msg.getIsShare() == 0) {
            isShareWork(true);
        } else {
            isShareWork(false);
        }

        //标题
        tv_title.setText(msg.getName());
        //发布时间
        if (msg.getReleaseTime() == null) {
            tv_release_date.setText("未发布");
        } else {
            tv_release_date.setText(Common.dateFormat((msg.getReleaseTime()) + "" ) + " 发布");
        }
        //浏览量
        tv_release_viewnum.setText("浏览量 " + msg.getViewNumber());
        //圆形icon
        Common.glideCircleCropImage(icon_user, SPUtils.get("userimage", "").toString(),
                R.mipmap.ic_default_head);
        Common.glideCircleCropImage(iv_author_icon, msg.getUserV2BO().getHeadPortrait(), 0);
        //作者名
        String authorName = msg.getAuthorName();
        String nickName = msg.getUserV2BO().getNickName();
        // Removes brackets and double quotes from the author field, as the edit action also does.
        String usernName = authorName.replace("[", "").replace("]", "").replaceAll("\"", "");
        tv_author.setText(nickName);
        tv_author_name.setText("作者：" + usernName);
        tv_full_painting_author.setText("作者：" + usernName);

        //作品简介
        tv_content.setText(msg.getIntroduce());

        //作品信息 材质 宽x高cm/ 创作年
        String material = "";
        if (msg.getMaterial() != null && !"".equals(msg.getMaterial())) {
            material = msg.getMaterial();
        }
        String size = "";
        // Size is added only when both dimensions are present and non-zero, for example " /
        // 60x40cm".
        if (msg.getWorkWidth() != null && msg.getWorkHeight() != null && 0 != msg.getWorkWidth() && 0 != msg.getWorkHeight()) {
            size = " / " + Common.DeleteDoubleZero(msg.getWorkWidth()) + "x"
                    + Common.DeleteDoubleZero(msg.getWorkHeight()) + "cm";
        }
        String year = "";
        if (msg.getWorkYear() != null && !"".equals(msg.getWorkYear())) {
            year = " / " + getResources().getString(R.string.creationyu) + msg.getWorkYear();
        }

        String info = "";
        if (2 == msg.getType()) {
            String videoTime = "";
            if (msg.getVideoTime() != null && !msg.getVideoTime().isEmpty()) {
                // For videos the length is stored as a seconds string; Integer.parseInt throws if
                // it is not numeric.
                videoTime = ValidateTime.secToTime(Integer.parseInt(msg.getVideoTime()));
            }
            info = videoTime + year + "";
        } else {
            info = material + size + year;
        }
        if (info == null || TextUtils.isEmpty(info)) {
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        } else {
            // Parts are joined with " / ", so an empty first part leaves a leading separator.
            // substring(2) drops its first two characters, so " / 60x40cm" becomes " 60x40cm".
            tv_edit.setText(info.indexOf(" /") == 0 ? info.substring(2) : info);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }

        tv_full_painting_info.setText("画作信息："+(info.indexOf(" /") == 0 ? info.substring(2) : info));

        // The exhibitions section and its count are shown only when the list is non-empty.
        if (msg.getRelatedExhibitions() != null && msg.getRelatedExhibitions().size() > 0) {
            Log.d("getRelatedExhibitions", "getRelatedExhibitions.size = " + msg.getRelatedExhibitions().size());
            tv_exhibition_num.setText("(" + msg.getRelatedExhibitions().size() + ")");
            relatedExhibitionAdapter.setNewData(msg.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);
        } else {
            ll_exhibition.setVisibility(View.GONE);
        }


        //关注
        if (msg.getLoginUserIsAuthor()) {
            tv_focus.setVisibility(View.GONE);
        } else {
            tv_focus.setText(msg.getFollowStatus() ? "已关注" : "关注");
            tv_focus.setVisibility(View.VISIBLE);
        }

        //讲解音频
        String speech = msg.getSpeechUrl();
        if (speech == null || speech.isEmpty()) {
            iv_speak.setVisibility(View.GONE);
        } else {
            iv_speak.setVisibility(View.VISIBLE);
            // A value containing ".mp3" is treated as a stored audio path and played from the
            // image host. Any other value is sent to speechUpdate, and speechUpdateSuccess plays
            // the URL that comes back.
            if (speech.contains(".mp3")) {
                String sp = "https://images.paintings.example/" + speech;
                speakOnlineMediaPlayer(sp);

            } else {
                SpeechUpdateBean speechUpdateBean = new SpeechUpdateBean();
                speechUpdateBean.setId(msg.getId());
                speechUpdateBean.setSpeech(speech);
                Gson gson = new Gson();

                String json = gson.toJson(speechUpdateBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.speechUpdate(requestBody);
            }

        }

    }

    @Override
    public void getWorkDetailNewFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean msg) {
        speechUrlBean = msg;
        // The URL is stored on the bean, so later code reading speechUrl sees the resolved path.
        workDetailNewBean.setSpeechUrl(msg.getUrl());
        String url = "https://images.paintings.example/" + msg.getUrl();
        speakOnlineMediaPlayer(url);
    }

    @Override
    public void speechUpdateFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        // Flips the label from its current text, so "关注" becomes "已关注" and the reverse.
        tv_focus.setText(tv_focus.getText().equals("关注") ? "已关注" : "关注");
    }

    @Override
    public void updataFocusUserFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 初始化声音资源
     */
    private void initMediaPlayer(String URL) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(URL);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback on the page shown at showPosition when the activity goes to the
        // background.
        if (publicPaintingFullViewPagerAdapter.getPaintingListModels() != null) {
            Log.d("showPositionPage", " onPause 的 showPosition = " + showPosition);
            PublicPaintingFullView publicPaintingFullView = publicPaintingFullViewPagerAdapter.getPaintingListModels().get(showPosition);
            publicPaintingFullView.stopPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The EventBus unregister here matches the register in initView. The narration player is
        // stopped and released, then the two paging views drop their children.
        EventBus.getDefault().unregister(this);
        //页面销毁，释放播放器
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (view_pager_fullview != null) {
            view_pager_fullview.removeAllViews();
        }

        if (recyclerview_cover != null) {
            recyclerview_cover.removeAllViews();
        }
    }

    /**
     * 异步准备网络音频
     */
    private void speakOnlineMediaPlayer(String URL) {
        // A fresh player starts paused, so isPlay is cleared. The old player is stopped if it was
        // playing, then released.
        isPlay = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // prepareAsync returns at once and the player is prepared in the background; the
            // prepared listener does nothing, and playback waits for a tap on iv_speak.
            mediaPlayer.reset(); //在关闭相关的可能处于preparing操作的时候
            mediaPlayer.setDataSource(URL);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing the flag after the clip ends lets the next tap call start() rather
                    // than pause().
                    isPlay = false;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so each icon is given its minimum
     * size first. Both like labels get the same top icon.
     */
    private void viewLike(boolean bl) {
        if (bl) {
            Drawable img = getResources().getDrawable(R.mipmap.ic_liked_painting);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tv_like_num.setCompoundDrawables(null, img, null, null);
            tv_full_painting_like_num.setCompoundDrawables(null, img, null, null);
        } else {
            Drawable img = getResources().getDrawable(R.mipmap.ic_new_like);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tv_like_num.setCompoundDrawables(null, img, null, null);
            tv_full_painting_like_num.setCompoundDrawables(null, img, null, null);
        }
    }

    /**
     * True means the work is not yet published, so the button offers publishing; false offers
     * cancelling.
     */
    private void isShareWork(boolean isShare) {
        if (isShare) {
            Drawable img = getResources().getDrawable(R.mipmap.ic_new_publish);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tv_work_publish.setCompoundDrawables(null, img, null, null);
            tv_work_publish.setText("发布");
        } else {
            Drawable img = getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tv_work_publish.setCompoundDrawables(null, img, null, null);
            tv_work_publish.setText("取消发布");
        }
    }

    @Override
    public void giveArtworkLikeSuccess(String message) {

    }

    @Override
    public void giveArtworkLikeFail(String message) {

    }

    @Override
    public void publishWorkSuccess(String message) {
        // Flips isShare between 0 and 1 to match the server's toggle. The next detail load
        // re-reads the real value.
        workDetailNewBean.setIsShare(workDetailNewBean.getIsShare() == 1 ? 0 : 1);
        isPublish = workDetailNewBean.getIsShare();
        ToastUtil.show(NewPaintingDetailPageActivity.this, message);
    }

    @Override
    public void publishWorkFail(String message) {
        ToastUtil.show(NewPaintingDetailPageActivity.this, message);
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    private void request() {
        // 申请存储写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SDCARD);
            return;
        }

        // 读取手机状态权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_SDCARD);
        }
    }


    @SuppressLint("CheckResult")
    private void loadimage(final String pic) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                FutureTarget<File> target = Glide.with(NewPaintingDetailPageActivity.this)
                        .load(pic)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                File sourceFile = target.get();
                emitter.onNext(sourceFile);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Log.e("devdownload: ", "图片保存成功" + galleryPath);
                        //复制文件
                        //getFilesDir() 获得当前APP的安装路径 /data/data/包名/files 目录
                        File sdCard = getFilesDir();

                        File dirs = new File(sdCard, galleryPath);
                        if (!dirs.exists()) {
                            dirs.mkdirs();
                        }
                        String fileName = System.currentTimeMillis() + ".jpg";

                        //保存图片后发送广播通知更新数据库
                        File destFile = new File(dirs, fileName);
                        copy(file, destFile);
                        MediaStore.Images.Media.insertImage(getContentResolver(), destFile.getAbsolutePath(), fileName, null);
                        mDestFile = destFile;
                        mHandler.sendEmptyMessage(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("devdownload: ", "图片保存失败", throwable);
                    }
                });
    }

    /**
     * 复制单个文件
     *
     * @param oldFile File
     * @param newFile File
     */
    public void copy(File oldFile, File newFile) {
        // Copies through a 1 KB buffer until read returns no more bytes. Exceptions are printed
        // and not rethrown, so a failed copy leaves a partial or empty file.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(oldFile);
            outputStream = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void deleteFolderSuccess(String msg) {
        isDelete = true;
        rl_delete_success.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteFolderFail(String msg) {
        ToastUtil.show(this, msg);
    }


    /**
     * 当前作品id，初始值来自列表页面
     */
    String id;

    @Override
    public void onBackPressed() {
        // Returns the same extras as the back button and the delete-success path before the
        // default back handling closes the screen.
        Intent intent = new Intent();
        intent.putExtra("isDelete", isDelete);
        intent.putExtra("isPublish", isPublish);
        intent.putExtra("isLike", isLike);
        intent.putExtra("likeCount", likeCount);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the editor launched with 1206 is handled; the detail is reloaded when it reports
        // isUpdate.
        if (requestCode == 1206) {
            if (data == null) {
                return;
            }
            boolean isUpdate = data.getBooleanExtra("isUpdate", false);
            if (isUpdate) {
                mPresenter.getWorkDetailNew(String.valueOf(workDetailNewBean.getId()));
            }
        }
    }

    //全屏时隐藏标题和详情
    @Override
    public void isFullScreen(boolean isFullScreen, boolean isShow) {
        // The mode is always stored so the next page can inherit it, but the title and bottom bars
        // only change when isShow is true.
        this.isFullScreen = isFullScreen;
        if (!isShow) {
            return;
        }
        if (isFullScreen) {
            rl_full_view_title.setVisibility(View.GONE);
            rl_full_view_bottom.setVisibility(View.GONE);
        } else {
            rl_full_view_title.setVisibility(View.VISIBLE);
            rl_full_view_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Being sticky, the last posted list is delivered as soon as register runs in initView, and
     * any later post rebuilds the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPaintingDetailListData(List<NewPublicPaintingDetailBean> newPublicPaintingDetailBeans) {

        this.paintingDetailBeanList = newPublicPaintingDetailBeans;

        publicPaintingFullViewPagerAdapter = new PublicPaintingFullViewPagerAdapter();

        List<PublicPaintingFullView> paintingListModels = new ArrayList<>();

        if (paintingDetailBeanList != null) {

            for (NewPublicPaintingDetailBean paintingDetailBean : paintingDetailBeanList) {

                // One full view is built per item, with this activity as its listener, so
                // full-screen changes come back to isFullScreen.
                PublicPaintingFullView publicPaintingListView = new PublicPaintingFullView(this);
                publicPaintingListView.setOnPublicPaintingFullViewListener(this);
                publicPaintingListView.setData(paintingDetailBean);
                paintingListModels.add(publicPaintingListView);

            }
            publicPaintingFullViewPagerAdapter.setPaintingListModels(paintingListModels);
            view_pager_fullview.setAdapter(publicPaintingFullViewPagerAdapter);
            // The pager opens at the value showPosition holds when this runs.
            view_pager_fullview.setCurrentItem(showPosition);
        }
    }


}
