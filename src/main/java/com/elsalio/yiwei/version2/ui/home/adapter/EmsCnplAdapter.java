/*
 * Shows each public-list entry as a square QR image. The cover is loaded through Common.glide and
 * the image is sized to 14% of the screen width.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.ContactWayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmsCnplAdapter extends BaseQuickAdapter<ContactWayBean.PublicListBean, BaseViewHolder> {
    private ImageView iv_qrcode;

    public EmsCnplAdapter(List<ContactWayBean.PublicListBean> data) {
        super(R.layout.item_ems_cnpl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactWayBean.PublicListBean item) {
        iv_qrcode = helper.getView(R.id.iv_qrcode);
        Common.glide(iv_qrcode, item.getCover());
        ViewGroup.LayoutParams lp = iv_qrcode.getLayoutParams();
        lp.width = (int) (Common.getScreenWidth(mContext) * 0.14);
        // Height copies width, so a 1080-pixel-wide screen gives a 151 by 151 pixel image after
        // int truncation.
        lp.height = lp.width * 1;
        iv_qrcode.setLayoutParams(lp);
    }
}
