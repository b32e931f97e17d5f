/*
 * Fills artwork rows for a BaseQuickAdapter list. Each row loads a picture chosen by the artwork's
 * type and shows the author's nickname and the artwork name. Taps on the row container go to the
 * adapter's child-click listener.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArReadPictureChildAdapter extends BaseQuickAdapter<ReleaseArtworkListBean.ListDTO, BaseViewHolder> {
    private ImageView item_pic;

    public ArReadPictureChildAdapter(int layoutResId, List<ReleaseArtworkListBean.ListDTO> data) {
        // Both constructors inflate item_ar_read_picture_child, whatever layoutResId is passed.
        super(R.layout.item_ar_read_picture_child, data);
    }

    public ArReadPictureChildAdapter(List<ReleaseArtworkListBean.ListDTO> data) {
        super(R.layout.item_ar_read_picture_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseArtworkListBean.ListDTO item) {
        item_pic = helper.getView(R.id.item_pic);

        if (item != null) {
            // Type 1 loads the item's url and type 2 loads its cover. Any other type loads no
            // image into the picture view.
            switch (item.getType()) {
                case 1:
                    Common.glide(item_pic, item.getUrl());
                    break;
                case 2:
                    Common.glide(item_pic, item.getCover());
                    break;
            }
            // getUserV2BO is read without a null check, so every non-null item needs a user.
            helper.addOnClickListener(R.id.item_ll)
                    .setText(R.id.tv_author_name, item.getUserV2BO().getNickName())
                    .setText(R.id.tv_name, item.getName());
        }
    }
}
