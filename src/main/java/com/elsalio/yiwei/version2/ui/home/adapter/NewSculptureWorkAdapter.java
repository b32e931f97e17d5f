/*
 * Lists sculpture works in item_new_sculpture_work with a cover, view count, like count, like icon
 * and name.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSculptureWorkAdapter extends BaseQuickAdapter<OpenSculptureBean.ListDTO, BaseViewHolder> {

    private ImageView iv_cover;
    public NewSculptureWorkAdapter(List<OpenSculptureBean.ListDTO> data) {
        super(R.layout.item_new_sculpture_work,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenSculptureBean.ListDTO item) {
        iv_cover = helper.getView(R.id.iv_work_cover);
        Common.glide(iv_cover,item.getCover());


        // The counts are concatenated with an empty string so the text setter receives a
        // CharSequence rather than an int, which the holder would treat as a string resource id.
        helper.setText(R.id.tv_view_num,item.getViewNumber()+"")
                .setText(R.id.tv_like_num,item.getGiveLike()+"")
                .setImageResource(R.id.iv_hall_like,item.getGiveLikeType() ? R.mipmap.ic_hall_liked :R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name,item.getName());
    }
}
