/*
 * Shows one artwork at a time in a horizontally paged banner, with a header of work details, a
 * goods panel, the exhibitions it appears in, a footer of up to three comments and a bottom bar
 * for like, cart, buy, publish and edit actions. initView reads the intent extras into listBean
 * and id and builds the views and presenters that initData and initEvent use. Each page selection
 * replaces listBean and id, redraws the header through initData and asks for comments and the work
 * detail again. The View callbacks copy server results back into listBean and the UI. Sticky
 * EventBus lists feed more banner pages, and Handler message 1 asks for the next page.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.activity.WebContentActivity;
import com.elsalio.yiwei.ui.login.LoginActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.DeleteShareWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishWrokPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.ListandStringUtil;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.SoftKeyBoardListener;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.MyWorkBannerShopAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.MyworksContentAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.CopyRightDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.BuyShopContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.BuyShopPresenter;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.WorksShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.lihang.ShadowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

//我的作品内容v2版本
public class MyWorksContent2Activity extends BaseActivity implements View.OnClickListener, WorksShareDialog.onDismissCallbackClickListener, MyWorksContract.View, DeleteFolderContract.View, PublishDialog.onDismissCallbackClickListener, PublishWrokContract.View, CommentsContract.View, BuyShopContract.View, WorkDetailContract.View {


    //里面的内容
    private ShadowLayout mLlBottomBar;
    /**
     * Cart entry in the bottom bar; page selection and getWorkDetailSuccess show it only when the
     * work has goods in state 1 or 3.
     */
    private LinearLayout mLlCart;
    /**
     * Bottom bar and header texts; showView switches the buy, add-to-cart, offline-buy, no-stock
     * and edit texts between VISIBLE and GONE for each goods state.
     */
    private TextView mTvBuynow, mTvPublish, mTvAddcart, mTvForbuy, mTvNoshop, mTvEditinfo, mhdTvTitle, mTvCartnum, mTvLikenum;

    /**
     * Like icon; initData and workGiveLikeSuccess set the liked or unliked image from
     * listBean.isGiveLikeType().
     */
    private ImageView mIvLike;
    /**
     * Hidden together with the bottom bar whenever the current work has type 3, and shown again
     * for any other type.
     */
    private View viewGap;//显示隐藏控制 价格底部添加按钮
    private ImageView mIvMore;//更多按钮
    private ExpandableTextView mhdTvContent;
    private TextView mhdTvBrowse;//热度
    private TextView mhdTvList;//橱窗
    private TextView mhdTvTime;//时间

    /**
     * One row by one column in horizontal mode, so each page of the banner holds exactly one work
     * and page index equals item index.
     */
    private PagerGridLayoutManager mGridLayoutManager;
    private PagerGridSnapHelper mPagerGridSnapHelper;
    /**
     * Adapter for the comments footer; getCommentsSuccess and the reply dialog's dismiss listener
     * replace its data, and the dialog path keeps it at three items at most.
     */
    CommentsAdapter mCommentsAdapter;
    /**
     * Created on the first "all replies" tap and reused after that; onActivityResult refreshes it
     * when request code 0 returns.
     */
    private ReplyDialog mReplyDialog;
    /**
     * Frame animation for the speech button; Anim() builds a new one on every initData call, and
     * the media player callbacks, the page listener and onStop all start, stop or reset it.
     */
    AnimationDrawable frameAnim;

    private TagContainerLayout mhdTagGroup;//标签
    private ImageView mhdIvPic, mhdIvVideo;

    private RadiusImageView mhdIvUserpic;
    private TextView mhdTvName, mhdTvWrokName;
    private TextView mhdTvCopyRight;
    private TextView mhdTvIntroduction;//规格
    //商品信息部分------------------------------------------------------
    private TextView mTvMoney, mTvOldMoney, mTvOldMoney1, mTvDisCount, mTvSoldOut, mTvDisCount1;
    private TextView mTvShopNum, mTvShopCopyright, mTvShopNoReturn, mTvShopReturn;
    //版税相关
    private CopyRightDialog mCopyRightDialog;

    //里面分享相关的
    private WorksShareDialog mShareDialog;
    /**
     * Shared by several click handlers, which overwrite it before each startActivity.
     */
    Intent intent;
    /**
     * String id of the work on screen. It is parsed with Integer.parseInt for comment calls and
     * Long.valueOf for delete requests. It is taken from the "id" extra or from listBean, and
     * replaced on page selection.
     */
    String id;
    private DeleteFolderPresenter mDeleteFolderPresenter;
    private PublishDialog mPublishDialog;
    private PublishWrokPresenter mPublishPresenter;
    private CommentsPresenter mCommentsPresenter;

    //线下购买的
    private Default2_2Dialog mShowForBuyDialog;

    //购物车加入购物车购买的相关
    private BuyShopPresenter mBuyShopPresenter;

    /**
     * Replaced by a new fragment on every showComment call; dismissed when the soft keyboard hides
     * and after a comment insert succeeds or fails.
     */
    CommentBottomSheetDialogFragment bottomSheetDialog;//评论弹窗

    /**
     * Layout that initView's findViewById calls look up; the header and footer come from their own
     * layouts.
     */
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_myworkscontent;
    }

    /**
     * Fetches the full work detail; its result lands in getWorkDetailSuccess or getWorkDetailFail.
     */
    private WorkDetailPresenter mWorkDetailPresenter;
    /**
     * Set true when the screen starts and cleared at the end of each LoadMoreData delivery.
     */
    boolean isFist = true;
    /**
     * Main vertical list: its header is the work header, its footer the comments block, and its
     * items are the exhibitions from getShowExhibition.
     */
    private MyworksContentAdapter mAdapter;
    private RecyclerView mRecyclerView;

    //样例相关
    private LinearLayout mHdLlWorksFromSampleReels,mLlWorksSampleReels;
    /**
     * Sample-reel name and cover in the header; getWorkDetailSuccess fills them from the detail's
     * gather and hides both rows when there is none.
     */
    private TextView mTvSampleReels;
    private ImageView mIvSampleReels;

    /**
     * Reads the intent, registers for EventBus, builds every presenter and view, and schedules the
     * delayed banner scroll. Fields set here (listBean, id, showPosition, the header and footer
     * views) are used by initData, initEvent and every callback.
     */
    @Override
    protected void initView() {
        isFist = true;
        // Index of the tapped item in the caller's list; LoadMoreData may lower it while skipping
        // non-work entries. It is later overwritten with each selected page index.
        showPosition = getIntent().getIntExtra("position", 0);
        // Number of leading folder entries in the caller's list; LoadMoreData uses it to work out
        // how far showPosition must move back.
        intFolderSize = getIntent().getIntExtra("intFolderSize", 0);
        // Kept unchanged so the page listener can tell whether the screen was opened at page 0 or
        // deeper.
        fistShowPosition = getIntent().getIntExtra("position", 0);
        // 1 means the screen was opened with only an id. The banner then holds the single work
        // that getWorkDetailSuccess returns, and the load-more events are ignored.
        isGetDetail = getIntent().getIntExtra("isGetDetail", 0);
        // Compared with "MyWorksFragment" to decide whether the publish toggle shows, and attached
        // to the load-more request in the Handler.
        strEventTag = getIntent().getStringExtra("eventTag");
        // Registering here delivers any sticky work list at once. mBannerImageAdapter is still
        // null at this point, so LoadMoreData takes its first-delivery branch and fills listWrok.
        EventBus.getDefault().register(this);
        mPresent = new MyWorksPresenter(this);
        mDeleteFolderPresenter = new DeleteFolderPresenter(this);
        mPublishPresenter = new PublishWrokPresenter(this);
        mCommentsPresenter = new CommentsPresenter(this);
        mBuyShopPresenter = new BuyShopPresenter(this);
        mWorkDetailPresenter = new WorkDetailPresenter(this);
        setStatusBar();
        // Space or sample-reel type; showView, the delete and cancel-share checks, and the share
        // dialog all branch on the value 3.
        intType = getIntent().getIntExtra("intType", 0);
        // Work that was tapped, passed as JSON; Gson returns null when the extra is absent, and
        // initData then skips all header filling.
        listBean = new Gson().fromJson(getIntent().getStringExtra("workbean"), WorksBean.ArtworkListBean.ListBean.class);
        id = getIntent().getStringExtra("id");
        // The "id" extra wins; only when it is empty is the id taken from the passed work bean.
        if(TextUtils.isEmpty(id)&&listBean!=null){
            id   = listBean.getId()+"";
        }
        mIvLike = findViewById(R.id.iv_like);
        mTvLikenum = findViewById(R.id.tv_like_num);
        mTvCartnum = findViewById(R.id.tv_cart_num);
        mTvBuynow = findViewById(R.id.tv_buy_now);
        mTvAddcart = findViewById(R.id.tv_addcart);
        mTvForbuy = findViewById(R.id.tv_forbuy);
        mTvNoshop = findViewById(R.id.tv_noshop);
        mTvEditinfo = findViewById(R.id.tv_editinfo);
        mTvPublish = findViewById(R.id.tv_publish);
        mIvMore = findViewById(R.id.iv_more);
        mIvMore.setVisibility(View.VISIBLE);
        mRecyclerView = findViewById(R.id.recyclerview);
        // Main list: the header holds the banner and info, the rows are exhibitions, and the
        // footer holds comments.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyworksContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        //头部局
        headView = View.inflate(this, R.layout.headview_myworkscontent, null);
        mHdReyclerview = headView.findViewById(R.id.hd_recyclerview);
        mHdReyclerview.setItemAnimator(new DefaultItemAnimator());
        // Banner with one page per work, scrolled sideways; page changes drive the whole screen
        // through the PageListener in initEvent.
        mGridLayoutManager = new PagerGridLayoutManager(1, 1, PagerGridLayoutManager.HORIZONTAL);
        mHdReyclerview.setLayoutManager(mGridLayoutManager);
        // Continuous scroll and in-scroll selection are off, so onPageSelect should report a page
        // once the scroll has settled on it.
        mGridLayoutManager.setAllowContinuousScroll(false);
        mGridLayoutManager.setChangeSelectInScrolling(false);
        // Snaps flings to whole pages so a partly dragged banner settles on one work.
        mPagerGridSnapHelper = new PagerGridSnapHelper();
        mPagerGridSnapHelper.attachToRecyclerView(mHdReyclerview);

        // Container whose size initData sets from the image's aspect ratio.
        mhdRlyout = headView.findViewById(R.id.hd_rl_layout);

        mHdLlWorksFromSampleReels = headView.findViewById(R.id.hd_ll_works_from_sample_reels);
        mLlWorksSampleReels = headView.findViewById(R.id.ll_works_sample_reels);
        mIvSampleReels = headView.findViewById(R.id.item_iv_sample_reels);
        mTvSampleReels = headView.findViewById(R.id.item_tv_sample_reels);
        viewGap = findViewById(R.id.view_gap);
        mhdIvPic = headView.findViewById(R.id.hd_iv_pic);
        mhdIvVideo = headView.findViewById(R.id.hd_iv_video);
        mhdTvTitle = headView.findViewById(R.id.hd_tv_title);
        mhdTvIntroduction = headView.findViewById(R.id.hd_tv_introduction);
        mhdLlSpeak = headView.findViewById(R.id.hd_ll_speak);
        mLlBottomBar = findViewById(R.id.ll_bottom_bar);
        mLlCart = findViewById(R.id.ll_cart);

        mhdRlSpeak = headView.findViewById(R.id.hd_rl_speak);
        mIvSpeak = headView.findViewById(R.id.hd_iv_yuyin);
        mhdTvContent = headView.findViewById(R.id.hd_tv_content);
        mhdTvBrowse = headView.findViewById(R.id.hd_tv_browse);
        mhdTvTime = headView.findViewById(R.id.hd_tv_time);
        mhdTvList = headView.findViewById(R.id.hd_tv_list);
        mhdTvName = headView.findViewById(R.id.hd_tv_name);
        mhdTvWrokName = headView.findViewById(R.id.hd_tv_worksname);
        mhdIvUserpic = headView.findViewById(R.id.hd_iv_userpic);
        mhdTagGroup = headView.findViewById(R.id.hd_tag_taggroup);
        mhdTvCopyRight = headView.findViewById(R.id.hd_tv_copyright);

        // The header image opens the full-screen viewer; the speech row toggles audio playback.
        mhdIvPic.setOnClickListener(this);
        mhdLlSpeak.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        mTvMoney = headView.findViewById(R.id.hd_tv_money);
        mTvOldMoney = headView.findViewById(R.id.hd_tv_oldmoney);
        mTvOldMoney1 = headView.findViewById(R.id.hd_tv_oldmoney_1);
        mTvDisCount = headView.findViewById(R.id.hd_tv_discount);
        mTvSoldOut = headView.findViewById(R.id.hd_tv_soldout);
        mTvDisCount1 = headView.findViewById(R.id.hd_tv_discount_1);
        mTvShopNum = headView.findViewById(R.id.hd_tv_shopnum);
        mTvShopCopyright = headView.findViewById(R.id.hd_tv_shopcopyright);
        mTvShopNoReturn = headView.findViewById(R.id.hd_tv_shopnoreturn);
        mTvShopReturn = headView.findViewById(R.id.hd_tv_shopreturn);

        // Header goes in before setNewData in initData, so exhibitions render below it.
        mAdapter.addHeaderView(headView);


        //尾部评论局
        footView = View.inflate(this, R.layout.footview_myworkscontent, null);
        // Footer spans the width minus 16 dp on each side.
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pp.leftMargin = OSUtil.dpToPixelInt(16);
        pp.rightMargin = OSUtil.dpToPixelInt(16);
        footView.setLayoutParams(pp);
        mftReplyNum = footView.findViewById(R.id.ft_tv_replynum);
        mFtTvWriteReply = footView.findViewById(R.id.ft_tv_write_reply);
        mftReplyAll = footView.findViewById(R.id.ft_tv_all_reply);
        mftReplyAll.setOnClickListener(this);
        mFtTvWriteReply.setOnClickListener(this);
        mftRecyclerview = footView.findViewById(R.id.foot_recyclerview);
        mftRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Footer is added once here; the page listener and getWorkDetailSuccess remove it for type
        // 3 works and add it back for others.
        mAdapter.addFooterView(footView);
        // Starts with no data; getCommentsSuccess fills it.
        mCommentsAdapter = new CommentsAdapter(this, null, false);
        mftRecyclerview.setAdapter(mCommentsAdapter);


        // Banner adapter wraps listWrok, which any sticky list delivered during register has
        // already filled. Later LoadMoreData calls append through getData().
        mBannerImageAdapter = new MyWorkBannerShopAdapter(listWrok);
        mHdReyclerview.setAdapter(mBannerImageAdapter);
        // After 100 ms, scrolls the banner to showPosition, which LoadMoreData may have lowered.
        // Both the RecyclerView and the pager manager move, so the page listener reports that
        // page.
        mHdReyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHdReyclerview.scrollToPosition(showPosition);
                mGridLayoutManager.scrollToPage(showPosition);
                mBannerImageAdapter.notifyDataSetChanged();
            }
        }, 100);
        // The info block under the banner appears after 500 ms, once the first page scroll has had
        // time to run.
        mHdReyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                headView.findViewById(R.id.head_ll_info).setVisibility(View.VISIBLE);
            }
        }, 500);
        // In detail mode the exhibition list and the shop/edit bar stay hidden until
        // getWorkDetailSuccess succeeds. The request uses the raw "id" extra with the "share" tag.
        if (isGetDetail == 1) {
            mRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_shop_edit).setVisibility(View.GONE);
            mWorkDetailPresenter.getWorkDetail("share", getIntent().getStringExtra("id"), getIntent().getIntExtra("artWorkType", 0));
            //隐藏分享下架按钮
        }
        // The more button and the rl_empty cover stay in place for one second. The share dialog
        // cannot open before the delayed scroll and the first data have arrived.
        mIvMore.setEnabled(false);
        mTvPublish.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.rl_empty).setVisibility(View.GONE);
                mIvMore.setEnabled(true);
            }
        }, 1000);
    }


    @Override
    protected void initData() {
        // Renders the whole header, goods panel and bottom bar from listBean. It runs when data
        // first loads, after every page selection and after each work-detail response, so it must
        // set every view both ways and not only switch things on.
        mhdTvContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Every step below reads listBean; with no work bean the header keeps its layout defaults.
        if(listBean != null && !"".equals(listBean)){
            mhdIvPic.setMaxHeight(Common.getScreenHeight(this));
            mhdIvPic.setMaxWidth(Common.getScreenWidth(this));
            // Width fills the screen; height follows the aspect ratio, capped at twice the screen
            // height. Screen 1080x1920 and image 1000x3000: height 3240 is under 3840, so the size
            // is 1080x3240. Image 1000x5000: 5400 exceeds 3840, so the height becomes 3840 and the
            // width 3840*0.2 = 768.
            if(((int) (Common.getScreenWidth(this) * ((double) listBean.getImageHeight() / listBean.getImageWidth()))) > Common.getScreenHeight(this) * 2){
                WidgetController.setViewSize(mhdRlyout, (int) (Common.getScreenHeight(this) * 2 * ((double) listBean.getImageWidth() / listBean.getImageHeight())), Common.getScreenHeight(this) * 2);
            }else{
                WidgetController.setViewSize(mhdRlyout, Common.getScreenWidth(this), (int) (Common.getScreenWidth(this) * ((double) listBean.getImageHeight() / listBean.getImageWidth())));
            }

            // Type 2 is shown through its cover image and every other type through its url;
            // hd_iv_pic and the menu dialog use the same rule.
            Common.glideMaxImage(mhdIvPic, 2 == listBean.getType() ? listBean.getCover() : listBean.getUrl());

            //拼接一下介绍
            strWorkTags = (null == listBean.getMaterial() || "".equals(listBean.getMaterial()) ? "" : listBean.getMaterial()) + (Common.isEmpty(listBean.getDisplayedSecondMaterial()) ? "" : ((null == listBean.getMaterial() || "".equals(listBean.getMaterial()) ? "" : "/") + listBean.getSecondMaterial()));
            // Height comes before width. A work 60 high and 40 wide gives " / 60x40cm" after
            // DeleteDoubleZero formatting; a zero in either dimension drops the size.
            strSize = (0 == listBean.getWorkWidth() || 0 == listBean.getWorkHeight()) ? "" : ((" / " + Common.DeleteDoubleZero(listBean.getWorkHeight()) + "x" + Common.DeleteDoubleZero(listBean.getWorkWidth()) + "cm"));
            strWorkYear = (listBean.getWorkYear() == null || "".equals(listBean.getWorkYear())) ? "" : (" / " + getResources().getString(R.string.creationyu) + listBean.getWorkYear());

            //如果是视频
            if (2 == listBean.getType()) {
                //时长
                strAll = (listBean.getVideoTime() == 0 ? "" : ValidateTime.secToTime(listBean.getVideoTime())) + strWorkYear + "";
            } else {
                strAll = strWorkTags + strSize + strWorkYear;
            }
            mhdIvVideo.setVisibility(2 == listBean.getType() ? View.VISIBLE : View.GONE);
            mhdTvTitle.setText(listBean.getName());
            // Removes a leading " /" left when the first part was empty. " / 60x40cm" becomes "
            // 60x40cm", keeping the space that followed the slash.
            mhdTvIntroduction.setText(strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll);

            // Hides the whole introduction row when nothing is left to show.
            if (mhdTvIntroduction.getText().toString().isEmpty()) {
                headView.findViewById(R.id.hd_ll_introduction).setVisibility(View.GONE);
            } else {
                headView.findViewById(R.id.hd_ll_introduction).setVisibility(View.VISIBLE);
            }

            if (Common.isEmpty(listBean.getIntroduce())) {
                mhdTvContent.setVisibility(View.GONE);
            } else {
                mhdTvContent.setVisibility(View.VISIBLE);
            }


            // The publish toggle shows only for a non-type-3 work owned by the current user and
            // opened from the "MyWorksFragment" list. Its look then follows getIsShare: 1 is
            // released (blue), otherwise not released (grey).
            if (3 == listBean.getType() || !String.valueOf(listBean.getUserId()).equals(getMyUserid()) || !"MyWorksFragment".equals(strEventTag)) {
                mTvPublish.setVisibility(View.GONE);
            } else {
                mTvPublish.setVisibility(View.VISIBLE);
                if (listBean.getIsShare() == 1) {
                    mTvPublish.setBackground(getResources().getDrawable(R.drawable.box_hollow_shape_blue_1dp));
                    mTvPublish.setTextColor(getResources().getColor(R.color.colorBlue));
                    mTvPublish.setText(getResources().getString(R.string.have_release));
                } else {
                    mTvPublish.setBackground(getResources().getDrawable(R.drawable.box_hollow_shape_888_1dp));
                    mTvPublish.setTextColor(getResources().getColor(R.color.color888888));
                    mTvPublish.setText(getResources().getString(R.string.not_release));
                }
            }
            mhdTvContent.setText(listBean.getIntroduce());
            // INVISIBLE rather than GONE, so the row keeps its space when there is no speech url.
            mhdLlSpeak.setVisibility(listBean.getSpeechUrl() == null | "".equals(listBean.getSpeechUrl()) ? View.INVISIBLE : View.VISIBLE);
            // Prints the browse label, a space and the view count.
            mhdTvBrowse.setText(String.format("%s%d", getResources().getString(R.string.browse) + " ", listBean.getViewNumber()));

            // Type 3 shows how long ago it was published plus the create label. Other types show
            // the not-released text when getIsShare is 0, and otherwise how long ago it was
            // released.
            if (3 == listBean.getType()) {
                mhdTvTime.setText(String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + listBean.getPublishTime()), Common.getTime(), Common.dateFormatCH("" + listBean.getPublishTime())), " " + getResources().getString(R.string.create)));
            } else {
                mhdTvTime.setText(listBean.getIsShare() == 0 ? (getResources().getString(R.string.not_release)) : String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + listBean.getReleaseTime()), Common.getTime(), Common.dateFormatCH("" + listBean.getReleaseTime())), " " + getResources().getString(R.string.release)));
            }
            // Exhibitions become the rows of the main list; the count row is hidden when there are
            // none.
            mAdapter.setNewData(listBean.getShowExhibition());
            if (listBean.getShowExhibition() == null || listBean.getShowExhibition().size() == 0) {
                headView.findViewById(R.id.hd_ll_list).setVisibility(View.GONE);
            } else {
                headView.findViewById(R.id.hd_ll_list).setVisibility(View.VISIBLE);
                mhdTvList.setText("(" + listBean.getShowExhibition().size() + ")");
            }
            if (!Common.isEmpty(listBean.getUserName())) {
                headView.findViewById(R.id.hd_ll_author).setVisibility(View.VISIBLE);
            } else {
                headView.findViewById(R.id.hd_ll_author).setVisibility(View.GONE);
            }
            // The avatar gets the user type as a string, as the comment and author click handlers
            // also pass it.
            mhdIvUserpic.setCircularAvatarImage(listBean.getUserHeadPortrait(), listBean.getUserType() + "");
            mhdTvName.setText(listBean.getUserName());
            mhdTvWrokName.setText(" " + getResources().getString(R.string.author) + listBean.getAuthorNames());
            if (Common.isEmpty(listBean.getWorkTags())) {
                headView.findViewById(R.id.hd_ll_tag).setVisibility(View.GONE);
            } else {
                headView.findViewById(R.id.hd_ll_tag).setVisibility(View.VISIBLE);
                // Tags are stored as one string and split into a list for the tag container.
                mhdTagGroup.setTags(ListandStringUtil.StringToList(listBean.getWorkTags()));
            }

            if (0 == listBean.getCopyright()) {
                headView.findViewById(R.id.hd_ll_copyright).setVisibility(View.GONE);
            } else {
                headView.findViewById(R.id.hd_ll_copyright).setVisibility(View.VISIBLE);
                mhdTvCopyRight.setText("ID: " + listBean.getCopyright());
            }


            mTvLikenum.setText(String.valueOf(listBean.getWorkGiveLike()));
            // Cart count comes from the app-wide Common.SHOPCATSHOPNUM, which addShopToCartSuccess
            // updates and onResume shows again.
            mTvCartnum.setText(String.valueOf(Common.SHOPCATSHOPNUM));
            mIvLike.setImageResource(listBean.isGiveLikeType() ? R.mipmap.workdetail_bottombar_icon_liked : R.mipmap.workdetail_bottombar_icon_like);

            // Without goods info the shop panel is hidden and showView(0) resets the buttons; with
            // goods, showView takes the goods state.
            if (listBean.getGoodsInfo() == null) {
                headView.findViewById(R.id.ll_shop).setVisibility(View.GONE);
                showView(0);
            } else {
                //商品部分
                headView.findViewById(R.id.ll_shop).setVisibility(View.VISIBLE);
                showView(listBean.getGoodsInfo().getState());
                //如果有促销价就用，没有就用普通的价格price
                mTvMoney.setText(Common.FormartMoney(0 != listBean.getGoodsInfo().getPromotionPrice() ? listBean.getGoodsInfo().getPromotionPrice() : listBean.getGoodsInfo().getPrice()));
                //如果有优惠就显示原价和折扣
                if (0 != listBean.getGoodsInfo().getPromotionPrice()) {
                    mTvOldMoney.setText(Common.FormartMoney(listBean.getGoodsInfo().getPrice()));
                    // Discount as tenths of the full price. Promotion 80 on price 100 gives
                    // 80/100*10 = 8.0, rounded to one decimal, followed by the discount character.
                    mTvDisCount.setText(Common.roundByScale(listBean.getGoodsInfo().getPromotionPrice() / listBean.getGoodsInfo().getPrice() * 10, 1) + "折");
                    //设置删除线
                    mTvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    //放在下面的原价和折扣
                    mTvOldMoney1.setText(Common.FormartMoney(listBean.getGoodsInfo().getPrice()));
                    mTvDisCount1.setText(Common.roundByScale(listBean.getGoodsInfo().getPromotionPrice() / listBean.getGoodsInfo().getPrice() * 10, 1) + "折");
                    //设置删除线
                    mTvOldMoney1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // When the two formatted prices reach 15 characters or more together, the
                    // second discount row is used so the prices and the discount do not share one
                    // line.
                    if (mTvMoney.getText().toString().length() + mTvOldMoney.getText().toString().length() >= 15) {
                        headView.findViewById(R.id.ll_discount).setVisibility(View.GONE);
                        headView.findViewById(R.id.ll_discount_1).setVisibility(View.VISIBLE);
                    } else {
                        headView.findViewById(R.id.ll_discount).setVisibility(View.VISIBLE);
                        headView.findViewById(R.id.ll_discount_1).setVisibility(View.GONE);
                    }

                } else {
                    headView.findViewById(R.id.ll_discount).setVisibility(View.GONE);
                    headView.findViewById(R.id.ll_discount_1).setVisibility(View.GONE);
                }
                //库存
                mTvShopNum.setText(listBean.getGoodsInfo().getStoreCount() + "件");
                // The return badge shows only for the exact after-sales text; any other value,
                // including null, shows the "not supported" badge.
                mTvShopReturn.setVisibility("支持7天无理由退货".equals(listBean.getGoodsInfo().getAfterSales()) ? View.VISIBLE : View.GONE);
                SpannableStringBuilder ss = new SpannableStringBuilder("不支持 七天无理由退货");
                // Colours the first three characters, the "not supported" word, in the warning
                // colour.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAC1111)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvShopNoReturn.setText(ss);
                mTvShopNoReturn.setVisibility("支持7天无理由退货".equals(listBean.getGoodsInfo().getAfterSales()) ? View.GONE : View.VISIBLE);
                //商品在售或已下架时不显示版权信息
                if (listBean.getGoodsInfo().getState() == 1 || listBean.getGoodsInfo().getState() == 3) {
                    headView.findViewById(R.id.hd_ll_copyright).setVisibility(View.GONE);
                }
                mTvShopCopyright.setVisibility(0 == listBean.getCopyright() ? View.GONE : View.VISIBLE);
                // Owner's own goods: showView(10) runs after the state-based call and replaces its
                // buttons with the edit button.
                if (getMyUserid().equals(String.valueOf(listBean.getUserId()))) {
                    //我的部分可以编辑
                    showView(10);
                }
            }
            // Rebuilds the speech frame animation and puts it on the speech icon.
            Anim();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Wires the clicks and the banner page listener. The page listener keeps listBean, id and the
     * footer in step with the visible banner page.
     */
    @Override
    protected void initEvent() {
        mIvMore.setOnClickListener(this);
        mTvPublish.setOnClickListener(this);
        mLlWorksSampleReels.setOnClickListener(this);
        mHdReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 2 opens the video player with the work size; other types open the image
                // viewer with the image size and a shared-element move from the header image named
                // "image".
                if (2 == mBannerImageAdapter.getData().get(position).getType()) {
                    intent = new Intent(MyWorksContent2Activity.this, VideoActivity.class);
                    intent.putExtra("video", mBannerImageAdapter.getData().get(position).getUrl());
                    intent.putExtra("width", mBannerImageAdapter.getData().get(position).getWorkWidth());
                    intent.putExtra("height", mBannerImageAdapter.getData().get(position).getWorkHeight());
                    startActivity(intent);
                } else {
                    intent = new Intent(MyWorksContent2Activity.this, ImageActivity.class);
                    intent.putExtra("pic", mBannerImageAdapter.getData().get(position).getUrl());
                    intent.putExtra("worktype", mBannerImageAdapter.getData().get(position).getType());
                    intent.putExtra("height", mBannerImageAdapter.getData().get(position).getImageHeight());
                    intent.putExtra("width", mBannerImageAdapter.getData().get(position).getImageWidth());
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MyWorksContent2Activity.this, mhdIvPic, "image");
                    startActivity(intent, options.toBundle());
                }

            }
        });
        // Each exhibition row opens the web content screen for that exhibition's id.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyWorksContent2Activity.this, WebContentActivity.class);
                intent.putExtra("id", String.valueOf(mAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
        mGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Ignores page events while the banner has no data, since getData().get(pageIndex)
                // would fail.
                if (mBannerImageAdapter.getData().size() != 0) {
                    //延时停止播放
                    mHdReyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayer != null) {
                                // Clearing isPlay stops a player that is still preparing from
                                // starting once it becomes ready.
                                isPlay = false;
                                mediaPlayer.stop();
                                frameAnim.selectDrawable(0);
                                frameAnim.stop();
                                mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
                            }
                            //slidingTimes先行滑动次数
                            //显示的position与初识position比较决定实际id取值
                            //业务逻辑为设置参数id与实际切换数据id保持一致
                            if (slidingTimes <= 1 && fistShowPosition != 0 && pageIndex != 0)                                //初始位置不位于0，并且未跳转
                            {
                                listBean = mBannerImageAdapter.getData().get(pageIndex);
                                id = listBean.getId()+"";
                            } else {
                                if (slidingTimes > 1)                                //滑动一次以上
                                {
                                    listBean = mBannerImageAdapter.getData().get(pageIndex);
                                    id = listBean.getId()+"";
                                } else if (fistShowPosition == 0 && slidingTimes == 1)                                //初始位置为0，并且已滑动一次
                                {
                                    listBean = mBannerImageAdapter.getData().get(pageIndex);
                                    id = listBean.getId()+"";
                                }
                            }
                            // Counts every page event, including those caused by the initial
                            // scroll.
                            slidingTimes++;
                            // Type 3 works have no comments footer and no bottom bar. The footer
                            // is always removed before it is added back, so it is never attached
                            // twice.
                            if (listBean.getType() == 3) {
                                mAdapter.removeAllFooterView();
                                mLlBottomBar.setVisibility(View.GONE);
                                viewGap.setVisibility(View.GONE);
                            } else {
                                mAdapter.removeAllFooterView();
                                mAdapter.addFooterView(footView);
                                mLlBottomBar.setVisibility(View.VISIBLE);
                                viewGap.setVisibility(View.VISIBLE);
                            }
                            if (listBean.getGoodsInfo() != null && (listBean.getGoodsInfo().getState() == 3 || 1 == listBean.getGoodsInfo().getState())) {
                                mLlCart.setVisibility(View.VISIBLE);
                            } else {
                                mLlCart.setVisibility(View.GONE);
                            }
                            // Redraws the header from the new listBean before the page's comments
                            // and detail are requested.
                            initData();

                            showPosition = pageIndex;
                            //获取评论

                            mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
                            // The owner's own work is requested with a null tag, anyone else's
                            // with "share"; onResume and publishWorkSuccess use the same rule.
                            mWorkDetailPresenter.getWorkDetail(BaseActivity.getMyUserid().equals(String.valueOf(listBean.getUserId())) ? null : "share", id, listBean.getArtworkType());
                        }
                    }, 100);

                    //判断在末尾的时候并且没有加载完，调用请求列表
                    if (pageIndex + 1 == mBannerImageAdapter.getData().size() && addload) {
                        addload = false;
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
        mftRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mTvShopCopyright.setOnClickListener(this);
        mTvBuynow.setOnClickListener(this);
        mTvForbuy.setOnClickListener(this);
        mTvEditinfo.setOnClickListener(this);
        mTvAddcart.setOnClickListener(this);
        mIvLike.setOnClickListener(this);
        findViewById(R.id.ll_cart).setOnClickListener(this);
        headView.findViewById(R.id.hd_tv_foucs).setOnClickListener(this);
        headView.findViewById(R.id.hd_ll_userpic).setOnClickListener(this);
        // Comment avatar and name open the author's page. The reply/delete button deletes the
        // user's own comment or replies to someone else's.
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        Intent intent = new Intent(MyWorksContent2Activity.this, ThreeDPaviContentActivity.class);
                        intent.putExtra("lableType", "" + mCommentsAdapter.getData().get(position).getOriginalComments().getUserType());
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;

                    case R.id.tv_reply_or_del:
                        if (!isLogin()) {
                            return;
                        }
                        // A comment whose user id equals the stored "userid" belongs to the
                        // current user. That branch deletes; any other comment gets a reply.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                            //是当前用户发出的删除评论
                            if (listBean.getState() == 0) {
                                ToastUtil.show("该作品已被取消共享，不能删除评论");
                                return;
                            }
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else {
                            //回复别人的评论
                            if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                                if (!isLogin()) {
                                    return;
                                }
                                if (listBean.getState() == 0) {
                                    ToastUtil.show("该作品已被取消共享，不能评论");
                                    return;
                                }
                                showComment(mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "", mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                            }
                        }
                        break;
                }
            }
        });

        //监听键盘的关闭，完成弹窗的自动隐藏
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }


    /**
     * Request code 0 reloads the footer comments and the open reply dialog. 916 is the buy-now
     * request, and isComfirOrder makes the next detail response check whether the work is still on
     * sale.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
            if (mReplyDialog != null) {
                mReplyDialog.onRefresh();
            }
        }
        // Only marks the return; onResume then reloads the detail, and getWorkDetailSuccess does
        // the check.
        if (916 == requestCode) {
            isComfirOrder = true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //返回更新版权信息，虽然详情整体更新，但是细节不会实时更新
        if (isGetDetail == 1) {
            mWorkDetailPresenter.getWorkDetail("share", getIntent().getStringExtra("id"), getIntent().getIntExtra("artWorkType", 0));
        } else {
            // Needs listBean, so outside detail mode the screen depends on the "workbean" extra
            // being present.
            mWorkDetailPresenter.getWorkDetail(getMyUserid().equals(String.valueOf(listBean.getUserId())) ? null : "share", id, listBean.getArtworkType());
        }
        mTvCartnum.setText(String.valueOf(Common.SHOPCATSHOPNUM));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // The result must be set before finish, so the list screen gets the current bean
                // and position.
                callBackList();
                finish();
                break;
            case R.id.iv_more:
                // Position -1 is passed as there is no list position here. The work type becomes 9
                // when the work belongs to a gather and is the real type otherwise.
                showEditDialog(listBean.getName(), listBean.getIntroduce(), id, 2 == listBean.getType() ? listBean.getCover() : listBean.getUrl(), -1, listBean.getFloadorworks(), listBean.getIsShare(), listBean.getGatherId() == 0 ? listBean.getType() : 9, getMyType(), listBean.getUserType(), strEventTag);
                break;
            case R.id.hd_iv_pic:
                if (2 == listBean.getType()) {
                    intent = new Intent(MyWorksContent2Activity.this, VideoActivity.class);
                    intent.putExtra("video", listBean.getUrl());
                    intent.putExtra("width", listBean.getWorkWidth());
                    intent.putExtra("height", listBean.getWorkHeight());
                    startActivity(intent);
                } else {
                    intent = new Intent(MyWorksContent2Activity.this, ImageActivity.class);
                    intent.putExtra("pic", listBean.getUrl());
                    intent.putExtra("height", listBean.getImageHeight());
                    intent.putExtra("width", listBean.getImageWidth());
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MyWorksContent2Activity.this, mhdIvPic, "image");
                    startActivity(intent, options.toBundle());
                }

                break;
            case R.id.ft_tv_all_reply:
                showReplyDialog(listBean.getArtworkType(), Integer.parseInt(id));
                break;

            case R.id.ft_tv_write_reply:
                if (!isLogin()) {
                    return;
                }
                // Comments are blocked on a work with state 0 even for logged-in users.
                if (listBean.getState() == 0) {
                    ToastUtil.show("该作品已被取消共享，不能评论");
                    return;
                }
                showComment("", "");
                break;
            // Tapping while audio plays stops it and resets the animation; otherwise a new
            // playback starts.
            case R.id.hd_ll_speak:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    if (frameAnim != null && frameAnim.isRunning()) {
                        frameAnim.selectDrawable(0);
                        frameAnim.stop();
                    }
                    mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
                } else {
                    //讲解Mp3文件url拼接
                    String tag = "";
                    if (listBean.getSpeechUrl().contains("vvR9putZbWPrFbuB")) {
                        tag = "vvR9putZbWPrFbuB";
                    } else if (listBean.getSpeechUrl().contains("6Uu1Lj5lUASlaDLg")) {
                        tag = "6Uu1Lj5lUASlaDLg";
                    } else {
                        tag = "";
                    }
                    if (!tag.equals("")) {
                        // The spinner shows while the player prepares; onPrepared swaps it for the
                        // frame animation.
                        setVoiceLoadingAnim();
                        speakOnlineMediaPlayer("https://images.gallery-cdn.example/" + listBean.getSpeechUrl().replace(tag, ""));
                    } else {
                        if (listBean.getChangeSpeech() == 1) {
                            setVoiceLoadingAnim();
                            speakOnlineMediaPlayer("https://images.gallery-cdn.example/" + listBean.getSpeechUrl());
                        }
                    }

                }
                break;
            case R.id.hd_ll_userpic:
                intent = new Intent(MyWorksContent2Activity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("lableType", "" + listBean.getUserType());
                intent.putExtra("fousid", String.valueOf(listBean.getUserId()));
                startActivity(intent);
                break;
            case R.id.hd_tv_shopcopyright:
                showCopyRightDialog();
                break;
            case R.id.hd_tv_foucs:
                // Login is required when either the token or the label type is empty; a logged-in
                // tap does nothing more here.
                if ("".equals(SPUtils.get("token", "")) || "".equals(SPUtils.get("lableType", ""))) {
                    startActivity(new Intent(MyWorksContent2Activity.this, LoginActivity.class));
                    return;
                }
                break;
            case R.id.tv_publish:
                // The dialog title asks to publish when the work is unshared and to unpublish when
                // shared; confirming calls onPublishCall.
                showPublishDialog(listBean.getIsShare() == 0 ? "确定发布该作品？" : "确定取消发布该作品？");
                break;
            case R.id.tv_forbuy:
                if ("".equals(SPUtils.get("token", "")) || "".equals(SPUtils.get("lableType", ""))) {
                    startActivity(new Intent(MyWorksContent2Activity.this, LoginActivity.class));
                    return;
                }
                showForBuyDialog();
                break;
            case R.id.ll_cart:
                if ("".equals(SPUtils.get("token", "")) || "".equals(SPUtils.get("lableType", ""))) {
                    startActivity(new Intent(MyWorksContent2Activity.this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.tv_buy_now:
                if ("".equals(SPUtils.get("token", "")) || "".equals(SPUtils.get("lableType", ""))) {
                    startActivity(new Intent(MyWorksContent2Activity.this, LoginActivity.class));
                    return;
                }
                if (listBean.getState() == 0) {
                    ToastUtil.show("该作品已被取消共享，不能购买");
                    return;
                }
                // The shared id list is cleared so the order holds only this work's goods.
                shopidList.clear();
                PostComfirOrderBean bean = new PostComfirOrderBean();
                shopidList.add(listBean.getGoodsInfo().getId());
                bean.setGoodsIdList(shopidList);
                bean.setBuyType(null);
                intent = new Intent(MyWorksContent2Activity.this, ComfirOrderActivity.class).putExtra("data", new Gson().toJson(bean));
                // The amount passed is the promotion price when there is one, else the normal
                // price, as in initData.
                intent.putExtra("money", 0 == listBean.getGoodsInfo().getPromotionPrice() ? listBean.getGoodsInfo().getPrice() : listBean.getGoodsInfo().getPromotionPrice());
                // Request code 916 is what onActivityResult checks to set isComfirOrder.
                startActivityForResult(intent, 916);
                break;
            case R.id.tv_addcart:
                if (listBean.getState() == 0) {
                    showToast("该作品已被取消共享，不能加入购物车");
                    return;
                }
                // Adds one unit; addShopToCartSuccess receives the new cart total as text.
                mBuyShopPresenter.addShopToCart(String.valueOf(listBean.getGoodsInfo().getId()), 1);
                break;
            case R.id.iv_like:
                if (listBean.getState() == 0) {
                    ToastUtil.show("该作品已被取消共享，不能点赞");
                    return;
                }
                // The server toggles the like; workGiveLikeSuccess flips the local flag and count
                // to match.
                mBuyShopPresenter.workGiveLike(id, String.valueOf(listBean.getUserId()));
                break;
        }
    }

    /**
     * 线下购买
     */
    private void showForBuyDialog() {
        if (mShowForBuyDialog == null) {
            mShowForBuyDialog = new Default2_2Dialog(MyWorksContent2Activity.this, R.style.dialog, getResources().getString(R.string.iscomfir_forbuy), getResources().getString(R.string.comfir));
        }
        mShowForBuyDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {

            }
        });
        mShowForBuyDialog.show();
    }

    /**
     * 授权书详情
     */
    private void showCopyRightDialog() {
        if (mCopyRightDialog == null) {
            mCopyRightDialog = new CopyRightDialog(MyWorksContent2Activity.this, R.style.dialog);
        }
        mCopyRightDialog.show();
        mCopyRightDialog.setNewData(String.valueOf(listBean.getCopyright()));
    }

    /**
     * The first call builds the dialog with the work's share state. Later calls only switch it to
     * the new work's type and id.
     */
    private void showReplyDialog(int artworkType, int workId) {
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, artworkType, workId, listBean.getState());
        } else {
            mReplyDialog.showNewWrokData(artworkType, workId);
        }

        // On dismiss the footer copies the dialog's comments. With 7 comments the "all" link reads
        // (7) and the footer keeps the first 3; with 3 or fewer the link is hidden.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(MyWorksContent2Activity.this, R.layout.empty_short_layout, null);
                    ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
                    ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
                    mCommentsAdapter.setEmptyView(emptyView);
                }
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mftReplyAll.setVisibility(View.GONE);
                } else {
                    mftReplyAll.setVisibility(View.VISIBLE);
                    mftReplyAll.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mftReplyNum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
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
     * 显示评论输入框
     */
    private void showComment(String replyId, String nickName) {
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(nickName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String text) {
                // Empty or whitespace-only text is refused before any request is made.
                if (TextUtils.isEmpty(text) || StringUtil.isBlank(text)) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                // The work's type is sent with the comment; the reply id is captured from this
                // call.
                mCommentsPresenter.insertComment(Integer.parseInt(id), text, replyId, listBean.getType());
            }
        });
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String text) {

            }
        });
    }

    //删除评论
    private void showDelCommentDialog(int id) {
        Default2_2Dialog delCommentDialog = new Default2_2Dialog(MyWorksContent2Activity.this, R.style.dialog, "确认删除该评论", getResources().getString(R.string.comfir));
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
     * Hands the current bean as JSON and the current banner position back to the caller.
     */
    private void callBackList() {
        Intent intent = new Intent();
        intent.putExtra("calllistbean", new Gson().toJson(listBean));
        intent.putExtra("position", showPosition);
        setResult(RESULT_OK, intent);
    }

    int intPosition;
    private MyWorksPresenter mPresent;

    /**
     * Handles the menu choices from the share dialog: publish, download, delete and cancel share.
     */
    @Override
    public void onDismissCall(View v, int position) {
        intPosition = position;
        switch (v.getId()) {
            case R.id.ll_publish:
                showPublishDialog(listBean.getIsShare() == 0 ? "确定发布该作品？" : "确定取消发布该作品？");
                break;
            case R.id.tv_download://下载
                // A return value of 1 is treated as no network, and the download stops.
                int network = HttpUtils.isConnNetWork(MyWorksContent2Activity.this);
                if (1 == network) {
                    ToastUtil.show(this, "网络断开");
                    return;
                }
                String file = listBean.getUrl();
                if (Common.isEmpty(file)) {
                    return;
                }
                if (file.length() == 0) return;
                // A plain key without the storage host gets the fixed host path, and any value
                // without "http" then gets the https: scheme. A bare key ends up with both
                // prefixes.
                if (!file.contains("aliyuncs.com/"))
                    file = "//images.gallery-cdn.example/" + file;
                if (!file.contains("http"))
                    file = "https:" + file;
                // Without write permission the request is raised and the download stops; the user
                // must choose download again after granting.
                int read = ActivityCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (read != PackageManager.PERMISSION_GRANTED) {
                    Log.e("dev权限", "暂未开通权限");
                    request();
                    return;
                }
                loadimage(file);
                break;
            case R.id.tv_delete://删除
                // A work on show in any exhibition cannot be deleted.
                if (listBean.getShowExhibition().size() > 0) {
                    ToastUtil.show(this, "正在展出，不能删除");
                    return;
                }
                // folderlist is sent as it is; only workslist is filled here, with this single
                // work id.
                DeleteShareWorkBean bb = new DeleteShareWorkBean();
                bb.setFoldersList(folderlist);
                workslist.clear();
                workslist.add(Long.valueOf(id));
                bb.setWorkList(workslist);
                Log.e("devjsondel: ", new Gson().toJson(bb));
                RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bb));
                // User type "1" outside intType 3 deletes with mode "2" and makes sure EventBus is
                // registered; everything else uses mode "1". Both succeed through
                // deleteFolderSuccess.
                if ("1".equals(getMyType()) && 3 != intType) {
                    if (!EventBus.getDefault().isRegistered(this))
                        EventBus.getDefault().register(this);
                    mDeleteFolderPresenter.deleteFolder(rb, "2");
                } else {
                    mDeleteFolderPresenter.deleteFolder(rb, "1");
                }

                break;
            case R.id.tv_deleteshare://取消共享
                // On show blocks unsharing, except for intType 3.
                if ((listBean.getShowExhibition().size() > 0) && intType != 3) {
                    ToastUtil.show(this, "正在展出，不能取消共享");
                    return;
                }
                intPosition = position;
                DeleteShareWorkBean deleteShareWorkBean = new DeleteShareWorkBean();
                deleteShareWorkBean.setFoldersList(folderlist);
                workslist.clear();
                workslist.add(Long.valueOf(id));
                deleteShareWorkBean.setWorkList(workslist);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(deleteShareWorkBean));
                // Success is reported in deleteShareWorksSuccess, which returns "remove" and
                // closes the screen.
                mPresent.deldeteShareWorks(body);
                break;
        }
    }

    /**
     * 申请权限的请求码
     */
    private static final int REQUEST_SDCARD = 1;

    /**
     * 申请多个权限
     */
    private void request() {
        int read = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (read != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_SDCARD);
            return;

        }
        if (read1 != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE
            }, REQUEST_SDCARD);
    }

    /**
     * 下载并且保存相册
     */
    private void loadimage(String path) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                emitter.onNext(Glide.with(MyWorksContent2Activity.this).load(path).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                Log.e("devdownload: ", "图片保存成功" + galleryPath);
                File appDir = getFilesDir();
                File gallery = new File(appDir, galleryPath);
                if (!gallery.exists()) {
                    gallery.mkdirs();
                }
                // The file is named from the current time in milliseconds, so repeated downloads
                // get new names.
                String fileName = System.currentTimeMillis() + ".jpg";
                File destFile = new File(gallery, fileName);
                copy(file, destFile);
                MediaStore.Images.Media.insertImage(getContentResolver(), destFile.getAbsolutePath(), fileName, null);
                mDestFile = destFile;
                mHandler.sendEmptyMessage(0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    File mDestFile;
    /**
     * A relative folder, which loadimage places under getFilesDir().
     */
    String galleryPath = "/Artvr";//图片保存的位置


    /**
     * Copies in 1024-byte chunks until read returns 0 or less; exceptions are printed and not
     * thrown.
     */
    public void copy(File currentFile, File destFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(currentFile);
            fos = new FileOutputStream(destFile);
            byte[] bytes = new byte[1024];
            int len;
            while ((len = fis.read(bytes)) > 0) {
                fos.write(bytes, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by the 916 result and cleared after the next detail response, which closes the screen if
     * the work is unpublished or deleted.
     */
    private boolean isComfirOrder;//是否从确认订单页返回

    /**
     * eventbus 刷新当前内容改变分享状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(RefreshArtlistBean bean) {
        listBean.setShareList(bean.getSharelist());
        listBean.setUrl(bean.getImage());
        Common.glideMaxImage(mhdIvPic, 2 == listBean.getType() ? listBean.getCover() : listBean.getUrl());
    }


    //取消共享
    @Override
    public void deleteShareWorksSuccess(String message) {
        ToastUtil.show(this, "已取消共享");
        Intent intent = new Intent();
        intent.putExtra("event", "remove");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void deleteShareWorksFail(String message) {

    }


    /**
     * 触发加载更多
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LoadMoreData(List<WorksBean.ArtworkListBean.ListBean> list) {
        if (isGetDetail == 1) {
            return;
        }
        if (addloadZero) {
            return;
        }
        if (list.size() < 20) {
            addload = false;
            addloadZero = true;
        } else {
            addload = true;
        }
        // Fixed copy of the start position, so decrementing showPosition inside the loop does not
        // move the bound.
        int tempPosition = showPosition;
        if (mBannerImageAdapter == null) {
            for (int i = 0; i < list.size(); i++) {
                // First delivery: keeps only plain works, meaning not folders and with no gather
                // sort. intFolderSize 2, position 5 and a skipped item at index 3: 3 >= 2 and 3-2
                // = 1 < 5, so showPosition becomes 4.
                if (list.get(i).getFloadorworks() == 0
                        && TextUtils.isEmpty(list.get(i).getGatherSort())) {
                    listWrok.add(list.get(i));
                } else {
                    if (i >= intFolderSize &&
                            (i - intFolderSize) < tempPosition) {
                        showPosition--;
                    }
                }
            }
        } else {
            //已经在那了,直接加就行了
            for (int i = 0; i < list.size(); i++) {
                // Later deliveries append each item without a gather sort; there is no folder
                // check on this path.
                if (TextUtils.isEmpty(list.get(i).getGatherSort())) {
                    mBannerImageAdapter.getData().add(list.get(i));
                }
            }
            mBannerImageAdapter.notifyDataSetChanged();
        }
        //第一次请求完成
        isFist = false;
    }

    @Override
    public void getSculptureListSuccess(SculptureBean data) {

    }

    @Override
    public void getSculptureListFail(String message) {

    }

    @Override
    public void getWorksListSuccess(WorksBean data) {

    }

    @Override
    public void getWorksListFail(String message) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean data) {

    }

    /**
     * Returns "remove" to the caller so the list can drop the work, then closes.
     */
    @Override
    public void deleteFolderSuccess(String message) {
        ToastUtil.show(this, message);
        Intent intent = new Intent();
        intent.putExtra("event", "remove");
        setResult(Activity.RESULT_OK, intent);
        finish();
        ToastUtil.show(this, message);
    }

    @Override
    public void deleteFolderFail(String message) {
    }

    @Override
    public void getUserOpenSculptureListFail(String message) {

    }

    /**
     * Reuses one dialog and only changes its title; this activity receives the confirmation in
     * onPublishCall.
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

    @Override
    public void onPublishCall() {
        // The same call both publishes and unpublishes; publishWorkSuccess flips the local share
        // flag.
        mPublishPresenter.publishWork(id);
    }

    @Override
    public void publishWorkSuccess(String message) {
        // Flips getIsShare locally and restyles the button, then reloads the detail so the release
        // time and other fields follow the server.
        listBean.setIsShare(listBean.getIsShare() == 1 ? 0 : 1);
        if (listBean.getIsShare() == 1) {
            mTvPublish.setBackground(getResources().getDrawable(R.drawable.box_hollow_shape_blue_1dp));
            mTvPublish.setTextColor(getResources().getColor(R.color.colorBlue));
            mTvPublish.setText(getResources().getString(R.string.have_release));
        } else {
            mTvPublish.setBackground(getResources().getDrawable(R.drawable.box_hollow_shape_888_1dp));
            mTvPublish.setTextColor(getResources().getColor(R.color.color888888));
            mTvPublish.setText(getResources().getString(R.string.not_release));
        }
        if (isGetDetail == 1) {
            mWorkDetailPresenter.getWorkDetail("share", getIntent().getStringExtra("id"), getIntent().getIntExtra("artWorkType", 0));
        } else {
            mWorkDetailPresenter.getWorkDetail(getMyUserid().equals(String.valueOf(listBean.getUserId())) ? null : "share", id, listBean.getArtworkType());
        }
        ToastUtil.show(this, message);
    }

    @Override
    public void publishWorkFail(String message) {
        ToastUtil.show(message);
    }

    /**
     * 评论成功
     */
    @Override
    public void insertCommentSuccess(String message) {
        ToastUtil.show("评论成功");
        // Closes the comment sheet and reloads the first three comments so the new one shows.
        bottomSheetDialog.dismiss();
        mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
        ToastUtil.show(message);
    }

    @Override
    public void insertCommentFail(String message) {
        ToastUtil.show(message);
        // A failed insert also reloads the comments and closes the sheet.
        mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }


    @Override
    public void getCommentsSuccess(CommentsBean data) {
        if (data.getCommentsList() == null || data.getCommentsList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.empty_short_layout, null);
            ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
            ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(emptyView);
        }
        if (data.getCountNumber() <= 3) {
            mftReplyAll.setVisibility(View.GONE);
        } else {
            mftReplyAll.setVisibility(View.VISIBLE);
            mftReplyAll.setText(getResources().getString(R.string.all_reply) + "(" + data.getCountNumber() + ")");
        }
        mftReplyNum.setText("(" + data.getCountNumber() + ")");
        mCommentsAdapter.setNewData(data.getCommentsList());
    }

    @Override
    public void getCommentsFail(String message) {
    }

    @Override
    public void deleteCommentSuccess(String message) {
        // Reloads the first three comments after a delete.
        mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
        ToastUtil.show(message);
    }

    @Override
    public void deleteCommentFail(String message) {

    }

    /**
     * Builds the share/menu dialog once and updates its data on later calls; the space type comes
     * from intType and not from a parameter.
     */
    public void showEditDialog(String name, String introduce, String workId, String cover, int position, int floadOrWorks, int isShare, int workType, String myType, int userType, String eventTag) {
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, name, introduce, workId, cover, position, floadOrWorks, isShare, workType, myType, intType, userType, false, eventTag);
        } else {
            mShareDialog.setData(name, introduce, workId, cover, position, floadOrWorks, isShare, workType, myType, intType, userType, false, eventTag);
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    /////////////////////////////////////


    private List<WorksBean.ArtworkListBean.ListBean> listWrok = new ArrayList<>();
    private int showPosition; //被点击的item的坐标
    private int fistShowPosition;//首次进入界面，跳转时候的position
    private int intFolderSize;//文件夹数量
    private MyWorkBannerShopAdapter mBannerImageAdapter;
    MediaPlayer mediaPlayer;
    /**
     * Cleared on page change; onPrepared starts playback only while this is true, and
     * speakOnlineMediaPlayer sets it again.
     */
    private boolean isPlay = true;//防止还没准备好的时候，播放已经走了
    private int isGetDetail;//是否为直接加载
    private String strEventTag;//标识请求列表
    private RecyclerView mHdReyclerview;//主要图片列表
    private RecyclerView mftRecyclerview;//底部评论列表
    private RelativeLayout mhdRlyout;
    private TextView mFtTvWriteReply, mftReplyNum, mftReplyAll;
    /**
     * Counts page events so the page listener can ignore the selection caused by the initial
     * scroll.
     */
    private int slidingTimes = 0;
    /**
     * True while another page may exist; cleared before each request so the last page triggers
     * only one.
     */
    private Boolean addload = true;
    /**
     * Set once a page shorter than 20 arrives; LoadMoreData then ignores all later lists.
     */
    private Boolean addloadZero = false;
    View headView;//头部局
    View footView;
    private int intType;//空间/样例类型
    private WorksBean.ArtworkListBean.ListBean listBean;
    WorksBean.ArtworkListBean.ListBean databean = new WorksBean.ArtworkListBean.ListBean();

    /////////////////////
    // 购物车加入购物车购买的相关
    ////////////////////
    private List<Long> shopidList = new ArrayList<>();

    private List<String> sharelist = new ArrayList<>();
    /**
     * Folder and work id lists for the delete and cancel-share request bodies; workslist is
     * cleared and refilled with the current id each time.
     */
    private List<Long> folderlist = new ArrayList<>();
    private List<Long> workslist = new ArrayList<>();

    //0：图片保存完成后通知相册，1：请求加载更多列表
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Asks the media scanner to index the saved copy so it shows in the gallery.
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(mDestFile.getPath()))));
                    ToastUtil.show(MyWorksContent2Activity.this, "图片已保存到相册");
                    break;
                case 1:
                    // Posts a WorksBean carrying strEventTag over EventBus as the request for the
                    // next page; a list sent back arrives in LoadMoreData.
                    WorksBean bean = new WorksBean();
                    bean.setEventTag(strEventTag);
                    EventBus.getDefault().post(bean);
                    break;
            }
        }
    };


    /*
     * 朗读的回调
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.e("yuyin", "onspeakstart: ");
            if (frameAnim != null && !frameAnim.isRunning()) {
                frameAnim.start();
                mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_blue));
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

        }

        @Override
        public void onSpeakPaused() {
            Log.e("yuyin", "onspeakstop: ");

            if (frameAnim != null && frameAnim.isRunning()) {
                frameAnim.selectDrawable(0);
                frameAnim.stop();
                mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
            }
        }

        @Override
        public void onSpeakResumed() {
            Log.e("yuyin", "onspeakresumed: ");

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {

            Log.e("yuyin", "onCompleted: ");
            if (frameAnim != null && frameAnim.isRunning()) {
                frameAnim.selectDrawable(0);
                frameAnim.stop();
                mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }
    };


    private ImageView mIvSpeak;
    private RelativeLayout mhdRlSpeak;
    private LinearLayout mhdLlSpeak;


    /**
     * Unregisters from EventBus, stops any playback and releases the player so no native resources
     * are kept after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Nine frames of 200 ms go up from frame 1 to 5 and back, looping, so one cycle lasts 1800 ms.
     * A new drawable is made on every call.
     */
    private void Anim() {
        frameAnim = new AnimationDrawable();
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio1), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio2), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio3), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio4), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio5), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio4), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio3), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio2), 200);
        frameAnim.addFrame(this.getResources().getDrawable(R.mipmap.audio1), 200);
        frameAnim.setOneShot(false);
        mIvSpeak.setBackgroundDrawable(frameAnim);
    }

    private String strSize, strWorkYear, strAll, strWorkTags;//工艺/年份  信息拼接


    /**
     * Frees any previous player and prepares a new one asynchronously from the url. onPrepared
     * clears the loading spin, shows the frame animation and starts audio only if isPlay is still
     * set. Completion resets the animation; setup errors are only printed.
     */
    private void speakOnlineMediaPlayer(String path) {
        isPlay = true;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            // 设置播放的音频源
            mediaPlayer.setDataSource(path);
            // 播放器进入到准备状态
            mediaPlayer.prepareAsync();
            // 注册一个事件，当音频缓冲完毕后的事件
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    if (isPlay) {
                        mIvSpeak.setBackground(frameAnim);
                        frameAnim.selectDrawable(0);
                        mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_blue));
                        mIvSpeak.setAnimation(null);
                        mediaPlayer.start();
                        frameAnim.start();
                        mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_blue));
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    frameAnim.selectDrawable(0);
                    frameAnim.stop();
                    mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //购买信息部分
    @Override
    public void getWorkDetailSuccess(WorkDetailBean data) {
        listBean = new Gson().fromJson(new Gson().toJson(data.getDetail()), WorksBean.ArtworkListBean.ListBean.class);
        if (id.equals("" + listBean.getId())) {
            listBean.setUserName(data.getAuthor_name());
            listBean.setUserHeadPortrait(data.getAuthor_avatar());
            mhdTvBrowse.setText(String.format("%s%d", getResources().getString(R.string.browse) + " ", listBean.getViewNumber()));
            // The follow button is hidden when the user already follows the author or is the
            // author, then fades in to full opacity over 300 ms.
            headView.findViewById(R.id.hd_tv_foucs).setVisibility(data.isFocusType() || String.valueOf(listBean.getUserId()).equals(getMyUserid()) ? View.GONE : View.VISIBLE);
            headView.findViewById(R.id.hd_tv_foucs).animate().alpha(1.0f).setDuration(300).start();
            if (listBean.getType() == 3) {
                mAdapter.removeAllFooterView();
                mLlBottomBar.setVisibility(View.GONE);
                viewGap.setVisibility(View.GONE);
            } else {
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(footView);
                mLlBottomBar.setVisibility(View.VISIBLE);
                viewGap.setVisibility(View.VISIBLE);

            }
            if (listBean.getGoodsInfo() != null && (listBean.getGoodsInfo().getState() == 3 || 1 == listBean.getGoodsInfo().getState())) {
                mLlCart.setVisibility(View.VISIBLE);
            } else {
                mLlCart.setVisibility(View.GONE);
            }
            // Detail mode: the banner holds just this work, the list and shop bar appear, and
            // comments load for it.
            if (isGetDetail == 1) {
                if (listWrok.size() > 0) {
                    listWrok.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_shop_edit).setVisibility(View.VISIBLE);//显示分享下架按钮
                listWrok.add(listBean);
                //开始获取评论
                mCommentsPresenter.getComments(1, 3, listBean.getArtworkType(), Integer.parseInt(id));
                mBannerImageAdapter.setNewData(listWrok);

                initData();

            } else {
                initData();
            }//显示信息
            // Keeps the banner item in step with the server: video types 2 and 6 compare covers,
            // others compare urls, and only a change redraws. Opened above 0, position 0 is
            // skipped.
            if (fistShowPosition == 0 || (fistShowPosition != 0 && showPosition != 0)) {
                if (mBannerImageAdapter.getData().get(showPosition).getType() == 2 || mBannerImageAdapter.getData().get(showPosition).getType() == 6) {
                    if (!mBannerImageAdapter.getData().get(showPosition).getCover().equals(data.getDetail().getCover())) {
                        mBannerImageAdapter.getData().get(showPosition).setCover(data.getDetail().getCover());
                        mBannerImageAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!mBannerImageAdapter.getData().get(showPosition).getUrl().equals(data.getDetail().getUrl())) {
                        mBannerImageAdapter.getData().get(showPosition).setUrl(data.getDetail().getUrl());
                        mBannerImageAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Only after returning from an order: an unpublished or deleted work closes the screen
            // with a message. The flag is then cleared, so the check runs once per return.
            if (data.getDetail().getIsShare() == 0 && isComfirOrder) {
                ToastUtil.show(this, "该商品已取消发布");
                finish();
            }
            if (data.getDetail().getState() == 0 && isComfirOrder) {
                ToastUtil.show(this, "该商品已被作者删除");
                finish();
            }
            isComfirOrder = false;
        }
        if(data.getDetail().getGather()!=null){
            mHdLlWorksFromSampleReels.setVisibility(View.VISIBLE);
            mLlWorksSampleReels.setVisibility(View.VISIBLE);
            Common.glide(mIvSampleReels,data.getDetail().getGather().getUrl());
            mTvSampleReels.setText(data.getDetail().getGather().getName());
        }else{
            mHdLlWorksFromSampleReels.setVisibility(View.GONE);
            mLlWorksSampleReels.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWorkDetailFail(String message) {
        if (isGetDetail == 1) {
            mRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_shop_edit).setVisibility(View.GONE);
        }
    }

    /**
     * Flips the local like flag and adds or removes one from the count, animating only when a like
     * is added.
     */
    @Override
    public void workGiveLikeSuccess(String message) {
        if (listBean.isGiveLikeType()) {
            listBean.setGiveLikeType(false);
            listBean.setWorkGiveLike(listBean.getWorkGiveLike() - 1);
        } else {
            Common.anim(mIvLike);
            listBean.setGiveLikeType(true);
            listBean.setWorkGiveLike(listBean.getWorkGiveLike() + 1);
        }
        mTvLikenum.setText(String.valueOf(listBean.getWorkGiveLike()));
        mIvLike.setImageResource(listBean.isGiveLikeType() ? R.mipmap.workdetail_bottombar_icon_liked : R.mipmap.workdetail_bottombar_icon_like);
    }


    @Override
    public void workGiveLikeFail(String message) {

    }

    @Override
    public void addShopToCartSuccess(String message) {
        // The response text is the new cart total, which becomes the app-wide count; a non-numeric
        // text would make parseInt throw.
        Common.SHOPCATSHOPNUM = Integer.parseInt(message);
        mTvCartnum.setText(message);
        showToast("已加入购物车");
    }

    @Override
    public void addShopToCartFail(String message) {

    }


    /**
     * Sets the bottom buttons and shop panel for a goods state: 0 none, 1 for sale, 2 bought, 3
     * sold out, 10 own work. After the switch, the owner always gets the edit button. For intType
     * 3, non-owners get buttons recomputed from the state alone.
     */
    private void showView(int state) {
        switch (state) {
            case 0://初始化
                mTvBuynow.setVisibility(View.GONE);
                mTvAddcart.setVisibility(View.GONE);
                mTvForbuy.setVisibility(listBean.getType() == 1 ? View.GONE : View.GONE);//线下购买
                mTvNoshop.setVisibility(View.GONE);
                mTvSoldOut.setVisibility(View.GONE);
                mTvEditinfo.setVisibility(View.GONE);
                headView.findViewById(R.id.ll_shop).setVisibility(View.GONE);
                break;
            case 1://可购买
                headView.findViewById(R.id.ll_shop).setVisibility(View.VISIBLE);
                mTvBuynow.setVisibility(View.VISIBLE);
                mTvAddcart.setVisibility(View.VISIBLE);
                mTvForbuy.setVisibility(View.GONE);
                mTvNoshop.setVisibility(View.GONE);
                mTvSoldOut.setVisibility(View.GONE);
                mTvEditinfo.setVisibility(View.GONE);
                break;
            case 2://已购买
                mTvBuynow.setVisibility(View.GONE);
                mTvAddcart.setVisibility(View.GONE);
                mTvForbuy.setVisibility(listBean.getType() == 1 ? View.GONE : View.GONE);//线下购买
                mTvNoshop.setVisibility(View.GONE);
                mTvSoldOut.setVisibility(View.GONE);
                mTvEditinfo.setVisibility(View.GONE);
                headView.findViewById(R.id.ll_shop).setVisibility(View.GONE);
                break;
            case 3://已下架
                headView.findViewById(R.id.ll_shop).setVisibility(View.VISIBLE);
                mTvBuynow.setVisibility(View.GONE);
                mTvAddcart.setVisibility(View.GONE);
                mTvForbuy.setVisibility(View.GONE);
                mTvNoshop.setVisibility(View.VISIBLE);
                mTvSoldOut.setVisibility(View.VISIBLE);
                mTvEditinfo.setVisibility(View.GONE);
                break;
            case 10://我自己的作品
                mTvBuynow.setVisibility(View.GONE);
                mTvAddcart.setVisibility(View.GONE);
                mTvForbuy.setVisibility(View.GONE);
                mTvNoshop.setVisibility(View.GONE);
                mTvEditinfo.setVisibility(View.VISIBLE);
                // Reads goods info directly; initData calls state 10 only inside the branch where
                // goods info exists.
                if (1 == listBean.getGoodsInfo().getState() || listBean.getGoodsInfo().getState() == 3) {
                    headView.findViewById(R.id.ll_shop).setVisibility(View.VISIBLE);
                }
                break;
        }
        if (String.valueOf(listBean.getUserId()).equals(getMyUserid())) {
            //我的部分可以编辑
            mTvBuynow.setVisibility(View.GONE);
            mTvAddcart.setVisibility(View.GONE);
            mTvForbuy.setVisibility(View.GONE);
            mTvNoshop.setVisibility(View.GONE);
            mTvEditinfo.setVisibility(View.VISIBLE);
        } else {
            // In space type 3 a non-owner sees buy and add for state 1, no-stock and sold-out for
            // state 3, and nothing else.
            if (intType == 3) {
                mTvBuynow.setVisibility(View.GONE);
                mTvAddcart.setVisibility(View.GONE);
                mTvForbuy.setVisibility(View.GONE);
                mTvNoshop.setVisibility(View.GONE);
                mTvSoldOut.setVisibility(View.GONE);
                if (state == 1) {
                    mTvBuynow.setVisibility(View.VISIBLE);
                    mTvAddcart.setVisibility(View.VISIBLE);

                } else if (state == 3) {
                    mTvNoshop.setVisibility(View.VISIBLE);
                    mTvSoldOut.setVisibility(View.VISIBLE);
                } else {
                    mTvForbuy.setVisibility(View.GONE);
                }
                mTvEditinfo.setVisibility(View.GONE);
            }
        }
    }


    //设置动画
    private void setVoiceLoadingAnim() {
        mIvSpeak.setBackgroundResource(R.mipmap.ic_voice_loading);
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        mIvSpeak.startAnimation(animation);
    }

    /**
     * Leaving the screen stops playback and resets the animation; the player is released only in
     * onDestroy or when a new one starts.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            if (frameAnim != null && frameAnim.isRunning()) {
                frameAnim.selectDrawable(0);
                frameAnim.stop();
            }
            mhdRlSpeak.setBackground(getDrawable(R.drawable.round_shape_grey));
        }
    }

    /**
     * Sets the result first so pressing back also returns the current bean and position.
     */
    @Override
    public void onBackPressed() {
        callBackList();
        super.onBackPressed();
    }
}
