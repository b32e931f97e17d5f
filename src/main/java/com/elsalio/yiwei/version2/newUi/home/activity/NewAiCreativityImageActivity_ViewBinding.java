/*
 * Connects NewAiCreativityImageActivity's view fields to views found in a layout, and routes
 * clicks on four views to the activity's single viewClick method through debouncing listeners. The
 * constructor fills every field and attaches the listeners. unbind later clears the same fields,
 * detaches the listeners and drops the activity reference, so it may run only once per binding.
 * Views that only have a click handler are kept in private fields so that unbind can reach them.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.ebr163.bifacialview.view.BifacialView;

public class NewAiCreativityImageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NewAiCreativityImageActivity target;

  private View rlBifacialView;

  private View ivAddPicView;

  private View ivBackView;

  private View ivCloseBeforeAfterView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set; otherwise the required lookups throw IllegalStateException.
   */
  public NewAiCreativityImageActivity_ViewBinding(NewAiCreativityImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAiCreativityImageActivity_ViewBinding(final NewAiCreativityImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_ai_create_num = Utils.findRequiredViewAsType(source, R.id.tv_ai_create_num, "field 'tv_ai_create_num'", TextView.class);
    target.rl_ai_bg = Utils.findRequiredViewAsType(source, R.id.rl_ai_bg, "field 'rl_ai_bg'", RelativeLayout.class);
    target.iv_ai_bg = Utils.findRequiredViewAsType(source, R.id.iv_ai_bg, "field 'iv_ai_bg'", ImageView.class);
    target.rv_excellent_painting = Utils.findRequiredViewAsType(source, R.id.rv_excellent_painting, "field 'rv_excellent_painting'", RecyclerView.class);
    // rl_bifacial is both a field and a click target, so the view is looked up once, cast for the
    // field and kept for unbinding. The description string appears in the error message if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.rl_bifacial, "field 'rl_bifacial' and method 'viewClick'");
    target.rl_bifacial = Utils.castView(view, R.id.rl_bifacial, "field 'rl_bifacial'", RelativeLayout.class);
    rlBifacialView = view;
    // All four listeners forward to the same viewClick, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rrl_before_after = Utils.findRequiredViewAsType(source, R.id.rrl_before_after, "field 'rrl_before_after'", RoundRelativeLayout.class);
    target.bv_before_after = Utils.findRequiredViewAsType(source, R.id.bv_before_after, "field 'bv_before_after'", BifacialView.class);
    target.rtv_style_name = Utils.findRequiredViewAsType(source, R.id.rtv_style_name, "field 'rtv_style_name'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "method 'viewClick'");
    ivAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_before_after, "method 'viewClick'");
    ivCloseBeforeAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAiCreativityImageActivity target = this.target;
    // A second unbind call fails here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ai_create_num = null;
    target.rl_ai_bg = null;
    target.iv_ai_bg = null;
    target.rv_excellent_painting = null;
    target.rl_bifacial = null;
    target.rrl_before_after = null;
    target.bv_before_after = null;
    target.rtv_style_name = null;

    // Listeners are removed so the views no longer hold anonymous listeners that capture the
    // activity.
    rlBifacialView.setOnClickListener(null);
    rlBifacialView = null;
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseBeforeAfterView.setOnClickListener(null);
    ivCloseBeforeAfterView = null;
  }
}
