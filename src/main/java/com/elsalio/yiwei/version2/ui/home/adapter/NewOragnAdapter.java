/*
 * Lists cooperating agencies in item_dialogmoreinfo2. Each head portrait is loaded through the
 * rounded image view's avatar method, and the artist name is shown beside it.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewOragnAdapter extends BaseQuickAdapter<UserOpenPersonalIntroductionBean.CooperativeAgencyListBean, BaseViewHolder> {

    private RadiusImageView mIvPic;
    public NewOragnAdapter(List<UserOpenPersonalIntroductionBean.CooperativeAgencyListBean> data) {
        super(R.layout.item_dialogmoreinfo2, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, UserOpenPersonalIntroductionBean.CooperativeAgencyListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mIvPic.setCircularAvatarImage(item.getHeadPortrait(),"2");

        helper
                .setText(R.id.item_tv_name,item.getArtistName())
                .setGone(R.id.item_vw,helper.getAdapterPosition() == 0 ? false : true );
    }
}
