/*
 * Binds artist cooperation entries into list rows, each with a circular avatar, the artist name
 * and a date range. An edit-mode flag held by the adapter decides which of two controls every row
 * shows. Taps on the edit text and the delete icon are registered as child clicks, so the hosting
 * screen receives them through the base adapter's child-click listener.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArtistCooperationAdapter extends BaseQuickAdapter<ExhibitionArtistByShowIdBean, BaseViewHolder> {
    private ImageView iv_head;
    private ImageView iv_delete;
    private TextView tv_edit;


    public ArtistCooperationAdapter(List<ExhibitionArtistByShowIdBean> datas) {
        super(R.layout.item_artist_cooperation, datas);
    }


    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Redraws every row, so all visible rows switch between the delete icon and the edit text
     * together.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionArtistByShowIdBean item) {
        iv_head = helper.getView(R.id.iv_head);
        Common.glideCircleCropImage(iv_head, item.getHeadPortrait(), R.mipmap.ic_default_head);
        // In this helper, setGone(id, true) makes the view visible and false makes it GONE, so
        // edit mode shows delete and hides edit.
        if (isEdit) {
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.tv_edit, false);
        } else {
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.tv_edit, true);
        }

        // The date reads "于<start>至<end>" with both times formatted by dateFormat4, so start and
        // end time must be non-null before toString is called.
        helper.setText(R.id.tv_name, item.getArtistName())
                .setText(R.id.tv_date, "于" + Common.dateFormat4(item.getStartTime().toString()) + "至"
                        + Common.dateFormat4(item.getEndTime().toString()))
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.iv_delete);
    }
}
