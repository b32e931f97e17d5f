/*
 * Binds exhibition hall entries into item_exhibition_rank rows that show a cover, a name and a
 * browse label, and passes taps on the row layout to the owner as child clicks.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionRankAdapter extends BaseQuickAdapter<WebContentBean.ExhibitionHallBean,BaseViewHolder> {
    /**
     * Reassigned on every bind, so these point at the views of the most recently bound row.
     */
    private ImageView mIvPic;
    private TextView item_tv_browse;

    public ExhibitionRankAdapter(int layoutResId, List<WebContentBean.ExhibitionHallBean> data) {
        super(R.layout.item_exhibition_rank, data);
    }


    public ExhibitionRankAdapter(List<WebContentBean.ExhibitionHallBean> data) {
        super(R.layout.item_exhibition_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebContentBean.ExhibitionHallBean item) {
        mIvPic=helper.getView(R.id.item_iv_pic);
        item_tv_browse=helper.getView(R.id.item_tv_browse);
        Common.glidethreepainting(mIvPic,item.getCover());
        // A select value of 1 marks the hall currently being browsed and gives it the solid blue
        // "now browsing" label. Any other value, including 0, gets the translucent "enter" label.
        if(1==item.getSelect()){
            item_tv_browse.setText("正在浏览");
            item_tv_browse.setBackgroundResource(R.drawable.shape_item_blue_r100_right);
        }else {
            item_tv_browse.setText("进入浏览");
            item_tv_browse.setBackgroundResource(R.drawable.shape_item_alpha_blue_r100_right);

        }
        helper.setText(R.id.item_tv_name,item.getName())
                .addOnClickListener(R.id.item_ll_layout);
    }
}
