/*
 * Fills each item_myworks cell for a public works list. It loads a rounded-top picture, always
 * shows likes, always hides the edit icon, and marks unpublished entries. There is no folder
 * handling. When the setIsWaterfall value is nonzero and the entry is not a sample reel, the
 * picture height follows the image's own proportions. Otherwise the image view gets a fixed size
 * and the url is loaded for non-video entries.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 公开作品
 */
public class OpenArtWorksAdapter extends BaseQuickAdapter<OpenArtWorkBean.ListDTO, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so these refer only to the last bound row's views.
     */
    private LinearLayout mLlayout;

    private RelativeLayout mRlyout;
    private ImageView mIvPic;

    /**
     * Stored through the setter and returned by getType; convert does not consult it, so edit
     * stays hidden on every row.
     */
    private int type;

    /**
     * Nonzero switches convert to proportional picture heights and is passed to Common.glideWH.
     */
    private int ispush;

    public OpenArtWorksAdapter(List<OpenArtWorkBean.ListDTO> datas) {
        super(R.layout.item_myworks, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenArtWorkBean.ListDTO item) {
        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);
        // Prevents RecyclerView from reusing this holder for other positions, so per-row heights
        // and images stay with their own entry.
        helper.setIsRecyclable(false);

        // Starts each cell at half the screen width tall; the proportional branch may change the
        // same params object afterwards.
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        layoutParams.height = Common.getScreenWidth(mContext) / 2;
        mRlyout.setLayoutParams(layoutParams);

        // A non-empty gather sort loads the url. Otherwise types 1 and 3 load the url, type 2
        // loads the cover, and other types load nothing here.
        if (!TextUtils.isEmpty(item.getGatherSort())) {
            Common.glidetopCir(mIvPic, item.getUrl());
        } else {
            switch (item.getType()) {
                case 1:
                case 3:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;

                case 2:
                    Common.glidetopCir(mIvPic, item.getCover());
                    break;
            }
        }

        // Unlike the owner's works list, like views are shown for every entry here.
        helper.setGone(R.id.item_tv_like, true);
        helper.setGone(R.id.item_iv_like, true);
        helper.setText(R.id.item_tv_like, item.getWorkGiveLike() + "");

        // The unpublished marker shows only when isShare is present and 0 and the type is not 3; a
        // null isShare hides it.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_looknum, item.getViewNumber() + "")

                .setGone(R.id.item_iv_video, 2 == item.getType()) //显示视频

                .setGone(R.id.tv_sample_reels, item.getType() == 4)//显示资源片样片文字
                .setGone(R.id.item_iv_edit, false) //不显示编辑

                .setGone(R.id.iv_not_release, item.getIsShare() != null && item.getIsShare() == 0 && 3 != item.getType())//未发布到市场时显示 0未发布

                .addOnClickListener(R.id.item_iv_edit);


        // Every non-sample-reel entry is sized here, since this list has no folders to exclude.
        if (ispush != 0 && item.getType() != 4) {

                if (2 == item.getType()) {
                    Common.glideWH(item.getCover(), mIvPic, ispush, item.getType());
                    layoutParams.height = Common.getScreenWidth(mContext) / 2;
                } else {
                    Common.glideWH(item.getUrl(), mIvPic, ispush, item.getType());
                    // If either size is null or not positive, the height set before stays at half
                    // the screen width. Otherwise, for example, 540 × 1000/500 gives 1080 px.
                    Double imageHeight = (Double) item.getImageHeight();
                    Double imageWidth = (Double) item.getImageWidth();
                    if (imageHeight != null && imageWidth != null && imageHeight > 0 && imageWidth > 0) {
                        layoutParams.height = (int) (Common.getScreenWidth(mContext) / 2 * (imageHeight / imageWidth));
                    }
                }

        } else {
            // Passes 0 and half the screen width minus 12 dp to WidgetController.setViewSize, then
            // loads the url for every type except video.
            WidgetController.setViewSize(mIvPic, 0, Common.getScreenWidth(MyApplication.mContext) / 2- DensityUtil.dp2px(MyApplication.mContext, 12));
            if (2 != item.getType()) {
                Common.glide(mIvPic, item.getUrl());
            }
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the mode that convert reads on each bind.
     */
    public void setIsWaterfall(int ispush) {
        this.ispush = ispush;
    }

}
