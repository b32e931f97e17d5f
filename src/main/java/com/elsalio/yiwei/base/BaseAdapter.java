/*
 * Lets each list adapter bind a row by implementing dataBinding, which convert calls with every
 * holder and item that BaseQuickAdapter passes in.
 */
package com.elsalio.yiwei.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 通用Adapter
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override

    protected void convert(BaseViewHolder helper, T item) {

        dataBinding(helper, item);

    }
    public abstract void dataBinding(BaseViewHolder helper, T item);
}
