/*
 * Lays out special subject cards sized from the screen width, loads each cover through
 * Common.glide and shows the title.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

public class SpecialSubjectAdapter extends BaseQuickAdapter<SpecialSubjectBean.ListBean, BaseViewHolder> {
    private  LinearLayout ll_item;
    private ShadowLayout sl_item;
    private ImageView iv_hall_cover;

    public SpecialSubjectAdapter(List<SpecialSubjectBean.ListBean> list) {
        super(R.layout.item_special_subject, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSubjectBean.ListBean item) {
        // These three fields only hold the views of the row being bound, and every call reassigns
        // them.
        ll_item = helper.getView(R.id.ll_item);
        sl_item = helper.getView(R.id.sl_item);
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);

        ViewGroup.LayoutParams wdParams = ll_item.getLayoutParams();
        // Both boxes are 39% of the screen wide. The outer card is 0.84 of that width tall and the
        // cover 0.56 of it. On a 1080 px screen, for example, the width is 421, the card height
        // 353 and the cover height 235 after int truncation.
        wdParams.width = (int) (Common.getScreenWidth(mContext)*0.39);
        wdParams.height = (int)(wdParams.width*0.84);
        ll_item.setLayoutParams(wdParams);

        ViewGroup.LayoutParams imParams = sl_item.getLayoutParams();
        imParams.width = (int) (Common.getScreenWidth(mContext)*0.39);
        imParams.height = (int)(imParams.width*0.56);
        sl_item.setLayoutParams(imParams);

        Common.glide(iv_hall_cover,item.getCover());
        helper.setText(R.id.tv_item_name, item.getTitle());
    }
}
