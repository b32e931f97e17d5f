/*
 * Binds artist entries in one of two row styles, chosen by the layout id given to the constructor.
 * The item_artist layout shows the full card with share state, badges and a more button, and any
 * other layout shows a pick row with a selection mark.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArtistAdapter extends BaseQuickAdapter<ArtistBean.OrganizationListBean, BaseViewHolder> {
    public ArtistAdapter(int layoutResId) {
        super(layoutResId);
    }

    boolean isShowMore = true;

    @Override
    protected void convert(BaseViewHolder helper, ArtistBean.OrganizationListBean item) {
        RadiusImageView mIvPhoto = helper.getView(R.id.riv_avatar);
        if (mLayoutResId == R.layout.item_artist) {
            mIvPhoto.setCircularAvatarImage(item.getHeadPortrait(), "1");
            // setGone shows a view when its flag is true, so the undisclosed block appears only
            // when getShare() is 0. Taps on iv_more go to the adapter's child click listener.
            helper.setGone(R.id.rl_undisclosed, item.getShare() == 0)
                    .setText(R.id.tv_name, item.getNickName())
                    .addOnClickListener(R.id.iv_more)
                    .setText(R.id.tv_work_count, item.getNumberSharedWorks() + "个作品");
            // The blue badge shows for any nonzero identity authentication value, and the yellow
            // badge below shows for any nonzero enterprise value.
            if (item.getIdentityAuthentication() == 0) {
                helper.setGone(R.id.iv_vip_blue, false);
            } else {
                helper.setGone(R.id.iv_vip_blue, true);
            }
            if (item.getEnterpriseAuthentication() == 0) {
                helper.setGone(R.id.iv_vip_yellow, false);
            } else {
                helper.setGone(R.id.iv_vip_yellow, true);
            }
        } else {
            //添加到艺术家时
            mIvPhoto.setCircularAvatarImage(item.getHeadPortrait(), "1");
            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_work_count, item.getNumberSharedWorks() + "个作品");
            // iv_selected follows the item's choose flag, so after that flag changes the row has
            // to be rebound before the mark updates.
            helper.setGone(R.id.iv_selected, item.isChoose());
        }
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        // notifyDataSetChanged rebinds every visible row, so each one sees the new flag.
        notifyDataSetChanged();
    }
}
