/*
 * Wires a PublicNewMediaFragment's view fields and click handlers to views found in a source view
 * hierarchy, then releases them. The constructor looks up each required view by id, stores three
 * of them in the fragment's fields and routes clicks on four views through ButterKnife's
 * debouncing listener to the fragment's single viewClick method. unbind clears those fields and
 * listeners, and it can succeed only once per binding.
 */
package com.elsalio.yiwei.version2.newUi.painting.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PublicNewMediaFragment_ViewBinding implements Unbinder {
    private PublicNewMediaFragment target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners, even those with
     * no matching field in the fragment.
     */
    private View rlAllTabView;
    private View rlTriangleDownView;
    private View rlTriangleUpView;
    private View tvAllTabView;

    public PublicNewMediaFragment_ViewBinding(final PublicNewMediaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view is not a
        // RelativeLayout, so binding fails at once rather than leaving a null field.
        target.rl_net_error = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rl_net_error'", RelativeLayout.class);
        View view;
        // rl_all_tab is both a fragment field and a click target, so it is looked up once and then
        // cast separately.
        view = Utils.findRequiredView(source, R.id.rl_all_tab, "field 'rl_all_tab' and method 'viewClick'");
        target.rl_all_tab = Utils.castView(view, R.id.rl_all_tab, "field 'rl_all_tab'", RelativeLayout.class);
        rlAllTabView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // next main-thread turn, so a quick double tap reaches viewClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rv_more_tab = Utils.findRequiredViewAsType(source, R.id.rv_more_tab, "field 'rv_more_tab'", RecyclerView.class);
        // The triangle views and tv_all_tab are only click targets; viewClick receives the clicked
        // view, so all four share one handler.
        view = Utils.findRequiredView(source, R.id.rl_triangle_down, "method 'viewClick'");
        rlTriangleDownView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_triangle_up, "method 'viewClick'");
        rlTriangleUpView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_tab, "method 'viewClick'");
        tvAllTabView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublicNewMediaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind hit the check above and throw
        // instead of touching views twice.
        this.target = null;

        target.rl_net_error = null;
        target.rl_all_tab = null;
        target.rv_more_tab = null;

        // The listeners capture target, so removing them stops these views from keeping the
        // fragment reachable after unbinding.
        rlAllTabView.setOnClickListener(null);
        rlAllTabView = null;
        rlTriangleDownView.setOnClickListener(null);
        rlTriangleDownView = null;
        rlTriangleUpView.setOnClickListener(null);
        rlTriangleUpView = null;
        tvAllTabView.setOnClickListener(null);
        tvAllTabView = null;
    }
}
