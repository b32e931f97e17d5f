/*
 * Lists labels by their text and shows the check mark only for labels whose ischeck value is
 * exactly 1; any other value hides it.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.LabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public LabelAdapter(List<LabelBean> data) {
        super(R.layout.item_label,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.item_tv_name,item.getLabel())
                .setGone(R.id.item_iv_check,1==item.getIscheck());

    }
}
