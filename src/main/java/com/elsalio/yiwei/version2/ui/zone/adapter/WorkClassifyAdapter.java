/*
 * Binds work-classification entries into item_work_classify rows, showing each bean's getFirst
 * value as the category name. WorkClassifySecondAdapter shares this layout and fills the same text
 * view from plain strings.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 作品分类
 */
public class WorkClassifyAdapter extends BaseQuickAdapter<TypeArtWorkBean.ListBean, BaseViewHolder> {

    public WorkClassifyAdapter(List<TypeArtWorkBean.ListBean> data) {
        super(R.layout.item_work_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeArtWorkBean.ListBean item) {
        helper.setText(R.id.tv_classify_name, item.getFirst());
    }
}
