/*
 * Renders recommended users as item_search_3d_pavilion cards with a background image, a circular
 * avatar, the nickname, a formatted view count and a follow button whose text and colours depend
 * on the follow status. The follow button is registered as a child click target, so the host
 * screen handles the tap. The item must then be rebound for the new state to show.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonnelFileMoreAdapter extends BaseQuickAdapter<RecommendUserBean.ListDTO, BaseViewHolder> {

    private ImageView item_pic;
    private ImageView iv_author;

    /**
     * layoutResId is ignored, and the card layout is fixed.
     */
    public PersonnelFileMoreAdapter(int layoutResId, @Nullable List<RecommendUserBean.ListDTO> data) {
        super(R.layout.item_search_3d_pavilion, data);
    }

    public PersonnelFileMoreAdapter(@Nullable List<RecommendUserBean.ListDTO> data) {
        super(R.layout.item_search_3d_pavilion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendUserBean.ListDTO item) {
        item_pic=helper.getView(R.id.item_pic);
        iv_author=helper.getView(R.id.iv_author);
        Common.glide(item_pic,item.getBackground());
        Common.glideCircleCropImage(iv_author,item.getHeadPortrait(),R.mipmap.default_avatar);
        // getFollowStatus is read three times. When it is true the button shows the followed label
        // in colorBBB on colorF4F4F4. When it is false it shows blue text on a background of the
        // same blue at low alpha.
        helper.setText(R.id.tv_author_name,item.getNickName())
                .setText(R.id.tv_view_count,"浏览量 "+ NumberUnitUtil.format(item.getViewCount()))
                .setText(R.id.tv_focus,item.getFollowStatus()?"已关注":"关注")
                .setTextColor(R.id.tv_focus,item.getFollowStatus()?mContext.getResources().getColor(R.color.colorBBB): Color.parseColor("#1B73E8"))
                .setBackgroundColor(R.id.tv_focus,item.getFollowStatus()?mContext.getResources().getColor(R.color.colorF4F4F4): Color.parseColor("#171B73E8"))
                .addOnClickListener(R.id.tv_focus);
    }
}
