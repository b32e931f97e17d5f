/*
 * Shows one activity or exhibition, looked up by the id passed in the intent. It renders the
 * cover, metadata and rich HTML body, plus a like counter, a follow button, a three-comment
 * preview and a two-column grid of recommended exhibitions. initData creates the presenters and
 * requests the details and comments. The details callback then stores mDetailsBean, fills userId
 * if the intent lacked it, and only then requests the recommendations. Click handlers, liking,
 * commenting, the reply dialog and deletion all read mDetailsBean, so clicks are ignored until it
 * is set. EventBus is registered in initEvent and unregistered in onDestroy; its subscribers
 * reload the data after login or an add/remove event and keep the follow button in sync.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.bean.FocusBeanEvent;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.WebContentPresenter;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.adapter.RecommendWorksAdapter;
import com.elsalio.yiwei.ui.my.bean.ActivitiesExhibitionDetailsBean;
import com.elsalio.yiwei.ui.my.bean.AddorRemoveEvent;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionContract;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionDetailsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ActivitiesExhibitionDetailsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.ActivitiesExhibitionPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.SoftKeyBoardListener;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.ShareSpaceDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundLinearLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;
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
 * 活动和展览详情
 */
public class ActivityOrExhibitionDetailActivity extends BaseActivity implements ActivitiesExhibitionDetailsContract.View,
        CommentsContract.View, WebContentContract.View, AztecText.OnLinkTappedListener,
        ShareSpaceDialog.onDismissCallbackClickListener, ActivitiesExhibitionContract.View,
        ThreeDpovilionChildContract.View {

    @BindView(R.id.tv_Toolbar)
    TextView mTvToolbar;
    @BindView(R.id.riv_avatar)
    RadiusImageView mRivAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;

    @BindView(R.id.iv_time)
    ImageView mIvTime;
    @BindView(R.id.tv_start_end_time)
    TextView mTvStartEndTime;


    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like_count)
    TextView mTvLikeCount;

    @BindView(R.id.iv_describe)
    ImageView mIvDescribe;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_browse_volume)
    TextView mTvBrowseVolume;
    @BindView(R.id.rl_aztec)
    RelativeLayout mRlAztec;
    @BindView(R.id.ll_show_hide)
    LinearLayout mLlShowHide;
    @BindView(R.id.ll_user)
    LinearLayout mLlUser;
    @BindView(R.id.iv_show_or_hide)
    ImageView mIvShowOrHide;
    @BindView(R.id.tv_show_hide)
    TextView mTvShowHide;
    @BindView(R.id.iv_shadow)
    ImageView mIvShadow;
    @BindView(R.id.rl_loading_all)
    RelativeLayout mRlLoadingAll;
    @BindView(R.id.nsv_content)
    NestedScrollView mNsvContent;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.tv_recommended_exhibition)
    TextView mTvRecommendedExhibition;
    @BindView(R.id.iv_local)
    ImageView mIvLocal;
    @BindView(R.id.tv_local)
    TextView mTvLocal;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.aztec)
    AztecText mAztec;
    @BindView(R.id.rll_introduction)
    RoundLinearLayout mRllIntroduction;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.iv_activity_exhibition)
    ImageView mIvActivityExhibition;

    @BindView(R.id.title_back)
    TextView mTitleBack;
    @BindView(R.id.rtv_tag)
    RoundTextView mRtvTag;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.rll_follow)
    RoundLinearLayout mRllFollow;

    /**
     * Id of the item's owner, taken from the intent or filled in from the details response; it is
     * compared with the logged-in user id to hide the follow button and is sent with the follow
     * and recommendation requests.
     */
    String userId;
    /**
     * Item id from the intent, passed to every details, like and comment request; the all-replies
     * click also parses it as an int.
     */
    String id;
    ActivitiesExhibitionDetailsPresenter mPresenter;
    /**
     * Null until the first details callback arrives; onViewClicked returns early while it is null.
     */
    ActivitiesExhibitionDetailsBean mDetailsBean;
    private ShareSpaceDialog mShareSpaceDialog;
    private Default2_2Dialog mDelDialog;
    private ActivitiesExhibitionPresenter mActivitiesExhibitionPresenter;
    ThreeDpovilionChildPresenter mThreeDpovilionChildPresenter;

    private CommentsPresenter mCommentsPresenter;
    CommentsAdapter mCommentsAdapter;
    /**
     * Most recently opened comment sheet; it is dismissed when the soft keyboard hides and after a
     * comment insert succeeds or fails.
     */
    CommentBottomSheetDialogFragment bottomSheetDialog;

    /**
     * Created lazily on the first all-replies click and reused afterwards; on dismiss it feeds its
     * comment list back into the preview.
     */
    private ReplyDialog mReplyDialog;

    WebContentPresenter mWebContentPresenter;
    private RecommendWorksAdapter recommendWorksAdapter;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_activity_or_exhibition_details;
    }

    @Override
    protected void initView() {
        // Title from the intent, shown in the toolbar before the details load.
        String title = getIntent().getStringExtra("activityExhibitionTitle");
        setTitle(title, true);
        // A null key listener stops the AztecText from taking key input, so it works as a
        // read-only HTML viewer.
        mAztec.setKeyListener(null);
        // The loading overlay stays up until the cover image finishes loading or the details
        // request fails.
        mRlLoadingAll.setVisibility(View.VISIBLE);
    }

    protected Aztec aztec;
    /**
     * Like state as last loaded from the server; activitiesExhibitionGiveLikeSuccess uses it to
     * work out the displayed count without changing the loaded count.
     */
    boolean isInitialLike;

    @Override
    protected void initData() {
        mActivitiesExhibitionPresenter = new ActivitiesExhibitionPresenter(ActivityOrExhibitionDetailActivity.this);
        id = getIntent().getStringExtra("activityExhibitionId");
        userId = getIntent().getStringExtra("activityExhibitionUserId");


        mPresenter = new ActivitiesExhibitionDetailsPresenter(this);
        // The result arrives in getActivitiesExhibitionDetailsSuccess or
        // getActivitiesExhibitionDetailsFail.
        mPresenter.getActivitiesExhibitionDetails(id);

        mCommentsPresenter = new CommentsPresenter(this);
        // The 3 here matches the preview size checked in getCommentsSuccess and in the reply
        // dialog's dismiss handler; every later reload uses the same arguments.
        mCommentsPresenter.getActivitiesExhibitionComments(id, 1, 3);

        mWebContentPresenter = new WebContentPresenter(this);


        mThreeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);


        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data; each comments callback replaces its contents through setNewData.
        mCommentsAdapter = new CommentsAdapter(ActivityOrExhibitionDetailActivity.this, null, false);
        mCommentRecyclerView.setAdapter(mCommentsAdapter);

        // Recommended exhibitions are laid out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ActivityOrExhibitionDetailActivity.this, 2));

        // Created here because initEvent attaches listeners to this adapter and to
        // mCommentsAdapter, so initData must run before initEvent.
        recommendWorksAdapter = new RecommendWorksAdapter(null);

        mRecyclerView.setAdapter(recommendWorksAdapter);

        // aztec must exist before the details callback calls getVisualEditor().fromHtml on it.
        initAztec();

    }

    //富文本赋值
    private void initAztec() {
        // The view is display only, so every toolbar callback is empty; the toolbar and source
        // editor are passed only because Aztec.with requires them.
        aztec = Aztec.with(mAztec, new SourceViewEditText(this), new AztecToolbar(this),
                new IAztecToolbarClickListener() {
                    @Override
                    public void onToolbarFormatButtonClicked(ITextFormat textFormat, boolean isKeyboardShortcut) {

                    }

                    @Override
                    public void onToolbarCollapseButtonClicked() {

                    }

                    @Override
                    public void onToolbarExpandButtonClicked() {

                    }

                    @Override
                    public void onToolbarHeadingButtonClicked() {

                    }

                    @Override
                    public boolean onToolbarMediaButtonClicked() {
                        return false;
                    }

                    @Override
                    public void onToolbarListButtonClicked() {

                    }

                    @Override
                    public void onToolbarHtmlButtonClicked() {

                    }
                });
        // Glide fetches the images referenced in the HTML body.
        aztec.setImageGetter(new GlideImageLoader(this));
        // Link taps go to onLinkTapped, which opens the URL in another app.
        aztec.setOnLinkTappedListener(this);
        aztec.setLinkTapEnabled(true);
        // These plugins let WordPress comment markup, caption shortcodes and hidden Gutenberg
        // blocks in the HTML parse into the view instead of showing as raw text.
        aztec.addPlugin(new WordPressCommentsPlugin(mAztec));
        aztec.addPlugin(new CaptionShortcodePlugin(mAztec));
        aztec.addPlugin(new HiddenGutenbergPlugin(mAztec));
    }

    @Override
    protected void initEvent() {
        // Paired with the unregister in onDestroy; the three @Subscribe methods below receive
        // events only while registered.
        EventBus.getDefault().register(this);
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // For the comment's own author this button deletes the comment; for anyone
                    // else it opens the reply sheet aimed at that comment. Nothing happens if the
                    // item has no original comment.
                    case R.id.tv_reply_or_del:
                        if (!isLogin()) {
                            return;
                        }
                        // The stored user id is turned into a string with + "" so it can be
                        // compared with the comment's user id as a string.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments() != null && mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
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

                    // The avatar and the name both open the commenter's page, passing their user
                    // type and user id.
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        Intent intent = new Intent(ActivityOrExhibitionDetailActivity.this, ThreeDPaviContentActivity.class);
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        recommendWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The deleted check runs first, so an item that is both deleted and unpublished
                // shows the deleted message; neither case opens the viewer.
                if (recommendWorksAdapter.getData().get(position).getState() == 0) {
                    ToastUtil.show(ActivityOrExhibitionDetailActivity.this, "该展览已被作者删除");
                    return;
                } else if (recommendWorksAdapter.getData().get(position).getIsShare() == 0) {
                    ToastUtil.show(ActivityOrExhibitionDetailActivity.this, "该展览已取消发布，不能预览");
                    return;
                }
                // This local id shadows the field and holds the recommended item's id, which is
                // opened with engineVersion "1".
                String id = String.valueOf(recommendWorksAdapter.getData().get(position).getId());
                Intent intent = new Intent(ActivityOrExhibitionDetailActivity.this, RockerTestActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("engineVersion", "1");
                startActivity(intent);

            }
        });
        recommendWorksAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on a recommended item opens its owner's page rather than the
                // exhibition.
                Intent intent = new Intent(ActivityOrExhibitionDetailActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("lableType", recommendWorksAdapter.getItem(position).getUserType() + "");
                intent.putExtra("fousid", recommendWorksAdapter.getItem(position).getOwner() + "");
                startActivity(intent);
            }
        });

        //软键盘显示隐藏监听
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard closes the comment sheet, so typing and the sheet's
                // visibility go together.
                if (null != bottomSheetDialog) {
                    bottomSheetDialog.dismiss();
                }
            }

        });
    }

    @Override
    public void getActivitiesExhibitionDetailsSuccess(ActivitiesExhibitionDetailsBean detailsBean) {
        // Stored before anything else because the like, comment, reply and delete paths all read
        // this bean.
        mDetailsBean = detailsBean;
        if (TextUtils.isEmpty(userId)) {
            // Falls back to the owner id from the response when the intent carried none, so the
            // recommendation and follow requests still get an id.
            userId = "" + detailsBean.getActivitiesExhibition().getUserId();
        }
        mWebContentPresenter.recommendedExhibition(null, userId);

        // Snapshot of the like state at load time; it is reset on every reload, for example after
        // login.
        isInitialLike = mDetailsBean.getActivitiesExhibition().isGiveLikeType();
        Common.glide(mIvActivityExhibition, detailsBean.getActivitiesExhibition().getCover(), new Common.OnGlideLoadingListener() {
            @Override
            public void onComplete() {
                // The full-screen loader is hidden only when the cover image completes, not when
                // the text is filled in.
                mRlLoadingAll.setVisibility(View.GONE);
            }
        });
        mTvTitle.setText(detailsBean.getActivitiesExhibition().getName());
        // A createTime of 0 leaves the release time text untouched.
        if (detailsBean.getActivitiesExhibition().getCreateTime() != 0) {
            // Shows the time since creation, built from the formatted creation time and the
            // current time, followed by a release suffix.
            mTvReleaseTime.setText(String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(detailsBean.getActivitiesExhibition().getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(detailsBean.getActivitiesExhibition().getCreateTime() + "")), " 发布"));
        }
        mTvBrowseVolume.setText("浏览量 " + detailsBean.getActivitiesExhibition().getViewNumber());

        if (!TextUtils.isEmpty(detailsBean.getActivitiesExhibition().getLabel())) {
            mRtvTag.setText("#" + detailsBean.getActivitiesExhibition().getLabel());
            mRtvTag.setVisibility(View.VISIBLE);

        } else {
            mRtvTag.setVisibility(View.GONE);

        }
        //时间段
        if (!TextUtils.isEmpty(detailsBean.getActivitiesExhibition().getStartTime())) {
            // The start date is formatted with an explicit yyyy-MM-dd pattern, while the end date
            // uses dateFormatCH's single-argument form.
            mTvStartEndTime.setText(Common.dateFormatCH(detailsBean.getActivitiesExhibition().getStartTime() + "", "yyyy-MM-dd") +
                    " 至 " + Common.dateFormatCH(detailsBean.getActivitiesExhibition().getEndTime() + ""));
            mTvStartEndTime.setVisibility(View.VISIBLE);
            mIvTime.setVisibility(View.VISIBLE);

        } else {
            mTvStartEndTime.setVisibility(View.GONE);
            mIvTime.setVisibility(View.GONE);

        }
        //地点
        if (!TextUtils.isEmpty(detailsBean.getActivitiesExhibition().getAddress())) {
            mTvLocal.setText(detailsBean.getActivitiesExhibition().getAddress());
            mIvLocal.setVisibility(View.VISIBLE);
            mTvLocal.setVisibility(View.VISIBLE);

        } else {
            mIvLocal.setVisibility(View.GONE);
            mTvLocal.setVisibility(View.GONE);

        }
        if (detailsBean.getActivitiesExhibition().getUserMessags() != null) {
            mRivAvatar.setCircularAvatarImage(detailsBean.getActivitiesExhibition().getUserMessags().getHeadPortrait(), detailsBean.getActivitiesExhibition().getUserMessags().getType() + "");
            mTvUserName.setText(detailsBean.getActivitiesExhibition().getUserMessags().getNickname());
        }

        if (detailsBean.getActivitiesExhibition().isGiveLikeType()) {
            mIvLike.setImageResource(R.mipmap.ic_works_detail_liked);
        } else {
            mIvLike.setImageResource(R.mipmap.ic_works_detail_like);
        }
        mTvLikeCount.setText("" + detailsBean.getActivitiesExhibition().getGiveLike());

        if (!TextUtils.isEmpty(detailsBean.getActivitiesExhibition().getIntroduction())) {
            mTvIntroduction.setText(detailsBean.getActivitiesExhibition().getIntroduction());
            mRllIntroduction.setVisibility(View.VISIBLE);
        } else {
            mRllIntroduction.setVisibility(View.GONE);
        }

        // With no HTML body, a placeholder replaces the Aztec view; type 1 picks the activity
        // wording and any other type the exhibition wording.
        if (TextUtils.isEmpty(detailsBean.getActivitiesExhibition().getContent())) {
            mAztec.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            if (detailsBean.getActivitiesExhibition().getType() == 1) {
                mTvDescribe.setText("暂时没有活动内容");
            } else {
                mTvDescribe.setText("暂时没有展览内容");
            }
        } else {
            mAztec.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }
        // The follow button appears only if the viewer doesn't already follow the owner and isn't
        // the owner.
        if (!detailsBean.getActivitiesExhibition().isFocusType() && !getMyUserid().equals(userId)) {
            mRllFollow.setVisibility(View.VISIBLE);
        } else {
            mRllFollow.setVisibility(View.GONE);
        }
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the body starts at its
        // natural height before new HTML is loaded, including after an earlier collapse.
        WidgetController.setViewSize(mAztec, 0, -2);

        aztec.getVisualEditor().fromHtml(detailsBean.getActivitiesExhibition().getContent(), false);

        // The 100 ms delay lets the new HTML lay out before its height is measured. Content taller
        // than 660dp, for example 900dp, is collapsed to 660dp and gets the expand toggle and
        // shadow; shorter content hides both.
        mAztec.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAztec.getHeight() > OSUtil.dpToPixelInt(660)) {
                    hideMoreContent();
                    mLlShowHide.setVisibility(View.VISIBLE);
                    mIvShadow.setVisibility(View.VISIBLE);
                } else {
                    mLlShowHide.setVisibility(View.GONE);
                    mIvShadow.setVisibility(View.GONE);
                }
            }
        }, 100);
        // Filling the views can move the scroll position, so after 500 ms the page is scrolled
        // back to the top.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mNsvContent.scrollTo(0, 0);
            }
        }, 500);
        // Sends the loaded bean to other EventBus subscribers; none of this class's subscriber
        // methods takes this type.
        EventBus.getDefault().post(detailsBean);
    }

    @Override
    public void getActivitiesExhibitionDetailsFail(String errorStr) {
        // On failure the loader is removed, so the user is not left behind the overlay.
        mRlLoadingAll.setVisibility(View.GONE);
        ToastUtil.show(errorStr);
    }

    @Override
    public void activitiesExhibitionGiveLikeSuccess(String result) {
        // The flag flips, but the loaded count is never changed, so the shown count is the loaded
        // count plus an offset. Loaded as 10 and unliked: a like shows 11 and an unlike shows 10
        // again. Loaded as 10 and liked: an unlike shows 9 and a like shows 10.
        mDetailsBean.getActivitiesExhibition().setGiveLikeType(!mDetailsBean.getActivitiesExhibition().isGiveLikeType());
        int giveLike = mDetailsBean.getActivitiesExhibition().getGiveLike();
        if (mDetailsBean.getActivitiesExhibition().isGiveLikeType()) {
            mIvLike.setImageResource(R.mipmap.ic_works_detail_liked);
            if (!isInitialLike) {
                giveLike = giveLike + 1;
            }
        } else {
            mIvLike.setImageResource(R.mipmap.ic_works_detail_like);
            if (isInitialLike) {
                giveLike = giveLike - 1;
            }
        }
        mTvLikeCount.setText("" + giveLike);
    }

    @Override
    public void activitiesExhibitionGiveLikeFail(String errorStr) {
        ToastUtil.show(errorStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void createActivitiesExhibitionSuccess(String result) {

    }

    @Override
    public void createActivitiesExhibitionFail(String errorStr) {

    }

    @Override
    public void updateActivitiesExhibitionSuccess(String result) {

    }

    @Override
    public void updateActivitiesExhibitionFail(String errorStr) {

    }

    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        // An empty or null list swaps in a "no comments" empty view, built from the short empty
        // layout.
        if (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0) {
            View emptyView = View.inflate(ActivityOrExhibitionDetailActivity.this, R.layout.empty_short_layout, null);
            ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
            ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(emptyView);
        }
        // With three or fewer comments the preview already shows all of them, so the all-replies
        // link is hidden.
        if (commentsBean.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + commentsBean.getCountNumber() + ")");
        mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");

        // Replaces the preview with the returned list, up to the three requested.
        mCommentsAdapter.setNewData(commentsBean.getCommentsList());
    }

    @Override
    public void getCommentsFail(String errorStr) {

    }

    @Override
    public void insertCommentSuccess(String msg) {
        // After a comment is sent, the sheet closes and the preview reloads, so the new comment
        // and the count appear.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        mCommentsPresenter.getActivitiesExhibitionComments(id, 1, 3);
        ToastUtil.show(msg);

    }

    @Override
    public void insertCommentFail(String msg) {
        ToastUtil.show(msg);
        // The preview also reloads on failure, so it matches the server either way.
        mCommentsPresenter.getActivitiesExhibitionComments(id, 1, 3);

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void deleteCommentSuccess(String msg) {
        ToastUtil.show(msg);
        // Reloading the preview also refreshes the count and the all-replies link through
        // getCommentsSuccess.
        mCommentsPresenter.getActivitiesExhibitionComments(id, 1, 3);
    }

    @Override
    public void deleteCommentFail(String msg) {

    }

    /**
     * 如果点击回复，replyId=该条回复的id
     */
    private void showComment(String replyId, String replyName) {
        // replyId is empty for a top-level comment (the write-reply button passes "") or holds the
        // id of the comment being answered; replyName is passed to the sheet.
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(replyName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        /*
          评论监听
         */
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String comment) {
                // Empty or whitespace-only input is rejected with a prompt, and nothing is sent.
                if (TextUtils.isEmpty(comment) || (StringUtil.isBlank(comment))) {
                    ToastUtil.show("请输入内容");
                } else {
                    // Sends the item id, the owner's id, the text and the reply target; the insert
                    // callbacks close the sheet and reload the preview.
                    mCommentsPresenter.insertActivitiesExhibitionComments(id, mDetailsBean.getActivitiesExhibition().getUserId() + "", comment, replyId);
                }
            }
        });
        /*
          消失监听
         */
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String comment) {

            }
        });


    }

    //评论删除弹窗
    private void showDelCommentDialog(int id) {
        // The presenter request is made only on confirm, and its result comes back in
        // deleteCommentSuccess.
        Default2_2Dialog dialog = new Default2_2Dialog(ActivityOrExhibitionDetailActivity.this, R.style.dialog, "确认删除该评论", getResources().getString(R.string.comfir));
        dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                mCommentsPresenter.deleteActivitiesExhibitionComments(id);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void showShareSpaceDialog(ActivitiesExhibitionDetailsBean.ActivitiesExhibitionBean activitiesExhibition) {
        // Nothing is shown without a loaded item.
        if (activitiesExhibition == null) {
            return;
        }
        // The last argument is true only when the logged-in user owns the item; clicks in the
        // dialog come back through onDismissCall.
        mShareSpaceDialog = new ShareSpaceDialog(ActivityOrExhibitionDetailActivity.this, R.style.dialog_bottom_to_center, activitiesExhibition.getName(), "删除",
                "www.exhibitspace.example", "https://www.exhibitspace.example/activity/" + activitiesExhibition.getId() + "/detail?from=other", activitiesExhibition.getCover(), userId.equals(SPUtils.get("userid", "") + ""));
        mShareSpaceDialog.setOnDismissCallbackClickListener(this);
        mShareSpaceDialog.show();

    }

    private void showDelAddressDialog() {
        // On confirm the item is deleted; success is handled in deleteActivitiesExhibitionSuccess,
        // which closes this screen.
        mDelDialog = new Default2_2Dialog(ActivityOrExhibitionDetailActivity.this, R.style.dialog, "确认删除？", getResources().getString(R.string.comfir));
        mDelDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                mActivitiesExhibitionPresenter.deleteActivitiesExhibition(mDetailsBean.getActivitiesExhibition().getId() + "");

            }
        });
        mDelDialog.show();
    }

    @OnClick({R.id.tv_user_name, R.id.riv_avatar, R.id.tv_like_count, R.id.iv_like, R.id.ft_tv_all_reply, R.id.ft_tv_write_reply, R.id.tv_show_hide, R.id.rll_follow})
    public void onViewClicked(View view) {
        // Every action below reads mDetailsBean, so all clicks are ignored until the details have
        // loaded.
        if (mDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.riv_avatar:
            case R.id.tv_user_name:
                // Without owner info there is no user type to pass, so the profile is not opened.
                if (mDetailsBean.getActivitiesExhibition().getUserMessags() == null) {
                    break;
                }
                Intent intent = new Intent(ActivityOrExhibitionDetailActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("lableType", mDetailsBean.getActivitiesExhibition().getUserMessags().getType() + "");
                intent.putExtra("fousid", String.valueOf(mDetailsBean.getActivitiesExhibition().getUserId()));
                startActivity(intent);

                break;
            case R.id.iv_like:
            case R.id.tv_like_count:
                if (!isLogin()) {
                    return;
                }
                // The result comes back in activitiesExhibitionGiveLikeSuccess, which flips the
                // icon and works out the count.
                mPresenter.activitiesExhibitionGiveLike(id);
                break;
            case R.id.ft_tv_write_reply:
                if (!isLogin()) {
                    return;
                }
                showComment("", "");
                break;
            case R.id.ft_tv_all_reply:
                // id must be a decimal integer string here, because it is parsed for the reply
                // dialog.
                showReplyDialog(mDetailsBean.getActivitiesExhibition().getType(), Integer.parseInt(id));
                break;
            case R.id.tv_show_hide:
                // The tag is "hide" while the body is collapsed (set by hideMoreContent) and
                // "show" while expanded, so each click toggles it.
                if (mTvShowHide.getTag().equals("hide")) {
                    showMoreContent();
                } else {
                    hideMoreContent();
                }
                break;
            case R.id.rll_follow:
                // On success the button is hidden and a FocusBeanEvent(true) is posted to other
                // screens.
                mThreeDpovilionChildPresenter.updataFocusUser(userId);
                break;
            default:
                break;


        }
    }

    /**
     * Expands the body back to its natural height and removes the fade shadow.
     */
    private void showMoreContent() {
        mTvShowHide.setTag("show");
        mTvShowHide.setText("收起更多");
        mIvShowOrHide.setImageResource(R.mipmap.ic_up_aztec);
        mIvShadow.setVisibility(View.GONE);
        WidgetController.setViewSize(mAztec, 0, -2);
    }

    private void hideMoreContent() {
        mTvShowHide.setTag("hide");
        mTvShowHide.setText("展开更多");
        mIvShowOrHide.setImageResource(R.mipmap.ic_down_aztec);
        mIvShadow.setVisibility(View.VISIBLE);

        // Fixes the body at 660dp, the same threshold the delayed measurement in the details
        // callback uses.
        WidgetController.setViewSize(mAztec, 0, OSUtil.dpToPixelInt(660));

    }

    /*
    回复
     */
    private void showReplyDialog(int type, int exhibitionId) {
        // The first call builds the dialog from the item id and owner id; later calls reuse it and
        // load data for the given type and id.
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(ActivityOrExhibitionDetailActivity.this, R.style.dialog_bottom_to_center, exhibitionId, mDetailsBean.getActivitiesExhibition().getUserId() + "", 2);
        } else {
            mReplyDialog.showNewWrokData(type, exhibitionId);
        }
        // Set again on every show, which replaces the previous listener rather than adding one.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dismiss the preview is rebuilt from the dialog's list and total, so comments
                // added or deleted inside the dialog show up here.
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(ActivityOrExhibitionDetailActivity.this, R.layout.empty_short_layout, null);
                    ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
                    ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
                    mCommentsAdapter.setEmptyView(emptyView);
                }
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");

                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                // Only the first three comments are kept; subList is a view backed by the dialog's
                // list, not a copy.
                if (mReplyDialog.getCommentList() != null && mReplyDialog.getCommentList().size() > 3) {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();

    }

    @Override
    public void recommendedExhibitionSuccess(WebContentBean bean) {
        // The section header and grid appear only after a successful recommendation response.
        mTvRecommendedExhibition.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        recommendWorksAdapter.setNewData(bean.getRecommendedExhibition());
    }

    @Override
    public void recommendedExhibitionFail(String errorStr) {
        // On failure the whole recommendation section is hidden rather than left empty.
        mTvRecommendedExhibition.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void getDetailSuccess(WebContentBean bean) {

    }

    @Override
    public void getDetailFail(String errorStr) {

    }

    @Override
    public void onLinkTapped(View view, String url) {
        Intent intent = new Intent();
        // The action string equals Intent.ACTION_VIEW, so any app that handles the URL's scheme
        // can open it.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link, so the tap is ignored.
        }
    }

    @Override
    public void onDismissCall(View v) {
        // Share dialog buttons: edit does nothing here, and delete asks for confirmation first.
        switch (v.getId()) {

            case R.id.tv_edit:
                break;
            case R.id.tv_delete:
                showDelAddressDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddorRemoveEvent(AddorRemoveEvent addorRemoveEvent) {
        // State 2 triggers a full details reload; other states are ignored.
        if (addorRemoveEvent.getAddOrRemoveState() == 2) {
            mPresenter.getActivitiesExhibitionDetails(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(FocusBeanEvent focusBeanEvent) {
        // Keeps the follow button in step with follows made elsewhere; this screen's own post
        // after following also arrives here and hides the button again.
        if (focusBeanEvent.isFocus()) {
            mRllFollow.setVisibility(View.GONE);

        } else {
            mRllFollow.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void deleteActivitiesExhibitionSuccess(String msg) {
        ToastUtil.show(msg);
        // Posts the item's type with state 1 before finishing, so other screens can react to the
        // deletion.
        EventBus.getDefault().post(new AddorRemoveEvent(mDetailsBean.getActivitiesExhibition().getType(), 1));
        finish();

    }

    @Override
    public void deleteActivitiesExhibitionFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of the login, follow and add/remove events once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        ToastUtil.show("已关注");
        mRllFollow.setVisibility(View.GONE);
        EventBus.getDefault().post(new FocusBeanEvent(true));
    }

    @Override
    public void updataFocusUserFail(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(EventbusBean eventbusBean) {
        // After login, the details, comment preview, recommendations and any open reply dialog are
        // reloaded, since the like and follow state depend on the user; the loader shows again
        // until the cover loads.
        if (eventbusBean.isLogin()) {
            mRlLoadingAll.setVisibility(View.VISIBLE);
            mPresenter.getActivitiesExhibitionDetails(id);
            mCommentsPresenter.getActivitiesExhibitionComments(id, 1, 3);
            mWebContentPresenter.recommendedExhibition(null, userId);
            if (mReplyDialog != null)
                mReplyDialog.refreshData();
        }
    }

    @Override
    public boolean getFitsSystemWindow() {
        // Base class hooks: the layout does not fit system windows, and the status bar color
        // resource is transparent.
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}
