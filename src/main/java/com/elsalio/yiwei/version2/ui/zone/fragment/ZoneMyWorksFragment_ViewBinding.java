/*
 * Connects a ZoneMyWorksFragment to its layout. The constructor fills seven view fields from the
 * given root, failing if any required view is missing, and sends clicks on three views to the
 * fragment's viewClick through debouncing listeners. unbind must run only once: it nulls the
 * fields, detaches those listeners and throws if the bindings were already cleared.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ZoneMyWorksFragment_ViewBinding implements Unbinder {
  private ZoneMyWorksFragment target;

  /**
   * These three references exist so unbind can remove the listeners it attached; tv_work and
   * tv_sculpture also have target fields, but the close view does not.
   */
  private View view7f090b9b;

  private View view7f090b20;

  private View view7f09039c;

  public ZoneMyWorksFragment_ViewBinding(final ZoneMyWorksFragment target, View source) {
    this.target = target;

    View view;
    target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
    target.rl_introduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rl_introduce'", RelativeLayout.class);
    target.rv_zone_work = Utils.findRequiredViewAsType(source, R.id.rv_zone_work, "field 'rv_zone_work'", RecyclerView.class);
    target.rv_zone_sculpture = Utils.findRequiredViewAsType(source, R.id.rv_zone_sculpture, "field 'rv_zone_sculpture'", RecyclerView.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", Switch.class);
    // Looked up once and used both as the typed tv_work field and as the click source, so the cast
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'viewClick'");
    target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
    view7f090b9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sculpture, "field 'tv_sculpture' and method 'viewClick'");
    target.tv_sculpture = Utils.castView(view, R.id.tv_sculpture, "field 'tv_sculpture'", TextView.class);
    view7f090b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a listener is attached here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_close_introduce, "method 'viewClick'");
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZoneMyWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the exception above.
    this.target = null;

    target.sr_fresh = null;
    target.rl_introduce = null;
    target.rv_zone_work = null;
    target.rv_zone_sculpture = null;
    target.switch_btn = null;
    target.tv_work = null;
    target.tv_sculpture = null;

    // The listeners are removed so these views no longer hold references back to the fragment
    // through the forwarding listeners.
    view7f090b9b.setOnClickListener(null);
    view7f090b9b = null;
    view7f090b20.setOnClickListener(null);
    view7f090b20 = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
