/*
 * Fills each item_mysculptrue cell for a public sculpture list. It sets the picture box to half
 * the screen width tall, loads the cover with rounded top corners, and writes the name, like count
 * and view count. It also shows the video or sample-reel marker by type and always hides the edit
 * icon. The type field set through either the constructor or setType is only returned by getType.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 公开数字雕塑
 */
public class OpenSculptrueAdapter extends BaseQuickAdapter<OpenSculptureBean.ListDTO, BaseViewHolder> {
    /**
     * Reassigned with the current row's views on every convert call.
     */
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;
    private int type;

    public OpenSculptrueAdapter(List<OpenSculptureBean.ListDTO> datas) {
        super(R.layout.item_mysculptrue, datas);
    }

    /**
     * Same as the one-argument constructor, but also seeds the type value returned by getType.
     */
    public OpenSculptrueAdapter(int types, List<OpenSculptureBean.ListDTO> datas) {
        super(R.layout.item_mysculptrue, datas);
        this.type = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenSculptureBean.ListDTO item) {
        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);

        // Each cell is given a height of half the screen width before the image loads.
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        layoutParams.height = Common.getScreenWidth(mContext) / 2;
        mRlyout.setLayoutParams(layoutParams);

        // The cover is loaded for every entry, whatever its type.
        Common.glidetopCir(mIvPic, item.getCover());

        // Like count comes from giveLike; setGone(id, true) shows a view, so the video icon
        // appears for type 2 and the sample text for type 4.
        helper
                .setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_like, item.getGiveLike() + "")
                .setText(R.id.item_tv_looknum, item.getViewNumber() + "")
                .setGone(R.id.item_iv_video, 2 == item.getType()) //显示视频
                .setGone(R.id.tv_sample_reels, item.getType() == 4)//显示资源片样片文字
                .setGone(R.id.item_iv_edit, false) //不显示编辑
                .addOnClickListener(R.id.item_iv_edit);


    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
