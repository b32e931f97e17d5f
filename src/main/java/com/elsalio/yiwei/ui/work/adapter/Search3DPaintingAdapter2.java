/*
 * Binds art show search results from SearchAllBean.ArtShowListDTO to item_search_3d_painting cards
 * with the cover, the author's avatar and nickname, the work name, a formatted view count, a like
 * icon and the author's label. The whole card and the like icon are child click targets for the
 * host.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Search3DPaintingAdapter2 extends BaseQuickAdapter<SearchAllBean
        .ArtShowListDTO, BaseViewHolder> {

    private ImageView mIvpic;
    private ImageView item_icon;

    private int mIsall;
    private int mIntToal;

    public Search3DPaintingAdapter2(@Nullable List<SearchAllBean.ArtShowListDTO> data) {
        super(R.layout.item_search_3d_painting, data);
    }

    public Search3DPaintingAdapter2(@Nullable List<SearchAllBean.ArtShowListDTO> data, int isall) {
        super(R.layout.item_search_3d_painting, data);
        this.mIsall = isall;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.ArtShowListDTO item) {

        mIvpic = helper.getView(R.id.item_pic);
        item_icon = helper.getView(R.id.item_icon);

        Common.glide(mIvpic, item.getCover());
        // getUserV2BO is dereferenced several times in this method, so every item needs a non-null
        // user object.
        Common.glideCircleCropImage(item_icon, item.getUserV2BO().getHeadPortrait(), R.mipmap.default_avatar);
        // NumberUnitUtil.format turns the raw view count into the short text for item_tv_hot.
        int viewNumber = item.getViewNumber();

        // The tag view is shown only when the label is non-null, so an empty label still shows an
        // empty tag.
        helper.addOnClickListener(R.id.item_ll)
                .setText(R.id.item_tv_username, item.getUserV2BO().getNickName())
                .setText(R.id.item_works_name, item.getName())
                .setText(R.id.item_tv_hot, NumberUnitUtil.format(viewNumber) + "")
                .setImageResource(R.id.iv_like, item.getGiveLikeType() ? R.mipmap.home_3de_liked1 : R.mipmap.home_3de_liked)
                .setText(R.id.item_tv_tag, item.getUserV2BO().getLabel())
                .setGone(R.id.item_tv_tag, item.getUserV2BO().getLabel() != null)
                .addOnClickListener(R.id.iv_like);

    }

    public void setTotal(int total) {
        this.mIntToal = total;
    }

    public int getTotal() {
        return this.mIntToal;
    }
}
