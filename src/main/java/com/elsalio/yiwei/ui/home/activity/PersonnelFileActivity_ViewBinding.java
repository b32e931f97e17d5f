/*
 * Binds the tab strip and pager into PersonnelFileActivity fields and routes title_back clicks
 * through a debounced listener to viewClick. unbind clears the fields and that listener, and
 * throws if the bindings were already cleared.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class PersonnelFileActivity_ViewBinding implements Unbinder {
  private PersonnelFileActivity target;

  private View titleBackView;

  public PersonnelFileActivity_ViewBinding(PersonnelFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelFileActivity_ViewBinding(final PersonnelFileActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    // title_back has no field on the activity, so the view is kept only in titleBackView for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp_pager = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
