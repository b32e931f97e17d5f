/*
 * Shows courses as cards with a cover and a name. The card size is recomputed from the screen
 * width on every bind.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 *  explain：新的课程表适配器
 */
public class NewCurriculumAdapter extends BaseQuickAdapter<CurriculumBean.ShareCurriculumListBean, BaseViewHolder> {
   private ImageView iv_cover;
   private ShadowLayout sl_item;

    public NewCurriculumAdapter(List<CurriculumBean.ShareCurriculumListBean> data) {
        super(R.layout.item_new_curriculum, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumBean.ShareCurriculumListBean item) {
         iv_cover = holder.getView(R.id.iv_cover);
         sl_item = holder.getView(R.id.sl_item);
        Common.glide(iv_cover, item.getCover());
        ViewGroup.LayoutParams linearParams = sl_item.getLayoutParams(); //取sl_item当前的布局参数

            int screenWidth = Common.getScreenWidth(mContext);
            // For a 1080px screen, the width is (int)(1080 × 0.95) = 1026. The height is then
            // (int)(0.56 × 1026) = 574, so every card keeps the same aspect ratio.
            linearParams.width = (int) (screenWidth * 0.95);// 宽为屏幕宽度的95%

            linearParams.height = (int) (0.56 * linearParams.width);// 高为宽的0.56倍

        // The layout params object is changed in place, and setLayoutParams is still needed so the
        // view requests a new layout with the new size.
        sl_item.setLayoutParams(linearParams); //使设置好的布局参数应用到sl_item
        holder.setText(R.id.tv_item_name, item.getName());
    }
}
