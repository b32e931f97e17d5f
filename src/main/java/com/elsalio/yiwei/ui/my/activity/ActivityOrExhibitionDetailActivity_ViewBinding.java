/*
 * Binds the views of the activity-or-exhibition detail screen into fields of an
 * ActivityOrExhibitionDetailActivity and routes eight clickable views to its single onViewClicked
 * handler. The constructor looks up each id in the source view tree with ButterKnife's
 * required-view helpers, which fail when an id is absent or has the wrong type. For each clickable
 * view it also keeps a private reference so that unbind can detach the listener later. unbind is
 * meant to run once after construction: it nulls every bound field and removes every listener, and
 * a second call throws.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.flycoroundview.RoundLinearLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

import org.wordpress.aztec.AztecText;

/**
 * 展览详情
 * */
public class ActivityOrExhibitionDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets this to null, and a null value here is how a
     * repeated unbind is detected.
     */
    private ActivityOrExhibitionDetailActivity target;

    /**
     * These eight fields hold the clickable views only so that unbind can remove their listeners.
     * Each listener forwards to target.onViewClicked.
     */
    private View view7f08028c;
    private View view7f0805f9;
    private View view7f0803e9;
    private View view7f08019c;
    private View view7f080193;
    private View view7f080652;
    private View view7f080675;
    private View view7f080419;

    /**
     * Binds against the activity's window decor view. The activity's content layout must already
     * be in place, or the required lookups cannot find their ids and construction fails.
     */
    public ActivityOrExhibitionDetailActivity_ViewBinding(ActivityOrExhibitionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. target is final because the anonymous click
     * listeners below capture it.
     */
    public ActivityOrExhibitionDetailActivity_ViewBinding(final ActivityOrExhibitionDetailActivity target, View source) {
        this.target = target;

        // A scratch holder reused for each clickable view as it is looked up, cast, remembered and
        // given a listener.
        View view;
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", TextView.class);
        target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'mTvToolbar'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        target.mTvBrowseVolume = Utils.findRequiredViewAsType(source, R.id.tv_browse_volume, "field 'mTvBrowseVolume'", TextView.class);
        // A clickable view is first found as a plain View and then cast. This keeps one reference
        // for both the activity field and the unbind bookkeeping. The quoted description names the
        // field and method in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        view7f08028c = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and ignores further
        // clicks until a re-enable posted to the main thread has run, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share this handler, so the activity must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // The like count text is clickable as well as the like icon, and both reach the same
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount' and method 'onViewClicked'");
        target.mTvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
        view7f0805f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get a typed field but no listener, so there is
        // nothing to remember for unbind.
        target.mRtvTag = Utils.findRequiredViewAsType(source, R.id.rtv_tag, "field 'mRtvTag'", RoundTextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
        target.mIvLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'mIvLocal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.riv_avatar, "field 'mRivAvatar' and method 'onViewClicked'");
        target.mRivAvatar = Utils.castView(view, R.id.riv_avatar, "field 'mRivAvatar'", RadiusImageView.class);
        view7f0803e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFtTvReplynum = Utils.findRequiredViewAsType(source, R.id.ft_tv_replynum, "field 'mFtTvReplynum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply' and method 'onViewClicked'");
        target.mFtTvWriteReply = Utils.castView(view, R.id.ft_tv_write_reply, "field 'mFtTvWriteReply'", TextView.class);
        view7f08019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The comment list lives under the id foot_recyclerview. mRecyclerView further down is a
        // separate list bound to recycler_view.
        target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.foot_recyclerview, "field 'mCommentRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ft_tv_all_reply, "field 'mFtTvAllReply' and method 'onViewClicked'");
        target.mFtTvAllReply = Utils.castView(view, R.id.ft_tv_all_reply, "field 'mFtTvAllReply'", TextView.class);
        view7f080193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        target.mTvRecommendedExhibition = Utils.findRequiredViewAsType(source, R.id.tv_recommended_exhibition, "field 'mTvRecommendedExhibition'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvActivityExhibition = Utils.findRequiredViewAsType(source, R.id.iv_activity_exhibition, "field 'mIvActivityExhibition'", ImageView.class);
        // mAztec is an AztecText from the org.wordpress.aztec library, a rich-text editor view.
        target.mAztec = Utils.findRequiredViewAsType(source, R.id.aztec, "field 'mAztec'", AztecText.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
        target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
        // The show/hide text is clickable, while its container mLlShowHide and icon mIvShowOrHide
        // below are only bound as fields.
        view = Utils.findRequiredView(source, R.id.tv_show_hide, "field 'mTvShowHide' and method 'onViewClicked'");
        target.mTvShowHide = Utils.castView(view, R.id.tv_show_hide, "field 'mTvShowHide'", TextView.class);
        view7f080652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlShowHide = Utils.findRequiredViewAsType(source, R.id.ll_show_hide, "field 'mLlShowHide'", LinearLayout.class);
        target.mIvShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
        target.mRlLoadingAll = Utils.findRequiredViewAsType(source, R.id.rl_loading_all, "field 'mRlLoadingAll'", RelativeLayout.class);
        target.mLlUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
        target.mIvDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
        target.mRlAztec = Utils.findRequiredViewAsType(source, R.id.rl_aztec, "field 'mRlAztec'", RelativeLayout.class);
        target.mIvShowOrHide = Utils.findRequiredViewAsType(source, R.id.iv_show_or_hide, "field 'mIvShowOrHide'", ImageView.class);
        target.mTvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'mTvStartEndTime'", TextView.class);
        target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'mTvLocal'", TextView.class);
        // Both the user name and the avatar above forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
        target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        view7f080675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The follow control is a RoundLinearLayout rather than a button, and it is made clickable
        // through this listener.
        view = Utils.findRequiredView(source, R.id.rll_follow, "field 'mRllFollow' and method 'onViewClicked'");
        target.mRllFollow = Utils.castView(view, R.id.rll_follow, "field 'mRllFollow'", RoundLinearLayout.class);
        view7f080419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
        target.mRllIntroduction = Utils.findRequiredViewAsType(source, R.id.rll_introduction, "field 'mRllIntroduction'", RoundLinearLayout.class);
    }

    /**
     * Releases everything the constructor set up. It must be called at most once per binding.
     */
    public void unbind() {
        ActivityOrExhibitionDetailActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails loudly instead of
        // dereferencing null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are reset, so any re-entrant or later call takes
        // the exception path above.
        this.target = null;

        // Resetting each bound field lets the views be collected even if the activity instance
        // outlives its layout.
        target.mTitleBack = null;
        target.mTvToolbar = null;
        target.mTvTitle = null;
        target.mTvReleaseTime = null;
        target.mTvBrowseVolume = null;
        target.mIvLike = null;
        target.mTvLikeCount = null;
        target.mRtvTag = null;
        target.mIvTime = null;
        target.mIvLocal = null;
        target.mRivAvatar = null;
        target.mFtTvReplynum = null;
        target.mFtTvWriteReply = null;
        target.mCommentRecyclerView = null;
        target.mFtTvAllReply = null;
        target.mLlComment = null;
        target.mTvRecommendedExhibition = null;
        target.mRecyclerView = null;
        target.mIvActivityExhibition = null;
        target.mAztec = null;
        target.mLlEmpty = null;
        target.mNsvContent = null;
        target.mTvDescribe = null;
        target.mTvShowHide = null;
        target.mLlShowHide = null;
        target.mIvShadow = null;
        target.mRlLoadingAll = null;
        target.mLlUser = null;
        target.mIvDescribe = null;
        target.mRlAztec = null;
        target.mIvShowOrHide = null;
        target.mTvStartEndTime = null;
        target.mTvLocal = null;
        target.mTvUserName = null;
        target.mRllFollow = null;
        target.mTvIntroduction = null;
        target.mRllIntroduction = null;

        // Each remembered view loses its listener before the reference is dropped, because the
        // anonymous listeners hold the activity.
        view7f08028c.setOnClickListener(null);
        view7f08028c = null;
        view7f0805f9.setOnClickListener(null);
        view7f0805f9 = null;
        view7f0803e9.setOnClickListener(null);
        view7f0803e9 = null;
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;
        view7f080193.setOnClickListener(null);
        view7f080193 = null;
        view7f080652.setOnClickListener(null);
        view7f080652 = null;
        view7f080675.setOnClickListener(null);
        view7f080675 = null;
        view7f080419.setOnClickListener(null);
        view7f080419 = null;
    }
}
