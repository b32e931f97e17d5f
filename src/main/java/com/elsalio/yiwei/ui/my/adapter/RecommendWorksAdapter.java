/*
 * Binds each recommended work to a card: a cover image whose container height is derived from the
 * screen width, a circular author avatar, the work and author names, and click hooks on two child
 * views.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendWorksAdapter extends BaseQuickAdapter<WebContentBean.ListBean, BaseViewHolder> {
    /**
     * These views are looked up again on every convert, so the fields only ever hold the views of
     * the most recently bound row.
     */
    private RadiusImageView mIvUserpic;
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;


    public RecommendWorksAdapter( List<WebContentBean.ListBean> data) {
        super(R.layout.item_recommendworks, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebContentBean.ListBean item) {

        mIvUserpic = helper.getView(R.id.item_iv_userpic);
        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);

        ViewGroup.LayoutParams mLp = mRlyout.getLayoutParams();
        // Half the screen width times 0.75, truncated to int: on a 1080-pixel-wide screen that is
        // 540 * 0.75 = 405.
        mLp.height = (int) (Common.getScreenWidth(mContext)/2*0.75);
        mRlyout.setLayoutParams(mLp);
        Common.glidetopCir(mIvPic,item.getCover());
        mIvUserpic.setCircularAvatarImage(item.getUserHeadPortrait(), item.getUserType()+"");
        // Taps on ll_many_showrooms and item_tv_username reach the adapter's item child click
        // listener, not its item click listener.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_username, item.getAuthorName())
                .addOnClickListener(R.id.ll_many_showrooms)
                .addOnClickListener(R.id.item_tv_username)
        ;

    }
}
