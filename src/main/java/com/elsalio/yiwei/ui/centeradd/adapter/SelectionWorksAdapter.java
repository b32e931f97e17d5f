/*
 * Binds works in a picker grid for both an offline layout and the item_selection_works_online
 * layout. Picked items get a translucent white overlay and their pick number. Offline items of
 * type -2 are photo entries and show only the camera tile. In the online layout, type -1 items are
 * tag entries with a back icon. Other items show either a folder or a work, plus a badge when
 * their showExhibition list is non-empty.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectionWorksAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {

    public SelectionWorksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        //0是离线的
        if (item.getWorksType() == 0) {
                if (item.getType() == -2){ //表示这个是拍照存的图片
                    helper.setVisible(R.id.rl_camera,true);
                    // Returning here skips the image, selection and name binding for the camera
                    // entry.
                    return;
                }else {
                    helper.setVisible(R.id.rl_camera,false);
                }


        }

        ImageView imageView = helper.getView(R.id.iv_work);
        String url;
        if (item.getType() == 2 || item.getType() == 6) {
            url = item.getCover();
            helper.setVisible(R.id.iv_video,true);
        }else {
            url = item.getUrl();
            helper.setVisible(R.id.iv_video,false);
        }
        if(item.getWorksType() == 0){
            Common.glideLocal(imageView, url);
        }else {
            Common.glide(imageView, url);
        }


        if (item.isSelected()) {
            helper.setVisible(R.id.rtv_position,true);
            // #80ffffff is white at alpha 0x80, about half opaque, and #00ffffff below is fully
            // transparent.
            helper.setBackgroundColor(R.id.view_bg, Color.parseColor("#80ffffff"));
        }else {
            helper.setVisible(R.id.rtv_position,false);
            helper.setBackgroundColor(R.id.view_bg, Color.parseColor("#00ffffff"));
        }

        // The pick number is written on every bind, whether or not the badge is visible.
        helper.setText(R.id.rtv_position,item.getSelectedWorksIndex()+"");

        // These views are set only when the adapter was built with the online layout. Other
        // layouts keep just the bindings above.
        if (mLayoutResId == R.layout.item_selection_works_online) {
            if (item.getType() == -1) {//-1表示标签
                helper.setVisible(R.id.iv_com_back,true);
                helper.setVisible(R.id.iv_folder,false);
                helper.setVisible(R.id.iv_work,false);
                helper.setVisible(R.id.item_iv_work_issharework,false);
                helper.setText(R.id.tv_name,item.getFoldersName());
            }else {
                helper.setVisible(R.id.iv_com_back,false);
                //floadorworks 0 是作品， 1 标签文件夹
                if (item.getFloadorworks() == 1) {
                    helper.setVisible(R.id.iv_folder,true);
                    helper.setVisible(R.id.iv_work,false);
                    helper.setText(R.id.tv_name,item.getFoldersName());
                }else {
                    helper.setVisible(R.id.iv_folder,false);
                    helper.setVisible(R.id.iv_work,true);
                    helper.setText(R.id.tv_name,item.getName());
                }
                // A null or empty exhibition list removes the badge from layout. The tag branch
                // above only makes it invisible.
                if (item.getShowExhibition() != null && item.getShowExhibition().size()>0){
                    helper.setGone(R.id.item_iv_work_issharework,true);
                }else {
                    helper.setGone(R.id.item_iv_work_issharework,false);
                }
            }
        }

    }
}
