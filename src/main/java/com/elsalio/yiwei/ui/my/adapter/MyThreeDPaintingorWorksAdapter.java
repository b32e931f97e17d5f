/*
 * Binds cards for 3D paintings or works in one of two layouts chosen by layoutType. Rows take a
 * picture height from the screen width and show name, author, likes and views. mType, fixed at
 * construction, hides the editing and sharing controls when it is 2.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyThreeDPaintingorWorksAdapter extends BaseQuickAdapter<MyThreeDPaintingBean.ListBean, BaseViewHolder> {
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;
    int layoutType = 2;//2 显示 ll_layout_two，其他值显示 ll_layout_one
    /**
     * At 2 this hides edit, share count, release status and the many-showroom icon, and forces the
     * single-showroom icon.
     */
    private int mType;

    public MyThreeDPaintingorWorksAdapter(List<MyThreeDPaintingBean.ListBean> data, int type) {
        super(R.layout.item_mythreedpaintingorworks, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThreeDPaintingBean.ListBean item) {

        if (layoutType == 2) {
            helper.setGone(R.id.ll_layout_one, false);
            helper.setGone(R.id.ll_layout_two, true);
        } else {
            helper.setGone(R.id.ll_layout_one, true);
            helper.setGone(R.id.ll_layout_two, false);
        }

        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        // Division happens before scaling: 1080 / 2 = 540, times 0.75 gives 405 px; a 1081 px
        // screen also gives 540 and 405.
        layoutParams.height = (int) (Common.getScreenWidth(mContext) / 2 * 0.75);
        mRlyout.setLayoutParams(layoutParams);
        Common.glidetopCir(mIvPic, item.getCover());
        Common.glidetopCir(mIvPic, item.getCover());
        // The exhibition hall count is blank when the hall list is null. The many-showroom and
        // single-showroom icons use opposite conditions, so exactly one shows per row. The row
        // registers three child click targets: share count, edit, and big edit.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.tv_layout_two_name, item.getName() + "")
                .setText(R.id.item_tv_author, item.getAuthorName() + "")
                .setText(R.id.item_tv_likenum,String.valueOf(item.getGiveLike()))
                .setText(R.id.item_tv_looknum,String.valueOf(item.getViewNumber()))
                .setText(R.id.item_tv_threedpavilion_num,item.getExhibitionHallList()!=null?String.valueOf(item.getExhibitionHallList().size()):"")
                .setGone(R.id.ll_many_showrooms,1 == item.getCustom() &&2!=mType)//多个展厅的图标
                .setGone(R.id.item_tv_share_num,1 == item.getCustom() &&2!=mType)
                .setGone(R.id.ll_one_rooms,1 != item.getCustom() ||2==mType)//单展厅的图标
                .setGone(R.id.item_tv_release_status,item.getIsShare()==0&&2!=mType)
                .setGone(R.id.item_tv_edit,2!=mType)
                .addOnClickListener(R.id.item_tv_share_num)
                .addOnClickListener(R.id.item_tv_edit)
                .addOnClickListener(R.id.item_tv_big_edit);


    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Only rows bound after the change use the new layout; nothing here calls
     * notifyDataSetChanged.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
