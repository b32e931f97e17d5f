/*
 * Binds the user's metaverse records into the same card layout the exhibition list uses, sized
 * from the screen width. Glide loads each cover and the name is set. The release flag decides
 * between a "not released" badge and the formatted update time, and a final check on the update
 * time string settles the visibility of the time view. A click listener is registered on item_set,
 * so taps there are reported through the adapter's child-click callback.
 */
package com.elsalio.yiwei.version2.newUi.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMyAllMetaverseAdapter extends BaseQuickAdapter<MetaversePageMineBean.RecordsBean, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;
    private TextView tv_update_time;

    public NewMyAllMetaverseAdapter(List<MetaversePageMineBean.RecordsBean> data) {
        super(R.layout.item_new_my_all_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MetaversePageMineBean.RecordsBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);
        tv_update_time = helper.getView(R.id.tv_update_time);
        // Same sizing as the exhibition list: on a 1080 px screen, 88% width gives 950 px and 0.56
        // of that gives 532 px height.
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.88);
        layoutParams.height = (int) (layoutParams.width * 0.56);
        rl_item.setLayoutParams(layoutParams);

        // The load is built on the application context rather than mContext, so the request is not
        // bound to the hosting activity's lifecycle.
        Glide.with(MyApplication.getContext())
                .load(item.getCover()).into(iv_hall_cover);
        // An isRelease of 1 shows the time formatted from updateTime, and 0 shows the badge
        // instead. Any other value leaves both gone unless the check below shows the time.
        helper.setText(R.id.tv_hall_name, item.getName())
                .setGone(R.id.tv_update_time, 1 == item.getIsRelease())
                .setText(R.id.tv_update_time, 1 == item.getIsRelease() ? Common.dateFormat(item.getUpdateTime()) : "")
                .setGone(R.id.rtv_not_release, item.getIsRelease() == 0)
                .addOnClickListener(R.id.item_set);
        // Runs after the chained calls, so this decides whether tv_update_time is visible. An
        // empty time hides it but keeps its space; otherwise it is shown only when released.
        if (StringUtils.isEmpty(item.getUpdateTime())) {
            tv_update_time.setVisibility(View.INVISIBLE);
        } else if (1 == item.getIsRelease()) {
            tv_update_time.setVisibility(View.VISIBLE);
        }
    }
}
