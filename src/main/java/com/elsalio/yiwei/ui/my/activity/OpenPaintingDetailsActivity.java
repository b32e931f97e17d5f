/*
 * Shows one artwork from a horizontally paged list of open works, one page per work, with the
 * details, first three comments, related exhibitions, like, follow, share, AR and narration
 * controls of whichever work is on screen below it. The starting list position, the work bean and
 * the ids arrive as intent extras. Swiping fires onPageSelect, which updates listBean and id and
 * asks the presenters for that work's comments and detail again. The presenter callbacks fill the
 * views and keep workDetailNewBean as the shared state that the click handlers read, so most
 * actions do nothing until a detail has arrived. Reaching the last page posts a request event on
 * EventBus, and more works come back through the sticky LoadMoreData subscriber, which appends
 * them to the banner adapter's list.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.adapter.RelatedExhibitionAdapter;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.adapter.OpenArtBannerImageAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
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

/**
 * @title 开放的作品展示
 */
public class OpenPaintingDetailsActivity extends BaseActivity implements CommentsContract.View, WorkDetailNewContract.View, ThreeDpovilionChildContract.View, WorksShareDialog.onDismissCallbackClickListener, ArtworkLikeContract.View {
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;
    /**
     * Shows at most the first three comments of the current work; each refresh replaces its data
     * with a new page 1 of size 3.
     */
    CommentsAdapter mCommentsAdapter;
    CommentsPresenter mCommentsPresenter;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;

    private PagerGridLayoutManager mGridLayoutManager;
    private PagerGridSnapHelper mPagerGridSnapHelper;
    private RecyclerView mHdReyclerview;

    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    /**
     * A new fragment is created on each showComment call; the insert callbacks dismiss whichever
     * one is current.
     */
    CommentBottomSheetDialogFragment bottomSheetDialog;
    private OpenArtBannerImageAdapter mBannerImageAdapter;
    /**
     * Id of the work on screen, as a string; it comes from the id extra or from the workbean
     * extra, and page changes replace it.
     */
    String id;
    WorkDetailNewPresenter mPresenter;
    CommentsBean commentsBean;
    SpeechUrlBean speechUrlBean;
    /**
     * Last detail received from the presenter; like, share, AR, follow, author and all-reply
     * clicks all return early while it is still null.
     */
    WorkDetailNewBean workDetailNewBean;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    @BindView(R.id.iv_speak)
    ImageView iv_speak; // 语音播报
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;    // 作者姓名
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.tv_edit)
    TextView tv_edit;   // 作品年代、尺寸、材质等信息

    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num; // 关联展览数量
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition; // 展览列表
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Narration player; speakOnlineMediaPlayer releases any earlier player and builds a new one
     * for each speech URL.
     */
    MediaPlayer mediaPlayer;
    /**
     * Tracks whether the speak button last started playback, so the next tap pauses; completion
     * and each new source reset it to false.
     */
    private boolean isPlay = false;
    /**
     * Artwork type passed to the first comments request; later requests take the type from
     * listBean or workDetailNewBean instead.
     */
    int mArtWorkType;
    String mSampleReelsId;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.iv_like)
    ImageView iv_like;    // 喜欢

    RelatedExhibitionAdapter relatedExhibitionAdapter;  // 相关展览关联
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;     // 相关展览父布局
    @BindView(R.id.iv_edit)
    ImageView iv_edit;  // 作品年代、尺寸、材质等信息图标

    /**
     * Backing list handed to the banner adapter, so items added here before the adapter exists
     * still show once it is built on this list.
     */
    private List<OpenArtWorkBean.ListDTO> listWorks = new ArrayList<>();
    private int intType;
    private int intFolderSize;
    private int fistShowPosition;   // 第一进入页面所在位置
    private int showPosition;   // 当前展示所在位置
    private int slidingTimes = 0; // 滑动次数
    private OpenArtWorkBean.ListDTO listBean;   // 当前作品数据
    boolean isFist = true;  // 是否第一次进入该页面
    private Boolean addload = true;     // 是否开始load数据
    private Boolean addloadZero = false;    // 最后一页数据是否小于20
    /**
     * When this equals 1, LoadMoreData ignores incoming lists.
     */
    private int isGetDetail;
    private ReplyDialog mReplyDialog;
    private WorksShareDialog mShareDialog;      // 分享
    @Override
    protected void initView() {
        // Registered before the banner adapter is created, so a sticky list delivered during
        // register() takes the adapter-null branch of LoadMoreData and fills listWorks directly.
        EventBus.getDefault().register(this);
        //设置状态栏为透明并且是沉浸式状态栏
        StatusNavigationUtils.setFullScreen(this);
        INotchScreenUtil.setINotchScreen(this, iv_back);
        // sampleReelsId must hold a decimal integer, because initData passes it through
        // Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType", 0);
        relatedExhibitionAdapter = new RelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_related_exhibition.setLayoutManager(layoutManager);

        // showPosition later follows the current page, while fistShowPosition keeps the entry
        // position; onPageSelect and getWorkDetailNewSuccess compare the two.
        showPosition = getIntent().getIntExtra("position", 0);
        intFolderSize = getIntent().getIntExtra("intFolderSize", 0);
        fistShowPosition = getIntent().getIntExtra("position", 0);
        Log.d("ARPictureDA", "initView ：fistShowPosition = " + fistShowPosition + "showPosition =  " + showPosition);
        intType = getIntent().getIntExtra("intType", 0);
        // The work is passed as JSON and parsed with Gson; when the id extra is empty, its id is
        // used instead.
        listBean = new Gson().fromJson(getIntent().getStringExtra("workbean"), OpenArtWorkBean.ListDTO.class);
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id) && listBean != null) {
            id = listBean.getId() + "";
        }

        mHdReyclerview = findViewById(R.id.hd_recyclerview);
        mHdReyclerview.setItemAnimator(new DefaultItemAnimator());
        // One row and one column per page, so each horizontal page holds exactly one work and the
        // page index equals the list index.
        mGridLayoutManager = new PagerGridLayoutManager(1, 1, PagerGridLayoutManager.HORIZONTAL);
        mHdReyclerview.setLayoutManager(mGridLayoutManager);
        mGridLayoutManager.setAllowContinuousScroll(false);
        mGridLayoutManager.setChangeSelectInScrolling(false);
        mPagerGridSnapHelper = new PagerGridSnapHelper();
        mPagerGridSnapHelper.attachToRecyclerView(mHdReyclerview);
        // The adapter wraps listWorks itself, so LoadMoreData can add to getData() and call
        // notifyDataSetChanged without handing over a new list.
        mBannerImageAdapter = new OpenArtBannerImageAdapter(listWorks);  // 适配器
        mHdReyclerview.setAdapter(mBannerImageAdapter);
        // The jump to the entry position runs 100 ms later rather than inside initView; both
        // scrollToPosition and scrollToPage are called with the same index.
        mHdReyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHdReyclerview.scrollToPosition(showPosition);   // 跳转到当前展示位置
                mGridLayoutManager.scrollToPage(showPosition);
                mBannerImageAdapter.notifyDataSetChanged();
            }
        }, 100);
        // Created here because the like click handler uses this presenter.
        artworkLikePresenter = new ArtworkLikePresenter(this);
    }

    // 处理数据
    @Override
    protected void initData() {
        mCommentsPresenter = new CommentsPresenter(this);
        // Loads page 1 with three comments for the work given by the intent, using mSampleReelsId
        // and mArtWorkType read in initView, so initView must run first.
        mCommentsPresenter.getComments(1, 3, mArtWorkType, Integer.parseInt(mSampleReelsId));
        mCommentsAdapter = new CommentsAdapter(this, null, false);
        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);
        mPresenter = new WorkDetailNewPresenter(this);
        // The detail reply arrives in getWorkDetailNewSuccess, which sets workDetailNewBean and
        // enables the detail-dependent buttons.
        mPresenter.getWorkDetailNew(mSampleReelsId);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
    }
    private ArtworkLikePresenter artworkLikePresenter;

    @Override
    protected void initEvent() {
        // Opens the tapped related exhibition in RockerTestActivity, passing its id, engine
        // version, cover, name and content as string extras.
        rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (workDetailNewBean != null) {
                    // The position indexes getRelatedExhibitions() of the latest detail, which is
                    // also the list given to relatedExhibitionAdapter.
                    String engineVersion = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                    Intent it = new Intent(OpenPaintingDetailsActivity.this, RockerTestActivity.class);
                    it.putExtra("id", String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                    it.putExtra("engineVersion", engineVersion);
                    it.putExtra("cover", workDetailNewBean.getRelatedExhibitions().get(position).getCover());
                    it.putExtra("title", workDetailNewBean.getRelatedExhibitions().get(position).getName());
                    it.putExtra("content", workDetailNewBean.getRelatedExhibitions().get(position).getContent());
                    startActivity(it);
                }
            }
        });

        // Attaches to mCommentsAdapter, which initData creates, so initEvent depends on initData
        // having run.
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        Intent intent = new Intent(OpenPaintingDetailsActivity.this, ThreeDPaviContentActivity.class);
                        // Avatar and name taps open the commenter's profile, using the user type
                        // and user id of the original comment.
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    case R.id.tv_reply_or_del:
                        // Not logged in means neither delete nor reply is offered.
                        if (!isLogin()) {
                            return;
                        }
                        // The stored "userid" is turned into a string and compared with the
                        // commenter's id: a match offers deletion of that comment, anything else
                        // opens a reply box addressed to the commenter.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {    // 自己发的评论可以删除
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else {
                            if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                                if (!isLogin()) {
                                    return;
                                }
                                showComment(mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "", mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                            }
                        }
                        break;
                }
            }
        });


        mHdReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on a banner page open either the video player or the image preview for that
                // work's URL.
                if (mBannerImageAdapter.getData() == null) {
                    return;
                }
                // Type 2 items are videos; an empty URL means nothing opens, while every other
                // type goes to the image preview.
                if (2 == mBannerImageAdapter.getData().get(position).getType()) {
                    String video_url = mBannerImageAdapter.getData().get(position).getUrl();
                    Intent it = new Intent(OpenPaintingDetailsActivity.this, VideoActivity.class);
                    if (!video_url.isEmpty()) {
                        it.putExtra("video", video_url);
                        startActivity(it);
                    }
                } else {
                    ImagePreviewActivity.start(OpenPaintingDetailsActivity.this, mBannerImageAdapter.getData().get(position).getUrl());
                }
            }
        });

        // Each page change re-targets the screen: after 100 ms it picks the work at pageIndex,
        // reloads its comments and detail, and may start loading more works.
        mGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(final int pageIndex) {
                // With no works loaded there is no item to read, so page changes are ignored.
                if (mBannerImageAdapter.getData().size() == 0) {
                    return;
                }
                mHdReyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Decides when listBean and id follow the page. Entering at position 3,
                        // the first callback with page 3 and slidingTimes 0 takes this branch.
                        // Entering at 0, the first callback matches none of the branches, so the
                        // intent's bean stays. From the third callback on, the second branch
                        // always applies.
                        if (slidingTimes <= 1 && fistShowPosition != 0 && (pageIndex != 0 || slidingTimes > 0)) {
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";
                        } else if (slidingTimes > 1) {
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";
                        } else if (fistShowPosition == 0 && slidingTimes == 1) {
                            listBean = mBannerImageAdapter.getData().get(pageIndex);
                            id = listBean.getId() + "";
                        }
                        slidingTimes++;
                        showPosition = pageIndex;
                        // The comments request uses listBean's type and id, so even when no branch
                        // above ran, the reload targets the bean already held.
                        mCommentsPresenter.getComments(1, 3, listBean.getType(), Integer.parseInt(id));
                        mPresenter.getWorkDetailNew(String.valueOf(listBean.getId()));
                    }
                }, 100);
                // 滑动到最后一位时加载更多数据
                if (pageIndex + 1 == mBannerImageAdapter.getData().size() && addload) {
                    // Cleared before sending so repeated selections of the last page send only one
                    // request; LoadMoreData sets it to true again when a full page of 20 arrives.
                    addload = false;
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onPageSizeChanged(int pageSize) {
            }
        });
    }


    /**
     * Message 1 posts an empty ReleaseArtworkListBean on EventBus to ask for the next batch of
     * works; other message codes do nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //用eventbus通知请求作品列表
                case 1:
                    ReleaseArtworkListBean bean = new ReleaseArtworkListBean();
                    EventBus.getDefault().post(bean);
                    break;
            }

        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threed_painting_details;
    }


    /**
     * 弹出删除评论框
     */
    private void showDelCommentDialog(int id) {
        // Confirmation dialog; only the confirm callback deletes, and deleteCommentSuccess then
        // reloads the first three comments.
        Default2_2Dialog delCommentDialog = new Default2_2Dialog(this, R.style.dialog,
                "确认删除该评论", getResources().getString(R.string.comfir));
        delCommentDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // The dialog is dismissed right after the request is sent, without waiting for the
                // result.
                mCommentsPresenter.deleteComment(id);
                delCommentDialog.dismiss();
            }
        });
        delCommentDialog.show();
    }


    @OnClick({R.id.ft_tv_write_reply, R.id.iv_back,
            R.id.tv_comment_count, R.id.iv_speak, R.id.ft_tv_all_reply, R.id.iv_author_icon,R.id.rl_3d_icon,
            R.id.tv_focus,R.id.tv_share_bottom,R.id.iv_like
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ft_tv_write_reply:
                if (!isLogin()) {
                    return;
                }
                // An empty reply id and name open the box for a top-level comment on the work.
                showComment("", "");
                break;
            case R.id.iv_like:
                //喜欢
                if (workDetailNewBean == null) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                // The request goes out with id, which page changes keep in step with the shown
                // work.
                artworkLikePresenter.giveArtworkLike(id); // 发送喜欢

                // The icon and count flip locally right after the request is sent. A failed like
                // result flips them back.
                if (workDetailNewBean.getGiveLikeType()) {
                    viewLike(false); // 修改图标
                    workDetailNewBean.setGiveLikeType(false);

                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() - 1); // 修改数字
                } else {
                    viewLike(true); // 修改图标
                    workDetailNewBean.setGiveLikeType(true);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + 1); // 修改数字
                }
                // The count is a long; Math.toIntExact throws ArithmeticException if it does not
                // fit in an int. Example: 12 and not liked becomes a red heart and 13.
                tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_3d_icon: // AR看画
                if (workDetailNewBean == null) {
                    return;
                }
                Intent arIntent = new Intent(this, ARActivity.class);
                String arPath = workDetailNewBean.getUrl();
                // Type 1 uses the work URL and type 2 the cover image; any other type falls back
                // to the URL.
                switch (workDetailNewBean.getType()) {
                    case 1:
                        arPath = workDetailNewBean.getUrl();
                        Log.d("paintingDeatilsActivity", "AR看画地址url：" + arPath);
                        break;
                    case 2:
                        arPath = workDetailNewBean.getCover();
                        Log.d("paintingDeatilsActivity", "AR看画地址cover：" + arPath);
                        break;
                    default:
                        arPath = workDetailNewBean.getUrl();
                }
                // Paths without "http" are completed: a bare "a/b.jpg" gets the media host prefix,
                // then the "https:" scheme and an OSS resize query that asks for a 512-pixel-wide,
                // auto-oriented image. A path already holding an aliyuncs.com host only gets the
                // scheme and the query.
                if (!arPath.contains("http")) {
                    if (!arPath.contains("aliyuncs.com/")&& !arPath.contains("//media.example/")) {
                        arPath = "//media.example/" + arPath;
                    }
                    if (!arPath.contains("http")) {
                        arPath = "https:" + arPath + "?x-oss-process=image/resize,w_512/auto-orient,0";
                    }
                }
                arIntent.putExtra("arPath", arPath);
                startActivity(arIntent);
                break;
            case R.id.iv_speak:    // 语音播报
                if (mediaPlayer != null) {
                    // Toggles between start and pause on the current player. With no player,
                    // because the work has no speech, the tap does nothing.
                    if (!isPlay) {
                        mediaPlayer.start();
                        isPlay = true;
                    } else {
                        mediaPlayer.pause();
                        isPlay = false;
                    }
                }
                break;
            case R.id.tv_comment_count: // 评论
                if (!isLogin()) {
                    return;
                }
                showComment("", "");
                break;
            case R.id.iv_author_icon:   // 作者头像
                if (workDetailNewBean == null) {
                    return;
                }
                Intent intent = new Intent(OpenPaintingDetailsActivity.this, ThreeDPaviContentActivity.class);
                // Opens the author's profile by the detail's user id; a null user id would throw
                // at toString.
                intent.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent);
                break;
            case R.id.ft_tv_all_reply:  // 全部回复
                if (workDetailNewBean == null) {
                    return;
                }
                // The reply dialog is given the current work's type and id; closing it copies its
                // comment list and count back into this screen.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());

                break;
            case R.id.tv_share_bottom:  // 分享
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Videos (type 2) share their cover image, and other works share their URL.
                String coverUrl = 2 == workDetailNewBean.getType() ? workDetailNewBean.getCover() : workDetailNewBean.getUrl();
                showEditDialog(workDetailNewBean.getName(), workDetailNewBean.getIntroduce(), String.valueOf(workDetailNewBean.getId()), coverUrl, workDetailNewBean.getUserId().toString());

                break;

            case R.id.tv_focus:

                if (workDetailNewBean == null) {
                    return;
                }
                // Follows or unfollows the author found in getUserV2BO; updataFocusUserSuccess
                // then swaps the button label.
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));
                break;
        }
    }

    public void showEditDialog(String workName, String workOriginal, String workId, String cover, String userId) {
        // The share dialog is built once and refilled through setData on later calls; the dismiss
        // listener is set again on each call.
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, workName, workOriginal, workId, cover, userId);
        } else {
            mShareDialog.setData(workName, workOriginal, workId, cover, userId);
        }

        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    private void showComment(String replyId, String editName) {
        // The first argument is the nickname of the comment being answered, or empty for a new
        // top-level comment.
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(editName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String contents) {
                // Text that is empty or only whitespace is rejected with a prompt before anything
                // is sent.
                if (TextUtils.isEmpty(contents) || StringUtil.isBlank(contents)) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                if (workDetailNewBean == null) {
                    return;
                }
                // replyId is empty for a top-level comment, or the id of the comment being
                // answered.
                mCommentsPresenter.insertComment(workDetailNewBean.getId(), contents, replyId, workDetailNewBean.getType());
            }
        });

        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String text) {
                //回调的时候，这里不需要获取到结果，结果已经通过interface传递过来了
            }
        });
    }

    private void showReplyDialog(int type, int id) {
        if (mReplyDialog == null) {
            // Only the first construction receives the work's state; later calls pass type and id
            // to showNewWrokData and reuse the same dialog.
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, type, id, workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(type, id);
        }
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Whatever the dialog holds when it closes becomes this screen's comment list, so
                // deletions or replies made inside it show here too.
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View inflate = View.inflate(OpenPaintingDetailsActivity.this, R.layout.empty_short_layout, null);
                    ((ImageView) inflate.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
                    ((TextView) inflate.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
                    mCommentsAdapter.setEmptyView(inflate);
                }

                // Same three-comment threshold as getCommentsSuccess: with 5 comments the "all
                // replies (5)" link shows and only the first 3 go into the adapter.
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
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
    public void getCommentsSuccess(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        // An empty or missing list installs the "no comments" empty view; the adapter still gets
        // the list, which may be null.
        if (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0) {
            View inflate = View.inflate(this, R.layout.empty_short_layout, null);
            ((ImageView) inflate.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
            ((TextView) inflate.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(inflate);
        }

        // The "all replies" link appears only when more than three comments exist, e.g. 2 hides it
        // and shows "(2)", while 7 shows it with "(7)".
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
    public void getCommentsFail(String error) {

    }

    @Override
    public void insertCommentSuccess(String msg) {
        ToastUtil.show("评论成功");
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // Reloads page 1 with 3 comments for the current work so the new comment shows, then shows
        // the server message after the fixed success toast.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        ToastUtil.show(msg);
    }

    @Override
    public void insertCommentFail(String error) {
        ToastUtil.show(error);
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void deleteCommentSuccess(String msg) {
        // Reloads the first three comments of the current work after a deletion.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), Integer.parseInt(workDetailNewBean.getId() + ""));
        ToastUtil.show(msg);
    }

    @Override
    public void deleteCommentFail(String error) {

    }

    // 作品详情
    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean workDetailNewBean) {
        this.workDetailNewBean = workDetailNewBean;
        tv_title.setText(workDetailNewBean.getName());
        // Release time goes through Common.dateFormat as a string and gets the "published" suffix.
        tv_release_date.setText(Common.dateFormat(String.valueOf(workDetailNewBean.getReleaseTime())) + " 发布");
        tv_release_viewnum.setText("浏览量 " + workDetailNewBean.getViewNumber());
        Common.glideCircleCropImage(iv_author_icon, workDetailNewBean.getUserV2BO().getHeadPortrait(), 0);
        String authorName = workDetailNewBean.getAuthorName();
        String userNickName = workDetailNewBean.getUserV2BO().getNickName();
        // Strips JSON-array brackets from the author field, so ["Name"] becomes Name.
        authorName = authorName.replace("[\"", "");
        authorName = authorName.replace("\"]", "");
        tv_author.setText(userNickName);
        tv_author_name.setText("作者：" + authorName);
        tv_content.setText(workDetailNewBean.getIntroduce());
        // Icon and count reflect the server state for this work, overwriting any optimistic like
        // flip made for the previous work.
        viewLike(workDetailNewBean.getGiveLikeType());
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));

        String materail = "";
        // Builds the info line from material, size and year. Each optional part starts with " / "
        // and is left out when null, empty or zero.
        if (workDetailNewBean.getMaterial() != null && !"".equals(workDetailNewBean.getMaterial())) {
            materail = workDetailNewBean.getMaterial();
        }
        String size = "";
        // Size is written height first, e.g. height 170 and width 68 give " / 170x68cm", after
        // DeleteDoubleZero formats each number.
        if (workDetailNewBean.getWorkWidth() != null && (workDetailNewBean.getWorkHeight() != null)
                && 0 != workDetailNewBean.getWorkWidth() && 0 != workDetailNewBean.getWorkHeight()) {
            size = " / " + Common.DeleteDoubleZero(workDetailNewBean.getWorkHeight())
                    + "x" + Common.DeleteDoubleZero(workDetailNewBean.getWorkWidth()) + "cm";
        }
        String years = "";
        if (workDetailNewBean.getWorkYear() != null && !"".equals(workDetailNewBean.getWorkYear())) {
            years = " / " + getResources().getString(R.string.creationyu) + workDetailNewBean.getWorkYear();
        }

        String edit = "";
        // Videos show their duration from the videoTime seconds, followed by the year; a null
        // videoTime leaves only the year part.
        if (2 == workDetailNewBean.getType()) {
            edit = workDetailNewBean.getVideoTime() != null ?
                    ValidateTime.secToTime(Integer.parseInt(workDetailNewBean.getVideoTime())) : "";
            edit += years + "";
        } else {
            edit = materail + size + years;
        }

        if (edit != null && !TextUtils.isEmpty(edit)) {
            // [ / 170x68cm]
            if (edit.indexOf(" /") == 0) {
                // Removes a leading " /" when the first part is missing: " / 170x68cm" becomes "
                // 170x68cm", which keeps the following space.
                edit = edit.substring(2);   // 去掉前面 + " /"
            }
            tv_edit.setText(edit);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        }

        // 关联展览
        if (workDetailNewBean.getRelatedExhibitions().size() > 0 && !workDetailNewBean.getRelatedExhibitions().isEmpty()) {
            // Shows the related exhibition count in parentheses and the list, or hides the whole
            // section when there are none.
            tv_exhibition_num.setText("(" + workDetailNewBean.getRelatedExhibitions().size() + ")");
            relatedExhibitionAdapter.setNewData(workDetailNewBean.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);
        } else {
            ll_exhibition.setVisibility(View.GONE);
        }

        // Authors viewing their own work get no follow button; otherwise its label reflects
        // getFollowStatus.
        if (workDetailNewBean.getLoginUserIsAuthor()) {
            tv_focus.setVisibility(View.GONE);
        } else {
            tv_focus.setText(workDetailNewBean.getFollowStatus() ? "已关注" : "+关注");
            tv_focus.setVisibility(View.VISIBLE);
        }

        // 语音播报
        String speechUrl = workDetailNewBean.getSpeechUrl();
        if (speechUrl != null && !speechUrl.isEmpty()) {
            iv_speak.setVisibility(View.VISIBLE);
            // A value containing ".mp3" is already an audio file path under the media host and
            // plays at once; otherwise it is sent to speechUpdate together with the work id, and
            // speechUpdateSuccess plays the returned file.
            if (speechUrl.contains(".mp3")) {
                speakOnlineMediaPlayer("https://media.example/" + speechUrl);
            } else {
                SpeechUpdateBean speborad = new SpeechUpdateBean();
                speborad.setId(workDetailNewBean.getId());
                speborad.setSpeech(speechUrl);
                String json = new Gson().toJson(speborad);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.speechUpdate(body);
            }
        } else {
            iv_speak.setVisibility(View.GONE);
        }

        // Rebuilds listBean from the detail by a Gson round trip, so fields with matching JSON
        // names carry over into the list item type.
        listBean = new Gson().fromJson(new Gson().toJson(workDetailNewBean), OpenArtWorkBean.ListDTO.class);
        // The banner item is patched only when the detail's id matches the item at showPosition,
        // and not when the user entered at a non-zero position and is now on page 0. Entering at 4
        // and viewing 4 allows it; entering at 4 and paging back to 0 skips it.
        if ((fistShowPosition == 0 || (fistShowPosition != 0 && showPosition != 0))
                && String.valueOf(workDetailNewBean.getId()).equals(String.valueOf(mBannerImageAdapter.getData().get(showPosition).getId()))) { // 第一次更新，或者切换下一个更新
            Log.d("ARPictureDA", "getWorkDetailNew ：fistShowPosition = " + fistShowPosition + "showPosition =  " + showPosition);
            // Types 2 and 6 display their cover, so the cover is refreshed; other types display
            // their URL. The adapter is notified only when the value actually changed.
            if (mBannerImageAdapter.getData().get(showPosition).getType() == 2 ||
                    mBannerImageAdapter.getData().get(showPosition).getType() == 6) {
                // 更新当前作品的封面
                if (workDetailNewBean.getCover() != null && !mBannerImageAdapter.getData().get(showPosition).getCover().equals(workDetailNewBean.getCover())) {
                    mBannerImageAdapter.getData().get(showPosition).setCover(workDetailNewBean.getCover());
                    mBannerImageAdapter.notifyDataSetChanged();
                }
            } else {
                // 否则更新当前作品的图片地址
                if (workDetailNewBean.getUrl() != null && !mBannerImageAdapter.getData().get(showPosition).getUrl().equals(workDetailNewBean.getUrl())) {
                    mBannerImageAdapter.getData().get(showPosition).setUrl(workDetailNewBean.getUrl());
                    mBannerImageAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void getWorkDetailNewFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean bean) {
        speechUrlBean = bean;
        // Stores the generated audio path on the detail, so it is at hand when the same detail is
        // used again.
        workDetailNewBean.setSpeechUrl(bean.getUrl());
        speakOnlineMediaPlayer("https://media.example/" + bean.getUrl());
    }

    @Override
    public void speechUpdateFail(String error) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String error) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        // Swaps the label between followed and "+follow"; this relies on the text being exactly
        // the "+follow" string when not followed.
        tv_focus.setText(tv_focus.getText().equals("+关注") ? "已关注" : "+关注");
    }

    @Override
    public void updataFocusUserFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds a player and prepares it synchronously on the calling thread, printing any
     * IOException.
     */
    private void initMediaPlayer(String url) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further LoadMoreData deliveries; the player is stopped and released
        // so its native resources are freed.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void speakOnlineMediaPlayer(String path) {
        // Any current playback is stopped and its player released before a new one is prepared, so
        // at most one player is held.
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
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // Prepares asynchronously; nothing starts on its own, because playback begins only
            // when the speak button calls start.
            mediaPlayer.prepareAsync();
            // 监听音频资源是否初始化完成
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
            // 播放完成后的回调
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
     * loadmore消息的方法
     *
     * @param openArtWorkBeans
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoadMoreData(List<OpenArtWorkBean.ListDTO> openArtWorkBeans) {
        // The two flags end intake: after a batch shorter than 20, addloadZero stays true and
        // every later list is ignored.
        if (isGetDetail == 1) {
            return;
        }
        if (addloadZero) {
            return;
        }
        //给addloadZero赋值，当集合的值小于20时候，不在加载更多
        if (openArtWorkBeans.size() < 20) {
            // For example, a batch of 12 marks the end of the list, while a batch of 20 turns
            // addload back on so reaching the new last page asks again.
            addload = false;
            addloadZero = true;
        } else {
            addload = true;
        }
        //判断为空
        if (mBannerImageAdapter == null) {
            // No adapter yet, so every item goes into listWorks, including grouped items.
            for (int i = 0; i < openArtWorkBeans.size(); i++) {
                listWorks.add(openArtWorkBeans.get(i));
            }
        } else {
            for (int i = 0; i < openArtWorkBeans.size(); i++) {
                // Only items with an empty gather sort (single works, not grouped pictures) are
                // appended to the adapter's list.
                if (TextUtils.isEmpty(openArtWorkBeans.get(i).getGatherSort())) {      // 非组图
                    mBannerImageAdapter.getData().add(openArtWorkBeans.get(i));
                }
            }
            mBannerImageAdapter.notifyDataSetChanged();
        }
        // Set once any batch has been taken in.
        isFist = false;
    }

    @Override
    public void onDismissCall(View view, int position) {
        view.getId();
    }

    /**
     * A red heart means liked and a grey heart means not liked; callers update the count text
     * separately.
     */
    private void viewLike(boolean giveLikeType) {
        if (giveLikeType) {
            iv_like.setImageResource(R.mipmap.ic_red_heart);
        } else {
            iv_like.setImageResource(R.mipmap.ic_grey_heart);
        }
    }

    @Override
    public void giveArtworkLikeSuccess(String msg) {
    }

    @Override
    public void giveArtworkLikeFail(String error) {
        ToastUtil.show(error);
        if (workDetailNewBean == null) {
            return;
        }
        // Reverses the optimistic flip made on click: a work flipped from not liked at 12 to liked
        // at 13 goes back to not liked at 12.
        boolean liked = !workDetailNewBean.getGiveLikeType();
        workDetailNewBean.setGiveLikeType(liked);
        workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + (liked ? 1 : -1));
        viewLike(liked);
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
    }
}
