/*
 * Binds sculpture entries into square item_zone_work tiles; getFloadorworks decides whether an
 * entry is a folder or a single work. Folders (value 1) show the folder name, the folder block and
 * its formatted total. Works show their name and the work block. Every tile also shows the author,
 * raw view and like counts, a video marker for types 2 and 6, and a not-released badge.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZoneSculptureAdapter extends BaseQuickAdapter<SculptureBean.SculptureListDTO.ListDTO, BaseViewHolder> {


    private ImageView iv_hall_cover;

    private RelativeLayout rl_item;

    public ZoneSculptureAdapter(List<SculptureBean.SculptureListDTO.ListDTO> data) {
        super(R.layout.item_zone_work, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SculptureBean.SculptureListDTO.ListDTO data) {
        iv_hall_cover = holder.getView(R.id.iv_hall_cover);
        Common.glide(iv_hall_cover, data.getCover());
        rl_item = holder.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // The tile is square at 45% of the screen width: 486 by 486 px on a 1080px screen.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = (int) (layoutParams.width * 1);
        rl_item.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_item_name, 1 == data.getFloadorworks() ? data.getFoldersName() : data.getName())
                .setText(R.id.tv_item_author, data.getAuthor())
                .setText(R.id.tv_view_num, String.valueOf(data.getViewNumber()))
                .setText(R.id.tv_like_num, String.valueOf(data.getGiveLike()))
                .setGone(R.id.iv_video, data.getType() == 2 || data.getType() == 6)
                .setGone(R.id.rtv_not_release, data.getIsShare() == null && 1 != data.getFloadorworks()
                        //画册
                        && 3 != data.getType())
                .setGone(R.id.rl_work, 1 != data.getFloadorworks())
                .setGone(R.id.item_rl_floder, 1 == data.getFloadorworks())
                .setText(R.id.tv_folder_num, NumberUnitUtil.format(data.getTotal()));
    }
}
