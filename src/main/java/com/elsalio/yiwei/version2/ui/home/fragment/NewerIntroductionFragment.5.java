package com.elsalio.yiwei.version2.ui.home.fragment;
import android.view.View;
import android.widget.TextView;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalAwardAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.bean.TimeLineBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AnthologyListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.IntroductionCustomNavigationContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserHistoryContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalAwardContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalNewsReportContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalProfileAndContactWayContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalPublicationsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalResearchContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalTreatiseContract;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shows three dated lists (honors, research, treatises). Each has a horizontal year line, a year
 * table and a collapsible list. Each list has its own adapters, views and working lists, and the
 * three success callbacks run the same steps on their own set.
 */
public class NewerIntroductionFragment extends BaseFragmnet implements IntroductionCustomNavigationContract.View, NewUserHistoryContract.View, PersonalPublicationsContract.View, AnthologyListContract.View, PersonalAwardContract.View, PersonalResearchContract.View, PersonalTreatiseContract.View, PersonalNewsReportContract.View, PersonalProfileAndContactWayContract.View {

    private TimeLineHorizontalAdapter honorTimeLineHorizontalAdapter;
    private TimeTableAdapter honorTimeTableAdapter;
    private PersonalAwardAdapter personalAwardAdapter;
    private RoundTextView rtv_show_hide_honor;
    private TextView tv_no_more_data_honor;
    /**
     * Entries for the honor year line. The first is the selected "全部" (all) entry, followed by one
     * entry per four-digit year.
     */
    private List<TimeLineBean> honorTimeLineData = new ArrayList<>();
    private List<TimeLineBean> honorTimeTableData = new ArrayList<>();
    private List<PersonalAwardBean> newAwardBeans = new ArrayList<>();
    /**
     * Distinct full date strings as received, such as "2019", "201903" or "20190315", kept in
     * sorted order.
     */
    private List<String> yearsListAward = new ArrayList<>();
    /**
     * Distinct four-digit years taken from yearsListAward. For example, "201903" and "20190315"
     * both give "2019".
     */
    private List<String> yearsFourListAward = new ArrayList<>();
    private List<PersonalAwardBean> filterAwardBeans = new ArrayList<>();

    private TimeLineHorizontalAdapter researchTimeLineHorizontalAdapter;
    private TimeTableAdapter researchTimeTableAdapter;
    private PersonalResearchAdapter personalResearchAdapter;
    private RoundTextView rtv_show_hide_research;
    private TextView tv_no_more_data_research;
    private List<TimeLineBean> researchTimeLineData = new ArrayList<>();
    private List<TimeLineBean> researchTimeTableData = new ArrayList<>();
    private List<PersonalResearchBean> newResearchBeans = new ArrayList<>();
    private List<String> yearsListResearch = new ArrayList<>();
    private List<String> yearsFourListResearch = new ArrayList<>();
    private List<PersonalResearchBean> filterResearchBeans = new ArrayList<>();

    private TimeLineHorizontalAdapter treatiseTimeLineHorizontalAdapter;
    private TimeTableAdapter treatiseTimeTableAdapter;
    private PersonalResearchAdapter personalTreatiseAdapter;
    private RoundTextView rtv_show_hide_treatise;
    private TextView tv_no_more_data_treatise;
    private List<TimeLineBean> treatiseTimeLineData = new ArrayList<>();
    private List<TimeLineBean> treatiseTimeTableData = new ArrayList<>();
    private List<PersonalResearchBean> newTreatiseBeans = new ArrayList<>();
    private List<String> yearsListTreatise = new ArrayList<>();
    private List<String> yearsFourListTreatise = new ArrayList<>();
    private List<PersonalResearchBean> filterTreatiseBeans = new ArrayList<>();

    /**
     * Builds the honor year filters and list from the awards. A null or empty list does nothing,
     * so whatever is on screen stays. The beans are sorted in place and get their first flag and
     * display year set here.
     */
    @Override
    public void getAwardListSuccess(List<PersonalAwardBean> personalAwardBeans) {
        if(personalAwardBeans!=null && personalAwardBeans.size()>0){
            // newest year first, compared on the leading four digits
            personalAwardBeans.sort(new Comparator<PersonalAwardBean>() {
                @Override
                public int compare(PersonalAwardBean o1, PersonalAwardBean o2) {
                    String map1 = o1.getAwardYear();
                    String map2 = o2.getAwardYear();

                    // Only the first four characters count, so "20190315" and "201912" both
                    // compare as 2019. A value of four characters or fewer is parsed whole.
                    if(map1.length()>4){
                        map1 = map1.substring(0,4);
                    }

                    if(map2.length()>4){
                        map2 = map2.substring(0,4);
                    }

                    // A larger year sorts earlier, so the list runs newest first.
                    if(Long.parseLong(map1) > Long.parseLong(map2)){
                        return -1;
                    }else{
                        return 1;
                    }
                }
            });

            for(int i=0;i<personalAwardBeans.size();i++){
                String year = personalAwardBeans.get(i).getAwardYear();
                // Beans with an empty date are kept out of both year lists. Since no year can
                // match them later, they are also left out of the displayed list.
                if(!StringUtils.isEmpty(year)){
                    if(!yearsListAward.contains(year)){
                        yearsListAward.add(year);
                        // Eight- and six-digit dates reduce to their leading year, added once.
                        if(year.length() == 8){
                            String sub = year.substring(0,4);
                            if(!yearsFourListAward.contains(sub)){
                                yearsFourListAward.add(sub);
                            }
                        }else if(year.length() == 6){
                            String sub = year.substring(0,4);
                            if(!yearsFourListAward.contains(sub)){
                                yearsFourListAward.add(sub);
                            }
                        }else{
                            // Any other length is added unchanged. The full-string check above
                            // already keeps it unique.
                            yearsFourListAward.add(year);
                        }
                    }
                }
            }
            honorTimeLineData.clear();
            honorTimeTableData.clear();
            // The "all" entry goes only into the year line, selected by default. The table
            // receives just the year entries.
            TimeLineBean timeLineBean = new TimeLineBean();
            timeLineBean.setYear("全部");
            timeLineBean.setSelected(true);
            honorTimeLineData.add(timeLineBean);
            for(int i=0;i<yearsFourListAward.size();i++){
                TimeLineBean timeLineBean1 = new TimeLineBean();
                timeLineBean1.setYear(yearsFourListAward.get(i));
                honorTimeLineData.add(timeLineBean1);
                // The same bean object is placed in both lists, so a change made through one
                // adapter shows in the other.
                honorTimeTableData.add(timeLineBean1);
            }
            honorTimeLineHorizontalAdapter.setNewData(honorTimeLineData);
            honorTimeTableAdapter.setNewData(honorTimeTableData);

            // Regroups beans by exact date string, in the order of yearsListAward, so equal
            // strings sit together in the displayed list.
            for (int i=0;i<yearsListAward.size();i++){
                String year = yearsListAward.get(i);
                List<PersonalAwardBean> awardBeans = new ArrayList<>();
                for (int j=0;j<personalAwardBeans.size();j++){
                    String year1 = personalAwardBeans.get(j).getAwardYear();
                    if(!StringUtils.isEmpty(year1)){
                        if(year.equals(year1)){
                            // Only the first bean of each exact date string is marked as the head
                            // of its group.
                            if(awardBeans.size() == 0){
                                personalAwardBeans.get(j).setFirst(true);
                            }
                            // The display label is built from the digits. "2019" gives "2019年",
                            // "201903" gives "2019年03月", and "20190315" gives "2019年03月15日".
                            if(year1.length() == 4){
                                personalAwardBeans.get(j).setCustomYear(personalAwardBeans.get(j).getAwardYear()+"年");
                            }else if(year1.length() == 6){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4);
                                personalAwardBeans.get(j).setCustomYear(first+"年"+second+"月");
                            }else if(year1.length() == 8){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4,6);
                                String third = year1.substring(6);
                                personalAwardBeans.get(j).setCustomYear(first+"年"+second+"月"+third+"日");
                            }else{
                                // Any length other than 4, 6 or 8 gets the fixed placeholder
                                // label.
                                personalAwardBeans.get(j).setCustomYear("暂无年份");
                            }
                            awardBeans.add(personalAwardBeans.get(j));
                            newAwardBeans.add(personalAwardBeans.get(j));
                            filterAwardBeans.add(personalAwardBeans.get(j));
                        }
                    }
                }
            }

            // With more than two entries, the expand button is shown with its collapsed label and
            // tagged "hideMore", and the adapter starts collapsed. With two or fewer, the button
            // is hidden, the no-more-data text is shown, and the adapter shows every entry.
            if(filterAwardBeans.size()>2){
                rtv_show_hide_honor.setVisibility(View.VISIBLE);
                tv_no_more_data_honor.setVisibility(View.GONE);
                rtv_show_hide_honor.setTag("hideMore");
                rtv_show_hide_honor.setText("展开更多");
                personalAwardAdapter.setIsExpand(false);
            }else{
                rtv_show_hide_honor.setVisibility(View.GONE);
                tv_no_more_data_honor.setVisibility(View.VISIBLE);
                personalAwardAdapter.setIsExpand(true);
            }

            // The adapter is given filterAwardBeans itself, not a copy.
            personalAwardAdapter.setNewData(filterAwardBeans);
        }
    }

    /**
     * Same steps as getAwardListSuccess, applied to research entries. It is keyed on the publish
     * time and writes to the research views and lists.
     */
    @Override
    public void getResearchListSuccess(List<PersonalResearchBean> personalResearchBeans) {
        if(personalResearchBeans!=null && personalResearchBeans.size()>0){
            // newest year first, compared on the leading four digits
            personalResearchBeans.sort(new Comparator<PersonalResearchBean>() {
                @Override
                public int compare(PersonalResearchBean o1, PersonalResearchBean o2) {
                    String map1 = o1.getPublishTime();
                    String map2 = o2.getPublishTime();

                    // Only the leading four characters of the publish time are compared, newest
                    // year first.
                    if(map1.length()>4){
                        map1 = map1.substring(0,4);
                    }

                    if(map2.length()>4){
                        map2 = map2.substring(0,4);
                    }

                    if(Long.parseLong(map1) > Long.parseLong(map2)){
                        return -1;
                    }else{
                        return 1;
                    }
                }
            });

            for(int i=0;i<personalResearchBeans.size();i++){
                String year = personalResearchBeans.get(i).getPublishTime();
                // Entries with an empty publish time never reach the year lists or the displayed
                // list.
                if(!StringUtils.isEmpty(year)){
                    if(!yearsListResearch.contains(year)){
                        yearsListResearch.add(year);
                        if(year.length() == 8){
                            String sub = year.substring(0,4);
                            if(!yearsFourListResearch.contains(sub)){
                                yearsFourListResearch.add(sub);
                            }
                        }else if(year.length() == 6){
                            String sub = year.substring(0,4);
                            if(!yearsFourListResearch.contains(sub)){
                                yearsFourListResearch.add(sub);
                            }
                        }else{
                            yearsFourListResearch.add(year);
                        }
                    }
                }
            }
            researchTimeLineData.clear();
            researchTimeTableData.clear();
            TimeLineBean timeLineBean = new TimeLineBean();
            timeLineBean.setYear("全部");
            timeLineBean.setSelected(true);
            researchTimeLineData.add(timeLineBean);
            for(int i=0;i<yearsFourListResearch.size();i++){
                TimeLineBean timeLineBean1 = new TimeLineBean();
                timeLineBean1.setYear(yearsFourListResearch.get(i));
                researchTimeLineData.add(timeLineBean1);
                // Year beans are shared between the year line and the table, as in the award
                // version.
                researchTimeTableData.add(timeLineBean1);
            }
            researchTimeLineHorizontalAdapter.setNewData(researchTimeLineData);
            researchTimeTableAdapter.setNewData(researchTimeTableData);

            for (int i=0;i<yearsListResearch.size();i++){
                String year = yearsListResearch.get(i);
                List<PersonalResearchBean> awardBeans = new ArrayList<>();
                for (int j=0;j<personalResearchBeans.size();j++){
                    String year1 = personalResearchBeans.get(j).getPublishTime();
                    if(!StringUtils.isEmpty(year1)){
                        if(year.equals(year1)){
                            // Marks the first bean for each exact publish time as the head of its
                            // group.
                            if(awardBeans.size() == 0){
                                personalResearchBeans.get(j).setFirst(true);
                            }
                            if(year1.length() == 4){
                                personalResearchBeans.get(j).setCustomYear(personalResearchBeans.get(j).getPublishTime()+"年");
                            }else if(year1.length() == 6){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4);
                                personalResearchBeans.get(j).setCustomYear(first+"年"+second+"月");
                            }else if(year1.length() == 8){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4,6);
                                String third = year1.substring(6);
                                personalResearchBeans.get(j).setCustomYear(first+"年"+second+"月"+third+"日");
                            }else{
                                personalResearchBeans.get(j).setCustomYear("暂无年份");
                            }
                            awardBeans.add(personalResearchBeans.get(j));
                            newResearchBeans.add(personalResearchBeans.get(j));
                            filterResearchBeans.add(personalResearchBeans.get(j));
                        }
                    }
                }
            }

            // Same threshold as the honor list: more than two entries collapse behind the expand
            // button.
            if(filterResearchBeans.size()>2){
                rtv_show_hide_research.setVisibility(View.VISIBLE);
                tv_no_more_data_research.setVisibility(View.GONE);
                rtv_show_hide_research.setTag("hideMore");
                rtv_show_hide_research.setText("展开更多");
                personalResearchAdapter.setIsExpand(false);
            }else{
                rtv_show_hide_research.setVisibility(View.GONE);
                tv_no_more_data_research.setVisibility(View.VISIBLE);
                personalResearchAdapter.setIsExpand(true);
            }
            personalResearchAdapter.setNewData(filterResearchBeans);
        }
    }

    /**
     * Same steps for treatises. It reuses PersonalResearchBean and is keyed on the publish time,
     * writing to the treatise views and lists.
     */
    @Override
    public void getTreatiseListSuccess(List<PersonalResearchBean> personalResearchBeans) {
        if(personalResearchBeans!=null && personalResearchBeans.size()>0){
            // newest year first, compared on the leading four digits
            personalResearchBeans.sort(new Comparator<PersonalResearchBean>() {
                @Override
                public int compare(PersonalResearchBean o1, PersonalResearchBean o2) {
                    String map1 = o1.getPublishTime();
                    String map2 = o2.getPublishTime();

                    // The publish time is cut to its first four characters before the year is
                    // parsed.
                    if(map1.length()>4){
                        map1 = map1.substring(0,4);
                    }

                    if(map2.length()>4){
                        map2 = map2.substring(0,4);
                    }

                    if(Long.parseLong(map1) > Long.parseLong(map2)){
                        return -1;
                    }else{
                        return 1;
                    }
                }
            });

            for(int i=0;i<personalResearchBeans.size();i++){
                String year = personalResearchBeans.get(i).getPublishTime();
                // Treatise entries with an empty publish time are dropped from the years and from
                // the list.
                if(!StringUtils.isEmpty(year)){
                    if(!yearsListTreatise.contains(year)){
                        yearsListTreatise.add(year);
                        if(year.length() == 8){
                            String sub = year.substring(0,4);
                            if(!yearsFourListTreatise.contains(sub)){
                                yearsFourListTreatise.add(sub);
                            }
                        }else if(year.length() == 6){
                            String sub = year.substring(0,4);
                            if(!yearsFourListTreatise.contains(sub)){
                                yearsFourListTreatise.add(sub);
                            }
                        }else{
                            yearsFourListTreatise.add(year);
                        }
                    }
                }
            }
            treatiseTimeLineData.clear();
            treatiseTimeTableData.clear();
            TimeLineBean timeLineBean = new TimeLineBean();
            // The selected "all" entry goes only into the treatise year line. The table receives
            // just the years.
            timeLineBean.setYear("全部");
            timeLineBean.setSelected(true);
            treatiseTimeLineData.add(timeLineBean);
            for(int i=0;i<yearsFourListTreatise.size();i++){
                TimeLineBean timeLineBean1 = new TimeLineBean();
                timeLineBean1.setYear(yearsFourListTreatise.get(i));
                treatiseTimeLineData.add(timeLineBean1);
                treatiseTimeTableData.add(timeLineBean1);
            }
            treatiseTimeLineHorizontalAdapter.setNewData(treatiseTimeLineData);
            treatiseTimeTableAdapter.setNewData(treatiseTimeTableData);

            for (int i=0;i<yearsListTreatise.size();i++){
                String year = yearsListTreatise.get(i);
                List<PersonalResearchBean> awardBeans = new ArrayList<>();
                for (int j=0;j<personalResearchBeans.size();j++){
                    String year1 = personalResearchBeans.get(j).getPublishTime();
                    if(!StringUtils.isEmpty(year1)){
                        if(year.equals(year1)){
                            // The first treatise bean for each exact publish time becomes the head
                            // of its group.
                            if(awardBeans.size() == 0){
                                personalResearchBeans.get(j).setFirst(true);
                            }
                            if(year1.length() == 4){
                                personalResearchBeans.get(j).setCustomYear(personalResearchBeans.get(j).getPublishTime()+"年");
                            }else if(year1.length() == 6){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4);
                                personalResearchBeans.get(j).setCustomYear(first+"年"+second+"月");
                            }else if(year1.length() == 8){
                                String first = year1.substring(0,4);
                                String second = year1.substring(4,6);
                                String third = year1.substring(6);
                                personalResearchBeans.get(j).setCustomYear(first+"年"+second+"月"+third+"日");
                            }else{
                                personalResearchBeans.get(j).setCustomYear("暂无年份");
                            }
                            awardBeans.add(personalResearchBeans.get(j));
                            newTreatiseBeans.add(personalResearchBeans.get(j));
                            filterTreatiseBeans.add(personalResearchBeans.get(j));
                        }
                    }
                }
            }

            // More than two treatises start collapsed with the expand button. Two or fewer show
            // everything along with the no-more-data text.
            if(filterTreatiseBeans.size()>2){
                rtv_show_hide_treatise.setVisibility(View.VISIBLE);
                tv_no_more_data_treatise.setVisibility(View.GONE);
                rtv_show_hide_treatise.setTag("hideMore");
                rtv_show_hide_treatise.setText("展开更多");
                personalTreatiseAdapter.setIsExpand(false);
            }else{
                rtv_show_hide_treatise.setVisibility(View.GONE);
                tv_no_more_data_treatise.setVisibility(View.VISIBLE);
                personalTreatiseAdapter.setIsExpand(true);
            }
            personalTreatiseAdapter.setNewData(filterTreatiseBeans);
        }
    }

}
