/*
 * Binds each tool entry into a list row whose layout id is passed up through the constructor;
 * dataBinding writes the bean's tool name into the name text and its icon resource into the icon
 * image.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseAdapter;
import com.elsalio.yiwei.ui.my.bean.MyToolsBean;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的工具适配器
 */
public class MyToolsAdapter extends BaseAdapter<MyToolsBean> {

    public MyToolsAdapter(int resource) {
        super(resource);
    }

    @Override
    public void dataBinding(BaseViewHolder holder, MyToolsBean item) {
        holder.setText(R.id.tv_name,item.getToolsName())
                .setImageResource(R.id.iv_icon,item.getIcon());
    }


}
