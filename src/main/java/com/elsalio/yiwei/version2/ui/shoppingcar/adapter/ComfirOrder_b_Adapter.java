/*
 * Renders one goods line inside a shop card of ComfirOrderAdapter: picture, name, tag line, unit
 * price and "X" quantity. The tag joins up to two materials, the size when both dimensions are
 * nonzero, and the creation year. The string fields are scratch values that are overwritten on
 * each bind.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComfirOrder_b_Adapter extends BaseQuickAdapter<ShopCartEntity.GoodsBeansBean, BaseViewHolder> {
    private ImageView mIvpic;
    private String strWorkTags, strSize, strWorkYear, strAll;

    public ComfirOrder_b_Adapter(List<ShopCartEntity.GoodsBeansBean> data) {
        super(R.layout.item_comfirorder_b, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartEntity.GoodsBeansBean item) {
        String strName = "";
        if (!Common.isEmpty(item.getMaterial())) {
            strName = item.getMaterial();
        }
        if (!Common.isEmpty(item.getSecondMaterial())) {
            // The slash is added only when a first material is already present, so a lone second
            // material appears without a leading separator.
            strName += (strName.isEmpty() ? "" : "/") + item.getSecondMaterial();
        }
        strWorkTags = strName;
        // Either dimension at 0.0 drops the size entirely; otherwise height comes first, then
        // width, with a "cm" suffix.
        strSize = (0.0 != item.getWorkHeight() && 0.0 != item.getWorkWidth() ? (" / " + Common.DeleteDoubleZero(item.getWorkHeight()) + "x" + Common.DeleteDoubleZero(item.getWorkWidth()) + "cm") : "");
        // A null or empty year adds nothing; otherwise the creationyu string is placed before the
        // year.
        strWorkYear = (item.getWorkYear() == null || "".equals(item.getWorkYear()) ? "" : (" / " + mContext.getResources().getString(R.string.creationyu) + item.getWorkYear()));
        strAll = strWorkTags + strSize + strWorkYear;

        mIvpic = helper.getView(R.id.item_iv_pic);
        Common.glideMaxImage(mIvpic, item.getUrl());

        // When the tag starts with " /" because no material was present, its first two characters
        // are dropped, so " / 2019" turns into " 2019". The price falls back to the normal price
        // when the promotion price is 0.0.
        helper.setText(R.id.item_tv_name, item.getName()).
                setText(R.id.item_tv_tag, strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll).
                setText(R.id.item_tv_money, Common.FormartMoney(0.0 != item.getPromotionPrice() ? item.getPromotionPrice() : item.getPrice())).
                setText(R.id.item_tv_num, "X" + item.getBuyCounts());
    }
}
