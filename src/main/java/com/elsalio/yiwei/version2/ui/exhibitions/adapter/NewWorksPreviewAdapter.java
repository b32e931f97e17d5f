/*
 * Shows artworks in a preview strip and highlights one row. Each bind loads the image by type and
 * worksType, and shows view_bg only on the row whose layout position equals selectedPosition.
 * setSelectedPosition stores the index and rebinds every row, so the previous highlight clears.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewWorksPreviewAdapter extends BaseQuickAdapter<ExhibitionWorkOrFolderBean.ArtworkListDTO, BaseViewHolder> {

    public NewWorksPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The default of -1 matches no row, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        String url;
        ImageView iv_work = helper.getView(R.id.iv_frame_preview);
        if (item.getType() == 2 ||
                item.getType() == 6) {
            url = item.getCover();
            // setGone shows iv_video for types 2 and 6. For other types it sets the badge to GONE,
            // not INVISIBLE, so it takes no space.
            helper.setGone(R.id.iv_video, true);
        } else {
            url = item.getUrl();
            helper.setGone(R.id.iv_video, false);
        }

        if (item.getWorksType() == 0) {
            Common.glideLocal(iv_work, url);
        } else {
            Common.glide(iv_work, url);
        }

        //选中项显示 view_bg
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setVisible(R.id.view_bg, true);
        } else {
            helper.setVisible(R.id.view_bg, false);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
