/*
 * Lists organizations with a circular avatar (drawn with the "2" type argument) and a nickname.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOragnAdapter extends BaseQuickAdapter<MyIntroductionBean.OrganizationListBean, BaseViewHolder> {


    private RadiusImageView mIvPic;

    public MyOragnAdapter(List<MyIntroductionBean.OrganizationListBean> data) {
        super(R.layout.item_dialogmoreinfo2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntroductionBean.OrganizationListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mIvPic.setCircularAvatarImage(item.getHeadPortrait(),"2");
        helper.setText(R.id.item_tv_name,item.getNickName())
                .setGone(R.id.item_vw,helper.getAdapterPosition()!=0);
    }
}
