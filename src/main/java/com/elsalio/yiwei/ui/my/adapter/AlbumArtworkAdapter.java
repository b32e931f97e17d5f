/*
 * Binds each artwork in an album to one RecyclerView row through BaseQuickAdapter. convert loads
 * the image with Common.glide and fills in the name, like count and view count.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlbumArtworkAdapter extends BaseQuickAdapter<AlbumArtworkBean.ListDTO, BaseViewHolder> {
    /**
     * convert reassigns this on every call, so it holds only the image view of the row bound most
     * recently.
     */
    private ImageView mPic;

    public AlbumArtworkAdapter(int layoutResId, @Nullable List<AlbumArtworkBean.ListDTO> data) {
        super(R.layout.item_album_artwork, data);
    }

    public AlbumArtworkAdapter(@Nullable List<AlbumArtworkBean.ListDTO> data) {
        super(R.layout.item_album_artwork, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumArtworkBean.ListDTO item) {
        mPic = helper.getView(R.id.item_pic);
        Common.glide(mPic, item.getUrl());
        // The like and view counts are boxed numbers, narrowed with intValue before
        // NumberUnitUtil.format, and the empty-string prefix turns each result into text.
        helper.setText(R.id.item_name,item.getName())
                .setText(R.id.tv_like_num, "" + NumberUnitUtil.format(item.getWorkGiveLike().intValue()))
                .setText(R.id.tv_views_num, "" + NumberUnitUtil.format(item.getViewNumber().intValue()));
    }
}
