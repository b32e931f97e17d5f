/*
 * Lists albums, showing each album's cover image and name in an item_new_album row.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewAlbumListAdapter extends BaseQuickAdapter<AlbumsBean.ListDTO, BaseViewHolder> {
    private ImageView mPic;
    public NewAlbumListAdapter(List<AlbumsBean.ListDTO> data) {
        super(R.layout.item_new_album,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumsBean.ListDTO item) {
        // The cover view reference is refreshed on every bind, so it always points to the row
        // being filled.
        mPic = helper.getView(R.id.iv_cover);
        Common.glide(mPic,item.getCover());
        helper.setText(R.id.tv_name,item.getName());
    }
}
