/*
 * Fills each contest activity row with its cover image through Common.glide and with its title.
 * The image and text views are looked up again on every bind and stored in fields, so those fields
 * hold only the views of the row bound most recently.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EventsAdapter extends BaseQuickAdapter<ContestActivityBean.RecordsBean, BaseViewHolder> {

    private ImageView iv_pic;
    TextView tv_name;

    public EventsAdapter(List<ContestActivityBean.RecordsBean> data) {
        super(R.layout.item_events, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContestActivityBean.RecordsBean item) {
        iv_pic = helper.getView(R.id.iv_pic);
        tv_name = helper.getView(R.id.tv_name);
        Common.glide(iv_pic, item.getCoverImage());
        Log.d("eventsadapter", item.getTitle());
        tv_name.setText(item.getTitle());

    }
}
