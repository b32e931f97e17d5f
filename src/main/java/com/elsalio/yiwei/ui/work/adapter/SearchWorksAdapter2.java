/*
 * Binds artwork entries from the combined search result into the AR painting item: the image
 * (cover for type 2, url otherwise), name, view and like counts, and a like icon. That icon
 * reflects the liked state and is registered as a child click target so the host receives taps on
 * it.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchWorksAdapter2 extends BaseQuickAdapter<SearchAllBean.ArtworkListDTO, BaseViewHolder> {

    private int mIntToal;

    private int mIsall;

    public void setTotal(int mIntToal) {
        this.mIntToal = mIntToal;
    }

    public int getTotal() {
        return mIntToal;
    }

    public SearchWorksAdapter2(List<SearchAllBean.ArtworkListDTO> data) {
        super(R.layout.item_search_ar_painting, data);
    }

    /**
     * Same layout as the one-argument constructor; isall is only stored in mIsall.
     */
    public SearchWorksAdapter2(List<SearchAllBean.ArtworkListDTO> data, int isall) {
        super(R.layout.item_search_ar_painting, data);
        mIsall = isall;
    }

    private ImageView mIvpic;

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.ArtworkListDTO item) {
        mIvpic = helper.getView(R.id.item_pic);
        Common.glide8(mIvpic, 2 == item.getType() ? item.getCover() : item.getUrl());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_view_count, String.valueOf(item.getViewNumber()))
                .setText(R.id.item_tv_likenum, String.valueOf(item.getWorkGiveLike()))
                .setImageResource(R.id.item_iv_like, item.getGiveLikeType() ? R.mipmap.search_ic_liked : R.mipmap.search_ic_like)
                .addOnClickListener(R.id.item_iv_like);
    }
}
