/*
 * Renders posts from FindDynamicBean.RecordsDTO as item_publish_trend rows with the avatar,
 * nickname, content, relative post time, comment count and a like counter. Each row hosts a nested
 * three-column staggered grid, filled by a fresh PublishTrendAdapter_b, that holds either the
 * post's images or its video cover. Tapping a grid cell opens VideoActivity for videos or
 * ImagePreviewActivity at the tapped index for images. Taps on the like counter, the avatar and
 * the nested list go to the host as child clicks.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublishTrendAdapter extends BaseQuickAdapter<FindDynamicBean
        .RecordsDTO, BaseViewHolder> {
    private TextView tv_give_like;
    private ImageView iv_icon;
    private RecyclerView mRecyclerview;
    private PublishTrendAdapter_b publishTrendAdapter_b;

    public PublishTrendAdapter(int layoutResId, @Nullable List<FindDynamicBean.RecordsDTO> data) {
        super(R.layout.item_publish_trend, data);
    }

    public PublishTrendAdapter(@Nullable List<FindDynamicBean.RecordsDTO> data) {
        super(R.layout.item_publish_trend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDynamicBean.RecordsDTO item) {
        iv_icon=helper.getView(R.id.iv_icon);
        Common.glideCircleCropImage(iv_icon,item.getUserBO().getHeadPortrait(),R.mipmap.default_avatar);
        tv_give_like = helper.getView(R.id.tv_give_like);
        tv_give_like.setText(item.getLikeTotal() + "");
        if (item.getLikeState()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
            // setCompoundDrawables needs explicit bounds, and without setBounds the icon would
            // have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_publish_give_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
        }
        // The relative time comes from ValidateTime.getDistanceTime, given the creation time in
        // the dateFormat1 and dateFormatCH forms plus the current time, with a space appended. A
        // null comment total is shown as "0".
        helper.setText(R.id.tv_name, item.getUserBO().getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time,String.format("%s%s",ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime() + ""),Common.getTime(),Common.dateFormatCH(item.getCreateTime() + ""))," "))
                .setText(R.id.tv_comment,item.getCommentTotal()==null?"0":item.getCommentTotal() + "")
                .addOnClickListener(R.id.tv_give_like)
                .addOnClickListener(R.id.rv_publish)
                .addOnClickListener(R.id.iv_icon);
        mRecyclerview = helper.getView(R.id.rv_publish);
        List<String> mlist = new ArrayList<>();
        mlist.clear();
        // Type 1 splits the image field on commas, so "a.jpg,b.jpg" gives two cells. Type 2 shows
        // only the video cover. Any other type, or an empty image field, gives an empty grid.
        if(!StringUtils.isEmpty(item.getImage())) {
            switch (item.getType()) {
                case 1:
                    // Arrays.asList returns a fixed-size list backed by the split array, so adding
                    // to mlist afterwards would throw.
                    mlist = Arrays.asList(item.getImage().split(","));
                    break;
                case 2://视频
                    mlist.add(item.getVideoCover());
                    break;
            }
        }

        //不被回收 导致视频不能播放
        helper.setIsRecyclable(false);
        // A new inner adapter is created on every bind and receives the post type, so it can
        // decide whether to show its video marker.
        publishTrendAdapter_b = new PublishTrendAdapter_b(mlist,item.getType());
        mRecyclerview.setAdapter(publishTrendAdapter_b);
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // This copy is effectively final so the anonymous listener can capture it, which mlist
        // cannot be because it is reassigned above.
        List<String> finalImageList = mlist;
        mRecyclerview.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(item.getType()==2){
                    Intent intent=new Intent(mContext, VideoActivity.class);
                    // The player is given getImage, not the getVideoCover value that fills the
                    // cell.
                    intent.putExtra("video",item.getImage());
                    mContext.startActivity(intent);
                }else {
                    ImagePreviewActivity.start(mContext, finalImageList, position);
                }


            }
        });
    }
}
