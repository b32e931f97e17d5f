/*
 * Displays a list of image URLs as fixed-ratio thumbnails sized from the screen width. The list
 * shows at most four items until the host switches it to expanded mode, and then it shows them
 * all.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntroductionDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageView item_pic;
    private LinearLayout ll_item;
    /**
     * Expanded flag read by getItemCount; it is false until setIsExpand(true) is called.
     */
    private boolean mIsExpand;

    public IntroductionDetailAdapter(List<String> data) {
        super(R.layout.item_introduction_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ll_item = helper.getView(R.id.ll_item);
        item_pic = helper.getView(R.id.item_pic);
        Common.glide(item_pic, item);

        // Sets the width to 44 percent of the screen and the height to three quarters of that
        // width. On a 1080 px screen, 1080*0.44 = 475.2 truncates to 475, and 475*0.75 = 356.25
        // gives 356.
        ViewGroup.LayoutParams linearParams =  item_pic.getLayoutParams();
        linearParams.width = (int) (Common.getScreenWidth(mContext)*0.44);
        linearParams.height = (int) (linearParams.width * 0.75);
        item_pic.setLayoutParams(linearParams);

    }


    public boolean isIsExpand() {
        return mIsExpand;
    }

    /**
     * Changing this flag changes getItemCount, so the caller has to notify the adapter afterwards
     * for the visible rows to grow or shrink.
     */
    public void setIsExpand(boolean mIsExpand) {
        this.mIsExpand = mIsExpand;
    }

    @Override
    public int getItemCount() {
        if(mIsExpand){
            return super.getItemCount();
        }
        // When collapsed, the count is capped at four: seven URLs show four, and three URLs show
        // all three.
        return super.getItemCount() > 4 ? 4 : super.getItemCount();
    }
}
