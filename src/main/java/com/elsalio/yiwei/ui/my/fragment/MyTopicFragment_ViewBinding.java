/*
 * Binds the fragment's rv_topic field to the RecyclerView with id rv_topic under the given root,
 * and clears it on unbind; sr_fresh is not bound here, which is why the fragment looks it up
 * itself.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class MyTopicFragment_ViewBinding implements Unbinder {
    private MyTopicFragment target;

    public MyTopicFragment_ViewBinding(MyTopicFragment target, View source) {
        this.target = target;

        target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTopicFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_topic = null;
    }
}
