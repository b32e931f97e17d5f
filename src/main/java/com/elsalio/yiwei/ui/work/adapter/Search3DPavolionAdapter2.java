/*
 * Binds each user entry from a search result into the pavilion item: background image, circular
 * avatar with default fallback, nickname, formatted view count and a follow button. The follow
 * button is registered as a child click target, so taps on it reach the hosting screen's
 * child-click listener.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Search3DPavolionAdapter2 extends BaseQuickAdapter<SearchAllBean.UserListDTO, BaseViewHolder> {

    private int mIntTotal;

    public void setTotal(int mIntToal) {
        this.mIntTotal = mIntToal;
    }

    public int getTotal() {
        return mIntTotal;
    }

    public Search3DPavolionAdapter2(List<SearchAllBean.UserListDTO> data, int isall) {
        super(R.layout.item_search_3d_pavilion, data);
        mIsAll = isall;
    }

    /**
     * Always inflates item_search_3d_pavilion whatever layoutResId holds, and leaves mIsAll at its
     * default 0.
     */
    public Search3DPavolionAdapter2(int layoutResId, List<SearchAllBean.UserListDTO> data) {
        super(R.layout.item_search_3d_pavilion, data);
    }

    private int mIsAll;
    private ImageView item_pic;
    private ImageView iv_author;

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.UserListDTO item) {
        item_pic = helper.getView(R.id.item_pic);
        iv_author = helper.getView(R.id.iv_author);
        Common.glide(item_pic, item.getBackground());
        Common.glideCircleCropImage(iv_author, item.getHeadPortrait(), R.mipmap.default_avatar);
        helper.setText(R.id.tv_author_name, item.getNickName());
        // The count is turned into an int before NumberUnitUtil formats it. Followed users get
        // grey colorBBB text on colorF4F4F4 and the label 已关注. Others get blue text on the same
        // blue at low alpha and the label 关注.
        helper.setText(R.id.tv_view_count, "浏览量 " + NumberUnitUtil.format(item.getViewCount().intValue()))
                .setText(R.id.tv_focus, item.getFollowStatus() ? "已关注" : "关注")
                .setTextColor(R.id.tv_focus, item.getFollowStatus() ? mContext.getResources().getColor(R.color.colorBBB) : Color.parseColor("#1B73E8"))
                .setBackgroundColor(R.id.tv_focus, item.getFollowStatus() ? mContext.getResources().getColor(R.color.colorF4F4F4) : Color.parseColor("#171B73E8"))
                .addOnClickListener(R.id.tv_focus);
    }


}
