/*
 * Shows artists in an ExpandableListView grouped by folder: each group is one artist bean, and its
 * children are the entries of that bean's organization list. The constructor copies the usable
 * beans from the caller's list once. The group and child methods then read only that copy, so
 * later changes to the caller's list are not shown. Each child row shows an avatar, a name and a
 * works count. Tapping a child opens NewArtistDetailsActivity with that child's id.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.activity.NewArtistDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  explain：艺术家列表
 */
@SuppressLint("SetTextI18n")
public class NewArtistAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Holds only beans whose organization list is non-null and non-empty, so the group and child
     * methods can call getOrganizationList().size() or get() without a null check.
     */
    private List<MyArtistBean> myArtistBeanListUseFul = new ArrayList<>();


    public NewArtistAdapter(Context mContext, List<MyArtistBean> myArtistBeanList){
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list passed in must be non-null, or size() throws. Example: with input beans [A(2
        // orgs), B(empty), C(1 org)], the kept list is [A, C], so group 1 maps to C, not B.
        for (int i =0;i<myArtistBeanList.size();i++){
            if (myArtistBeanList.get(i).getOrganizationList()!=null&&myArtistBeanList.get(i).getOrganizationList().size()>0){
                myArtistBeanListUseFul.add(myArtistBeanList.get(i));
            }
        }
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount() {
        return myArtistBeanListUseFul.size();
    }

    /**
     * 获取指定分组中的子选项的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return myArtistBeanListUseFul.get(groupPosition).getOrganizationList().size();
    }

    /**
     * 获取指定的分组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        // Returns the folder name string, not the bean; callers that cast getGroup() must expect a
        // String.
        return myArtistBeanListUseFul.get(groupPosition).getFoldersName();
    }

    /**
     * 获取指定分组中的指定子选项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return myArtistBeanListUseFul.get(groupPosition).getOrganizationList().get(childPosition);
    }

    /**
     * 获取指定分组的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // IDs are just positions, consistent with hasStableIds() returning false: an ID says
        // nothing once the data changes.
        return groupPosition;
    }

    /**
     * 获取子选项的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取显示指定分组的视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group view is reused as is; every field is rebound below, so no stale text
        // survives.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_new_artist_group, parent, false);
        }

        // The count label wraps the number of children in full-width brackets, so a group with 4
        // organizations shows "（4）".
        if (myArtistBeanListUseFul!=null&&myArtistBeanListUseFul.size()>0) {
            ((ImageView) convertView.findViewById(R.id.iv_shrink)).setImageResource(isExpanded?R.mipmap.ic_triangle_down_gray:R.mipmap.ic_triangle_right_gray);
            ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(myArtistBeanListUseFul.get(groupPosition).getFoldersName());
            ((TextView) convertView.findViewById(R.id.tv_artist_count)).setText("（"+myArtistBeanListUseFul.get(groupPosition).getOrganizationList().size()+"）");
        }
        return convertView;
    }

    /**
     * 获取一个视图用来显示分组下的子view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.item_new_artist_group_childs,parent,false);
        }
        if (myArtistBeanListUseFul!=null&&myArtistBeanListUseFul.size()>0) {
            // Each child field is read through the group then the child index, so positions must
            // match getChildrenCount() for that group.
            Common.glideCircleCropImage(((ImageView) convertView.findViewById(R.id.iv_artist_head)), myArtistBeanListUseFul.get(groupPosition).getOrganizationList().get(childPosition).getHeadPortrait(), R.mipmap.ic_default_head);
            ((TextView) convertView.findViewById(R.id.tv_artist_name)).setText(myArtistBeanListUseFul.get(groupPosition).getOrganizationList().get(childPosition).getArtistName());
            ((TextView) convertView.findViewById(R.id.tv_works_count)).setText("作品 " + myArtistBeanListUseFul.get(groupPosition).getOrganizationList().get(childPosition).getNumberSharedWorks());
            // The listener is set again on every bind because the row view is recycled; each time
            // it captures this bind's group and child positions and looks up the id only when the
            // row is clicked.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewArtistDetailsActivity.class);
                    intent.putExtra("id",myArtistBeanListUseFul.get(groupPosition).getOrganizationList().get(childPosition).getId());
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * 子选项是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list itself from treating the child as selectable; taps reach
        // the child through the click listener set in getChildView.
        return false;
    }

}
