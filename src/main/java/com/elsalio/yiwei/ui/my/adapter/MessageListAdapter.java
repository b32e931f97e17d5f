/*
 * Binds notification messages into list rows. Each row shows the author's avatar, the nickname in
 * blue followed by the content, a relative time and an unread dot. The message type decides
 * whether a cover image and a video icon appear. Each row's holder is made non-recyclable, so the
 * visibility set for one row is not reused for another.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MessageBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.MessageListBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call; they always refer to the row being bound.
     */
    private ImageView iv_author,iv_cover;
    private TextView tv_agree;

    public MessageListAdapter(List<MessageBean.MessageListBean> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MessageListBean item) {
        iv_author = helper.getView(R.id.iv_author);
        iv_cover = helper.getView(R.id.iv_cover);
        tv_agree = helper.getView(R.id.tv_agree);
        // A non-recyclable holder is never handed to another position, so the per-type visibility
        // changes below apply to this row only.
        helper.setIsRecyclable(false);
        Common.glideCircleCropImage(iv_author, item.getHeadPortrait(), R.mipmap.ic_default_head);
        // Types 0, 1 and 2 hide both the cover and the agree view. Types 3, 4, 9, 10 and 11 show
        // the cover and load it from artShow when it is present.
        switch (item.getType()) {
            case 0:
                iv_cover.setVisibility(View.GONE);
                tv_agree.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                tv_agree.setVisibility(View.GONE);
                iv_cover.setVisibility(View.GONE);
                break;
            case 3:
            case 9:
            case 10:
            case 11:
                tv_agree.setVisibility(View.GONE);
                iv_cover.setVisibility(View.VISIBLE);
                if (null != item.getArtShow())
                    Common.glideHighClear(iv_cover, item.getArtShow().getCover());
                break;
            case 4:
                tv_agree.setVisibility(View.GONE);
                iv_cover.setVisibility(View.VISIBLE);
                // Type 4 also requires a non-null cover before loading it.
                if (null != item.getArtShow() && null != item.getArtShow().getCover())
                    Common.glideHighClear(iv_cover, item.getArtShow().getCover());
                break;
            // Any other type leaves both views as the layout defines them.
            default:
                break;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(item.getNickName() + " ");
        spannableString.append(item.getContent());
        // The colour span ends at the nickname's length and excludes the separating space. For
        // nickname "Ann", characters 0 to 2 turn blue and the space and content keep the default
        // colour.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue2)), 0, item.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The time text is getDistanceTime's result followed by a trailing space. The red dot is
        // visible only when state is 0. The video icon is visible for types 2 and 6.
        helper.setText(R.id.tv_content, spannableString)
                .setText(R.id.tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + item.getCreateTime()), Common.getTime(), Common.dateFormatCH("" + item.getCreateTime())), " "))
                .setGone(R.id.iv_red_circle, item.getState() == 0)
                .setGone(R.id.iv_video, item.getType() == 2 || item.getType() == 6)
                .addOnClickListener(R.id.tv_agree);
    }
}
