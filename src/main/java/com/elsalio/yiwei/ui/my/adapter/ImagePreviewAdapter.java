/*
 * Previews a list of image strings, each handed to Common.glide and shown in a zoomable PhotoView.
 * Each holder inflates image_preview_item and loads the item at the bound position.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppAdapter;
import com.elsalio.yiwei.util.Common;
import com.luck.picture.lib.photoview.PhotoView;

public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<String>.ViewHolder {

        private final PhotoView mPhotoView;

        private ViewHolder() {
            super(R.layout.image_preview_item);
            // The cast requires the root view of image_preview_item to be a PhotoView; any other
            // root throws ClassCastException here.
            mPhotoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            Common.glide(mPhotoView, getItem(position));
        }
    }
}
