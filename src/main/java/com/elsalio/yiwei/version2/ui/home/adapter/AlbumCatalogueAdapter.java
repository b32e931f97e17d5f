/*
 * Shows album works as a list of names and marks the selected one by text colour. Selection lives
 * in each item's selected flag, so the owner flips flags and refreshes the adapter to move the
 * highlight.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlbumCatalogueAdapter extends BaseQuickAdapter<AlbumArtworkBean.ListDTO, BaseViewHolder> {


    private TextView tv_works_name;

    public AlbumCatalogueAdapter(List<AlbumArtworkBean.ListDTO> strings) {
        super(R.layout.item_album_catalogue, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlbumArtworkBean.ListDTO item) {
        tv_works_name = helper.getView(R.id.tv_works_name);
        tv_works_name.setText(item.getName());

        // Both branches set a colour, so a reused row never keeps the previous item's highlight.
        if (item.isSelected()) {
            tv_works_name.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            tv_works_name.setTextColor(Color.parseColor("#FFB9B9B9"));
        }


    }


}
