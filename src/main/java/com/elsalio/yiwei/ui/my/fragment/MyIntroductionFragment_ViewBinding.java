/*
 * Binds the fragment's layout to its fields: the constructor finds the required LinearLayout
 * ll_empty in the given root view and stores it on the target, and unbind releases it again.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyIntroductionFragment_ViewBinding implements Unbinder {
    private MyIntroductionFragment target;

    public MyIntroductionFragment_ViewBinding(MyIntroductionFragment target, View source) {
        this.target = target;

        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyIntroductionFragment target = this.target;
        // Because target is cleared just below, a second unbind throws, so it must be called once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlEmpty = null;
    }
}
