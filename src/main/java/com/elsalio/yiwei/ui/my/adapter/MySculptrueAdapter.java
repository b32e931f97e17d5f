/*
 * Binds grid cards that are either single sculpture works or folders of works; the item's
 * floadorworks value of 1 marks a folder. A folder card shows the folder name, the total count and
 * a folder icon. A work card shows the work name, the view count and a views icon. Badges and the
 * edit icon depend on the item type, sharing state, and the adapter-wide type field.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySculptrueAdapter extends BaseQuickAdapter<SculptureBean.SculptureListDTO.ListDTO,BaseViewHolder> {
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;
    /**
     * Set by the constructor or setType. While it is 4, the edit icon stays hidden on every row.
     */
    private int type;

    public MySculptrueAdapter(int type,List<SculptureBean.SculptureListDTO.ListDTO> data) {
        super(R.layout.item_mysculptrue,data);
        this.type = type;
    }

    /**
     * Leaves type at 0, so the edit icon depends only on each item's own type.
     */
    public MySculptrueAdapter(List<SculptureBean.SculptureListDTO.ListDTO> data) {
        super(R.layout.item_mysculptrue,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SculptureBean.SculptureListDTO.ListDTO item) {
        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        // The picture area is half the screen width tall, e.g. 1080 / 2 = 540 px.
        layoutParams.height = Common.getScreenWidth(mContext)/2;
        mRlyout.setLayoutParams(layoutParams);
        Common.glidetopCir(mIvPic, item.getCover());
        // Name and view count are set twice; the later conditional calls win, so folders end up
        // showing folder name and total. The video icon shows for type 2 and the sample tag for
        // type 4. The share label needs a null isShare on a non-folder that is not type 3. The
        // unreleased icon checks isShare for null before comparing it with 0.
        helper.setText(R.id.item_tv_name,item.getName())
                .setText(R.id.item_tv_like,item.getGiveLike()+"")
                .setText(R.id.item_tv_looknum,item.getViewNumber()+"")
                .setText(R.id.item_tv_name,1==item.getFloadorworks()?item.getFoldersName():item.getName())
                .setText(R.id.item_tv_looknum,1==item.getFloadorworks()?String.valueOf(item.getTotal()):String.valueOf(item.getViewNumber()))
                .setImageResource(R.id.item_iv_folder_works,1==item.getFloadorworks()?R.mipmap.user_work_folderpics:R.mipmap.user_views)
                .setGone(R.id.item_iv_video, 2 == item.getType())
                .setGone(R.id.tv_sample_reels, item.getType() == 4)
                .setGone(R.id.item_rl_floder, 1==item.getFloadorworks())
                .setGone(R.id.item_iv_folder_issharework, item.isInShow())
                .setGone(R.id.item_iv_edit, type != 4 && item.getType() != 4)
                .setGone(R.id.item_iv_work_issharework,item.getShowExhibition()!=null&&item.getShowExhibition().size()>0)
                .setGone(R.id.item_tv_isshare,item.getIsShare()==null&&1!=item.getFloadorworks()&&3!=item.getType())
                .addOnClickListener(R.id.item_iv_edit)
                .setGone(R.id.iv_not_release, item.getIsShare()!=null&&item.getIsShare()==0);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
