/*
 * Binds the selected works to a sortable list built on BaseSortAdapter, showing each work's
 * thumbnail, video marker and name. The isEdit flag switches rows between two modes. In edit mode
 * the remove button shows, and otherwise the move handle and a blank spacer show. setEdit flips
 * the flag and rebinds every row. Taps on the remove and edit views go to the child-click
 * listener.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.adapter.BaseSortAdapter;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectedWorksListAdapter extends BaseSortAdapter<WorksBean.ArtworkListBean.ListBean> {

    boolean isEdit=false;

    public SelectedWorksListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.riv_work);
        String url;
        // Only types 1 and 3 use their url and hide the video marker. Every other type, including
        // 2 and 6, shows its cover with the marker.
        if (item.getType() == 1 || item.getType() == 3) {
            url = item.getUrl();
            helper.setGone(R.id.iv_video,false);
        }else {
            url = item.getCover();
            helper.setGone(R.id.iv_video,true);

        }

        if(item.getWorksType() == 0){
            // For worksType 0, a non-empty revised cover replaces the url or cover chosen above.
            url = !TextUtils.isEmpty(item.getRevisedCover()) ? item.getRevisedCover():url;
            Common.glideLocal(imageView, url);
        }else {
            Common.glide(imageView, url);
        }

        helper.setText(R.id.tv_name,item.getName());

        // rtv_edit stays gone in both modes, so only the remove button and the move handle with
        // its spacer trade places.
        if (isEdit) {
            helper.setGone(R.id.iv_remove,true);
            helper.setGone(R.id.rtv_edit,false);
            helper.setGone(R.id.view_blank_space,false);
            helper.setGone(R.id.iv_move,false);
        }else {
            helper.setGone(R.id.iv_remove,false);
            helper.setGone(R.id.rtv_edit,false);
            helper.setGone(R.id.view_blank_space,true);
            helper.setGone(R.id.iv_move,true);
        }
        helper.addOnClickListener(R.id.iv_remove);
        helper.addOnClickListener(R.id.rtv_edit);
    }

    SelectedWorksListAdapter.OnChildViewClickListener mOnChildViewClickListener;

    public void setOnChildViewClickListener(SelectedWorksListAdapter.OnChildViewClickListener onChildViewClickListener) {
        mOnChildViewClickListener = onChildViewClickListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Rebinds all rows so their buttons match the new mode.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public interface OnChildViewClickListener {
        void onClick(View view, RecyclerView.ViewHolder viewHolder);
    }
}
