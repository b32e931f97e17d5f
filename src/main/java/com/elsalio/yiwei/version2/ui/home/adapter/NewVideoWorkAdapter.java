/*
 * Lists media works in item_new_video_work with a picture and a name, picking the picture source
 * from the work's type.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewVideoWorkAdapter extends BaseQuickAdapter<NewMediaBean.ListBean, BaseViewHolder> {
    private ImageView iv_work_cover;
    public NewVideoWorkAdapter(List<NewMediaBean.ListBean> data) {
        super(R.layout.item_new_video_work,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMediaBean.ListBean item) {
        iv_work_cover = helper.getView(R.id.iv_work_cover);

        // The type is checked for null first because the later comparisons unbox it, and unboxing
        // a null type would throw; untyped works load their url.
        if (item.getType() == null){
            Common.glide(iv_work_cover,item.getUrl());
        }else {
            if (2 == item.getType()){
                Common.glide(iv_work_cover,item.getCover());

            }else if(6 == item.getType()){
                // Without a cover, the url gets a processing query asking the storage service for
                // an 800 by 600 JPEG snapshot frame of the video, and that snapshot is loaded as
                // the picture.
                if (item.getCover() == null){
                    String thumbnails = item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                    Common.glide(iv_work_cover,thumbnails);
                }else {
                    Common.glide(iv_work_cover,item.getCover());
                }
            }else {
                Common.glide(iv_work_cover,item.getUrl());
            }
        }

        helper.setText(R.id.tv_item_name,item.getName());
    }
}
