/*
 * Binds exhibition entries into the full-list card layout. Each card's width comes from the screen
 * width, and the adapter loads the cover and sets the name, the view and like counts in
 * NumberUnitUtil format, and a liked or unliked heart icon. The share flag decides between a "not
 * released" badge and the formatted release time. A click listener is registered on item_set, so
 * taps there reach the adapter's child-click callback rather than the row click.
 */
package com.elsalio.yiwei.version2.newUi.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMyAllExhibitionAdapter extends BaseQuickAdapter<MyThreeDPaintingBeanV2.ListDTO, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;
    private TextView tv_update_time;

    public NewMyAllExhibitionAdapter(List<MyThreeDPaintingBeanV2.ListDTO> data) {
        super(R.layout.item_new_my_all_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThreeDPaintingBeanV2.ListDTO item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);
        tv_update_time = helper.getView(R.id.tv_update_time);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // At 88% of the screen width with a 0.56 ratio, a 1080 px screen gives 950 px by 532 px.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.88);
        layoutParams.height = (int) (layoutParams.width * 0.56);
        rl_item.setLayoutParams(layoutParams);

        Common.glide(iv_hall_cover, item.getCover());
        // Here setGone(id, true) shows a view. An isShare of 0 shows only the badge, and 1 shows
        // only the time, which is formatted from releaseTime. Any other value hides both.
        helper.setText(R.id.tv_hall_name, item.getName())
                .setText(R.id.tv_view_num, NumberUnitUtil.format(item.getViewNumber()))
                .setText(R.id.tv_like_num, NumberUnitUtil.format(item.getGiveLike()))
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setGone(R.id.rtv_not_release, item.getIsShare() == 0)
                .setGone(R.id.tv_update_time, 1 == item.getIsShare())
                .setText(R.id.tv_update_time, 1 == item.getIsShare() ? Common.dateFormat(String.valueOf(item.getReleaseTime())) : "")
                .addOnClickListener(R.id.item_set);
        // This runs after the chain, so it sets the final visibility of tv_update_time from the
        // string form of the release time alone, overriding the share-based setGone. INVISIBLE
        // keeps the view's space in the layout.
        if (StringUtils.isEmpty("" + item.getReleaseTime())) {
            tv_update_time.setVisibility(View.INVISIBLE);
        } else {
            tv_update_time.setVisibility(View.VISIBLE);
        }
    }
}
