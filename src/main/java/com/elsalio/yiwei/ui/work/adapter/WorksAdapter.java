package com.elsalio.yiwei.ui.work.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorksAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {

    private int ispush;
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;

    /**
     * 2 shows ll_layout_two and any other value shows ll_layout_one; it is read on every bind.
     */
    int layoutType = 2;

    public WorksAdapter(List<WorksBean.ArtworkListBean.ListBean> data) {
        super(R.layout.item_works, data);
    }

    /**
     * isShowRank 1 makes the rank badge visible on every row.
     */
    public WorksAdapter(List<WorksBean.ArtworkListBean.ListBean> data, int isShowRank) {
        super(R.layout.item_works, data);
        this.isShowRank = isShowRank;
    }

    private TextView mTvRank;
    private int isShowRank;

    @Override
    protected void convert(final BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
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
        mTvRank = helper.getView(R.id.item_tv_rank);


        if (helper.getLayoutPosition() == 0) {
            Log.e("fistItem", item.getId() + "      " + item.getUrl() + "       " + item.getCover());
        }
        // With more than one author, the author text is capped at half the screen width minus
        // 70dp, and the item_tv_number suffix 等N人 is shown beside it.
        if (item.getAuthorNamesSize() > 1) {
            TextView item_tv_author = helper.getView(R.id.item_tv_author);
            item_tv_author.setMaxWidth((int) (OSUtil.getScreenWidth() / 2f - OSUtil.dpToPixelInt(70)));
        }

        // A non-zero waterfall value hands sizing and loading to Common.glideWH with that value
        // and the type. Type 4 entries always take the fixed-size branch below.
        if (ispush != 0 && item.getType() != 4) {
            if (2 == item.getType()) {
                Common.glideWH(item.getCover(), mIvPic, ispush, item.getType());
            } else {
                Common.glideWH(item.getUrl(), mIvPic, ispush, item.getType());
            }
        } else {
            // Otherwise the image is sized from half the screen width minus 12dp. Type 2 passes
            // the cover, and the others pass the url.
            WidgetController.setViewSize(mIvPic, 0, Common.getScreenWidth(MyApplication.mContext) / 2 - DensityUtil.dp2px(MyApplication.mContext, 12));
            Common.glide(mIvPic, 2 == item.getType() ? item.getCover() : item.getUrl());
        }
        //作品归属：作者：只有一个显示，名字，有多个显示第一个作者+等几人


        item.getFloadorworks();

        // Later calls override earlier ones for the same view, so item_tv_name and item_tv_looknum
        // end with the folder-aware values. The share marker shows only for unshared, non-folder
        // entries that are not type 3. The rank text is the raw layout position, so the row at
        // position 0 reads 0.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_author, "" + item.getAuthorName())
                .setText(R.id.item_tv_number, "等" + item.getAuthorNamesSize() + "人")
                .setText(R.id.tv_author_layout_two, "" + item.getAuthorName())
                .setText(R.id.item_tv_looknum, String.valueOf(item.getViewNumber()))
                .setText(R.id.item_tv_likenum, String.valueOf(item.getWorkGiveLike()))
                .setText(R.id.item_tv_name, 1 == item.getFloadorworks() ? item.getFoldersName() : item.getName())
                .setText(R.id.tv_name_layout_two, 1 == item.getFloadorworks() ? item.getFoldersName() : item.getName())
                .setText(R.id.item_tv_looknum, String.valueOf(1 == item.getFloadorworks() ? item.getTotal() : item.getViewNumber()))
                .setImageResource(R.id.item_iv_folder_works, 1 == item.getFloadorworks() ? R.mipmap.user_work_folderpics : R.mipmap.user_views)
                .setGone(R.id.item_iv_video, 2 == item.getType() && 0 != item.getState() && 0 != item.getIsShare())
                .setGone(R.id.item_rl_floder, 1 == item.getFloadorworks() && 4 != item.getType())
                .setGone(R.id.item_tv_copyright, 0 != item.getCopyright())
                .setGone(R.id.item_iv_folder_issharework, item.isInShow())
                .setGone(R.id.item_tv_number, item.getAuthorNamesSize() > 1)
                .setGone(R.id.item_iv_work_issharework, null != item.getShowExhibition() && item.getShowExhibition().size() > 0)
                .setGone(R.id.item_tv_isshare, 0 == item.getIsShare() && 1 != item.getFloadorworks() && 3 != item.getType())
                .setGone(R.id.item_tv_rank, 1 == isShowRank)
                .setGone(R.id.tv_sample_reels, item.getType() == 4)
                .setText(R.id.item_tv_rank, String.valueOf(helper.getLayoutPosition()));

        // Positions 0 to 3 get the rankbadge background, and later positions get rankbafgeblack.
        if (helper.getLayoutPosition() > 3) {
            mTvRank.setBackgroundResource(R.mipmap.rankbafgeblack);
        } else {
            mTvRank.setBackgroundResource(R.mipmap.rankbadge);
        }
        // Same price rule as the search list: shown for goods state 1 or 3, with the promotion
        // price used unless it is 0.
        if (item.getGoodsInfo() != null) {
            helper.setGone(R.id.item_ll_money, 1 == item.getGoodsInfo().getState() || 3 == item.getGoodsInfo().getState());
            helper.setText(R.id.item_tv_money, Common.FormartMoney(0 != item.getGoodsInfo().getPromotionPrice() ? item.getGoodsInfo().getPromotionPrice() : item.getGoodsInfo().getPrice()));
        } else {
            helper.setGone(R.id.item_ll_money, false);
        }

    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Takes effect only as rows are next bound, so visible rows switch layout only after the list
     * is refreshed.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }


    /**
     * Zero keeps the fixed half-width sizing, and any other value is passed to Common.glideWH as
     * its third argument.
     */
    public void setIsWaterfall(int ispush) {
        this.ispush = ispush;
    }
}
