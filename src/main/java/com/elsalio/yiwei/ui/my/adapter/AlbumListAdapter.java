/*
 * Binds each album to an item_album_list row, loading its cover through Common.glide into item_pic
 * and setting its name on item_tv.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumsBean.ListDTO, BaseViewHolder> {
    /**
     * Every bind reassigns this, so it refers only to the image view of the row bound last.
     */
    private ImageView mPic;

    public AlbumListAdapter(int layoutResId, @Nullable List<AlbumsBean.ListDTO> data) {
        super(R.layout.item_album_list, data);
    }

    public AlbumListAdapter(@Nullable List<AlbumsBean.ListDTO> data) {
        super(R.layout.item_album_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumsBean.ListDTO item) {
        mPic = helper.getView(R.id.item_pic);
        Common.glide(mPic, item.getCover());
        helper.setText(R.id.item_tv, item.getName());
    }
}
