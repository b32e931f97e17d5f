/*
 * Binds one picker row per ArtworkListDTO and chooses the folder or work look from the folder id
 * alone. For works, the tick is read from the static pick list in ChooseArtworkActivity, so a row
 * shows the shared selection each time it is bound. Both clickable children are registered on
 * every row, and the grid's child-click listener tells them apart by view id.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.activity.ChooseArtworkActivity;
import com.elsalio.yiwei.ui.exhibition.entity.AllFolderOrWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Folders and works of the artwork picker in one grid. A row with a folder id is a folder (icon and
 * name, no tick box); any other row is a work, ticked when it is among the picks of
 * ChooseArtworkActivity. Child clicks: item_rl_work_folder (open) and item_cb (tick).
 */
public class ExhibitionWorkOrFolderAdapter extends BaseQuickAdapter<ExhibitionWorkOrFolderBean.ArtworkListDTO, BaseViewHolder> {

    public ExhibitionWorkOrFolderAdapter(List<ExhibitionWorkOrFolderBean.ArtworkListDTO> data) {
        super(R.layout.item_exhibition_work_or_folder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        ImageView iv_item = helper.getView(R.id.iv_item);
        CheckBox item_cb = helper.getView(R.id.item_cb);
        // A folder id of 0 means a work. getType() is checked for null before it is compared,
        // because it returns a boxed value. Types 2 and 6 count as video only for works.
        boolean isFolder = item.getFoldersId() != 0;
        boolean isVideo = !isFolder && item.getType() != null && (item.getType() == 2 || item.getType() == 6);
        if (isFolder) {
            iv_item.setImageResource(R.mipmap.user_work_folderpics);
            helper.setText(R.id.item_tv_name, item.getFoldersName());
        } else {
            // A video with no cover falls back to url, as an image does.
            if (isVideo && !StringUtils.isEmpty(item.getCover())) {
                Common.glide(iv_item, item.getCover());
            } else {
                Common.glide(iv_item, item.getUrl());
            }
            helper.setText(R.id.item_tv_name, item.getName());
        }
        // setGone shows a view when the flag is true and hides it with GONE otherwise. So the tick
        // box appears only on works and the video mark only on videos.
        helper.setGone(R.id.item_cb, !isFolder)
                .setGone(R.id.item_iv_video, isVideo)
                .addOnClickListener(R.id.item_rl_work_folder)
                .addOnClickListener(R.id.item_cb);
        // Folder rows skip setChecked. A recycled box may keep an old state there, but it is
        // hidden.
        if (!isFolder) {
            item_cb.setChecked(isPicked(item));
        }
    }

    /**
     * Matches by id against the listDTO of each pick and returns on the first hit. For example, an
     * item with id 7 is ticked when any pick's listDTO has id 7, even if item.isCheck() is false.
     * A null pick list, a null item id or no match falls back to the item's own flag.
     */
    private boolean isPicked(ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        List<AllFolderOrWorksBean> picks = ChooseArtworkActivity.getSelectBeanList();
        if (picks != null && item.getId() != null) {
            for (AllFolderOrWorksBean pick : picks) {
                if (pick.getListDTO() != null && item.getId().equals(pick.getListDTO().getId())) {
                    return true;
                }
            }
        }
        return item.isCheck();
    }
}
