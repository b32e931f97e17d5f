/*
 * Lists address region entries by name. The entry whose isCheck() is 1 shows its check icon and
 * colorAC1111 text, and every other entry hides the icon and uses light black text.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PCDAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    private int checkid;

    public PCDAdapter(List<AddressBean> mAddressList) {
        super(R.layout.item_pcd, mAddressList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // isCheck returns an int here, and only the value 1 counts as checked.
        helper.setText(R.id.item_tv_name, item.getName())
                .setGone(R.id.item_iv_check, 1 == item.isCheck() ? true : false)
                .setTextColor(R.id.item_tv_name, 1 == item.isCheck() ? mContext.getResources().getColor(R.color.colorAC1111) : mContext.getResources().getColor(R.color.colorLightBlack));
    }
}
