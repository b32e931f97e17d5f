/*
 * Binds publications into the publication item layout and shows at most three rows until expanded.
 * Each bind loads the cover, gives the introduction to the expandable text view and formats the
 * publish time with year, month and day markers. It falls back to a placeholder for a missing time
 * or author and colors the name when an external link exists. Content and name clicks go to the
 * owner's child click listener.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonalPublicationAdapter extends BaseQuickAdapter<PublicationsBean, BaseViewHolder> {

    /**
     * These hold the views of the most recently bound row and are overwritten on every convert.
     */
    private ImageView iv_cover;
    private TextView tv_name;
    private ExpandableTextView tv_content;
    private boolean mIsExpand;

    public PersonalPublicationAdapter(@Nullable List<PublicationsBean> data) {
        super(R.layout.item_personal_publication, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublicationsBean item) {
        iv_cover = helper.getView(R.id.iv_cover);
        tv_content = helper.getView(R.id.tv_content);
        tv_name = helper.getView(R.id.tv_name);
        Common.glide(iv_cover, item.getCover());
        // An empty introduction clears the content.
        if (!StringUtils.isEmpty(item.getIntroduction())) {
            tv_content.setText(item.getIntroduction(), getParentPosition(item));
        } else {
            tv_content.setText("", getParentPosition(item));
        }
        //设置出版时间
        String publishTime = item.getPublishTime();
        // An empty time shows the placeholder. A 4-character value gets the year marker, e.g. 1998
        // becomes 1998年, and an 8-character value is read as yyyyMMdd, e.g. 19980704 becomes
        // 1998年07月04日; other lengths stay unchanged.
        if (StringUtils.isEmpty(publishTime)) {
            publishTime = "未知";
        } else {
            if (publishTime.length() == 4) {
                publishTime = publishTime + "年";
            } else if (publishTime.length() == 8) {
                publishTime = publishTime.substring(0, 4) + "年" + publishTime.substring(4, 6) + "月" + publishTime.substring(6) + "日";
            }
        }
        String author = item.getAuthor();
        if(StringUtils.isEmpty(author)){
            author = "未知";
        }
        // A non-empty external link gives the name the link color instead of the plain one.
        if(!StringUtils.isEmpty(item.getExternalChainUrl())){
            tv_name.setTextColor(Color.parseColor("#3D5AFE"));
        }else{
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Label prefixes go before the author and publish values, and both clickable children
        // report to the child click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_author_info, "作者信息：" + author)
                .setText(R.id.tv_publish_info, "出版信息：" + publishTime)
                .addOnClickListener(R.id.tv_content)
                .addOnClickListener(R.id.tv_name);
    }

    public boolean isIsExpand() {
        return mIsExpand;
    }

    public void setIsExpand(boolean isExpand) {
        // Only assigns the flag; the owner must refresh the list for the new row count to show.
        mIsExpand = isExpand;
    }

    @Override
    public int getItemCount() {
        // Collapsed returns the count up to a maximum of three, e.g. 5 items show 3.
        if (mIsExpand) {
            return super.getItemCount();
        }else {
            int count = super.getItemCount();
            if (count <= 3) {
                return super.getItemCount();
            } else {
                return 3;
            }
        }
    }
}
