/*
 * Binds four views of PublicationAnthologyDetailActivity into its fields by resource id. It also
 * sends clicks on rtv_pdf and iv_back to the activity's viewClick method through debouncing
 * listeners. unbind clears the fields, removes both listeners, and throws if it is called again.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class PublicationAnthologyDetailActivity_ViewBinding implements Unbinder {
    private PublicationAnthologyDetailActivity target;
    /**
     * Both fields keep the click sources so unbind can detach them; iv_back has no activity field,
     * so view7f090381 is its only reference.
     */
    private View view7f090381;
    private View view7f09076e;

    public PublicationAnthologyDetailActivity_ViewBinding(PublicationAnthologyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the listeners can capture it; they would keep calling it after unbind if
     * they were not removed there.
     */
    public PublicationAnthologyDetailActivity_ViewBinding(final PublicationAnthologyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // rtv_pdf is looked up once and used both for the typed field and for the click listener.
        view = Utils.findRequiredView(source, R.id.rtv_pdf, "field 'rtv_pdf' and method 'viewClick'");
        target.rtv_pdf = Utils.castView(view, R.id.rtv_pdf, "field 'rtv_pdf'", RoundTextView.class);
        view7f09076e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        // Missing iv_back throws just like the field lookups, because it is required too.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublicationAnthologyDetailActivity target = this.target;
        // Clearing target marks the binding as spent, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.rtv_pdf = null;
        target.iv_cover = null;
        target.tv_introduction = null;

        // Detaching the listeners stops clicks from reaching the activity after unbind.
        view7f09076e.setOnClickListener(null);
        view7f09076e = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
