/*
 * Binds each exhibition-hall entry of a subject detail list to one row of the
 * item_home_bottom_hall layout. It loads the cover through Common.glide and fills the view count,
 * like count, like icon, name and author line. The author text is registered as a child click
 * target, so taps on it reach the host's item-child click listener rather than the row click.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeBottomHallAdapter extends BaseQuickAdapter<SpecialSubjectDetailBean.ArtShowV2BOListBean, BaseViewHolder> {
    /**
     * Holds the cover view of the row bound most recently; each convert call overwrites it.
     */
    private ImageView iv_hall_cover;

    public HomeBottomHallAdapter(List<SpecialSubjectDetailBean.ArtShowV2BOListBean> data) {
        super(R.layout.item_home_bottom_hall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSubjectDetailBean.ArtShowV2BOListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        Common.glide(iv_hall_cover, item.getCover());
        // getGiveLikeType picks the filled or outline like icon. An empty author name leaves the
        // author line blank; a name such as A shows as "by A".
        helper.setText(R.id.tv_view_num, item.getViewNumber().toString())
                .setText(R.id.tv_like_num, item.getGiveLike().toString())
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_item_author, item.getAuthorName().isEmpty() ? "" : "by " + item.getAuthorName())
                .addOnClickListener(R.id.tv_item_author);
    }
}
