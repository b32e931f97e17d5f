/*
 * Binds works and folders into square item_zone_work tiles. The image comes from getUrl when
 * gatherSort is set; for types 2 and 6 it comes from the cover, or from a snapshot of the video
 * URL when there is no cover; otherwise it comes from getUrl. Folders (getFloadorworks 1) show
 * their name, folder block and formatted total. Works show their name, cleaned author text,
 * counts, a video marker and a not-released badge. Likes are hidden for folders and albums.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZoneWorkAdapter extends BaseQuickAdapter<WorkOrFolderBean.ArtworkListDTO.ListDTO, BaseViewHolder> {


    private ImageView iv_hall_cover;

    private RelativeLayout rl_item;

    /**
     * Shared across binds; convert sets it on every call, including to null, so no earlier row's
     * author carries over into the next one.
     */
    String authorName;

    public ZoneWorkAdapter(List<WorkOrFolderBean.ArtworkListDTO.ListDTO> data) {
        super(R.layout.item_zone_work, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrFolderBean.ArtworkListDTO.ListDTO data) {
        iv_hall_cover = holder.getView(R.id.iv_hall_cover);
        rl_item = holder.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = layoutParams.width * 1;
        rl_item.setLayoutParams(layoutParams);

        //判断gatherSort 字段是否为空
       if (!TextUtils.isEmpty(data.getGatherSort())){
           Common.glidetopCir(iv_hall_cover, data.getUrl());
       }else{if (data.getType() == 2 || data.getType() == 6) {
           if (StringUtils.isEmpty(data.getCover())){
               // With no cover, a video-snapshot processing query is appended to the video URL so
               // the loader requests a still image built from the video.
               Common.glidetopCir(iv_hall_cover, data.getUrl()+"?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");

           }else {
               Common.glidetopCir(iv_hall_cover, data.getCover());

           }

       }else
           Common.glidetopCir(iv_hall_cover, data.getUrl());

       }


        //控制点赞数的显示
        if ( data.getType() == 3 || 1 == data.getFloadorworks() ){
            holder.setGone(R.id.iv_hall_like,false);
            holder.setGone(R.id.tv_like_num,false);
        }else {
            holder.setGone(R.id.iv_hall_like,true);
            holder.setGone(R.id.tv_like_num,true);
        }

        //处理作者名称
        if (data.getAuthorName()!=null){
            // Strips brackets and double quotes from the raw author text, so ["A","B"] becomes
            // A,B.
            authorName = data.getAuthorName().replace("[", "");
            authorName = authorName.replace("]", "");
            authorName = authorName.replaceAll("\"","");
        } else {
            authorName = null;
        }


        holder.setText(R.id.tv_item_name, 1 == data.getFloadorworks() ? data.getFoldersName() : data.getName())
                .setText(R.id.tv_item_author, authorName)
                .setText(R.id.tv_view_num, String.valueOf(data.getViewNumber()))
                .setText(R.id.tv_like_num, String.valueOf(data.getWorkGiveLike()))
                .setGone(R.id.iv_video, data.getType() == 2 || data.getType() == 6)
                .setGone(R.id.rtv_not_release, data.getIsShare() != null && data.getIsShare() == 0 && 1 != data.getFloadorworks()
                        //画册
                        && 3 != data.getType())
                .setGone(R.id.rl_work, 1 != data.getFloadorworks())
                .setGone(R.id.item_rl_floder, 1 == data.getFloadorworks())
                .setText(R.id.tv_folder_num, NumberUnitUtil.format(data.getTotal()));
    }


}
