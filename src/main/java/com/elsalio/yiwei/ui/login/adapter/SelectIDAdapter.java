/*
 * Binds SelectIDBean items into item_selectid rows whose look depends on status. The status icon's
 * visibility and the blue name colour follow status equal to 1. The image uses pic only when
 * status is 0 and checkpic otherwise, so a status such as 2 gets the checkpic image but the grey
 * text.
 */
package com.elsalio.yiwei.ui.login.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.login.bean.SelectIDBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectIDAdapter extends BaseQuickAdapter<SelectIDBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so these only ever point at the views of the last bound
     * row.
     */
    private LinearLayout mLayout;
    private RelativeLayout mRlyout;
    private ImageView mIvidPic;
    public SelectIDAdapter(List<SelectIDBean> data) {
        super(R.layout.item_selectid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIDBean item) {
        mLayout=helper.getView(R.id.item_ll_layout);
        mRlyout=helper.getView(R.id.item_rl_layout);
        mIvidPic=helper.getView(R.id.item_iv_idpic);
        helper.setGone(R.id.item_iv_idstaus,1==item.getStatus()).
                setTextColor(R.id.item_tv_idname,1==item.getStatus()?mContext.getResources().getColor(R.color.colorBlue):
                mContext.getResources().getColor(R.color.color666666)).
                setText(R.id.item_tv_idname,item.getNameid());
        // The height is the screen width minus DensityUtil.dp2px(mContext, 90), halved. For
        // example, if that call returns 270 on a 1080-wide screen, the height is (1080 - 270) / 2
        // = 405.
        WidgetController.setViewSize(mRlyout,0,(Common.getScreenWidth(mContext)- DensityUtil.dp2px(mContext,90))/2);
        mIvidPic.setImageResource(item.getStatus()==0?item.getPic():item.getCheckpic());
    }
}
