/*
 * Builds one confirm-order card for each shop in the cart. The card totals the shop's goods, shows
 * them in a nested ComfirOrder_b_Adapter list, and shows the shop avatar, name and total units. A
 * buyer-message EditText writes its text back into the bound ShopCartEntity on every change, so
 * the entity holds the latest message typed for that shop.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComfirOrderAdapter extends BaseQuickAdapter<ShopCartEntity, BaseViewHolder> {
    private RadiusImageView mIvpic;
    private RecyclerView mRecyclerview;

    public ComfirOrderAdapter(List<ShopCartEntity> data) {
        super(R.layout.item_comfirorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartEntity item) {
        // A promotion price of exactly 0.0 counts as none. Goods priced 10 with promotion 8,
        // bought twice, plus goods priced 5 with no promotion, bought once, give 8*2 + 5 = 21.
        double orderMoneys = 0.0;
        for (int i = 0; i < item.getGoodsBeans().size(); i++) {
            orderMoneys += (0.0 != item.getGoodsBeans().get(i).getPromotionPrice() ? item.getGoodsBeans().get(i).getPromotionPrice() : item.getGoodsBeans().get(i).getPrice()) * item.getGoodsBeans().get(i).getBuyCounts();
        }

        mRecyclerview = helper.getView(R.id.recyclerview);
        //创建默认的线性LayoutManager
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        ComfirOrder_b_Adapter comfirOrder_b_adapter = new ComfirOrder_b_Adapter(item.getGoodsBeans());
        mRecyclerview.setAdapter(comfirOrder_b_adapter);

        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvpic.setCircularAvatarImage(item.getHeadImg(), item.getUserType()+"");

        helper.setText(R.id.item_tv_name, item.getUserName()).
                setText(R.id.item_shopmoney, Common.DeleteDoubleZero2(orderMoneys));

        EditText mEtBuyMsg = helper.getView(R.id.item_et_buymsg);
        // A recycled row still carries the watcher from its previous item in the tag. Removing it
        // first stops typing from being written into that earlier entity.
        if (mEtBuyMsg.getTag() instanceof TextWatcher) {
            mEtBuyMsg.removeTextChangedListener((TextWatcher) mEtBuyMsg.getTag());
        }
        TextWatcher buyMsgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the field's full current text into the entity, so the stored message
                // always matches what is shown.
                item.setBuyerMessage(mEtBuyMsg.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtBuyMsg.addTextChangedListener(buyMsgWatcher);
        // The watcher is kept in the tag so the next bind of this view can find and remove it.
        mEtBuyMsg.setTag(buyMsgWatcher);

        //数量
        int iNum = 0;
        // The count shown is the sum of units, not the number of goods lines: quantities 2 and 1
        // show 3.
        for (int i = 0; i < item.getGoodsBeans().size(); i++) {
            iNum += item.getGoodsBeans().get(i).getBuyCounts();
        }
        helper.setText(R.id.item_tv_shopnum, String.valueOf(iNum));
    }
}
