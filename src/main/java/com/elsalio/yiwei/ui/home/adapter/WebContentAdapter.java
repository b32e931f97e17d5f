/*
 * Binds exhibition hall entries into item_webcontent tiles, each sized from the screen width,
 * showing a cover image, a name and a selection marker. Taps on the tile layout go to the
 * adapter's child-click listener.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WebContentAdapter extends BaseQuickAdapter<WebContentBean.ExhibitionHallBean, BaseViewHolder> {
    private RelativeLayout mLayout;
    private ImageView mIvPic;


    public WebContentAdapter(List<WebContentBean.ExhibitionHallBean> data) {
        super(R.layout.item_webcontent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebContentBean.ExhibitionHallBean item) {


        mLayout = helper.getView(R.id.item_ll_layout);
        ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
        // A tile is a quarter of the screen wide and three quarters as tall as it is wide. The
        // integer division runs first, so a 1080 px screen gives 270 by 202 (270 × 0.75 = 202.5,
        // truncated).
        layoutParams.width = Common.getScreenWidth(mContext) / 4;
        layoutParams.height = (int) (Common.getScreenWidth(mContext) / 4 * 0.75);
        mLayout.setLayoutParams(layoutParams);

        mIvPic = helper.getView(R.id.item_iv_pic);
        Common.glidethreepainting(mIvPic, item.getCover());

        // The flag handed to setGone is true only when getSelect() returns 1.
        helper.setText(R.id.item_tv_title, item.getName())
                .setGone(R.id.itemt_iv_select, 1 == item.getSelect())
                .addOnClickListener(R.id.item_ll_layout)


        ;
    }
}
