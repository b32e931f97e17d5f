/*
 * Looks up NewActivityAlbumFragment's album grid and total label in the inflated layout and
 * assigns them to its fields; unbind clears them again.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewActivityAlbumFragment_ViewBinding implements Unbinder {
    private NewActivityAlbumFragment target;

    public NewActivityAlbumFragment_ViewBinding(NewActivityAlbumFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout mismatch fails at bind time.
        target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
        target.tv_album_total = Utils.findRequiredViewAsType(source, R.id.tv_album_total, "field 'tv_album_total'", TextView.class);
    }

    @Override
    public void unbind() {
        NewActivityAlbumFragment target = this.target;
        // Nulling target before clearing the fields marks this binding as used, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view references so the fragment keeps no views once its view hierarchy is
        // gone.
        target.rv_album = null;
        target.tv_album_total = null;
    }
}
