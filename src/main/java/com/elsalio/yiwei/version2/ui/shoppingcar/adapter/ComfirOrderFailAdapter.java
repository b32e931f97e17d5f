/*
 * Renders each goods line returned as failed when an order is confirmed. Each row shows a picture,
 * a name, a tag line, a unit price and an "X" quantity. The tag line is built from up to two
 * materials, the size and the creation year. The price is the promotion price unless that is 0.0.
 * The string fields are scratch values that are rebuilt on every bind.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderfailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComfirOrderFailAdapter extends BaseQuickAdapter<ComfirOrderfailBean.DataBean, BaseViewHolder> {
    private ImageView mIvpic;
    private String strWorkTags, strSize, strWorkYear, strAll;

    public ComfirOrderFailAdapter(List<ComfirOrderfailBean.DataBean> data) {
        super(R.layout.item_comfirorder_fail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComfirOrderfailBean.DataBean item) {
        String strName = "";
        if (!Common.isEmpty(item.getMaterial())) {
            strName = item.getMaterial();
        }
        if (!Common.isEmpty(item.getSecondMaterial())) {
            // A slash goes only between two materials: "Oil" and "Canvas" give "Oil/Canvas", and
            // only a second material gives just "Canvas".
            strName += (strName.isEmpty() ? "" : "/") + item.getSecondMaterial();
        }
        strWorkTags = strName;
        // Size is added only when both dimensions are nonzero, with height printed before width.
        strSize = (0.0 != item.getWorkHeight() && 0.0 != item.getWorkWidth() ? (" / " + Common.DeleteDoubleZero(item.getWorkHeight()) + "x" + Common.DeleteDoubleZero(item.getWorkWidth()) + "cm") : "");
        // A null or empty year adds nothing; otherwise the creationyu string is placed before the
        // year.
        strWorkYear = (item.getWorkYear() == null || "".equals(item.getWorkYear()) ? "" : (" / " + mContext.getResources().getString(R.string.creationyu) + item.getWorkYear()));
        strAll = strWorkTags + strSize + strWorkYear;

        mIvpic = helper.getView(R.id.item_iv_pic);
        Common.glideMaxImage(mIvpic, item.getUrl());

        // With no materials the tag starts with " / ", so its first two characters are cut: " /
        // 50x40cm" becomes " 50x40cm".
        helper.setText(R.id.item_tv_name, item.getName()).
                setText(R.id.item_tv_tag, strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll).
                setText(R.id.item_tv_money, Common.FormartMoney(0.0 != item.getPromotionPrice() ? item.getPromotionPrice() : item.getPrice())).
                setText(R.id.item_tv_num, "X" + item.getBuyCounts());
    }
}
