/*
 * Lists recommended users to follow, each row with an avatar, nickname, exhibition and artwork
 * counts, and a follow button. The button is registered as a child click, and its icon is chosen
 * from the item's follow status each time the row is bound.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreFocusAdapter extends BaseQuickAdapter<RecommendedUsersFollowBean.ListBean, BaseViewHolder> {
    private ImageView iv_focus;
    private ImageView iv_user_icon;

    public MoreFocusAdapter(List<RecommendedUsersFollowBean.ListBean> datas) {
        super(R.layout.item_more_focus, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedUsersFollowBean.ListBean item) {
        iv_focus = helper.getView(R.id.iv_focus);
        iv_user_icon = helper.getView(R.id.iv_user_icon);
        Common.glideCircleCropImage(iv_user_icon, item.getHeadPortrait(), R.mipmap.ic_default_head);

        helper.addOnClickListener(R.id.iv_focus);
        // Rows are not recycled, so a follow icon set for one user is never reused for another.
        helper.setIsRecyclable(false);

        // A true follow status shows ic_btn_more_unfocus and false shows ic_btn_more_focus; the
        // two count labels differ in spacing after the colon.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_exhibition_count, "展览: " + item.getShowCount())
                .setText(R.id.tv_work_count, "作品:" + item.getArtworkCount())
                .setImageResource(R.id.iv_focus, item.getFollowStatus() ? R.mipmap.ic_btn_more_unfocus : R.mipmap.ic_btn_more_focus);
    }

}
