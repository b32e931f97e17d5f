/*
 * Binds each selected artwork to a grid cell. It chooses the image source by type, loads it
 * through Common's Glide helpers and shows a video badge for types 2 and 6. Taps on iv_close go to
 * the adapter's child-click listener.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewSelectedWorksAdapter extends BaseQuickAdapter<ExhibitionWorkOrFolderBean.ArtworkListDTO, BaseViewHolder> {

    public NewSelectedWorksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        String url;
        ImageView iv_work = helper.getView(R.id.iv_work);
        if (item.getType() == 2 ||
                item.getType() == 6) {
            url = item.getCover();
            helper.setVisible(R.id.iv_video, true);
        } else {
            url = item.getUrl();
            helper.setVisible(R.id.iv_video, false);
        }
        if (item.getWorksType() == 0) {
            Common.glideLocal(iv_work, url);
        } else {
            Common.glide(iv_work, url);
        }

        // Registering iv_close as a child view sends its taps to the item-child click listener
        // rather than the whole-item click listener.
        helper.addOnClickListener(R.id.iv_close);
    }
}
