/*
 * Shows the artworks of a library as checkable tiles. convert picks a thumbnail source, restores
 * the checkbox from the item's check flag, and attaches a listener that keeps a running count of
 * checks in selectedNum. Each toggle stamps the count onto the item and posts it as a sticky
 * event, so a subscriber that registers later still receives the latest count.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExhibitionPaintLibAdapter extends BaseQuickAdapter<ExhibitionWorkOrFolderBean.ArtworkListDTO, BaseViewHolder> {

    private ImageView iv_item;
    private CheckBox item_cb;
    /**
     * Shared across all rows of this adapter; it starts at 0 and moves by one on each check or
     * uncheck.
     */
    private int selectedNum;

    public ExhibitionPaintLibAdapter(List<ExhibitionWorkOrFolderBean.ArtworkListDTO> data) {
        super(R.layout.item_exhibition_painting_lib, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExhibitionWorkOrFolderBean.ArtworkListDTO item) {
        iv_item = helper.getView(R.id.iv_item);
        item_cb = helper.getView(R.id.item_cb);

        // Video types 2 and 6 show their cover. When the cover is empty, they show the video url
        // with a snapshot query appended. Other types show the url itself.
        if (item.getType() == 2 || item.getType() == 6) {
            if (StringUtils.isEmpty(item.getCover())) {
                Common.glide(iv_item, item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
            } else {
                Common.glide(iv_item, item.getCover());
            }
        } else {
            Common.glide(iv_item, item.getUrl());
        }

        // The holder is kept out of recycling so that each checkbox stays bound to the listener
        // and item it was set up with.
        helper.setIsRecyclable(false);
        //先移除监听，设置选中状态时不触发回调
        item_cb.setOnCheckedChangeListener(null);
        if (item.isCheck()) {
            item_cb.setChecked(true);
        } else {
            item_cb.setChecked(false);
        }
        item_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Example: checking A and then B gives A a checkNum of 1 and B a checkNum of
                    // 2. Unchecking A then lowers the count to 1 and writes 1 onto A.
                    selectedNum++;
                    item.setCheckNum(selectedNum);
                    item.setCheck(true);
                    EventBus.getDefault().postSticky(new ExhibitionWorkOrFolderBean.ArtworkListDTO(item.getCheckNum()));
                } else {
                    selectedNum--;
                    item.setCheckNum(selectedNum);
                    item.setCheck(false);
                    EventBus.getDefault().postSticky(new ExhibitionWorkOrFolderBean.ArtworkListDTO(item.getCheckNum()));
                }
            }
        });

        helper.setGone(R.id.item_iv_video, item.getType() == 2 || item.getType() == 6)
                .addOnClickListener(R.id.sl_item_painting)
                .addOnClickListener(R.id.item_cb);

    }
}
