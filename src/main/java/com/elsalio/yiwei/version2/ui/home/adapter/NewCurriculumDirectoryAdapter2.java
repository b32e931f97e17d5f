/*
 * Shows a course's chapters as an expandable list, with each chapter as a group and its sections
 * as that group's children. The constructor copies the chapters into the adapter's own list, and
 * every getter indexes into that copy. Group rows show the chapter name and an arrow for the
 * expanded state. Child rows show a type label and the section name. Tapping a child drives the
 * activity and fragment through their static instances: it picks the PDF or the video web view,
 * loads the section into it, and pushes the description and publish date to the fragment. A
 * chapter with no sections still expands to one placeholder row.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.activity.NewCurriculumDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.home.fragment.NewCurriculumDetailsFragment;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The group/child counts and views below all read from the one copied chapter list, so they stay
 * consistent with each other while the adapter lives.
 */
public class NewCurriculumDirectoryAdapter2 extends BaseExpandableListAdapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Holds the adapter's own list, so later adds or removes on the caller's list are not seen
     * here, although the chapter beans themselves are shared.
     */
    private List<CurriculumDetailsBean.CurriculumChapterListBean> curriculumChapterListBeanList = new ArrayList();

    public NewCurriculumDirectoryAdapter2(Context context, List<CurriculumDetailsBean.CurriculumChapterListBean> curriculumChapterListBeanList) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is copied after the inflater is set up, so the adapter is complete before the
        // list ever asks for a view.
        this.curriculumChapterListBeanList.addAll(curriculumChapterListBeanList);
    }

    @Override
    public int getGroupCount() {
        return curriculumChapterListBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reports at least one child so an empty chapter still expands and getChildView can draw
        // its placeholder: 0 sections gives 1 child, 3 sections gives 3.
        return curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().size() == 0 ? 1 : curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the chapter's name string, not the chapter bean.
        return curriculumChapterListBeanList.get(groupPosition).getCurriculumChapter().getName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds false the list does not rely on them across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since the first section of every chapter gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // A recycled group view is reused as is; only a null view is inflated.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_new_curriculum_directory, viewGroup, false);
        }
        if (curriculumChapterListBeanList != null && curriculumChapterListBeanList.size() > 0) {
            ImageView iv_fold = view.findViewById(R.id.iv_fold);
            // The arrow points up while the group is expanded and down while it is collapsed.
            iv_fold.setImageResource(isExpanded ? R.mipmap.ic_classify_up : R.mipmap.ic_classify_down);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(curriculumChapterListBeanList.get(groupPosition).getCurriculumChapter().getName());
        } else {
            // This placeholder view replaces the passed-in view entirely, using the empty-state
            // layout with its image and message.
            view = mLayoutInflater.inflate(R.layout.empty_layout, viewGroup, false);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
            tv_describe.setText("暂无课程目录");
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // Real section rows are drawn only when the chapter has a non-null, non-empty section
        // list; otherwise the placeholder branch below runs, matching the single child counted for
        // empty chapters.
        if (curriculumChapterListBeanList != null && curriculumChapterListBeanList.size() > 0
                && curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList() != null
                && curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().size() > 0) {
            // A fresh view is inflated on every call, because a recycled view may be the
            // placeholder layout and the listener captures this row's groupPosition and childPosition.
            view = mLayoutInflater.inflate(R.layout.item_new_curriculum_directory_child, viewGroup, false);
            RoundTextView rtv_file_type = view.findViewById(R.id.rtv_file_type);
            // A file type of 1 gets the video label; every other value gets the image-and-text
            // label.
            rtv_file_type.setText(curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getFileType() == 1 ? "视频" : "图文");
            TextView tv_section_name = view.findViewById(R.id.tv_section_name);
            tv_section_name.setText(curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The views are looked up on the activity's static instance at tap time, so
                    // that activity must exist with these ids when a row is tapped.
                    WebView web_pdf = NewCurriculumDetailsActivity.mCurriculumDetailsActivity.findViewById(R.id.web_pdf);
                    WebView web_video = NewCurriculumDetailsActivity.mCurriculumDetailsActivity.findViewById(R.id.web_video);
                    ImageView iv_cover = NewCurriculumDetailsActivity.mCurriculumDetailsActivity.findViewById(R.id.iv_cover);
                    if (curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition) != null && curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().size() > 0) {
                        // File types 2 and 6 take the PDF path; any other type, including null,
                        // takes the video path.
                        if (curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getFileType() != null && (curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getFileType() == 2 || curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getFileType() == 6)) {
                            web_pdf.setVisibility(View.VISIBLE);  // pdf
                            web_video.setVisibility(View.GONE);
                            iv_cover.setVisibility(View.GONE);
                            // Loading a blank page into the hidden video view replaces its
                            // content, so a video from an earlier tap stops playing.
                            if (web_video != null) {
                                web_video.loadUrl("about:blank");
                            }
                            // The section URL goes to the activity as is, and the activity does
                            // the PDF loading.
                            NewCurriculumDetailsActivity.mCurriculumDetailsActivity.initPdfWebView(curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getUrl());
                        } else {
                            web_pdf.setVisibility(View.GONE);
                            iv_cover.setVisibility(View.GONE);
                            web_video.setVisibility(View.VISIBLE); //视频
                            // Blanks the PDF view for the same reason the video view is blanked in
                            // the other branch.
                            if (web_pdf != null) {
                                web_pdf.loadUrl("about:blank");
                            }
                            // The section's URL is appended to a fixed host prefix, so here it
                            // acts as a path on that host, not as a full address.
                            String coverUrl = "https://images.gallery.example/" + curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getUrl();
                            // Wraps the address in a minimal HTML page with a video element that
                            // has controls, and the activity loads this markup into the video web
                            // view.
                            String html = "<html>\n" +
                                    "     <head></head>\n" +
                                    "     <body>\n" +
                                    "      <p></p>\n" +
                                    "      <div class=\"media-wrap video-wrap\">\n" +
                                    "       <video controls=\"\" src=\"" + coverUrl + "\"></video>\n" +
                                    "      </div>\n" +
                                    "      <p></p>\n" +
                                    "     </body>\n" +
                                    "    </html>";
                            NewCurriculumDetailsActivity.mCurriculumDetailsActivity.initVideoWebView(html);
                        }
                        // Both branches then update the fragment with the section's description
                        // and creation time, so the text pane always follows the tapped section.
                        NewCurriculumDetailsFragment.mCurriculumDetailsFragment.initWebViewContent(curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getSectionDescribe());
                        NewCurriculumDetailsFragment.mCurriculumDetailsFragment.setPublishDate(curriculumChapterListBeanList.get(groupPosition).getCurriculumSectionList().get(childPosition).getCreateTime());
                    }
                }
            });

        } else {
            // Placeholder row for an empty chapter: it reuses the empty layout but hides the image
            // and the height spacer and shrinks the text to 12sp, so it sits as a short line under
            // the group.
            view = mLayoutInflater.inflate(R.layout.empty_layout, viewGroup, false);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            iv_describe.setVisibility(View.GONE);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText("--暂无内容--");
            tv_describe.setTextColor(Color.parseColor("#99FFFFFF"));
            tv_describe.setTextSize(12);
            View vw_height = view.findViewById(R.id.vw_height);
            vw_height.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list does not treat children as selectable; taps reach a row only through the click
        // listener set in getChildView.
        return false;
    }
}
