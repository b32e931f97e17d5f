/*
 * Finds each view of the PersonalHomepageActivity layout by resource id, casts it to the type of
 * the matching activity field and stores it there. It also routes clicks on five views to the
 * activity's single viewClick method. Binding must happen after the activity's layout is inflated,
 * because every lookup is required and Utils throws when an id is absent or the view has another
 * class. unbind undoes both halves: it nulls the fields and detaches the listeners, and it may run
 * only once per binding.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.view.ConditionVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
    private PersonalHomepageActivity target;
    /**
     * Each of these five fields keeps a view that received a click listener, so unbind can detach
     * it later. The ones filled from iv_back and iv_share have no activity field, so these fields
     * are the only references to them.
     */
    private View view7f090a44;
    private View view7f090407;
    private View view7f090459;
    private View view7f090381;
    private View view7f090458;

    /**
     * Binds against the window's decor view, so the whole activity hierarchy is searched;
     * setContentView must already have run.
     */
    public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it. They keep calling this parameter
     * even after unbind nulls the field, which is why unbind must also remove the listeners.
     */
    public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
        this.target = target;

        View view;
        // The string argument is only the description used in the exception message when the view
        // is missing or has the wrong class.
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.video_view_cover = Utils.findRequiredViewAsType(source, R.id.video_view_cover, "field 'video_view_cover'", ConditionVideoView.class);
        target.iv_head_big = Utils.findRequiredViewAsType(source, R.id.iv_head_big, "field 'iv_head_big'", ImageView.class);
        target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.rtv_user_tag = Utils.findRequiredViewAsType(source, R.id.rtv_user_tag, "field 'rtv_user_tag'", TextView.class);
        target.rv_organization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'rv_organization'", RecyclerView.class);
        target.tv_no_organization = Utils.findRequiredViewAsType(source, R.id.tv_no_organization, "field 'tv_no_organization'", TextView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tv_view_count'", TextView.class);
        target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
        target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
        // tv_follow is both a field and a click source, so it is looked up once, cast for the
        // field, kept in view7f090a44 and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'viewClick'");
        target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        view7f090a44 = view;
        // DebouncingOnClickListener ignores further clicks on any view until the main thread's
        // next posted task runs, so a rapid double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same viewClick, so the activity tells the sources
                // apart by view id.
                target.viewClick(p0);
            }
        });
        target.banner_personal = Utils.findRequiredViewAsType(source, R.id.banner_personal, "field 'banner_personal'", Banner.class);
        target.indicator_personal = Utils.findRequiredViewAsType(source, R.id.indicator_personal, "field 'indicator_personal'", RoundLinesIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // view_magic_indicator is stored as a plain View with no cast, so any view class satisfies
        // this lookup.
        target.view_magic_indicator = Utils.findRequiredView(source, R.id.view_magic_indicator, "field 'view_magic_indicator'");
        view = Utils.findRequiredView(source, R.id.iv_indicator_back, "field 'iv_indicator_back' and method 'viewClick'");
        target.iv_indicator_back = Utils.castView(view, R.id.iv_indicator_back, "field 'iv_indicator_back'", ImageView.class);
        view7f090407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_bottom, "field 'iv_share_bottom' and method 'viewClick'");
        target.iv_share_bottom = Utils.castView(view, R.id.iv_share_bottom, "field 'iv_share_bottom'", ImageView.class);
        view7f090459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.iv_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
        target.tv_user_name_top = Utils.findRequiredViewAsType(source, R.id.tv_user_name_top, "field 'tv_user_name_top'", TextView.class);
        target.tv_painting_num = Utils.findRequiredViewAsType(source, R.id.tv_painting_num, "field 'tv_painting_num'", TextView.class);
        target.tv_focus_num_new = Utils.findRequiredViewAsType(source, R.id.tv_focus_num_new, "field 'tv_focus_num_new'", TextView.class);
        target.tv_fans_num_new = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_new, "field 'tv_fans_num_new'", TextView.class);
        target.sl_top = Utils.findRequiredViewAsType(source, R.id.sl_top, "field 'sl_top'", ShadowLayout.class);
        // iv_back is only a click source; the description names just the method, and the view is
        // kept only in view7f090381.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'viewClick'");
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalHomepageActivity target = this.target;
        // A second unbind on the same binding fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding, so any later
        // access to them in the activity gets null.
        target.app_bar = null;
        target.iv_cover = null;
        target.video_view_cover = null;
        target.iv_head_big = null;
        target.rl_user_info = null;
        target.tv_user_name = null;
        target.rtv_user_tag = null;
        target.rv_organization = null;
        target.tv_no_organization = null;
        target.tv_signature = null;
        target.tv_view_count = null;
        target.tv_fans_num = null;
        target.tv_focus_num = null;
        target.tv_follow = null;
        target.banner_personal = null;
        target.indicator_personal = null;
        target.mViewPager = null;
        target.magicIndicator = null;
        target.view_magic_indicator = null;
        target.iv_indicator_back = null;
        target.iv_share_bottom = null;
        target.iv_head_portrait = null;
        target.tv_user_name_top = null;
        target.tv_painting_num = null;
        target.tv_focus_num_new = null;
        target.tv_fans_num_new = null;
        target.sl_top = null;

        // Listeners are removed before the fields are nulled, because the fields are the only
        // handles to those views here.
        view7f090a44.setOnClickListener(null);
        view7f090a44 = null;
        view7f090407.setOnClickListener(null);
        view7f090407 = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;
    }
}
