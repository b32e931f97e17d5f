/*
 * Binds view fields of ArtistDetailsActivity to views found by id under a source view, and sends
 * clicks on five of those views to the activity's onViewClicked. The constructor looks up each
 * view with ButterKnife's Utils helpers and assigns it straight into the activity's field. It also
 * keeps the clickable views in its own fields so their listeners can be detached later without a
 * second lookup. unbind reverses all of this by clearing every bound field and every listener; it
 * works only once, and a second call throws.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import org.wordpress.aztec.AztecText;

public class ArtistDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ArtistDetailsActivity target;

    /**
     * Keeps the same view instance that received a click listener, so unbind can call
     * setOnClickListener(null) on it; the other four fields below do the same for their views.
     */
    private View view7f0802fb;
    private View view7f080428;
    private View view7f08027b;
    private View view7f0802be;
    private View view7f08055e;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set;
     * otherwise the required lookups find nothing and throw.
     */
    public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArtistDetailsActivity_ViewBinding(final ArtistDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view cannot be
        // cast to the given class; the quoted text names the field in that error.
        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RadiusImageView.class);
        target.mTvBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction, "field 'mTvBriefIntroduction'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        // Clickable views are first found untyped because one instance both goes into the field
        // after castView and gets the listener; the text names the field and the method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit' and method 'onViewClicked'");
        target.mLlEdit = Utils.castView(view, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
        view7f0802fb = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap runs onViewClicked once. All five listeners call the same
        // method, so the activity must tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHdLlIntru = Utils.findRequiredViewAsType(source, R.id.hd_ll_intru, "field 'mHdLlIntru'", LinearLayout.class);
        target.mAztec = Utils.findRequiredViewAsType(source, R.id.aztec, "field 'mAztec'", AztecText.class);
        // The field named mTvPrizeWinning is bound as a LinearLayout, so the activity's field must
        // be declared with a type that accepts that class.
        target.mTvPrizeWinning = Utils.findRequiredViewAsType(source, R.id.tv_prize_winning, "field 'mTvPrizeWinning'", LinearLayout.class);
        target.mRvPublication = Utils.findRequiredViewAsType(source, R.id.rv_publication, "field 'mRvPublication'", RecyclerView.class);
        target.mLlPrizeWinning = Utils.findRequiredViewAsType(source, R.id.ll_prize_winning, "field 'mLlPrizeWinning'", LinearLayout.class);
        target.mRvPrizeWinning = Utils.findRequiredViewAsType(source, R.id.rv_prize_winning, "field 'mRvPrizeWinning'", RecyclerView.class);
        target.mRvArtExhibition = Utils.findRequiredViewAsType(source, R.id.rv_art_exhibition, "field 'mRvArtExhibition'", RecyclerView.class);
        target.mRvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'mRvWorks'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_get_into_home_page, "field 'mRtvGetIntoHomePage' and method 'onViewClicked'");
        target.mRtvGetIntoHomePage = Utils.castView(view, R.id.rtv_get_into_home_page, "field 'mRtvGetIntoHomePage'", RoundTextView.class);
        view7f080428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvArtExhibition = Utils.findRequiredViewAsType(source, R.id.tv_art_exhibition, "field 'mTvArtExhibition'", TextView.class);
        target.mLlArtWorks = Utils.findRequiredViewAsType(source, R.id.ll_art_works, "field 'mLlArtWorks'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_grad_view, "field 'mIvGradView' and method 'onViewClicked'");
        target.mIvGradView = Utils.castView(view, R.id.iv_grad_view, "field 'mIvGradView'", ImageView.class);
        view7f08027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_waterfall_flow, "field 'mIvWaterfallFlow' and method 'onViewClicked'");
        target.mIvWaterfallFlow = Utils.castView(view, R.id.iv_waterfall_flow, "field 'mIvWaterfallFlow'", ImageView.class);
        view7f0802be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWorksCount = Utils.findRequiredViewAsType(source, R.id.tv_works_count, "field 'mTvWorksCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
        target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", TextView.class);
        view7f08055e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain findRequiredView is used because these two fields are typed as View and need no
        // cast.
        target.mViewGap1 = Utils.findRequiredView(source, R.id.view_gap_1, "field 'mViewGap1'");
        target.mViewGap2 = Utils.findRequiredView(source, R.id.view_gap_2, "field 'mViewGap2'");
        target.mIvDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
        target.mOneTvDescribe = Utils.findRequiredViewAsType(source, R.id.one_tv_describe, "field 'mOneTvDescribe'", TextView.class);
        target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
        target.mRlNotIntroduction = Utils.findRequiredViewAsType(source, R.id.rl_not_introduction, "field 'mRlNotIntroduction'", RelativeLayout.class);
        target.mMswAvatar = Utils.findRequiredViewAsType(source, R.id.msw_avatar, "field 'mMswAvatar'", MaterialShadowViewWrapper.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and checked before anything is cleared, so a second call
        // throws IllegalStateException and leaves everything as it is.
        ArtistDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the activity reads null, so activity code that runs
        // after unbind must not touch these views.
        target.mRivAvatar = null;
        target.mTvBriefIntroduction = null;
        target.mTvEdit = null;
        target.mLlEdit = null;
        target.mHdLlIntru = null;
        target.mAztec = null;
        target.mTvPrizeWinning = null;
        target.mRvPublication = null;
        target.mLlPrizeWinning = null;
        target.mRvPrizeWinning = null;
        target.mRvArtExhibition = null;
        target.mRvWorks = null;
        target.mTvName = null;
        target.mTvAddress = null;
        target.mRtvGetIntoHomePage = null;
        target.mTvArtExhibition = null;
        target.mLlArtWorks = null;
        target.mIvGradView = null;
        target.mIvWaterfallFlow = null;
        target.mTvWorksCount = null;
        target.mTitleBack = null;
        target.mViewGap1 = null;
        target.mViewGap2 = null;
        target.mIvDescribe = null;
        target.mOneTvDescribe = null;
        target.mClContent = null;
        target.mRlNotIntroduction = null;
        target.mMswAvatar = null;

        // Removing the listeners drops the anonymous classes, which captured target as a final
        // parameter, so the views no longer reach the activity through them.
        view7f0802fb.setOnClickListener(null);
        view7f0802fb = null;
        view7f080428.setOnClickListener(null);
        view7f080428 = null;
        view7f08027b.setOnClickListener(null);
        view7f08027b = null;
        view7f0802be.setOnClickListener(null);
        view7f0802be = null;
        view7f08055e.setOnClickListener(null);
        view7f08055e = null;
    }
}
