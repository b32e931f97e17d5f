/*
 * Binds exhibition entries into cards for a RecyclerView list. Each card is resized from the
 * screen width, its cover is loaded through Common.glide, and its name is set. The item count is
 * capped, so only the first entries of the data list are ever bound.
 */
package com.elsalio.yiwei.version2.newUi.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

public class NewMineExhibitionAdapter extends BaseQuickAdapter<MyThreeDPaintingBeanV2.ListDTO, BaseViewHolder> {

    /**
     * Each bind reassigns these fields, so they only ever hold the views of the row bound most
     * recently.
     */
    private ImageView iv_hall_cover;
    private ShadowLayout sl_item;

    public NewMineExhibitionAdapter(List<MyThreeDPaintingBeanV2.ListDTO> data) {
        super(R.layout.item_new_mine_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThreeDPaintingBeanV2.ListDTO item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        sl_item = helper.getView(R.id.sl_item);
        ViewGroup.LayoutParams layoutParams = sl_item.getLayoutParams();
        // Width is 89% of the screen and height is 56% of that, truncated to int: a 1080 px screen
        // gives 961 px by 538 px.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.89);
        layoutParams.height = (int) (layoutParams.width * 0.56);
        sl_item.setLayoutParams(layoutParams);

        Common.glide(iv_hall_cover, item.getCover());
        helper.setText(R.id.tv_exhibition_name, item.getName());
    }

    // Show at most six exhibitions
    @Override
    public int getItemCount() {
        // Returning the real count below the cap keeps positions within the data list. With ten
        // entries, only positions 0 to 5 are bound.
        if (super.getItemCount() <= 6){
            return super.getItemCount();
        }
        return 6;
    }
}
