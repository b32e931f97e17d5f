/*
 * Binds artwork and folder entries in a selection grid whose look depends on the layout passed to
 * the constructor. Each bind first settles the camera-entry case, then loads the thumbnail, then
 * applies the numbered selection overlay, and finally, for the online layout only, applies the
 * folder or work state.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewSelectionWorkAdapter extends BaseQuickAdapter<ExhibitionWorkOrFolderBean.ArtworkListDTO, BaseViewHolder> {

    public NewSelectionWorkAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        // Only worksType 0 items can be the camera entry, and only in layouts that contain
        // rl_camera. A type -2 item shows rl_camera and returns before any image or overlay
        // binding. Any other item hides it, so a recycled cell does not keep it.
        if (item.getWorksType() == 0) {
            if (holder.getView(R.id.rl_camera) != null) {
                //type 为 -2 的项只显示 rl_camera，不再绑定其余内容
                if (item.getType() == -2) {
                    holder.setVisible(R.id.rl_camera, true);
                    return;
                } else {
                    holder.setVisible(R.id.rl_camera, false);
                }
            }
        }

        String url;
        ImageView iv_work = holder.getView(R.id.iv_work);
        if (item.getType() == 2 ||
                item.getType() == 6) {
            url = item.getCover();
            holder.setVisible(R.id.iv_video, true);
        } else {
            url = item.getUrl();
            holder.setVisible(R.id.iv_video, false);
        }
        if (item.getWorksType() == 0) {
            Common.glideLocal(iv_work, url);
        } else {
            Common.glide(iv_work, url);
        }
        // The overlay runs only in layouts that have rtv_position. A selected item shows its
        // number over a half-opaque white layer (alpha 0x80). An unselected one hides the number
        // and makes the layer fully transparent (alpha 00).
        if (holder.getView(R.id.rtv_position) != null) {
            if (item.getSelected()) {
                holder.setVisible(R.id.rtv_position, true);
                holder.setBackgroundColor(R.id.view_bg, Color.parseColor("#80ffffff"));
            } else {
                holder.setVisible(R.id.rtv_position, false);
                holder.setBackgroundColor(R.id.view_bg, Color.parseColor("#00ffffff"));
            }

            // Concatenating with "" makes the index a String, so setText takes the text overload
            // instead of treating the int as a string resource id.
            holder.setText(R.id.rtv_position, "" + item.getSelectedWorksIndex());//设置index
        }
        //在线收藏处理文件夹item
        if (mLayoutResId == R.layout.item_selection_works_online) {
            // Only adapters built with item_selection_works_online reach here, because
            // mLayoutResId holds the constructor's layout. Type -1 is a back entry that shows
            // iv_com_back and the folder name. Otherwise floadorworks 1 marks a folder and any
            // other value marks a work.
            if (item.getType() != null && item.getType() == -1) {
                holder.setVisible(R.id.iv_com_back, true);
                holder.setVisible(R.id.iv_folder, false);
                holder.setVisible(R.id.iv_work, false);
                holder.setVisible(R.id.item_iv_work_issharework, false);
                holder.setText(R.id.tv_name, item.getFoldersName());//文件夹名
            } else {
                holder.setVisible(R.id.iv_com_back, false);
                if (item.getFloadorworks() == 1) {
                    holder.setVisible(R.id.iv_folder, true);
                    holder.setVisible(R.id.iv_work, false);
                    holder.setText(R.id.tv_name, item.getFoldersName());//文件夹名
                } else {
                    holder.setVisible(R.id.iv_folder, false);
                    holder.setVisible(R.id.iv_work, true);
                    holder.setText(R.id.tv_name, item.getName());//作品名
                }
            }
        }

    }
}
