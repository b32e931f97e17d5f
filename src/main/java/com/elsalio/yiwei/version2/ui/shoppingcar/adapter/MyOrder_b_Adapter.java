/*
 * Renders one goods line inside a MyOrderAdapter order card: picture, name, a tag built from
 * materials, size and creation year, the unit price and an "X" quantity. When MyOrderAdapter has
 * put both an AI picture name and an AI material on the bean, those replace the name and tag that
 * were set just before. That override therefore has to run after the normal setText calls.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrder_b_Adapter extends BaseQuickAdapter<MyOrderBean.ListBean.GoodsBeansBean, BaseViewHolder> {
    private ImageView mIvpic;
    private String strWorkTags, strSize, strWorkYear, strAll;

    public MyOrder_b_Adapter(List<MyOrderBean.ListBean.GoodsBeansBean> data) {
        super(R.layout.item_myorder_shop_b, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.ListBean.GoodsBeansBean item) {
        String strName = "";
        if (!Common.isEmpty(item.getMaterial())) {
            strName = item.getMaterial();
        }
        if (!Common.isEmpty(item.getSecondMaterial())) {
            // The slash is added only between two materials; a lone second material appears
            // without a separator.
            strName += (strName.isEmpty() ? "" : "/") + item.getSecondMaterial();
        }
        strWorkTags = strName;

        // Both dimensions must be nonzero. Height is printed before width, followed by "cm".
        strSize = (0.0 != item.getWorkWidth() && 0.0 != item.getWorkHeight() ? (" / "  + Common.DeleteDoubleZero(item.getWorkHeight()) + "x" + Common.DeleteDoubleZero(item.getWorkWidth()) + "cm") : "");
        // Here the year comes before the creation string, the reverse of the order used on the
        // confirm-order rows.
        strWorkYear = (item.getWorkYear() == null || "".equals(item.getWorkYear()) ? "" : (" / " +item.getWorkYear() + mContext.getResources().getString(R.string.creation)));
        strAll = strWorkTags + strSize + strWorkYear;

        mIvpic = helper.getView(R.id.item_iv_pic);
        Common.glideMaxImage(mIvpic, item.getUrl());

        // The tag loses its first two characters when it starts with " /", which happens when
        // there are no materials. The price uses the promotion price unless that is 0.0.
        helper.setText(R.id.item_tv_name, item.getName()).
                setText(R.id.item_tv_tag, strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll).
                setText(R.id.item_tv_money, Common.FormartMoney(0.0 != item.getPromotionPrice() ? item.getPromotionPrice() : item.getPrice())).
                setText(R.id.item_tv_num, "X" + item.getBuyCounts());

        // Both AI fields must be nonempty. A bean with only one of them keeps the name and tag set
        // above.
        if (!StringUtils.isEmpty(item.getAiPicName()) && !StringUtils.isEmpty(item.getAiPicMaterial())) {
            helper.setText(R.id.item_tv_name, item.getAiPicName())
                    .setText(R.id.item_tv_tag, item.getAiPicMaterial());
        }

    }
}
