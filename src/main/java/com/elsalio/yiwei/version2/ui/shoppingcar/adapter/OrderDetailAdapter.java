/*
 * Binds order line items into rows that show an image, a name, a composed tag line, a unit price
 * and a quantity. The tag line joins material, size and creation year with " / " separators. AI
 * picture fields replace the name and tag when both of them are non-empty.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBeansBean, BaseViewHolder> {
    private ImageView mIvpic;
    private String strWorkTags,strSize,strWorkYear,strAll;

    public OrderDetailAdapter(List<OrderDetailBean.GoodsBeansBean> list) {
        super(R.layout.item_myorder_shop_b, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsBeansBean item) {
        // Gives "material/second" when both exist, only the second material when the first is
        // empty, and "" when both are empty.
        strWorkTags = (Common.isEmpty(item.getMaterial()) ? "" : item.getMaterial()) +
                (Common.isEmpty(item.getSecondMaterial()) ? "" : (Common.isEmpty(item.getMaterial()) ? "" : "/") + item.getSecondMaterial());
        // Height is written before width, and a zero on either side leaves the size out entirely.
        strSize = (0 == item.getWorkWidth() || 0 == item.getWorkHeight()) ? "" : " / " +
                Common.DeleteDoubleZero(item.getWorkHeight()) + "x" + Common.DeleteDoubleZero(item.getWorkWidth()) + "cm";

        strWorkYear = (null == item.getWorkYear() || "".equals(item.getWorkYear())) ? "" : " / " + item.getWorkYear() + mContext.getResources().getString(R.string.creation);

        strAll = strWorkTags + strSize + strWorkYear;

        mIvpic = helper.getView(R.id.item_iv_pic);
        //加载高清大图
        Common.glideMaxImage(mIvpic, item.getUrl());

        // With no material the tag begins with " /", and substring(2) removes those two
        // characters. The promotion price is shown whenever it is nonzero, otherwise the regular
        // price.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_tag, strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll)
                .setText(R.id.item_tv_money, Common.FormartMoney(0 == item.getPromotionPrice() ? item.getPrice() : item.getPromotionPrice()))
                .setText(R.id.item_tv_num, "X" + item.getBuyCounts());

        //AIgc
        if (!StringUtils.isEmpty(item.getAiPicName()) && !StringUtils.isEmpty(item.getAiPicMaterial())) {
            helper.setText(R.id.item_tv_name, item.getAiPicName()).setText(R.id.item_tv_tag, item.getAiPicMaterial());
        }
    }
}
