/*
 * Binds artwork entries to cards with view count, like count, title and a rounded image; how the
 * image is sized and which URL is loaded depends on isWaterfallFlow. The flag is read on every
 * convert, so setWaterfallFlow affects rows bound after it changes, and the layout id comes from
 * the constructor.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorksFromMechanismAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {

    boolean isWaterfallFlow = false;

    public WorksFromMechanismAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        // The counts are concatenated with an empty string because setText with a bare int would
        // be taken as a string resource id.
        helper.setText(R.id.tv_browse_count, "" + item.getViewNumber())
                .setText(R.id.tv_like_count, "" + item.getWorkGiveLike())
                .setText(R.id.tv_title, item.getName())
        ;
        RoundedImageView ivPic = helper.getView(R.id.iv_pic);
        Common.glideMaxImage(ivPic, item.getCover());
        if (!isWaterfallFlow) {//不是瀑布流，固定大小
            // Fixed mode sizes the image from half the screen width less 12 dp, then loads it
            // again: type 2 takes the cover, any other type the url.
            WidgetController.setViewSize(ivPic, 0, Common.getScreenWidth(MyApplication.mContext) / 2 - DensityUtil.dp2px(MyApplication.mContext, 12));
            if (2 != item.getType()) {
                Common.glide(ivPic, item.getUrl());
            } else {
                Common.glide(ivPic, item.getCover());
            }

        } else {//瀑布流 自适应
            if (item.getType() == 2) {
                // Inside this branch the flag is true, so the third argument is always 1; type 2
                // again uses the cover and other types the url.
                Common.glideWH(item.getCover(), ivPic, isWaterfallFlow ? 1 : 2, item.getType());
            } else {

                Common.glideWH(item.getUrl(), ivPic, isWaterfallFlow ? 1 : 2, item.getType());
            }
        }
    }

    public boolean isWaterfallFlow() {
        return isWaterfallFlow;
    }

    public void setWaterfallFlow(boolean waterfallFlow) {
        isWaterfallFlow = waterfallFlow;
    }
}
