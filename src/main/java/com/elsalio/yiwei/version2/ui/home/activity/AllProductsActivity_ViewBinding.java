/*
 * Connects AllProductsActivity's annotated fields to views found under a source view, and routes
 * clicks on four views to its viewClick method. The one-argument constructor uses the window's
 * decor view as that source. unbind undoes both steps and may succeed only once, because a second
 * call finds target null and throws.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings.
 */
public class AllProductsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private AllProductsActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View backView;
    private View paymentAgreementView;
    private View privilegeContrastView;
    private View buyView;

    public AllProductsActivity_ViewBinding(AllProductsActivity target) {
        // The decor view contains the whole content layout, so every id below can be found under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public AllProductsActivity_ViewBinding(final AllProductsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error message.
        target.banner_products = Utils.findRequiredViewAsType(source, R.id.banner_products, "field 'banner_products'", Banner.class);
        target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
        target.rv_combo = Utils.findRequiredViewAsType(source, R.id.rv_combo, "field 'rv_combo'", RecyclerView.class);
        target.rv_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rv_exhibition'", RecyclerView.class);
        target.tv_exhibition_num = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_num, "field 'tv_exhibition_num'", TextView.class);
        target.rv_privilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rv_privilege'", RecyclerView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_tag_artist = Utils.findRequiredViewAsType(source, R.id.tv_tag_artist, "field 'tv_tag_artist'", TextView.class);
        target.tv_tag_family = Utils.findRequiredViewAsType(source, R.id.tv_tag_family, "field 'tv_tag_family'", TextView.class);
        target.tv_tag_organization = Utils.findRequiredViewAsType(source, R.id.tv_tag_organization, "field 'tv_tag_organization'", TextView.class);
        // The debouncing listener suppresses a second click that arrives in quick succession.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, which tells them apart by the clicked
                // view's id.
                target.viewClick(clickedView);
            }
        });
        paymentAgreementView = Utils.findRequiredView(source, R.id.tv_payment_agreement, "method 'viewClick'");
        paymentAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        privilegeContrastView = Utils.findRequiredView(source, R.id.tv_privilege_contrast, "method 'viewClick'");
        privilegeContrastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        buyView = Utils.findRequiredView(source, R.id.btn_buy, "method 'viewClick'");
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the field before the rest of the work means any later call fails the check
        // above.
        AllProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The views are cleared from the activity so it no longer holds them after unbinding.
        target.banner_products = null;
        target.iv_indicator = null;
        target.rv_combo = null;
        target.rv_exhibition = null;
        target.tv_exhibition_num = null;
        target.rv_privilege = null;
        target.tv_price = null;
        target.iv_head_portrait = null;
        target.tv_name = null;
        target.tv_tag_artist = null;
        target.tv_tag_family = null;
        target.tv_tag_organization = null;

        // Removing the listeners means the views no longer reference the activity.
        backView.setOnClickListener(null);
        backView = null;
        paymentAgreementView.setOnClickListener(null);
        paymentAgreementView = null;
        privilegeContrastView.setOnClickListener(null);
        privilegeContrastView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
