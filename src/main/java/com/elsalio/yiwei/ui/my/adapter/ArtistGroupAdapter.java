/*
 * Lists artist groups by folder name and highlights one selected row, in one of two styles picked
 * by the layout id. In item_artist_group the selected row gets a white background, dark text and a
 * right arrow; in any other layout it gets dark text and a check mark. The selection is a single
 * index compared with each row's layout position.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.content.Context;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArtistGroupAdapter extends BaseQuickAdapter<ArtistGroupBean, BaseViewHolder> {
    /**
     * All color lookups in convert go through this context, which the constructor receives.
     */
    Context mContext;

    public ArtistGroupAdapter(Context mContext,int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    /**
     * This defaults to 0, so the first row looks selected until setSelectedPosition is called, and
     * a value outside the list's range highlights no row.
     */
    int selectedPosition;
    @Override
    protected void convert(BaseViewHolder helper, ArtistGroupBean item) {
        if (mLayoutResId == R.layout.item_artist_group) {
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorLightBlack));
                helper.setVisible(R.id.iv_arrow_right, true);
            } else {
                helper.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.colorF4F4F4));
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color888888));
                helper.setVisible(R.id.iv_arrow_right, false);
            }
            helper.setText(R.id.tv_name, item.getFoldersName());
        } else {
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorLightBlack));
                helper.setGone(R.id.iv_selected, true);
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color888888));
                helper.setGone(R.id.iv_selected, false);
            }
            helper.setText(R.id.tv_name, item.getFoldersName());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the old and the new selected row change their look.
        notifyDataSetChanged();
    }
}
