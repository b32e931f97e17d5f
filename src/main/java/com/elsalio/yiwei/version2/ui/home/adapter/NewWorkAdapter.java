/*
 * Lists a user's artworks in item_new_work with a cover, formatted view and like counts, a like
 * icon, the name and the author names.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewWorkAdapter extends BaseQuickAdapter<UserOpenArtWorkListByTypeBean.ListBean, BaseViewHolder> {

    private ImageView iv_cover;
    public NewWorkAdapter(List<UserOpenArtWorkListByTypeBean.ListBean> data) {
        super(R.layout.item_new_work,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOpenArtWorkListByTypeBean.ListBean item) {
        iv_cover = helper.getView(R.id.iv_work_cover);
        // Type 2 loads the cover; every other type loads the url directly.
        if (2 == item.getType()){
            Common.glide(iv_cover,item.getCover());
        }else {
            Common.glide(iv_cover,item.getUrl());
        }
        // The author name arrives as bracketed, quoted text; removing the brackets and double
        // quotes turns ["A","B"] into A,B.
        String authorStr =item.getAuthorName().replace("[","")
                                              .replace("]","")
                                              .replaceAll("\"","");

        // Both counts go through NumberUnitUtil.formatLong before display. The like icon is
        // ic_hall_liked when getGiveLikeType is true and ic_hall_like otherwise.
        helper.setText(R.id.tv_view_num, NumberUnitUtil.formatLong(item.getViewNumber()))
                .setText(R.id.tv_like_num,NumberUnitUtil.formatLong(item.getWorkGiveLike()))
                .setImageResource(R.id.iv_hall_like,item.getGiveLikeType() ? R.mipmap.ic_hall_liked :R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name,item.getName())
                .setText(R.id.tv_author_name,authorStr);

    }
}
