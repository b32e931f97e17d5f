/*
 * Binds each RecordsBean of the exhibition-creation list into an
 * item_create_meatverse_exhibition_list card. BaseQuickAdapter calls convert once per bound row,
 * and each call sizes the card from the screen width, loads the cover and sets the name; the two
 * view fields are overwritten every time.
 */
package com.elsalio.yiwei.version2.newUi.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreateMeatverseExhibitionListAdapter extends BaseQuickAdapter<CreateExhibitionMeatverseBean.RecordsBean, BaseViewHolder> {
    /**
     * Holds only the most recently bound row's cover, so it is meaningful only inside convert.
     */
    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public CreateMeatverseExhibitionListAdapter(@Nullable List<CreateExhibitionMeatverseBean.RecordsBean> data) {
        super(R.layout.item_create_meatverse_exhibition_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateExhibitionMeatverseBean.RecordsBean item) {

        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);

        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        // Card width is 95% of the width Common.getScreenWidth reports and height is 56% of that,
        // both truncated: a width of 1080 gives 1026 by 574 (574.56 cut down).
        int cardWidth = (int) (Common.getScreenWidth(mContext) * 0.95);
        lp.width = cardWidth;
        lp.height = (int) (cardWidth * 0.56);
        rl_item.setLayoutParams(lp);
        // 作品图片
        Glide.with(MyApplication.getContext()).load(item.getCover()).into(iv_hall_cover);
        helper.setText(R.id.tv_exhibition_name, item.getName());
    }
}
