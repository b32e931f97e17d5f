/*
 * Binds a flat list of chapter sections to the same row layout the expandable directory uses for
 * its children. For each section, convert writes the type label, video for file type 1 and
 * image-and-text otherwise, and the section name.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCurriculumDirectoryChildAdapter extends BaseQuickAdapter<CurriculumDetailsBean.CurriculumChapterListBean.CurriculumSectionListBean, BaseViewHolder> {

    public NewCurriculumDirectoryChildAdapter(List<CurriculumDetailsBean.CurriculumChapterListBean.CurriculumSectionListBean> list) {
        super(R.layout.item_new_curriculum_directory_child, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumDetailsBean.CurriculumChapterListBean.CurriculumSectionListBean item) {
        holder.setText(R.id.rtv_file_type, item.getFileType() == 1 ? "视频" : "图文")
                .setText(R.id.tv_section_name, item .getName());
    }

    /**
     * Defers to the superclass unchanged, so all rows keep the single layout passed to the
     * constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
