/*
 * Fills comment rows from comment records. The author's avatar is cropped to a circle, with the
 * default avatar resource also passed in. The nickname, comment text and a relative posting time
 * all come from each record's original comment.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicCommentsAdapter extends BaseQuickAdapter<DynamicCommentsBean.RecordsDTO, BaseViewHolder> {
    private ImageView item_icon;

    public DynamicCommentsAdapter(int layoutResId, List<DynamicCommentsBean.RecordsDTO> data) {
        super(R.layout.item_threed_comment, data);
    }

    public DynamicCommentsAdapter(List<DynamicCommentsBean.RecordsDTO> data) {
        super(R.layout.item_threed_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentsBean.RecordsDTO item) {
        item_icon = helper.getView(R.id.item_icon);

        // The item, its original comment and that comment's user are read without checks, so each
        // must be non-null.
        Common.glideCircleCropImage(item_icon, item.getOriginalComments().getUserBO().getHeadPortrait(), R.mipmap.default_avatar);

        // The creation time is turned into a string and formatted two ways.
        // ValidateTime.getDistanceTime compares it with Common.getTime, and a single space is
        // appended to its result.
        helper.setText(R.id.item_username, item.getOriginalComments().getUserBO().getNickName())
                .setText(R.id.item_comment, item.getOriginalComments().getContent())
                .setText(R.id.tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getOriginalComments().getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(item.getOriginalComments().getCreateTime() + "")), " "));
    }
}
