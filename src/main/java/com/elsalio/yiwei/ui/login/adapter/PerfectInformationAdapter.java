/*
 * Renders each SelectIDBean as a cell whose label comes from getNameid and whose image is always
 * the checkpic resource, whatever the status. The outer layout's width and the image container's
 * width and height are all derived from a quarter of the screen width.
 */
package com.elsalio.yiwei.ui.login.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.login.bean.SelectIDBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PerfectInformationAdapter extends BaseQuickAdapter<SelectIDBean, BaseViewHolder> {

    /**
     * These hold the views of the row currently being bound and are overwritten on every convert
     * call, so outside convert they only reflect the last bound row.
     */
    private LinearLayout mLayout;
    private RelativeLayout mRlyout;
    private ImageView mIvidPic;
    public PerfectInformationAdapter(List<SelectIDBean> data) {
        super(R.layout.item_perfectinformation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIDBean item) {
        mLayout=helper.getView(R.id.item_ll_layout);
        mRlyout=helper.getView(R.id.item_rl_layout);
        mIvidPic=helper.getView(R.id.item_iv_idpic);
        helper.setText(R.id.item_tv_idname,item.getNameid());
        WidgetController.setViewSize(mLayout, Common.getScreenWidth(mContext)/4, 0);
        // Both sides use the same quarter width, so the container is square: on a 1080-pixel-wide
        // screen each side is 1080/4 = 270 pixels, with integer division dropping any remainder.
        WidgetController.setViewSize(mRlyout,Common.getScreenWidth(mContext)/4,Common.getScreenWidth(mContext)/4);
        mIvidPic.setImageResource(item.getCheckpic());
    }
}
