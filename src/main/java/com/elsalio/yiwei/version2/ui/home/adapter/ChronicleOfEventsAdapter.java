/*
 * Renders a timeline of history entries. Each row shows a year on the first entry of a group, a
 * title, text and an optional image block with the first image and an image count. The dot style
 * and connecting line depend on the entry flag and the row position. The list reports at most two
 * rows until setIsExpand(true) is called and the list is refreshed.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChronicleOfEventsAdapter extends BaseQuickAdapter<NewUserHistoryBean, BaseViewHolder> {

    private ImageView iv_pic;
    private RelativeLayout rl_item;
    private TextView tv_year, tv_title;
    private View view_item_line_up;
    private RoundTextView iv_timer_dot, iv_timer_dot_child;

    /**
     * False by default, which limits the list to two rows.
     */
    private boolean mIsExpand;


    public ChronicleOfEventsAdapter(List<NewUserHistoryBean> strings) {
        super(R.layout.item_chronicle_of_events, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewUserHistoryBean item) {
        rl_item = helper.getView(R.id.rl_item);

        iv_pic = helper.getView(R.id.iv_pic);
        iv_timer_dot = helper.getView(R.id.iv_timer_dot);
        iv_timer_dot_child = helper.getView(R.id.iv_timer_dot_child);
        view_item_line_up = helper.getView(R.id.view_item_line_up);
        tv_title = helper.getView(R.id.tv_title);
        List<String> list = new ArrayList<>();
        list.clear();
        // A missing image string, or one that is an empty array, hides the whole image block.
        if (StringUtils.isEmpty(item.getMultipleImagesUrl()) || "[]".equals(item.getMultipleImagesUrl())) {
            rl_item.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
            // Block width is 89% of screen width and height is 75% of that, both truncated: a 1080
            // px screen gives 961 by 720.
            layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.89);
            layoutParams.height = (int) (layoutParams.width * 0.75);
            rl_item.setLayoutParams(layoutParams);

            // The image field is a JSON-style array string. Quotes and brackets are stripped and
            // the rest is split on commas, so ["a.jpg","b.jpg"] yields a.jpg and b.jpg; the first
            // is loaded and the count reads 2.
            String imageNames = item.getMultipleImagesUrl().replaceAll("\"","")
                    .replace("[", "")
                    .replace("]", "");

            List<String> imgs = Arrays.asList(imageNames.split(","));
            GlideApp.with(MyApplication.getContext()).load("https://images.example/" + imgs.get(0)).into(iv_pic);
            helper.setText(R.id.tv_pic_num, imgs.size() + "");
            rl_item.setVisibility(View.VISIBLE);
        }

        // Titles that have an external link get a different colour from plain ones; the title
        // click is wired below.
        if (!StringUtils.isEmpty(item.getExternalChainUrl())) {
            tv_title.setTextColor(Color.parseColor("#3D5AFE"));
        } else {
            tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        }

        helper.setText(R.id.tv_year, item.getCustomYear())//年份
                .setGone(R.id.tv_year, item.isFirst())
                .setText(R.id.tv_title, item.getName())//标题
                .setGone(R.id.tv_title, !StringUtils.isEmpty(item.getName()))//标题
                .setText(R.id.tv_content, item.getContent())//内容
                .addOnClickListener(R.id.tv_title);//点击事件

        // First entries get the large dot, and all others the small child dot.
        if (item.isFirst()) {//大点
            iv_timer_dot.setVisibility(View.VISIBLE);
            iv_timer_dot_child.setVisibility(View.GONE);
        } else {
            iv_timer_dot.setVisibility(View.GONE);
            iv_timer_dot_child.setVisibility(View.VISIBLE);
        }

        // The first row hides its upward line but keeps its space, so the timeline starts at the
        // top dot.
        if (helper.getPosition() == 0) {
            view_item_line_up.setVisibility(View.INVISIBLE);
        } else {
            view_item_line_up.setVisibility(View.VISIBLE);
        }

    }

    /*************************************再次赋值 True 全部展开; False  展开两个*************************************/
    public void setIsExpand(boolean isExpand) {
        // Only stores the flag; the row count changes once the list is refreshed.
        this.mIsExpand = isExpand;
    }

    public boolean getIsExpand() {
        return mIsExpand;
    }


    @Override
    public int getItemCount() {
        if (mIsExpand) {
            return super.getItemCount();
        } else {
            // When collapsed, the count is capped at two: five entries report 2 and one entry
            // reports 1.
            return (super.getItemCount() > 2 ? 2 : super.getItemCount());
        }
    }
}
