/*
 * Binds each saved delivery address to an item_addresslist row. The region JSON held in the
 * address bean is parsed into AddressBean entries, and their names are joined in front of the
 * detailed address. Flags on the bean decide whether the default tag and the check mark show. Edit
 * taps go through the library's child-click listener. Delete taps are passed with the row position
 * to the callback given to setOnDismissCallbackClickListener.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    private LinearLayout mLlDel;
    /**
     * Holds the regions parsed for the most recently bound row and is replaced on every bind whose
     * address information is not empty.
     */
    List<AddressBean> list = new ArrayList<>();

    public AddressListAdapter(List<AddressListBean> data) {
        super(R.layout.item_addresslist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        mLlDel = helper.getView(R.id.item_ll_del);

        // The TypeToken keeps the generic List<AddressBean> type, so Gson builds typed beans
        // instead of untyped maps.
        Type jsonType = new TypeToken<List<AddressBean>>() {
        }.getType();
        String strAddress = "";
        if (!StringUtils.isEmpty(item.getAddressInformation())) {
            list = new Gson().fromJson(item.getAddressInformation(), jsonType);
            // Each region name is followed by two spaces, so regions A and B with detail D give "A
            // B  D"; with no region JSON only D is shown.
            for (int i = 0; i < list.size(); i++) {
                strAddress += list.get(i).getName() + "  ";
            }
        }
        strAddress += item.getDetailedAddress();

        // setGone shows a view when its flag is true, so the default tag and the check mark appear
        // only when their value is exactly 1.
        helper.setText(R.id.item_tv_name, item.getConsigneeName()).
                setText(R.id.item_tv_phone, String.valueOf(item.getPhone())).
                setGone(R.id.item_tv_default_tag, 1 == item.getDefaultAddress()).
                setText(R.id.item_tv_detail_address, strAddress).
                setGone(R.id.item_iv_check, 1 == item.getIscheck()).
                addOnClickListener(R.id.item_iv_edit);
        //删除
        mLlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read when the tap happens, so the callback gets the row's
                // current index even if rows moved after binding.
                mOnDismissCallbackClickListener.onClickDel(helper.getLayoutPosition());
            }
        });

    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    /**
     * Callback for the delete area of a row; it receives the tapped row's layout position.
     */
    public interface onDismissCallbackClickListener {
        void onClickDel(int position);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallback) {
        mOnDismissCallbackClickListener = onDismissCallback;
    }
}
