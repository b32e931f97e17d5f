/*
 * Fills each item_myworks cell from a work-or-folder entry: it sizes the picture box, loads the
 * picture with rounded top corners, and shows or hides the like, name, view-count, folder, video,
 * sample-reel, edit, exhibition and unpublished markers. Two adapter-wide values steer every cell.
 * The value from setType hides the edit icon when it is 4. The value from setIsWaterfall, when
 * nonzero, makes the picture height follow the image's proportions. Both are read afresh on each
 * convert call, so rows bound before a change keep the old look until they are bound again.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWorksAdapter extends BaseQuickAdapter<WorkOrFolderBean.ArtworkListDTO.ListDTO, BaseViewHolder> {
    /**
     * These view fields are overwritten on every convert call with the views of the row being
     * bound, so they only ever refer to the last bound row.
     */
    private LinearLayout mLlayout;

    private RelativeLayout mRlyout;
    private ImageView mIvPic;

    /**
     * Adapter-wide value set through setType; when it is 4, the edit icon is hidden on every row.
     */
    private int type;

    /**
     * When nonzero, convert sizes pictures from their own proportions, and the value is also
     * passed through to Common.glideWH.
     */
    private int ispush;

    public MyWorksAdapter(List<WorkOrFolderBean.ArtworkListDTO.ListDTO> datas) {
        super(R.layout.item_myworks, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrFolderBean.ArtworkListDTO.ListDTO item) {
        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);
        // Stops RecyclerView from reusing this holder for other positions, so the per-item heights
        // and images set below are not carried over to another entry.
        helper.setIsRecyclable(false);

        // Every cell starts at half the screen width tall; the proportional branch below changes
        // this same params object afterwards.
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        layoutParams.height = Common.getScreenWidth(mContext) / 2;
        mRlyout.setLayoutParams(layoutParams);

        // A non-empty gather sort always loads the url. Otherwise types 1 and 3 load the url, type
        // 2 loads the cover, and any other type loads nothing here.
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

        // Like views are hidden for type 3 and for folders (floadorworks 1) and shown for
        // everything else; the like count text is set in both cases.
        if (item.getType() == 3 || 1 == (item.getFloadorworks())) {
            helper.setGone(R.id.item_tv_like, false);
            helper.setGone(R.id.item_iv_like, false);
        } else {
            helper.setGone(R.id.item_tv_like, true);
            helper.setGone(R.id.item_iv_like, true);
        }
        helper.setText(R.id.item_tv_like, item.getWorkGiveLike() + "");

        // The first name and view-count values are overwritten two calls later, so a folder shows
        // its folder name and total, while a work shows its name and view number. setGone(id,
        // true) shows a view and false hides it.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_looknum, item.getViewNumber() + "")

                .setText(R.id.item_tv_name, 1 == item.getFloadorworks() ? item.getFoldersName() : item.getName())//名称
                .setText(R.id.item_tv_looknum, 1 == item.getFloadorworks() ? item.getTotal() + "" : item.getViewNumber() + "")//浏览量
                .setImageResource(R.id.item_iv_folder_works, 1 == item.getFloadorworks() ? R.mipmap.user_work_folderpics : R.mipmap.user_views)//如果是文件夹 则设置画册view
                .setGone(R.id.item_iv_video, 2 == item.getType()) //显示视频

                .setGone(R.id.tv_sample_reels, item.getType() == 4)//显示资源片样片文字
                .setGone(R.id.item_rl_floder, 1 == item.getFloadorworks()) //显示文件夹 为1文件夹
                .setGone(R.id.item_iv_edit, type == 4 || item.getType() == 4 ? false : true) //如果是画廊 或者 是资源片样片 则不显示编辑
                .setGone(R.id.item_iv_work_issharework, (item.getShowExhibition()!=null && item.getShowExhibition().size()>0)) //作品是否分享到展览

                .setGone(R.id.iv_not_release, item.getIsShare()!=null&&item.getIsShare()==0 && 1 != item.getFloadorworks() &&  3 != item.getType())//未发布到市场时显示 0未发布

                    .addOnClickListener(R.id.item_iv_edit);

        // Proportional sizing applies only when ispush is nonzero and the entry is not a sample
        // reel (type 4); folders keep the half-width height.
        if (ispush != 0 && item.getType() != 4) {

            if (item.getFloadorworks() != 1) {
                // Videos load their cover and keep a height of half the screen width.
                if (2 == item.getType()) {
                    Common.glideWH(item.getCover(), mIvPic, ispush, item.getType());
                    layoutParams.height = Common.getScreenWidth(mContext) / 2;
                } else {
                    Common.glideWH(item.getUrl(), mIvPic, ispush, item.getType());
                    // Height is half the screen width scaled by height/width. For example, a 1080
                    // px screen and an 800×1200 image give 540 × 1.5 = 810 px. Missing or
                    // non-positive sizes fall back to 540.
                    if (item.getImageWidth() != null && item.getImageHeight() != null && item.getImageWidth() > 0 && item.getImageHeight() > 0) {
                        layoutParams.height = (int) (Common.getScreenWidth(mContext) / 2 * ((double) item.getImageHeight() / item.getImageWidth()));
                    } else {
                        layoutParams.height = Common.getScreenWidth(mContext) / 2;
                    }
                }
            }
        } else {
            // Passes 0 and half the screen width minus 12 dp to WidgetController.setViewSize, then
            // loads the url for every type except video (2), whose picture comes only from the
            // top-corner load above.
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
     * Stores the mode that convert reads; rows already on screen only change once they are bound
     * again.
     */
    public void setIsWaterfall(int ispush) {
        this.ispush = ispush;
    }

}
