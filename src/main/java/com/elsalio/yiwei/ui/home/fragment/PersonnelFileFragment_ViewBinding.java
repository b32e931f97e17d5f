/*
 * Binds a PersonnelFileFragment's RecyclerView and SwipeRefreshLayout from a root view into its
 * fields; both lookups are required. unbind nulls the two fields and throws IllegalStateException
 * on a second call, because the first call clears the target reference.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class PersonnelFileFragment_ViewBinding implements Unbinder {
  private PersonnelFileFragment target;

  public PersonnelFileFragment_ViewBinding(PersonnelFileFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.sr_refresh = null;
  }
}
