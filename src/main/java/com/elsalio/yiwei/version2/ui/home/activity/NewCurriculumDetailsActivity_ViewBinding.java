package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.tencent.smtt.sdk.WebView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCurriculumDetailsActivity_ViewBinding implements Unbinder {
  private NewCurriculumDetailsActivity target;

  private View viewIvBack;

  @UiThread
  public NewCurriculumDetailsActivity_ViewBinding(NewCurriculumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCurriculumDetailsActivity_ViewBinding(final NewCurriculumDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.web_pdf = Utils.findRequiredViewAsType(source, R.id.web_pdf, "field 'web_pdf'", WebView.class);
    target.web_video = Utils.findRequiredViewAsType(source, R.id.web_video, "field 'web_video'", WebView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCurriculumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_cover = null;
    target.web_pdf = null;
    target.web_video = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
