/*
 * Shows one artwork's details inside a horizontally paged banner that holds one work per page, and
 * reloads the details, like state, follow label, narration audio and top comments whenever the
 * selected page changes. The banner items arrive as a sticky EventBus list through LoadMoreData.
 * Reaching the last page posts a ReleaseArtworkListBean event through mHandler. Presenters call
 * back into the View methods below, and getWorkDetailNewSuccess stores workDetailNewBean, which
 * the click handlers, comment callbacks and like rollback all read. Comment changes made here or
 * in ReplyDialog are copied into the footer list, which shows at most three entries.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.adapter.RelatedExhibitionAdapter;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.ARPictureBannerImageAdapter;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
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
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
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

public class    ARPictureDetailsActivity extends BaseActivity implements CommentsContract.View, WorkDetailNewContract.View, ThreeDpovilionChildContract.View, WorksShareDialog.onDismissCallbackClickListener, ArtworkLikeContract.View {

    private ArtworkLikePresenter artworkLikePresenter;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    WorkDetailNewBean workDetailNewBean;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    RelatedExhibitionAdapter relatedExhibitionAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.iv_like)
    ImageView iv_like;

    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;

    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;

    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition;
    /**
     * Start page taken from the "position" extra and never changed afterwards; together with
     * slidingTimes it decides whether a page-select callback replaces the work passed in by the
     * intent.
     */
    private int fistShowPosition;
    /**
     * Banner index of the work whose details are shown. It starts at the start page, follows every
     * selected page, and getWorkDetailNewSuccess uses it to patch that banner item.
     */
    private int showPosition;
    private int intFolderSize;
    private int intType;
    /**
     * Id sent with like requests. It comes from the "id" extra, falls back to the intent work's
     * id, and follows the selected page once onPageSelect replaces listBean.
     */
    String id;
    private WorksShareDialog mShareDialog;
    private ReplyDialog mReplyDialog;

    SpeechUrlBean speechUrlBean;
    private PagerGridLayoutManager mGridLayoutManager;
    private PagerGridSnapHelper mPagerGridSnapHelper;
    private RecyclerView mHdReyclerview;
    private ARPictureBannerImageAdapter mBannerImageAdapter;
    private int isGetDetail;
    /**
     * Backing list handed to mBannerImageAdapter; LoadMoreData writes into it directly only while
     * the adapter does not exist yet.
     */
    private List<ReleaseArtworkListBean.ListDTO> listWorks = new ArrayList<>();
    /**
     * Counts the page-select callbacks that have run, so the first one or two can keep the work
     * given by the intent.
     */
    private int slidingTimes = 0;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    CommentsBean commentsBean;
    CommentsAdapter mCommentsAdapter;
    CommentsPresenter mCommentsPresenter;
    WorkDetailNewPresenter mPresenter;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    /**
     * Id of the first work shown, used only by the requests in initData; later pages use listBean
     * and id instead.
     */
    String mSampleReelsId;
    boolean isFist = true;
    /**
     * Tracks whether iv_speak should pause or start next; it is reset when a new source is loaded
     * and when playback completes.
     */
    private boolean isPlay = false;
    MediaPlayer mediaPlayer;
    /**
     * True while a load-more request may be sent from the last page. It is cleared when the
     * request is posted and set again by LoadMoreData after a batch of 20 or more.
     */
    private Boolean addload = true;
    /**
     * Set once a batch smaller than 20 arrives; from then on LoadMoreData ignores every further
     * list.
     */
    private Boolean addloadZero = false;
    /**
     * Turns message 1 into an EventBus post on the handler's thread, so onPageSelect can trigger
     * it without posting directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The posted bean is new and empty. LoadMoreData, the only subscriber in this
                    // class, takes a list of items rather than this type.
                    ReleaseArtworkListBean bean = new ReleaseArtworkListBean();
                    EventBus.getDefault().post(bean);
                    break;
            }
        }
    };
    /**
     * Work currently shown, as a banner-list item. It starts from the "workbean" JSON extra and is
     * replaced on page change and by a JSON copy of each loaded detail.
     */
    private ReleaseArtworkListBean.ListDTO listBean;
    int mArtWorkType;

    @Override
    protected void initView() {
        // When register runs on the main thread, EventBus delivers an already posted sticky list
        // to LoadMoreData during this call, while mBannerImageAdapter is still null, so the items
        // land in listWorks before the adapter is built on it.
        EventBus.getDefault().register(this);
        StatusNavigationUtils.setFullScreen(this);
        INotchScreenUtil.setINotchScreen(this,iv_back);
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType",0);
        relatedExhibitionAdapter = new RelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        LinearLayoutManager exhibitionManager = new LinearLayoutManager(this);
        exhibitionManager.setOrientation(OrientationHelper.VERTICAL);
        rv_related_exhibition.setLayoutManager(exhibitionManager);

        showPosition = getIntent().getIntExtra("position", 0);
        intFolderSize = getIntent().getIntExtra("intFolderSize", 0);
        // Read from the same extra as showPosition, but kept fixed while showPosition moves with
        // the pages.
        fistShowPosition = getIntent().getIntExtra("position", 0);
        Log.d("ARPictureDA","initView ：fistShowPosition = "+fistShowPosition+  "showPosition =  "+showPosition);
        intType = getIntent().getIntExtra("intType", 0);
        // Gson returns null for a null JSON string, so a missing "workbean" extra leaves listBean
        // null and id depends on the "id" extra alone.
        listBean = new Gson().fromJson(getIntent().getStringExtra("workbean"), ReleaseArtworkListBean.ListDTO.class);
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)){
            if (listBean!=null){
                id = listBean.getId()+"";
            }
        }
        mHdReyclerview  = findViewById(R.id.hd_recyclerview);
        mHdReyclerview.setItemAnimator(new DefaultItemAnimator());
        // init layout manager
        mGridLayoutManager = new PagerGridLayoutManager(1, 1, PagerGridLayoutManager.HORIZONTAL);
        mHdReyclerview.setLayoutManager(mGridLayoutManager);

        mGridLayoutManager.setAllowContinuousScroll(false); // 关闭无限滚动
        mGridLayoutManager.setChangeSelectInScrolling(false); // 滚动过程中不改变选中索引
        // init snap helper
        mPagerGridSnapHelper = new PagerGridSnapHelper();
        // The snap helper makes every scroll settle on a page boundary, so onPageSelect always
        // reports a whole work.
        mPagerGridSnapHelper.attachToRecyclerView(mHdReyclerview);
        mBannerImageAdapter = new ARPictureBannerImageAdapter(listWorks);
        // 设置适配器
        mHdReyclerview.setAdapter(mBannerImageAdapter);

        // Waits 100 ms, then moves both the RecyclerView and the pager's own page index to the
        // start page, so the two agree on which work is selected.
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
        // The first comments and details use the extras; parseInt requires sampleReelsId to be a
        // decimal integer string.
        mCommentsPresenter.getComments(1,3, mArtWorkType, Integer.parseInt(mSampleReelsId));
        mCommentsAdapter = new CommentsAdapter(this, null, false);
        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);

        mPresenter = new WorkDetailNewPresenter(this);
        mPresenter.getWorkDetailNew(mSampleReelsId);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
    }

    @Override
    protected void initEvent() {rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (workDetailNewBean!=null) {
                // The engine version is passed on as a string along with the exhibition's id,
                // cover, name and content.
                String engineVersion = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                Intent intent = new Intent(ARPictureDetailsActivity.this, RockerTestActivity.class);
                intent.putExtra("id",String.valueOf( workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover",workDetailNewBean.getRelatedExhibitions().get(position).getCover());
                intent.putExtra("title",workDetailNewBean.getRelatedExhibitions().get(position).getName());
                intent.putExtra("content",workDetailNewBean.getRelatedExhibitions().get(position).getContent());
                ARPictureDetailsActivity.this.startActivity(intent);

            }
        }
    });
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        // Avatar and name taps open the commenter's page, passing the user type
                        // and user id of the original comment.
                        Intent intent = new Intent(ARPictureDetailsActivity.this, ThreeDPaviContentActivity.class);
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid",String.valueOf( mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    case R.id.tv_reply_or_del:
                        if (!isLogin()) {
                            return;
                        }
                        // A comment whose author id matches the stored "userid" preference can be
                        // deleted; any other comment opens a reply to it.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                            //删
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else {
                            //回复
                            if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                                if (!isLogin()) {
                                    return;
                                }
                                // Replies carry the parent comment id and the author's nickname,
                                // which showComment shows in the input sheet.
                                showComment( mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "", mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                            }
                        }


                        break;
                }
            }
        });
        mHdReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mBannerImageAdapter.getData() == null) return;

                // Type 2 items are videos and open VideoActivity only when their URL is non-empty;
                // every other type opens the image preview with the item URL.
                if (2 == mBannerImageAdapter.getData().get(position).getType()) {
                    String url = mBannerImageAdapter.getData().get(position).getUrl();
                    Intent videoIntent = new Intent(ARPictureDetailsActivity.this, VideoActivity.class);
                    if (!url.isEmpty()) {
                        videoIntent.putExtra("video", url);
                        startActivity(videoIntent);
                    }
                } else {
                    ImagePreviewActivity.start(ARPictureDetailsActivity.this, mBannerImageAdapter.getData().get(position).getUrl());
                }
            }
        });
        mGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // An empty banner has no item to load details for, so the callback stops here.
                if (mBannerImageAdapter.getData().size() == 0) {
                    return;
                }


                mHdReyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Decides whether the selected page replaces the intent's work. Opened at
                        // page 3: a first callback for page 0 keeps it, and the callback for page
                        // 3 (slidingTimes 1 or less) takes it. Opened at page 0: the first
                        // callback keeps it and the second (slidingTimes 1) takes it. From the
                        // third callback on, every page replaces it.
                        if (slidingTimes <= 1 && fistShowPosition != 0 && pageIndex != 0) {
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";

                        }else if(slidingTimes > 1){
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";

                        }else if (fistShowPosition == 0 && slidingTimes == 1){
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";
                        }
                        slidingTimes++;
                        // showPosition is updated even when listBean is kept, so
                        // getWorkDetailNewSuccess patches the page that is now selected.
                        showPosition = pageIndex;
                        // Comments use the item's own type as the artwork type, and the detail
                        // request uses the item id; both callbacks rebuild the screen for this
                        // work.
                        mCommentsPresenter.getComments(1, 3, listBean.getType(), Integer.parseInt(id));
                        mPresenter.getWorkDetailNew(listBean.getId()+"");
                    }
                }, 100);

                // With 20 items, selecting index 19 sends message 1 once; addload stays false
                // until LoadMoreData receives a batch of at least 20.
                if ((pageIndex + 1) == mBannerImageAdapter.getData().size()) {
                    if (addload) {
                        //滑倒最后一个时自动加载更多
                        addload = false;
                        mHandler.sendEmptyMessage(1);

                    }

                }


            }
        });


    }

    //谈框
    private void showDelCommentDialog(int id) {
        // Confirming deletes the comment by id; deleteCommentSuccess then reloads the footer
        // comments.
        Default2_2Dialog delCommentDialog = new Default2_2Dialog(ARPictureDetailsActivity.this, R.style.dialog, "确认删除该评论", getResources().getString(R.string.comfir));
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
     * Most cases need workDetailNewBean, and those that act for the user also require isLogin() to
     * return true; otherwise they return without doing anything.
     */
    @OnClick({R.id.tv_comment_count, R.id.tv_share_bottom, R.id.ft_tv_all_reply, R.id.ft_tv_write_reply, R.id.rl_3d_icon, R.id.iv_speak, R.id.tv_focus, R.id.iv_author_icon, R.id.iv_back,R.id.iv_like})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_like:
                if (workDetailNewBean == null) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }

                // The like request is sent, and the heart and the count are flipped locally by one
                // at once. A failed like request flips them back.
                artworkLikePresenter.giveArtworkLike(id);
                // The heart and the count are toggled from the stored flag, not from the icon on
                // screen, so repeated taps stay consistent with workDetailNewBean.
                if ((boolean) workDetailNewBean.getGiveLikeType() == true) {

                    viewLike(false);
                    workDetailNewBean.setGiveLikeType(false);

                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() - 1);
                } else {

                    viewLike(true);
                    workDetailNewBean.setGiveLikeType(true);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + 1);
                }
                // Math.toIntExact throws ArithmeticException if the like count does not fit in an
                // int.
                tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));

                break;
            case R.id.iv_author_icon:
                if (workDetailNewBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ThreeDPaviContentActivity.class);
                // Opens the author's page with the work's user id.
                intent.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent);
                break;
            case R.id.iv_speak:
                // Before the first narration source is set mediaPlayer is null and taps do
                // nothing; each tap otherwise flips between start and pause.
                if (mediaPlayer != null) {
                    // 切换播放/暂停
                    if (isPlay == false) {
                        mediaPlayer.start();
                        isPlay = true;
                    } else {
                        mediaPlayer.pause();
                        isPlay = false;
                    }

                }
                break;
            case R.id.tv_focus:
                if (workDetailNewBean == null) {
                    return;
                }
                // Sends the author's id; updataFocusUserSuccess flips the label locally instead of
                // reading a new state from the server.
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));
                break;
            case R.id.ft_tv_write_reply:
                if (!isLogin()) {
                    return;
                }
                // Empty comment id and name make a top-level comment on the work, not a reply.
                showComment("", "");
                break;
            case R.id.tv_comment_count:
                if (!isLogin()) {
                    return;
                }
                showComment("", "");
                break;
            case R.id.ft_tv_all_reply:
                if (workDetailNewBean == null) {
                    return;
                }
                // Opens the full comment list for the current work's type and id.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());
                break;
            case R.id.rl_3d_icon:
                if (workDetailNewBean != null) {
                    Intent intentar = new Intent(this, ARActivity.class);
                    // Type 1 and 3 use the work URL, type 2 (video) uses the cover, and any other
                    // type keeps the URL read here.
                    String strPath = workDetailNewBean.getUrl();
                    int ResType = workDetailNewBean.getType();

                        switch (ResType) {
                            case 1:
                                strPath = workDetailNewBean.getUrl();
                                Log.d("paintingDeatilsActivity", "AR看画地址url：" + strPath);
                                break;
                            case 2:     //视频类作品取封面链接
                                strPath = workDetailNewBean.getCover();
                                Log.d("paintingDeatilsActivity", "AR看画地址cover：" + strPath);
                                break;
                            case 3:
                                strPath = workDetailNewBean.getUrl();
                                break;
                        }

                    // A relative path such as "a/b.jpg" gets the image host prefix, then "https:"
                    // and an image-processing query asking for a 512-pixel-wide resize. A path
                    // already containing "http" is passed on unchanged.
                    if(!strPath.contains("http")){
                        if(!strPath.contains("aliyuncs.com/")&&!strPath.contains("//images.elsalio.com/")){
                            strPath = "//images.elsalio.com/" + strPath;
                        }
                        if(!strPath.contains("http")){
                            strPath = "https:" + strPath + "?x-oss-process=image/resize,w_512/auto-orient,0";
                        }
                    }
                    intentar.putExtra("arPath", strPath);
                    startActivity(intentar);
                }
                break;
            case R.id.tv_share_bottom:
                if (workDetailNewBean == null) {
                    Toast.makeText(ARPictureDetailsActivity.this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Videos share their cover image, other works share their URL.
                showEditDialog(workDetailNewBean.getName(), workDetailNewBean.getIntroduce(), String.valueOf(workDetailNewBean.getId()), (2 == workDetailNewBean.getType()) ? workDetailNewBean.getCover() : workDetailNewBean.getUrl());

                break;
        }

    }

    /**
     * 显示分享对话框
     */
    public void showEditDialog(String name, String intr, String
            id, String imgUrl) {
        // The dialog is built once and later only receives new data, so its listener is re-set on
        // the same instance each time.
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, name, intr, id, imgUrl);
        } else {
            mShareDialog.setData(name, intr, id, imgUrl);
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }
    private void showComment(String commentId, String toName) {
        // A new bottom sheet is created on each call; commentId is kept by the listener below and
        // sent with the text.
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(toName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");

        // Blank text only shows a toast; otherwise the comment is sent for the current detail's id
        // and type, as a reply when commentId is non-empty.
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String comment) {
                //回复
                if (TextUtils.isEmpty(comment)
                        || StringUtil.isBlank(comment)) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                if (workDetailNewBean == null) {
                    return;
                }
                mCommentsPresenter.insertComment(workDetailNewBean.getId(), comment, commentId, workDetailNewBean.getType());
            }
        });
        // Nothing happens when the sheet is dismissed, so unsent text is dropped.
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String content) {

            }
        });

    }
    /**
     * The dialog is built once with the work state at that moment; later calls pass only the new
     * type and id.
     */
    private void showReplyDialog(int paintingType, int paintingId) {
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, paintingType, paintingId, workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(paintingType, paintingId);
        }
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // When the dialog closes, its comment list and total are copied back to the
                // footer, so edits made inside it appear without another request.
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View view = View.inflate(ARPictureDetailsActivity.this, R.layout.empty_short_layout, null);
                    ImageView iv_describe = view.findViewById(R.id.iv_describe);
                    iv_describe.setImageResource(R.mipmap.nocomment);
                    TextView tv_describe = view.findViewById(R.id.tv_describe);
                    tv_describe.setText(getResources().getString(R.string.not_reply_content));
                    mCommentsAdapter.setEmptyView(view);
                }

                // The "all replies" link appears only when the total is above 3, the most the
                // footer shows.
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                // More than three comments are cut to the first three; subList is a view onto the
                // dialog's list, not a copy.
                if (mReplyDialog.getCommentList().size() > 3) {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();
    }


    /**
     * Share dialog dismiss callback; it only reads the view id and changes nothing.
     */
    @Override
    public void onDismissCall(View view, int tag) {
        view.getId();
    }

    /**
     * Only switches the heart image; the count is updated by the callers.
     */
    private void viewLike(boolean give) {
        if (give) {

            iv_like.setImageResource(R.mipmap.ic_red_heart);
        } else {
            iv_like.setImageResource(R.mipmap.ic_grey_heart);
        }

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threed_painting_details;
    }


    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        // An empty or missing list installs the "no comments" view, which the adapter shows once
        // it has no data.
        if (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0) {
            View view = View.inflate(this, R.layout.empty_short_layout, null);
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.nocomment);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(view);
        }

        // A total of 3 or fewer hides the "all replies" link, because the footer already holds
        // every comment.
        if (commentsBean.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + commentsBean.getCountNumber() + ")");

        mCommentsAdapter.setNewData(commentsBean.getCommentsList());

    }

    @Override
    public void getCommentsFail(String exception) {

    }

    /**
     * Shows a fixed success toast and then the server message, closes the input sheet, and reloads
     * the top comments for the current detail.
     */
    @Override
    public void insertCommentSuccess(String message) {
        ToastUtil.show("评论成功");
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        ToastUtil.show(message);
    }

    @Override
    public void insertCommentFail(String exception) {
        ToastUtil.show(exception);
        // A failed insert still reloads the footer and closes the sheet, so the typed text is
        // lost.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void deleteCommentSuccess(String message) {
        // Reloads the footer after a delete; the id goes through a string and back to an int with
        // the same value.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), Integer.parseInt(workDetailNewBean.getId() + ""));
        ToastUtil.show(message);
    }

    @Override
    public void deleteCommentFail(String message) {

    }

    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean workDetailNewBean) {
        this.workDetailNewBean = workDetailNewBean;
        this.tv_title.setText(workDetailNewBean.getName());
        // The release time is formatted by Common.dateFormat and followed by a fixed suffix; the
        // view count gets a fixed prefix.
        tv_release_date.setText(Common.dateFormat(String.valueOf(workDetailNewBean.getReleaseTime())) + " 发布");
        tv_release_viewnum.setText("浏览量 "+workDetailNewBean.getViewNumber());
        Common.glideCircleCropImage(iv_author_icon, workDetailNewBean.getUserV2BO().getHeadPortrait(), 0);

        String authorNames = workDetailNewBean.getAuthorName();
        String nickName = workDetailNewBean.getUserV2BO().getNickName();
        // The author name comes as a JSON-like array string; ["A"] becomes A. Only these exact
        // bracket-quote pairs are removed.
        String authorName = authorNames.replace("[\"", "").replace("\"]", "");
        tv_author.setText(nickName);
        tv_author_name.setText("作者："+authorName);
        tv_content.setText(workDetailNewBean.getIntroduce());
        // The heart and count are set from the server, which replaces any optimistic change made
        // by a like tap.
        viewLike(workDetailNewBean.getGiveLikeType());
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));

        String paintingMaterial = "";
        if ((null != workDetailNewBean.getMaterial() && !"".equals(workDetailNewBean.getMaterial())))
        {
            paintingMaterial = workDetailNewBean.getMaterial();
        }

        //尺寸
        String paintingSize = "";
        // The size is shown only when both width and height are present and non-zero, as height x
        // width in cm.
        if (workDetailNewBean.getWorkWidth() != null && workDetailNewBean.getWorkHeight() != null && 0.0 != workDetailNewBean.getWorkWidth() && 0.0 != workDetailNewBean.getWorkHeight())
        {

            paintingSize = " / " + Common.DeleteDoubleZero(workDetailNewBean.getWorkHeight()) + "x" + Common.DeleteDoubleZero(workDetailNewBean.getWorkWidth()) + "cm";
        }

        //创作年
        String paintingValue = "";
        if (workDetailNewBean.getWorkYear() != null && !"".equals(workDetailNewBean.getWorkYear()))
        {
            paintingValue = " / " + getResources().getString(R.string.creationyu) + workDetailNewBean.getWorkYear();
        }
        String strEdit="";
        if (workDetailNewBean.getType()==2){
                // Videos show their duration, parsed from a string of seconds and formatted by
                // ValidateTime.secToTime, plus the creation year; material and size are left out.
                strEdit = ((workDetailNewBean.getVideoTime() != null) ? ValidateTime.secToTime(Integer.parseInt(workDetailNewBean.getVideoTime())) : "") + paintingValue + "";
        }else {
            strEdit = paintingMaterial+paintingSize+paintingValue;

        }

        if (strEdit == null || TextUtils.isEmpty(strEdit)){
            //信息为空时隐藏信息
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        }else {
            // Each optional part starts with " /", so when the first part is empty the leading two
            // characters are cut; " / 60x40cm" becomes " 60x40cm".
            tv_edit.setText((strEdit.indexOf(" /") == 0) ? strEdit.substring(2) : strEdit);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }

        // No related exhibitions hides the whole section; otherwise it shows the count and the
        // list.
        if (workDetailNewBean.getRelatedExhibitions().size()<=0 || workDetailNewBean.getRelatedExhibitions().isEmpty()){//没有相关展厅列表
            ll_exhibition.setVisibility(View.GONE);
        }else {//有相关展厅列表
            tv_exhibition_num.setText("("+workDetailNewBean.getRelatedExhibitions().size()+")");
            relatedExhibitionAdapter.setNewData(workDetailNewBean.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);

        }

        // Authors do not see the follow button on their own work; others see a label chosen from
        // the follow status.
        if (workDetailNewBean.getLoginUserIsAuthor()) {
            tv_focus.setVisibility(View.GONE);
        } else {
            tv_focus.setText(workDetailNewBean.getFollowStatus() ? "已关注" : "+关注");
            tv_focus.setVisibility(View.VISIBLE);
        }

        String speechUrl = workDetailNewBean.getSpeechUrl();
        if (speechUrl!=null && !speechUrl.isEmpty()){
            iv_speak.setVisibility(View.VISIBLE);
            // A path containing ".mp3" is loaded from the image host at once; any other value is
            // sent to speechUpdate, and speechUpdateSuccess loads the audio URL it returns.
            if (speechUrl.contains(".mp3")){
                speakOnlineMediaPlayer("https://images.elsalio.com/" + speechUrl);
            }else {
                SpeechUpdateBean speechUpdateBean =new SpeechUpdateBean();
                speechUpdateBean.setId(workDetailNewBean.getId());
                speechUpdateBean.setSpeech(speechUrl);
                Gson gson = new Gson();
                String updateSpeechToString = gson.toJson(speechUpdateBean);
                RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateSpeechToString);
                mPresenter.speechUpdate(body);
            }
        }else {
            iv_speak.setVisibility(View.GONE);
        }
        // A JSON round trip copies the detail fields whose names match into a banner-list item, so
        // listBean is always the latest detail.
        Gson gson = new Gson();
        String json = gson.toJson(workDetailNewBean);
        listBean = new Gson().fromJson(json, ReleaseArtworkListBean.ListDTO.class);

        // 用详情数据更新当前页的封面或图片地址
        if ( fistShowPosition == 0 || (fistShowPosition != 0 && showPosition != 0)){
            Log.d("ARPictureDA","getWorkDetailNew ：fistShowPosition = "+fistShowPosition+  "showPosition =  "+showPosition);
            // Types 2 and 6 show their cover in the banner, so only the cover is compared; other
            // types compare the URL. The adapter refreshes only when a value really changed.
            if (mBannerImageAdapter.getData().get(showPosition).getType() == 2 || mBannerImageAdapter.getData().get(showPosition).getType() == 6){
                if (workDetailNewBean.getCover()!=null && !mBannerImageAdapter.getData().get(showPosition).getCover().equals(workDetailNewBean.getCover())){
                    mBannerImageAdapter.getData().get(showPosition).setCover(workDetailNewBean.getCover());
                    mBannerImageAdapter.notifyDataSetChanged();
                }
            }else {
                if (workDetailNewBean.getUrl()!=null && !mBannerImageAdapter.getData().get(showPosition).getUrl().equals(workDetailNewBean.getUrl())){
                    mBannerImageAdapter.getData().get(showPosition).setUrl(workDetailNewBean.getUrl());
                    mBannerImageAdapter.notifyDataSetChanged();
                }
            }


        }

    }

    @Override
    public void getWorkDetailNewFail(String exception) {
        Toast.makeText(this, exception, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean speechUrlBean) {
        this.speechUrlBean = speechUrlBean;
        // The returned URL is stored on the detail and loaded into a new player; playback still
        // waits for an iv_speak tap.
        workDetailNewBean.setSpeechUrl(speechUrlBean.getUrl());
        speakOnlineMediaPlayer("https://images.elsalio.com/" + speechUrlBean.getUrl());

    }

    @Override
    public void speechUpdateFail(String exception) {

    }

    @Override
    public void updataFocusUserSuccess(String message) {
        // Toggles by comparing the current label text, so the label flips on every successful
        // request.
        tv_focus.setText(tv_focus.getText().equals("+关注") ? "已关注" : "+关注");

    }

    @Override
    public void updataFocusUserFail(String exception) {
        Toast.makeText(this, exception, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String exception) {

    }

    @Override
    public void giveArtworkLikeSuccess(String message) {

    }

    /**
     * Reverses the optimistic toggle from viewClick. A work with 10 likes that the user had liked
     * shows 9 after the tap, and 10 again with a red heart after a failure.
     */
    @Override
    public void giveArtworkLikeFail(String exception) {
        if (workDetailNewBean == null) {
            return;
        }
        boolean liked = !workDetailNewBean.getGiveLikeType();
        viewLike(liked);
        workDetailNewBean.setGiveLikeType(liked);
        workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + (liked ? 1 : -1));
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
    }

    /**
     * Prepares synchronously, so the call returns only when the source is ready or fails; an
     * IOException is printed and the player stays unprepared.
     */
    private void initMediaPlayer(String source) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops sticky lists and later posts from reaching this destroyed
        // activity; the player is stopped and released so its resources are freed.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Nothing starts playback here: prepareAsync returns at once, the prepared listener is empty,
     * and only an iv_speak tap starts the player. isPlay is reset for the new source. A previous
     * player is stopped when it is still playing, and is then released.
     */
    private void speakOnlineMediaPlayer(String source) {
        isPlay = false;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // reset on a newly created player leaves it idle, the state that setDataSource
            // requires.
            mediaPlayer.reset();
            // 设置数据源
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
            // After completion, the next iv_speak tap calls start again, which plays the narration
            // from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlay = false;

                }
            });
        } catch (IOException e) {
            // 设置数据源出现异常
            e.printStackTrace();
        }
    }
    /**
     * Sticky with MAIN mode, so the last posted list is delivered at registration and later lists
     * arrive on the UI thread, where the adapter is changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoadMoreData(List<ReleaseArtworkListBean.ListDTO> eventLoadMore) {
        // Returns without changes when isGetDetail is 1.
        if (isGetDetail == 1) {
            return;
        }

        if (addloadZero) {
            return;
        }

        // A batch of 20 or more allows another request from the last page; a batch of, say, 12 is
        // added and then blocks every later list through addloadZero.
        if (eventLoadMore.size() < 20) {
            addload = false;
            addloadZero = true;

        } else {
            addload = true;
        }

        // Before the adapter exists, every item goes into listWorks unfiltered, and the adapter is
        // later built on that list.
        if (mBannerImageAdapter == null) {
            for (int i = 0; i < eventLoadMore.size(); i++) {
                listWorks.add(eventLoadMore.get(i));
            }
        } else {
            for (int i = 0; i < eventLoadMore.size(); i++) {
                // After the adapter exists, items with a non-empty gather sort are skipped, and
                // the rest are appended before a full refresh.
                if (TextUtils.isEmpty(eventLoadMore.get(i).getGatherSort())) {
                    mBannerImageAdapter.getData().add(eventLoadMore.get(i));
                }
            }
            mBannerImageAdapter.notifyDataSetChanged();

        }

        isFist = false;

    }
}
