/*
 * Lists awards as the award year followed by the R.string.year suffix, next to the award text.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPrizeAdapter extends BaseQuickAdapter<MyIntroductionBean.AwardListBean, BaseViewHolder> {
    public MyPrizeAdapter(List<MyIntroductionBean.AwardListBean> data) {
        super(R.layout.item_prize,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntroductionBean.AwardListBean item) {
        helper.setText(R.id.item_tv_time, item.getAwardYear()+mContext.getResources().getString(R.string.year))
                .setText(R.id.item_tv_content,item.getContent());
    }
}
