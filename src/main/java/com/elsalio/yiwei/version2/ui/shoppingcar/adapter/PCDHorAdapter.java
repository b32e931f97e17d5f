/*
 * Lists address regions horizontally and shows the select marker only on the row whose position
 * plus one equals dataSize.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.util.Log;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PCDHorAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Starts at 0, which matches no row, so callers set it, normally to the item count, before the
     * list binds; with 3 items the marker sits on position 2.
     */
    private int dataSize;

    public PCDHorAdapter(List<AddressBean> mAddressList) {
        super(R.layout.item_horpcd, mAddressList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.item_tv_name, item.getName())
                .setGone(R.id.item_iv_select, dataSize == (helper.getLayoutPosition() + 1) ? true : false);
        Log.e("colinhorsize: ", dataSize + "----" + helper.getLayoutPosition());
    }


    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}
