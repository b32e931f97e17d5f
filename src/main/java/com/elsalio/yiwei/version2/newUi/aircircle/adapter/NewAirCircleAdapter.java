/*
 * Binds each recommended user to a row: a circle-cropped avatar with a default head image, the
 * nickname, the fan count formatted by NumberUnitUtil, and a follow icon that shows the follow
 * status. Clicks on the follow icon are registered so the activity's child-click listener receives
 * them.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewAirCircleAdapter extends BaseQuickAdapter<RecommendUserBean.ListDTO, BaseViewHolder> {
    /**
     * These hold only the views of the row bound most recently.
     */
    private ImageView iv_user_icon;
    private ImageView iv_focus;

    public NewAirCircleAdapter(List<RecommendUserBean.ListDTO> data) {
        super(R.layout.item_new_air_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendUserBean.ListDTO item) {
        iv_focus = helper.getView(R.id.iv_focus);
        iv_user_icon = helper.getView(R.id.iv_user_icon);
        Common.glideCircleCropImage(iv_user_icon, item.getHeadPortrait(), R.mipmap.ic_default_head);
        helper.addOnClickListener(R.id.iv_focus);
        // Holders of this adapter are never put back into the RecyclerView pool for reuse.
        helper.setIsRecyclable(false);
        // A null follow status shows the not-followed icon.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_fans_count, "粉丝: " + NumberUnitUtil.format(item.getFansCount()))
                .setImageResource(R.id.iv_focus, item.getFollowStatus() != null && item.getFollowStatus() ? R.mipmap.ic_new_focused : R.mipmap.ic_new_focus);

    }
}
