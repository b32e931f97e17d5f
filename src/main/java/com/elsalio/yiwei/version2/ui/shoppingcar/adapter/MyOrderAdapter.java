/*
 * Binds each order in the user's order list: a shop header with avatar and name, a nested
 * MyOrder_b_Adapter list of its goods, the goods-line count and the order total from the bean, and
 * the status text, color and action buttons for the order state. When the order carries AI-artwork
 * materials, its first goods bean is given a fixed AI name and a slash-joined material summary.
 * This happens before the nested adapter is created, and MyOrder_b_Adapter then shows them in
 * place of that goods line's own name and tag. Taps on cancel, pay, confirm receipt, logistics,
 * avatar and name reach the library's child-click listener.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.ListBean, BaseViewHolder> {
    private RadiusImageView mIvpic;
    private RecyclerView mRecyclerview;

    public MyOrderAdapter(List<MyOrderBean.ListBean> data) {
        super(R.layout.item_myorder_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.ListBean item) {
        double orderMoneys = 0.0;
        for (int i = 0; i < item.getGoodsBeans().size(); i++) {
            orderMoneys += (0.0 != item.getGoodsBeans().get(i).getPromotionPrice() ? item.getGoodsBeans().get(i).getPromotionPrice() : item.getGoodsBeans().get(i).getPrice()) * item.getGoodsBeans().get(i).getBuyCounts();
        }

        // A new layout manager and nested adapter are set on each bind, because a recycled card
        // may have shown another order's goods.
        mRecyclerview = helper.getView(R.id.recyclerview);
        //创建默认的线性LayoutManager
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        //Ai绘画 订单详情
        MyOrderBean.ListBean.AiArtworkMaterialsListBOBean aiArtworkMaterialsListBO = item.getAiArtworkMaterialsListBO();
        // Only index 0 is written, so the goods list must be non-null and nonempty. The writes
        // must come before MyOrder_b_Adapter is built on this list, or the first row would bind
        // without the AI name and material.
        if (null != aiArtworkMaterialsListBO && null != item.getGoodsBeans() && item.getGoodsBeans().size() > 0) {
            item.getGoodsBeans().get(0).setAiPicName("AI绘画生图");
            String strAi = "";
            // Parts are joined as paper, "/"width, "X"height, "/"frame material, "/"frame color,
            // "/"outer cardboard, and each empty part is skipped. Paper P, width 30, height 40 and
            // frame material F give "P/30X40/F".
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getDrawingPaperName()) ? "" : item.getAiArtworkMaterialsListBO().getDrawingPaperName();
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getWidth()) ? "" : "/" + item.getAiArtworkMaterialsListBO().getWidth();
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getHeight()) ? "" : "X" + item.getAiArtworkMaterialsListBO().getHeight();
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getPictureFrameMaterialName()) ? "" : "/" + item.getAiArtworkMaterialsListBO().getPictureFrameMaterialName();
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getPictureFrameColorName()) ? "" : "/" + item.getAiArtworkMaterialsListBO().getPictureFrameColorName();
            strAi += StringUtils.isEmpty(item.getAiArtworkMaterialsListBO().getOuterCardboardSize()) ? "" : "/" + item.getAiArtworkMaterialsListBO().getOuterCardboardSize();
            item.getGoodsBeans().get(0).setAiPicMaterial(strAi);
        }

        MyOrder_b_Adapter myOrder_b_adapter = new MyOrder_b_Adapter(item.getGoodsBeans());
        mRecyclerview.setAdapter(myOrder_b_adapter);


        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvpic.setCircularAvatarImage(item.getHeadImg(), item.getUserType()+"");

        // Unlike the confirm-order card, the count here is the number of goods lines and the money
        // is the order total read from the bean.
        helper.setText(R.id.item_tv_name, item.getUserName()).
                setText(R.id.item_tv_shopnum, String.valueOf(item.getGoodsBeans().size())).
                setText(R.id.item_shopmoney, Common.FormartMoney(item.getOrderMoneys())).
                addOnClickListener(R.id.item_tv_cancel_order).
                addOnClickListener(R.id.item_tv_payment).
                addOnClickListener(R.id.item_tv_comfir_togoods).
                addOnClickListener(R.id.item_tv_looklogistics).
                addOnClickListener(R.id.item_iv_pic).
                addOnClickListener(R.id.item_tv_name);

        //订单状态（0:待付款1.待发货2.待收货3订单关闭4 交易成功）
        String strStatus = "";
        // Passed to setGone as the visibility flag. Only states 0 and 2 set it, so the status row
        // shows only for those two states.
        boolean isGone = false;
        int strIcolr = 0;
        // A state outside 0 to 4 leaves the status text empty, the color value at 0 and the status
        // row hidden.
        switch (item.getOrderState()) {
            case "0":
                strStatus = mContext.getResources().getString(R.string.to_be_paid);
                strIcolr = Color.parseColor("#FF848484");
                isGone = true;
                break;
            case "1":
                strStatus = mContext.getResources().getString(R.string.to_be_shipped);
                strIcolr = Color.parseColor("#FFEA3E48");
                break;
            case "2":
                strStatus = mContext.getResources().getString(R.string.to_be_received);
                strIcolr = Color.parseColor("#FFE5E5E5");
                isGone = true;
                break;
            case "3":
                strStatus = mContext.getResources().getString(R.string.order_close);
                strIcolr = Color.parseColor("#FF848484");
                break;
            case "4":
                strStatus = mContext.getResources().getString(R.string.successful_deal);
                strIcolr = Color.parseColor("#FFE5E5E5");
                break;
        }

        // Each action button shows only in one state: cancel and pay for state 0, and logistics
        // and confirm receipt for state 2.
        helper.setText(R.id.item_tv_order_status, strStatus).
                setGone(R.id.item_ll_order_status, isGone).
                setGone(R.id.item_tv_cancel_order, "0".equals(item.getOrderState())).
                setGone(R.id.item_tv_payment, "0".equals(item.getOrderState())).
                setGone(R.id.item_tv_looklogistics, "2".equals(item.getOrderState())).
                setGone(R.id.item_tv_comfir_togoods, "2".equals(item.getOrderState())).
                setTextColor(R.id.item_tv_order_status, strIcolr);
    }
}
