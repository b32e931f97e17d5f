/*
 * Binds artwork and folder entries to grid cells, loading a top-rounded thumbnail through
 * Common.glidetopCir and filling in the name, visibility and count. Entries with a gather sort
 * load their url directly, and so does every type except 2 and 6. Types 2 and 6 load their cover,
 * or a frame taken from the video url when there is no cover. An floadorworks value of 1 marks an
 * entry as a folder.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ARInteractionAdapter extends BaseQuickAdapter<WorkOrFolderBean.ArtworkListDTO.ListDTO, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only refers to the image view of the row bound last.
     */
    private ImageView mIvPic;

    public ARInteractionAdapter(List<WorkOrFolderBean.ArtworkListDTO.ListDTO> data) {
        super(R.layout.item_ar_interaction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrFolderBean.ArtworkListDTO.ListDTO item) {
        mIvPic = helper.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(item.getGatherSort())) {
            Common.glidetopCir(mIvPic, item.getUrl());
        } else {
            switch (item.getType()) {
                case 1:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;
                case 2:
                case 6:
                    if (StringUtils.isEmpty(item.getCover())) {
                        // With no cover, a processing query is appended to the video url so the
                        // loader receives a still frame rather than the video itself.
                        Common.glidetopCir(mIvPic,item.getUrl() +
                                "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
                    } else {
                        Common.glidetopCir(mIvPic, item.getCover());
                    }
                    //视频
                    break;
                case 3:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;
                case 4:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;
                case 5:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;
                default:
                    Common.glidetopCir(mIvPic, item.getUrl());
                    break;
            }
        }

        // The second setText on tv_name overwrites the first. setGone takes a visibility flag, so
        // for a folder (flag 1) the picture is hidden and item_rl_floder is shown, and the reverse
        // for any other value.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_name, 1 == item.getFloadorworks() ? item.getFoldersName() : item.getName())
                .setGone(R.id.iv_pic, !(1 == item.getFloadorworks()))
                .setGone(R.id.item_rl_floder, 1 == item.getFloadorworks())
                .setText(R.id.tv_folder_num, NumberUnitUtil.format(item.getTotal()));
    }
}
