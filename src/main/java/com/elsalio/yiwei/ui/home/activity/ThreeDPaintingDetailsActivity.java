/*
 * Shows a swipeable detail screen for artworks: a one-item-per-page horizontal pager of works,
 * plus the current work's metadata, author, like count, follow state, related exhibitions, a
 * three-comment preview and an optional spoken introduction. Intent extras give the starting page,
 * the first work and its sample reels id. initData asks WorkDetailNewPresenter and
 * CommentsPresenter for data, and their callbacks fill the views and keep workDetailNewBean as the
 * current work. Each page change points listBean and id at the shown item and fetches its detail
 * and comments again. Reaching the last page sends a load-more signal over EventBus, and
 * LoadMoreData appends list batches delivered through EventBus. Most click actions first check
 * workDetailNewBean, which is null until the first detail response arrives.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyWorkBannerImageAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUpdateBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailNewPresenter;
import com.elsalio.yiwei.ui.work.activity.ARActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.INotchScreenUtil;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewRelatedExhibitionAdapter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.WorksShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

/**
 * Acts as the View for four presenter contracts at once, so every success and fail callback below
 * lands on this activity and updates the same shared fields.
 */
public class ThreeDPaintingDetailsActivity extends BaseActivity implements CommentsContract.View, WorkDetailNewContract.View, ThreeDpovilionChildContract.View ,ArtworkLikeContract.View, WorksShareDialog.onDismissCallbackClickListener {
    /**
     * Id of the work whose likes and comments are acted on, kept as a string; it is set from the
     * "id" extra, from listBean, or by page changes.
     */
    String id;
    private int intFolderSize;
    private int intType;
    /**
     * Item currently shown, first parsed from the "workbean" JSON extra, then replaced on page
     * changes and rebuilt from each detail response.
     */
    private ArtShowDetailsBean.ArtworkListDTO listBean;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;
    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition;
    NewRelatedExhibitionAdapter relatedExhibitionAdapter;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private ArtworkLikePresenter artworkLikePresenter;

    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;

    private RecyclerView mHdReyclerview;
    private PagerGridLayoutManager mGridLayoutManager;
    private PagerGridSnapHelper mPagerGridSnapHelper;
    private MyWorkBannerImageAdapter mBannerImageAdapter;
    /**
     * Index of the page now shown; starts at the "position" extra and moves with every page
     * selection.
     */
    private int showPosition;
    /**
     * Starting page; it is only assigned in initView and drives the first-swipe branches in
     * onPageSelect.
     */
    private int fistShowPosition;

    private WorksShareDialog mShareDialog;

    /**
     * Id of the first work, passed to Integer.parseInt in initData, so it must be a decimal
     * integer string.
     */
    String mSampleReelsId;

    WorkDetailNewPresenter mPresenter;
    WorkDetailNewBean workDetailNewBean;

    CommentsBean commentsBean;
    CommentsPresenter mCommentsPresenter;
    CommentsAdapter mCommentsAdapter;

    private ReplyDialog mReplyDialog;
    /**
     * When this equals 1, LoadMoreData drops every batch it receives.
     */
    private int isGetDetail;

    CommentBottomSheetDialogFragment bottomSheetDialog;

    /**
     * Backing list handed to the banner adapter when it is built, so items added here before that
     * point become its first data.
     */
    private List<ArtShowDetailsBean.ArtworkListDTO> listWrok = new ArrayList<>();
    /**
     * Counts onPageSelect runs; the first selections are treated differently from later ones.
     */
    private int slidingTimes = 0;
    boolean isFist = true;
    /**
     * Gates load-more requests: cleared when one is sent from the last page, set again when a
     * batch of 20 or more arrives.
     */
    private Boolean addload = true;
    /**
     * Set once a batch smaller than 20 arrives; from then on LoadMoreData ignores all later
     * batches.
     */
    private Boolean addloadZero = false;
    /**
     * Work type for the first comment request, from the "ArtworkType" extra, defaulting to 0.
     */
    int mArtWorkType;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threed_painting_details;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Returning false lets the content draw under the status bar, which the full-screen call in
     * initView relies on.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void initView() {
        // Registering first means a sticky list already posted is delivered right away on the main
        // thread, while mBannerImageAdapter is still null, so LoadMoreData puts those items into
        // listWrok, which becomes the adapter's data below.
        EventBus.getDefault().register(this);
        StatusNavigationUtils.setFullScreen(this);
        // Moves the back button clear of a display notch.
        INotchScreenUtil.setINotchScreen(this, iv_back);
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType", 0);
        relatedExhibitionAdapter = new NewRelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_related_exhibition.setLayoutManager(linearLayoutManager);
        // showPosition and fistShowPosition read the same extra: the first follows the pager, the
        // second stays fixed as the starting page.
        showPosition = getIntent().getIntExtra("position",0);
        intFolderSize = getIntent().getIntExtra("intFolderSize",0);
        fistShowPosition = getIntent().getIntExtra("position",0);
        intType = getIntent().getIntExtra("intType",0);
        // If the "workbean" extra is absent, Gson returns null for a null string and listBean
        // stays null.
        listBean = new Gson().fromJson(getIntent().getStringExtra("workbean"), ArtShowDetailsBean.ArtworkListDTO.class);
        id = getIntent().getStringExtra("id");
        // Falls back to the parsed work's id when no "id" extra came; if both are missing, id
        // stays null.
        if (TextUtils.isEmpty(id)){
            if (listBean!=null){
                id = listBean.getId()+"";
            }
        }
        mHdReyclerview=findViewById(R.id.hd_recyclerview);
        mHdReyclerview.setItemAnimator(new DefaultItemAnimator());
        // One row by one column in horizontal mode gives exactly one item per page, and the snap
        // helper attached below stops swipes on whole pages.
        mGridLayoutManager = new PagerGridLayoutManager(1, 1, PagerGridLayoutManager.HORIZONTAL);
        mHdReyclerview.setLayoutManager(mGridLayoutManager);
        mGridLayoutManager.setAllowContinuousScroll(false);
        mGridLayoutManager.setChangeSelectInScrolling(false);
        mPagerGridSnapHelper = new PagerGridSnapHelper();
        mPagerGridSnapHelper.attachToRecyclerView(mHdReyclerview);
        mBannerImageAdapter = new MyWorkBannerImageAdapter(listWrok);
        mHdReyclerview.setAdapter(mBannerImageAdapter);

        // Jumps to the starting page after a 100 ms delay, once the pager and adapter set up above
        // are in place, then redraws the items.
        mHdReyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHdReyclerview.scrollToPosition(showPosition);
                mGridLayoutManager.scrollToPage(showPosition);
                mBannerImageAdapter.notifyDataSetChanged();
            }
        }, 100);
        artworkLikePresenter = new ArtworkLikePresenter(this);
    }

    @Override
    protected void initData() {
        mCommentsPresenter = new CommentsPresenter(this);
        // Requests the comment preview with arguments 1 and 3, matching the three comments the
        // footer shows; parseInt throws if mSampleReelsId is null or not numeric.
        mCommentsPresenter.getComments(1, 3, mArtWorkType, Integer.parseInt(mSampleReelsId));
        mCommentsAdapter = new CommentsAdapter(this, null, false);
        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);

        // The detail request uses the raw sample reels id string; its answer arrives in
        // getWorkDetailNewSuccess.
        mPresenter = new WorkDetailNewPresenter(this);
        mPresenter.getWorkDetailNew(mSampleReelsId);
        // Only used for the follow/unfollow toggle; its result comes back in
        // updataFocusUserSuccess or updataFocusUserFail.
        threeDpovilionChildPresenter=new ThreeDpovilionChildPresenter(this);
    }

    @Override
    protected void initEvent() {
        // A tap on a related exhibition opens RockerTestActivity with that exhibition's id, engine
        // version, cover, title and content; position indexes the same list handed to
        // relatedExhibitionAdapter.
        rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (workDetailNewBean != null) {
                    String engineVersion = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                    Intent intent = new Intent(ThreeDPaintingDetailsActivity.this, RockerTestActivity.class);
                    intent.putExtra("id", String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", workDetailNewBean.getRelatedExhibitions().get(position).getCover());
                    intent.putExtra("title", workDetailNewBean.getRelatedExhibitions().get(position).getName());
                    intent.putExtra("content", workDetailNewBean.getRelatedExhibitions().get(position).getContent());
                    startActivity(intent);
                }

            }
        });
        // Handles taps inside comment rows; every branch reads the tapped row's original comment.
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Avatar and name both open the commenter's homepage with their user type and
                    // user id.
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        Intent intent = new Intent(ThreeDPaintingDetailsActivity.this, PersonalHomepageActivity.class);
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    case R.id.tv_reply_or_del:
                        if (!isLogin()) {
                            return;
                        }
                        // Compares the commenter's id with the stored "userid" as strings: a match
                        // offers deletion, any other commenter gets a reply box addressed to that
                        // comment.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else {
                            if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                                if (!isLogin()) {
                                    return;
                                }
                                showComment(mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "",
                                        mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Banner taps: types 2 and 6 are treated as videos and open VideoActivity when the URL is
        // non-empty; every other type opens the image preview.
        mHdReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ((mBannerImageAdapter.getData().get(position).getType() == 2) || (mBannerImageAdapter.getData().get(position).getType() == 6)) {
                    String url = mBannerImageAdapter.getData().get(position).getUrl();
                    Intent intent = new Intent(ThreeDPaintingDetailsActivity.this, VideoActivity.class);
                    if (!url.isEmpty()) {
                        intent.putExtra("video", url);
                        startActivity(intent);
                    }
                } else {
                    ImagePreviewActivity.start(ThreeDPaintingDetailsActivity.this, mBannerImageAdapter.getData().get(position).getUrl());
                }

            }
        });
        // Page listener that keeps id, listBean, comments and detail in step with the page on
        // screen.
        mGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            @Override
            public void onPageSelect(final int pageIndex) {
                // Page events that arrive while the banner has no items are ignored.
                if (mBannerImageAdapter.getData().size() != 0){
                    // Waits 100 ms before reading the item so the pager settles on the page.
                    mHdReyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                // Decides when to take the shown item as current. Opened at page
                                // 4: the first event (slidingTimes 0, page 4) hits the first
                                // branch. Opened at page 0: the first event matches no branch and
                                // keeps the initial listBean; the next swipe (slidingTimes 1) hits
                                // the third branch. After two selections, every page change
                                // updates.
                                if (slidingTimes <= 1 && fistShowPosition != 0 && pageIndex != 0) {
                                    listBean = mBannerImageAdapter.getData().get(pageIndex);
                                    id = listBean.getId() + "";
                                } else if (slidingTimes > 1) {
                                    listBean = mBannerImageAdapter.getData().get(pageIndex);
                                    id = listBean.getId() + "";
                                } else if (fistShowPosition == 0  && slidingTimes == 1){
                                    listBean = mBannerImageAdapter.getData().get(pageIndex);
                                    id = listBean.getId() + "";
                                }
                                slidingTimes++;
                                showPosition = pageIndex;

                            // Refetches the three-comment preview and the detail for whatever
                            // listBean now holds, so both follow the page even when no branch
                            // above ran.
                            mCommentsPresenter.getComments(1, 3, listBean.getType(), Integer.parseInt(id));
                            mPresenter.getWorkDetailNew(String.valueOf(listBean.getId()));
                        }
                    }, 100);
                    // Runs at once, not in the delayed block: landing on the last item with
                    // addload set clears addload and sends message 1 to mHandler, so each batch
                    // triggers at most one load-more signal.
                    if (pageIndex + 1 == mBannerImageAdapter.getData().size() && addload){
                        addload = false;
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation; on confirm the delete request is sent, and the list is refreshed
     * later in deleteCommentSuccess.
     */
    private void showDelCommentDialog(int id){
        Default2_2Dialog delCommentDialog = new Default2_2Dialog(this, R.style.dialog, "确认删除该评论", getResources().getString(R.string.comfir));
        delCommentDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                mCommentsPresenter.deleteComment(id);
                delCommentDialog.dismiss();
            }
        });
        delCommentDialog.show();
    }

    /**
     * Single click handler for the bound views; cases that need the work's data stop when
     * workDetailNewBean is still null.
     */
    @OnClick({R.id.iv_back, R.id.tv_comment_count, R.id.rl_3d_icon, R.id.tv_share_bottom, R.id.tv_focus, R.id.iv_author_icon, R.id.iv_speak, R.id.iv_like, R.id.ft_tv_all_reply,R.id.ft_tv_write_reply})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment_count:
                if (!isLogin()) {
                    break;
                }
                showComment("", "");
                break;
            case R.id.tv_share_bottom:
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                //显示分享的dialog
                String cover = "";
                // Share cover: for types 2 and 6 the work's cover, or when it is empty an OSS
                // video-snapshot query on the video URL that returns a JPEG frame; for other types
                // the work URL itself.
                if (2 == workDetailNewBean.getType() || 6 == workDetailNewBean.getType()) {
                    if (!StringUtils.isEmpty(workDetailNewBean.getCover())){
                        cover = workDetailNewBean.getCover();
                    }else {
                        cover = workDetailNewBean.getUrl()+"?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                    }
                } else {
                    cover = workDetailNewBean.getUrl();
                }
                showEditDialog(workDetailNewBean.getName(), workDetailNewBean.getIntroduce(), workDetailNewBean.getId()+"", cover);
                break;
            case R.id.tv_focus:    //关注 或 取消关注
                if (workDetailNewBean == null) {
                    break;
                }
                // Sends the follow toggle for the author; the label flips only when
                // updataFocusUserSuccess runs.
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));
                break;
            case R.id.iv_author_icon:
                if (workDetailNewBean == null) {
                    break;
                }
                Intent intent = new Intent(this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent);
                break;
            case R.id.iv_speak:
                // Toggles play and pause of the speech player; isPlay mirrors the state and is
                // reset by speakOnlineMediaPlayer and by the completion listener.
                if (mediaPlayer != null) {
                    if (!isPlay) {
                        mediaPlayer.start();
                        isPlay = true;
                    } else {
                        mediaPlayer.pause();
                        isPlay = false;
                    }
                }
                break;
            case R.id.iv_like:
                if (workDetailNewBean == null) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                // Sends the like request using id, then flips the like state and count locally
                // without waiting for the answer. Example: liked with 12 likes becomes unliked
                // with 11.
                artworkLikePresenter.giveArtworkLike(id);
                if (workDetailNewBean.getGiveLikeType()) {    //如果点过赞
                    viewLike(false);
                    workDetailNewBean.setGiveLikeType(false);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike()-1);
                } else {
                    viewLike(true);
                    workDetailNewBean.setGiveLikeType(true);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike()+1);
                }
                // Math.toIntExact throws ArithmeticException if the like count does not fit in an
                // int.
                tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
                break;
            case R.id.ft_tv_all_reply:
                if (workDetailNewBean == null) {
                    return;
                }
                // Opens the full comment list for the current work; closing it syncs the footer
                // preview.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());
                break;
            case R.id.ft_tv_write_reply:
                if (!isLogin()) {
                    break;
                }
                showComment("", "");
                break;
            case R.id.rl_3d_icon:
                if (workDetailNewBean == null) {
                    break;
                }
                // Chooses the picture for the AR view: type 1 and unknown types use the URL, types
                // 2 and 6 use the cover or a snapshot of the video.
                Intent ARintent = new Intent(this, ARActivity.class);
                String arPath = workDetailNewBean.getUrl();
                switch (workDetailNewBean.getType()) {
                    case 1:
                        arPath = workDetailNewBean.getUrl();
                        Log.d("paintingDeatilsActivity", "AR看画地址url：" + arPath);
                        break;
                    case 2:
                    case 6:
                        if (StringUtils.isEmpty(workDetailNewBean.getCover())) {
                            arPath = workDetailNewBean.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                        }else {
                            arPath = workDetailNewBean.getCover();
                        }
                        Log.d("paintingDeatilsActivity", "AR看画地址cover：" + arPath);
                        break;
                    default:
                        arPath = workDetailNewBean.getUrl();
                        break;
                }

                // Only paths without "http" are rewritten: the CDN host is prefixed when neither
                // known host appears, then "https:" is added in front of the "//" prefix, then a
                // resize-to-512-wide query when no processing query is present. Example: "a/b.jpg"
                // becomes an https URL on the CDN host ending in
                // "a/b.jpg?x-oss-process=image/resize,w_512/auto-orient,0".
                if (!arPath.contains("http")) {

                    if (!arPath.contains("aliyuncs.com/") && !arPath.contains("images.media-cdn.example/")) {
                        arPath = "//images.media-cdn.example/" + arPath;
                    }
                    if (!arPath.contains("http")){
                        arPath = "https:" + arPath;
                    }
                    if (!arPath.contains("x-oss-process")) {
                        arPath = arPath + "?x-oss-process=image/resize,w_512/auto-orient,0";
                    }
                }

                ARintent.putExtra("arPath", arPath);
                startActivity(ARintent);
                break;
        }
    }

    /**
     * Builds the share dialog once and reuses it, refreshing its name, introduction, id and cover
     * on each later call.
     */
    public void showEditDialog(String name, String introduce, String id, String cover) {
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, name, introduce, id, cover);
        } else {
            mShareDialog.setData(name, introduce, id, cover);
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    /**
     * Opens a new comment sheet per call; tuId is the id of the comment being replied to, empty
     * for a top-level comment, and nickName is passed to the sheet.
     */
    private void showComment(String tuId, String nickName) {
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(nickName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String commentContent) {
                // Blank input only shows a prompt, and nothing is sent until the work's detail has
                // loaded, because the request needs its id and type.
                if (TextUtils.isEmpty(commentContent) || StringUtil.isBlank(commentContent)) {
                    ToastUtil.show("请输入内容");
                } else if (workDetailNewBean == null) {
                    Toast.makeText(ThreeDPaintingDetailsActivity.this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                } else {
                    //评论请求
                    mCommentsPresenter.insertComment(workDetailNewBean.getId(), commentContent, tuId, workDetailNewBean.getType());
                }

            }
        });
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String commentContent) {

            }
        });
    }

    /**
     * The reply dialog is created once with the work's state; later calls only pass the new work
     * type and id.
     */
    private void showReplyDialog(int workType, int workId) {
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, workType, workId,workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(workType, workId);
        }
        // On close, the footer is copied from the dialog's results: empty view, total count, the
        // all-comments label, and at most the first three comments.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(ThreeDPaintingDetailsActivity.this, R.layout.empty_short_layout, null);
                    emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    ImageView imageView = emptyView.findViewById(R.id.iv_describe);
                    imageView.setImageResource(R.mipmap.nocomment);
                    TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                    tv_describe.setText(getResources().getString(R.string.not_reply_content));
                    tv_describe.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mCommentsAdapter.setEmptyView(emptyView);
                }
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                // Example: with 7 comments in the dialog, only items 0 to 2 go back into the
                // footer adapter.
                if (mReplyDialog.getCommentList().size() > 3) {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();
    }

    @Override
    public void onDismissCall(View view, int numbers) {

    }

    @Override
    public void getCommentsSuccess(CommentsBean bean) {
        commentsBean = bean;
        if (bean.getCommentsList() == null || bean.getCommentsList().size() == 0) {
            View emptyView = View.inflate(ThreeDPaintingDetailsActivity.this, R.layout.empty_short_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView imageView = emptyView.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.nocomment);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.not_reply_content));
            tv_describe.setTextColor(Color.parseColor("#FFE5E5E5"));
            mCommentsAdapter.setEmptyView(emptyView);
        }
        if (bean.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + bean.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + bean.getCountNumber() + ")");
        mCommentsAdapter.setNewData(bean.getCommentsList());
    }

    @Override
    public void getCommentsFail(String message) {

    }

    @Override
    public void insertCommentSuccess(String bean) {
        ToastUtil.show("评论成功");
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        ToastUtil.show(bean);
    }

    @Override
    public void insertCommentFail(String message) {
        ToastUtil.show(message);
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void deleteCommentSuccess(String bean) {
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), Integer.parseInt(workDetailNewBean.getId() + ""));
        ToastUtil.show(bean);
    }

    @Override
    public void deleteCommentFail(String message) {

    }


    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean bean) {
        workDetailNewBean = bean;
        tv_title.setText(workDetailNewBean.getName());
        tv_release_date.setText(Common.dateFormat(String.valueOf(workDetailNewBean.getReleaseTime())) + " 发布");
        tv_release_viewnum.setText("浏览量 " + workDetailNewBean.getViewNumber());
        Common.glideCircleCropImage(iv_author_icon, workDetailNewBean.getUserV2BO().getHeadPortrait(), 0);

        String authorname = workDetailNewBean.getAuthorName();
        String nickName = workDetailNewBean.getUserV2BO().getNickName();
        // Strips JSON array brackets from the author field. Example: ["X"] becomes X.
        authorname = authorname.replace("[\"", "").replace("\"]", "");
        tv_author.setText(nickName);

        tv_author_name.setText("作者：" + authorname);
        tv_content.setText(bean.getIntroduce());
        viewLike(workDetailNewBean.getGiveLikeType());
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
        String material = "";
        if (workDetailNewBean.getMaterial() != null && !"".equals(workDetailNewBean.getMaterial())) {
            material = workDetailNewBean.getMaterial();
        }
        // Size appears only when both width and height are present and non-zero, height first,
        // each formatted by Common.DeleteDoubleZero, e.g. " / 60x40cm".
        String size = "";
        if (workDetailNewBean.getWorkWidth() != null && workDetailNewBean.getWorkHeight() != null
                && 0.0 != workDetailNewBean.getWorkWidth() && 0.0 != workDetailNewBean.getWorkHeight()) {
            size = " / " + Common.DeleteDoubleZero(workDetailNewBean.getWorkHeight()) + "x" + Common.DeleteDoubleZero(workDetailNewBean.getWorkWidth()) + "cm";
        }
        String year = "";
        if (workDetailNewBean.getWorkYear() != null && !"".equals(workDetailNewBean.getWorkYear())) {
            year = " / " + getResources().getString(R.string.creationyu) + workDetailNewBean.getWorkYear();
        }
        // Joins material, size and year; without a material the text starts with " /", which the
        // check below removes.
        String spell = material + size + year;
        // For type 2 only, the line is replaced by the video duration (videoTime parsed as an
        // integer number of seconds) followed by the year part.
        if ((workDetailNewBean.getType() == 2)) {
            if (workDetailNewBean.getVideoTime() != null) {
                spell = ValidateTime.secToTime(Integer.parseInt(workDetailNewBean.getVideoTime())) + year + "";
            } else {
                spell = "" + year + "";
            }
        }
        if (spell == null || TextUtils.isEmpty(spell)) {
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        } else {
            // Drops the first two characters " /". Example: " / 60x40cm" becomes " 60x40cm".
            if (spell.indexOf(" /") == 0) {
                spell = spell.substring(2);
            }
            tv_edit.setText(spell);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }

        // The related-exhibitions block is shown with its count only when the list has items;
        // getRelatedExhibitions is expected to be non-null here.
        if (workDetailNewBean.getRelatedExhibitions().size() > 0 && !workDetailNewBean.getRelatedExhibitions().isEmpty()) {
            tv_exhibition_num.setText("(" + workDetailNewBean.getRelatedExhibitions().size() + ")");
            relatedExhibitionAdapter.setNewData(workDetailNewBean.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);
        } else {
            ll_exhibition.setVisibility(View.GONE);
        }
        // The follow button is hidden on the viewer's own work; otherwise its label reflects the
        // follow status.
        if (workDetailNewBean.getLoginUserIsAuthor()) {
            tv_focus.setVisibility(View.GONE);
        } else {
            tv_focus.setText(workDetailNewBean.getFollowStatus() ? "已关注" : "+关注");
            tv_focus.setVisibility(View.VISIBLE);
        }

        // A value containing ".mp3" is treated as a file path on the CDN host and played; any
        // other value is posted back as the speech field of a SpeechUpdateBean, and
        // speechUpdateSuccess then plays the URL it returns.
        String speechUrl = workDetailNewBean.getSpeechUrl();
        if (speechUrl == null || speechUrl.isEmpty()) {
            iv_speak.setVisibility(View.GONE);
        } else {
            iv_speak.setVisibility(View.VISIBLE);
            if (speechUrl.contains(".mp3")) {
                String url = "https://images.media-cdn.example/" + speechUrl;
                speakOnlineMediaPlayer(url);
            } else {
                SpeechUpdateBean speechUpdateBean = new SpeechUpdateBean();
                speechUpdateBean.setId(workDetailNewBean.getId());
                speechUpdateBean.setSpeech(speechUrl);
                String postJson = new Gson().toJson(speechUpdateBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJson);
                mPresenter.speechUpdate(body);
            }

        }
        // Rebuilds listBean by a JSON round trip, copying the fields whose names match into an
        // ArtworkListDTO.
        listBean = new Gson().fromJson(new Gson().toJson(bean), ArtShowDetailsBean.ArtworkListDTO.class);

        // Evaluates to true only when the screen opened at a non-zero page and page 0 is now
        // shown; the banner item is then left as it is.
        if(fistShowPosition != 0 && (fistShowPosition == 0 || showPosition == 0)){
            return;
        }
        // Patches the banner item at showPosition with the latest cover (videos) or URL (other
        // types) and redraws only when the value changed; a missing video cover is replaced by a
        // snapshot query on the video URL.
        if (mBannerImageAdapter.getData().get(showPosition).getType() == 2 || mBannerImageAdapter.getData().get(showPosition).getType() == 6) {
                if ( workDetailNewBean.getCover() != null && !mBannerImageAdapter.getData().get(showPosition).getCover().equals( workDetailNewBean.getCover())) {
                    mBannerImageAdapter.getData().get(showPosition).setCover( workDetailNewBean.getCover());
                    mBannerImageAdapter.notifyDataSetChanged();
                }else if (workDetailNewBean.getCover() == null) {
                    mBannerImageAdapter.getData().get(showPosition).setCover( workDetailNewBean.getUrl()+"?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
                    mBannerImageAdapter.notifyDataSetChanged();
                }
        } else {
            if ( workDetailNewBean.getUrl() != null && !mBannerImageAdapter.getData().get(showPosition).getUrl().equals( workDetailNewBean.getUrl())) {
                mBannerImageAdapter.getData().get(showPosition).setUrl( workDetailNewBean.getUrl());
                mBannerImageAdapter.notifyDataSetChanged();
            }
        }
    }

    //用户点赞
    @Override
    public void giveArtworkLikeFail(String message) {

    }

    //用户点赞
    @Override
    public void giveArtworkLikeSuccess(String bean) {
    }

    @Override
    public void getWorkDetailNewFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    SpeechUrlBean speechUrlBean;

    @Override
    public void speechUpdateSuccess(SpeechUrlBean bean) {
        speechUrlBean = bean;
        workDetailNewBean.setSpeechUrl(speechUrlBean.getUrl());
        String url = "https://images.media-cdn.example/" + speechUrlBean.getUrl();
        speakOnlineMediaPlayer(url);
    }

    @Override
    public void speechUpdateFail(String message) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        tv_focus.setText(tv_focus.getText().equals("+关注") ? "已关注" : "+关注");
    }

    @Override
    public void updataFocusUserFail(String message) {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String message) {

    }

    /**
     * Shared by the speech button, speakOnlineMediaPlayer and onDestroy; null until a speech URL
     * has been loaded.
     */
    MediaPlayer mediaPlayer;
    private boolean isPlay = false;

    /**
     * Builds a player and prepares it synchronously, blocking until the path is loaded; an
     * IOException is only printed.
     */
    private void initMediaPlayer(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop(); // 停止播放
            mediaPlayer.release(); // 释放资源
            mediaPlayer = null;
        }
    }

    /**
     * Releases any earlier player before building a new one, so only one speech player exists at a
     * time; isPlay is reset so the next tap on the speech button starts playback.
     */
    private void speakOnlineMediaPlayer(String url) {
        isPlay = false;
        if (mediaPlayer != null) {
            //如果正在播放关闭
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            //重置多媒体
            mediaPlayer.reset();
            //为多媒体对象设置播放路径
            mediaPlayer.setDataSource(url);
            //异步准备
            mediaPlayer.prepareAsync();
            //准备成功的监听器
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });

            //播放完成的监听器
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlay = false;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler created on the main thread; message 1 posts an empty ArtShowDetailsBean on EventBus
     * as the load-more signal.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ArtShowDetailsBean bean = new ArtShowDetailsBean();
                EventBus.getDefault().post(bean);
            }
        }
    };

    /**
     * Sticky main-thread subscriber for artwork batches. A batch under 20 items marks the end
     * (addloadZero set, addload cleared); 20 or more re-enables loading. Example: 20 items allow
     * another request, 7 stop further loading.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoadMoreData(List<ArtShowDetailsBean.ArtworkListDTO> trendList) {
        if (isGetDetail == 1){
            return;
        }
        if (addloadZero == true){
            return;
        }
        if (trendList.size() < 20) {
            addload = false;
            addloadZero = true;
        } else {
            addload = true;
        }

        // Before the adapter exists (delivery during register), every item goes into listWrok;
        // afterwards only items with an empty getGatherSort are appended to the adapter's data.
        if (mBannerImageAdapter == null){
            for (int i = 0; i < trendList.size(); i++) {
                listWrok.add(trendList.get(i));
            }
        }else {
            for (int i = 0; i < trendList.size(); i++) {
                if (TextUtils.isEmpty(trendList.get(i).getGatherSort())) {
                    mBannerImageAdapter.getData().add(trendList.get(i));
                }
            }
            mBannerImageAdapter.notifyDataSetChanged();
        }
        isFist = false;
    }

    /**
     * Switches the heart icon between the red (liked) and grey images.
     */
    private void viewLike(boolean isLike) {
        if (isLike) {
            iv_like.setImageResource(R.mipmap.ic_red_heart);
        } else {
            iv_like.setImageResource(R.mipmap.ic_grey_heart);
        }
    }
}
