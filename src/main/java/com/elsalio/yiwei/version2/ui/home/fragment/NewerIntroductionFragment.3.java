package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.DefaultWebActivity;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.activity.IntroductionDetailActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewPublicationAnthologyDetailActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ChronicleOfEventsAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalAwardAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalCollectionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPublicationAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;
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
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Introduction page with seven sections: chronicle, honours, research, treatises, news reports,
 * publications and collection. Each of the first five pairs a year calendar, where two taps pick
 * up to five consecutive years, with a horizontal time line that starts with "全部" and filters that
 * section's list by year. It implements one MVP view contract per section.
 */
public class NewerIntroductionFragment 
        extends BaseFragmnet
        implements IntroductionCustomNavigationContract.View,
        NewUserHistoryContract.View,
        PersonalPublicationsContract.View,
        AnthologyListContract.View,
        PersonalAwardContract.View,
        PersonalResearchContract.View,
        PersonalTreatiseContract.View,
        PersonalNewsReportContract.View,
        PersonalProfileAndContactWayContract.View{


    //=========================================大事记=======================================
    private TextView tv_select_year_chronicle;

    private RoundTextView rtv_show_hide_chronicle;
    private TextView tv_no_more_data_chronicle;

    private View view_mask_chronicle;
    private RoundRelativeLayout rrl_kalendar_chronicle;
    private RecyclerView rv_kalendar_chronicle;//时间选择表
    private TimeTableAdapter chronicleTimeTableAdapter;
    private RecyclerView rv_chronicle_time_line;//时间轴
    /**
     * Index 0 is always the "全部" entry, followed by the years of the last accepted range. The list
     * is cleared and rebuilt on each accepted range.
     */
    private List<TimeLineBean> chronicleTimeLineData = new ArrayList<>();//时间轴数据源
    private TimeLineHorizontalAdapter chronicleTimeLineHorizontalAdapter;
    private RecyclerView rv_chronicle;

    private ChronicleOfEventsAdapter chronicleOfEventsAdapter;

    //点击的条目位置变量
    private int chronicleSelectionPosition=0;
    //时间表数据源
    private List<TimeLineBean> chronicleTimeTableData = new ArrayList<>();
    /**
     * Stays -1 until the first calendar tap. Any other value makes the next tap the end of a
     * range.
     */
    private int chronicleTimeTablePosition=-1;//记录上一次选择的位置
    //选择的条目放在这里
    private List<String> chronicleSelectedYearList = new ArrayList<>();

    //大事记数据源
    private List<NewUserHistoryBean> newUserHistoryBeans = new ArrayList<>();
    //过滤后的大事记数据源
    private List<NewUserHistoryBean> filterHistoryBeans = new ArrayList<>();
    //大事记选择切换相关控件
    private ImageView iv_time_line_menu_chronicle;
    //=========================================个人获奖信息=======================================
    private RoundRelativeLayout rrl_kalendar_honor;
    private TextView tv_select_year_honor;
    private RecyclerView rv_kalendar_honor;

    private TimeTableAdapter honorTimeTableAdapter;
    private RecyclerView rv_honor_time_line;
    private List<TimeLineBean> honorTimeLineData = new ArrayList<>();//时间轴数据源
    private TimeLineHorizontalAdapter honorTimeLineHorizontalAdapter;
    private RecyclerView rv_honor;

    private PersonalAwardAdapter personalAwardAdapter;
    private RoundTextView rtv_show_hide_honor;
    private TextView tv_no_more_data_honor;
    //选择的条目放在这里
    private List<String> honorSelectedYearList = new ArrayList<>();
    //点击的条目位置变量
    private int honorSelectionPosition=0;
    //时间表数据源
    private List<TimeLineBean> honorTimeTableData = new ArrayList<>();

    /**
     * Same -1 rule as the chronicle calendar: -1 until the first honour calendar tap.
     */
    private int honorTimeTablePosition=-1;//记录上一次选择的位置
    private View view_mask_honor;
    //honor数据源
    private List<PersonalAwardBean> newAwardBeans = new ArrayList<>();
    //过滤后的数据源
    private List<PersonalAwardBean> filterAwardBeans = new ArrayList<>();
    //honor选择切换相关控件
    private ImageView iv_time_line_menu_honor;
    //=========================================研究情况=======================================
    private TextView tv_select_year_research;
    private RoundTextView rtv_show_hide_research;
    private View view_mask_research;
    private RoundRelativeLayout rrl_kalendar_research;
    private RecyclerView rv_kalendar_research;//时间选择表
    private TimeTableAdapter researchTimeTableAdapter;
    private RecyclerView rv_research_time_line;//时间轴
    private List<TimeLineBean> researchTimeLineData = new ArrayList<>();//时间轴数据源
    private TimeLineHorizontalAdapter researchTimeLineHorizontalAdapter;
    private RecyclerView rv_research;
    private TextView tv_no_more_data_research;

    private PersonalResearchAdapter personalResearchAdapter;

    //点击的条目位置变量
    private int researchSelectionPosition=0;
    //时间表数据源
    private List<TimeLineBean> researchTimeTableData = new ArrayList<>();
    /**
     * Same -1 rule as the chronicle calendar: -1 until the first research calendar tap.
     */
    private int researchTimeTablePosition=-1;//记录上一次选择的位置
    //选择的条目放在这里
    private List<String> researchSelectedYearList = new ArrayList<>();

    //research数据源
    private List<PersonalResearchBean> newResearchBeans = new ArrayList<>();
    //过滤后的research数据源
    private List<PersonalResearchBean> filterResearchBeans = new ArrayList<>();

    private ImageView iv_time_line_menu_research;

    //=======================================论著==================================
    private TextView tv_select_year_treatise;
    private RoundTextView rtv_show_hide_treatise;
    private View view_mask_treatise;
    private RoundRelativeLayout rrl_kalendar_treatise;
    private RecyclerView rv_kalendar_treatise;//时间选择表
    private TimeTableAdapter treatiseTimeTableAdapter;
    private RecyclerView rv_treatise_time_line;//时间轴
    private TimeLineHorizontalAdapter treatiseTimeLineHorizontalAdapter;
    private RecyclerView rv_treatise;
    private TextView tv_no_more_data_treatise;
    private PersonalResearchAdapter personalTreatiseAdapter;
    //点击的条目位置变量
    private int treatiseSelectionPosition=0;

    private ImageView iv_time_line_menu_treatise;
    //====================================新闻报道===================================================
    private TextView tv_select_year_newsReport;
    private RoundTextView rtv_show_hide_newsReport;
    private View view_mask_newsReport;
    private RoundRelativeLayout rrl_kalendar_newsReport;
    private RecyclerView rv_kalendar_newsReport;//时间选择表
    private TimeTableAdapter newsReportTimeTableAdapter;
    private RecyclerView rv_newsReport_time_line;//时间轴
    private TimeLineHorizontalAdapter newsReportTimeLineHorizontalAdapter;
    private RecyclerView rv_newsReport;
    private TextView tv_no_more_data_newsReport;

    private PersonalResearchAdapter personalNewsReportAdapter;

    private ImageView iv_time_line_menu_newsReport;
    //========================================================出版物============================================
    private RecyclerView rv_publication;
    private PersonalPublicationAdapter personalPublicationAdapter;
    //==========================================收藏============================================================
    private RecyclerView rv_collection;
    private PersonalCollectionAdapter personalCollectionAdapter;


    //=======================init and register EventBus=========================
    @Override
    protected void initEvent() {
        // EventBus throws when the same subscriber registers twice, so the check lets this method
        // run again without failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        rv_chronicle_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //清除原位的选择状态
                chronicleTimeLineHorizontalAdapter.getItem(chronicleSelectionPosition).setSelected(false);
                //设置选择状态
                chronicleTimeLineHorizontalAdapter.getItem(i).setSelected(true);
                // The flag at the stored index is cleared before the new one is set, and the
                // stored index is updated only after the refresh. Tapping the entry that is
                // already selected clears and re-marks the same item.
                String year = chronicleTimeLineHorizontalAdapter.getItem(i).getYear();

                filterHistoryBeans.clear();
                for(int j=0;j<newUserHistoryBeans.size();j++){
                    String historyYear = newUserHistoryBeans.get(j).getHistoryYear();
                    // Choosing "全部" keeps every entry in its original order, with no year
                    // comparison.
                    if(year.equals("全部")){
                        filterHistoryBeans.add(newUserHistoryBeans.get(j));
                    }else{
                        // Only the first four characters take part in the comparison, so
                        // "2019-05-01" matches the label "2019". A value shorter than four
                        // characters is compared whole and cannot equal a four-digit label.
                        if(historyYear.length()>=4){
                            historyYear = historyYear.substring(0,4);
                        }
                        if(historyYear.equals(year)){
                            filterHistoryBeans.add(newUserHistoryBeans.get(j));
                        }
                    }
                }
                // With more than two matches, the toggle is shown and reset to collapsed
                // ("hideMore" tag, "展开更多" text, adapter not expanded), even if it was expanded
                // before the switch. With two or fewer matches, the toggle is hidden, the
                // no-more-data text is shown and the adapter is put in the expanded state.
                if(filterHistoryBeans.size()>2){
                    rtv_show_hide_chronicle.setVisibility(View.VISIBLE);
                    tv_no_more_data_chronicle.setVisibility(View.GONE);
                    rtv_show_hide_chronicle.setTag("hideMore");
                    rtv_show_hide_chronicle.setText("展开更多");
                    chronicleOfEventsAdapter.setIsExpand(false);
                }else{
                    rtv_show_hide_chronicle.setVisibility(View.GONE);
                    tv_no_more_data_chronicle.setVisibility(View.VISIBLE);
                    chronicleOfEventsAdapter.setIsExpand(true);
                }
                // The same list instance is cleared and refilled on every filter and handed to the
                // adapter each time.
                chronicleOfEventsAdapter.setNewData(filterHistoryBeans);
                //刷新时间轴
                chronicleTimeLineHorizontalAdapter.notifyDataSetChanged();
                //更新条目选中状态
                chronicleSelectionPosition=i;
            }
        });

        rv_kalendar_chronicle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A value of -1 means no first tap has happened yet. A first tap records its
                // position, marks that single year and sets the label. It does not touch the time
                // line or the list; only an accepted second tap rebuilds them.
                if(chronicleTimeTablePosition==-1){
                    //第一次点
                    chronicleTimeTablePosition = i;
                    // This year is added here, and the list is cleared again once a valid second
                    // tap arrives. It is not counted twice in the range written afterwards.
                    chronicleSelectedYearList.add(chronicleTimeTableData.get(i).getYear());
                    tv_select_year_chronicle.setText(chronicleTimeTableData.get(i).getYear());
                    chronicleTimeTableData.get(i).setSelected(true);
                    chronicleTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(chronicleTimeTablePosition-i)>=5){
                        // A second tap five or more positions away from the first is rejected. A
                        // range therefore holds at most five entries. With the first tap at 2, a
                        // second tap at 6 selects positions 2 to 6 (five years). A second tap at 7
                        // only shows this toast, and the first tap stays pending.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        chronicleSelectedYearList.clear();
                        // The label always reads lower position, then "~", then upper position,
                        // whatever order the taps came in. Taps at 6 then 2 show the year at 2
                        // first. The loops below run in that same ascending order.
                        if(i>=chronicleTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_chronicle.setText(chronicleTimeTableData.get(chronicleTimeTablePosition).getYear()+"~"+chronicleTimeTableData.get(i).getYear());
                            // Both ends of the range are inclusive. The size check skips any index
                            // past the end of the table data, so a range near the end can yield
                            // fewer years than the gap suggests.
                            for(int j=chronicleTimeTablePosition;j<i+1;j++){
                                if(chronicleTimeTableData.size()>j){
                                    chronicleTimeTableData.get(j).setSelected(true);
                                    chronicleSelectedYearList.add(chronicleTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_chronicle.setText(chronicleTimeTableData.get(i).getYear()+"~"+chronicleTimeTableData.get(chronicleTimeTablePosition).getYear());
                            for(int j=i;j<chronicleTimeTablePosition+1;j++){
                                if(chronicleTimeTableData.size()>j){
                                    chronicleTimeTableData.get(j).setSelected(true);
                                    chronicleSelectedYearList.add(chronicleTimeTableData.get(j).getYear());
                                }
                            }
                        }
                        // Refreshes the calendar so every year in the accepted range shows as
                        // selected.
                        chronicleTimeTableAdapter.notifyDataSetChanged();
                        //生成时间轴数据源
                        chronicleTimeLineData.clear();
                        // The time line is rebuilt from scratch. Entry 0 is a "全部" item, followed
                        // by one item per selected year in table order. A three-year range gives
                        // four entries.
                        TimeLineBean todayTimeLine = new TimeLineBean();
                        todayTimeLine.setYear("全部");
                        chronicleTimeLineData.add(todayTimeLine);
                        for(int j=0;j<chronicleSelectedYearList.size();j++){
                            TimeLineBean timeLineBean = new TimeLineBean();
                            timeLineBean.setYear(chronicleSelectedYearList.get(j));
                            chronicleTimeLineData.add(timeLineBean);
                        }
                        //默认选中第一条
                        chronicleTimeLineData.get(1).setSelected(true);
                        // Index 1 is the first year of the range, because index 0 is always the
                        // "全部" entry. The initial filter below shows only that one year, not the
                        // whole range, which is why it has no "全部" branch.
                        String year = chronicleTimeLineData.get(1).getYear();

                        //按选中的年份过滤数据
                        filterHistoryBeans.clear();
                        for(int j=0;j<newUserHistoryBeans.size();j++){
                            String historyYear = newUserHistoryBeans.get(j).getHistoryYear();
                            if(historyYear.length()>=4){
                                historyYear = historyYear.substring(0,4);
                            }
                            if(historyYear.equals(year)){
                                filterHistoryBeans.add(newUserHistoryBeans.get(j));
                            }
                        }
                        if(filterHistoryBeans.size()>2){
                            rtv_show_hide_chronicle.setVisibility(View.VISIBLE);
                            tv_no_more_data_chronicle.setVisibility(View.GONE);
                            rtv_show_hide_chronicle.setTag("hideMore");
                            rtv_show_hide_chronicle.setText("展开更多");
                            chronicleOfEventsAdapter.setIsExpand(false);
                        }else{
                            rtv_show_hide_chronicle.setVisibility(View.GONE);
                            tv_no_more_data_chronicle.setVisibility(View.VISIBLE);
                            chronicleOfEventsAdapter.setIsExpand(true);
                        }
                        chronicleOfEventsAdapter.setNewData(filterHistoryBeans);
                        //更新时间轴数据
                        chronicleTimeLineHorizontalAdapter.setNewData(chronicleTimeLineData);
                        // This must stay equal to the index marked selected just above (1). The
                        // next time-line tap clears the flag at this stored index instead of
                        // searching for it, so if the two drift apart, two entries stay
                        // highlighted.
                        chronicleSelectionPosition = 1;
                        //折叠日历
                        new Handler().postDelayed(new Runnable() {
                            // The Handler is created on the thread that handles the tap, so this
                            // runs there 500 ms later. It resets the menu icon and hides the
                            // calendar and its mask, leaving the newly highlighted range on screen
                            // for half a second before the calendar closes.
                            @Override
                            public void run() {
                                iv_time_line_menu_chronicle.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                                rrl_kalendar_chronicle.setVisibility(View.GONE);
                                view_mask_chronicle.setVisibility(View.GONE);
                            }
                        },500);
                    }
                }
            }
        });

        chronicleOfEventsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = chronicleOfEventsAdapter.getItem(i).getExternalChainUrl();
                        // The title opens the web page only when the item has a non-empty external
                        // link. Otherwise the tap does nothing here.
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",chronicleOfEventsAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        // The position comes from the list adapter, so the same chronicle adapter supplies every
        // extra. Its data is the filtered list, not the full one.
        rv_chronicle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",chronicleOfEventsAdapter.getItem(i).getMultipleImagesUrl());
                intent.putExtra("title",chronicleOfEventsAdapter.getItem(i).getName());
                // The section label the detail page receives. Each section below passes its own.
                intent.putExtra("modelName","大事记");
                intent.putExtra("date",chronicleOfEventsAdapter.getItem(i).getCustomYear());
                // The content extra prefers rich text and falls back to the plain content when the
                // rich text is empty.
                if(StringUtils.isEmpty(chronicleOfEventsAdapter.getItem(i).getRichText())){
                    intent.putExtra("content",chronicleOfEventsAdapter.getItem(i).getContent());
                }else{
                    intent.putExtra("content",chronicleOfEventsAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });
        //=============================个人荣誉信息================================================
        rv_honor_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //清除原位的选择状态
                honorTimeLineHorizontalAdapter.getItem(honorSelectionPosition).setSelected(false);
                //设置选择状态
                honorTimeLineHorizontalAdapter.getItem(i).setSelected(true);
                String year = honorTimeLineHorizontalAdapter.getItem(i).getYear();
                filterAwardBeans.clear();
                for(int j=0;j<newAwardBeans.size();j++){
                    // Honour entries are filtered by award year, with the same four-character rule
                    // as the chronicle.
                    String historyYear = newAwardBeans.get(j).getAwardYear();
                    if(year.equals("全部")){
                        filterAwardBeans.add(newAwardBeans.get(j));
                    }else{
                        if(historyYear.length()>=4){
                            historyYear = historyYear.substring(0,4);
                        }
                        if(historyYear.equals(year)){
                            filterAwardBeans.add(newAwardBeans.get(j));
                        }
                    }
                }
                if(filterAwardBeans.size()>2){
                    rtv_show_hide_honor.setVisibility(View.VISIBLE);
                    tv_no_more_data_honor.setVisibility(View.GONE);
                    //切换后设置更多为关闭状态
                    rtv_show_hide_honor.setTag("hideMore");
                    rtv_show_hide_honor.setText("展开更多");
                    personalAwardAdapter.setIsExpand(false);
                }else{
                    rtv_show_hide_honor.setVisibility(View.GONE);
                    tv_no_more_data_honor.setVisibility(View.VISIBLE);
                    personalAwardAdapter.setIsExpand(true);
                }
                personalAwardAdapter.setNewData(filterAwardBeans);
                //刷新时间轴
                honorTimeLineHorizontalAdapter.notifyDataSetChanged();
                //更新条目选中状态
                honorSelectionPosition=i;
            }
        });

        rv_kalendar_honor.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                if(honorTimeTablePosition==-1){
                    //第一次点
                    honorTimeTablePosition = i;
                    honorSelectedYearList.add(honorTimeTableData.get(i).getYear());
                    tv_select_year_honor.setText(honorTimeTableData.get(i).getYear());
                    honorTimeTableData.get(i).setSelected(true);
                    honorTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(honorTimeTablePosition-i)>=5){
                        // Same limit as the chronicle calendar: five or more positions apart is
                        // rejected, so at most five years are selected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        honorSelectedYearList.clear();
                        if(i>=honorTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_honor.setText(honorTimeTableData.get(honorTimeTablePosition).getYear()+"~"+honorTimeTableData.get(i).getYear());
                            for(int j=honorTimeTablePosition;j<i+1;j++){
                                if(honorTimeTableData.size()>j){
                                    honorTimeTableData.get(j).setSelected(true);
                                    honorSelectedYearList.add(honorTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_honor.setText(honorTimeTableData.get(i).getYear()+"~"+honorTimeTableData.get(honorTimeTablePosition).getYear());
                            for(int j=i;j<honorTimeTablePosition+1;j++){
                                if(honorTimeTableData.size()>j){
                                    honorTimeTableData.get(j).setSelected(true);
                                    honorSelectedYearList.add(honorTimeTableData.get(j).getYear());
                                }
                            }
                        }
                        honorTimeTableAdapter.notifyDataSetChanged();
                        //生成时间轴数据源
                        honorTimeLineData.clear();
                        TimeLineBean todayTimeLine = new TimeLineBean();
                        todayTimeLine.setYear("全部");
                        honorTimeLineData.add(todayTimeLine);
                        for(int j=0;j<honorSelectedYearList.size();j++){
                            TimeLineBean timeLineBean = new TimeLineBean();
                            timeLineBean.setYear(honorSelectedYearList.get(j));
                            honorTimeLineData.add(timeLineBean);
                        }
                        //默认选中第一条
                        honorTimeLineData.get(1).setSelected(true);
                        // Index 1 is the first selected year, because entry 0 is "全部". The initial
                        // honour filter shows that year only.
                        String year = honorTimeLineData.get(1).getYear();
                        filterAwardBeans.clear();
                        for(int j=0;j<newAwardBeans.size();j++){
                            String historyYear = newAwardBeans.get(j).getAwardYear();
                            if(historyYear.length()>=4){
                                historyYear = historyYear.substring(0,4);
                            }
                            if(historyYear.equals(year)){
                                filterAwardBeans.add(newAwardBeans.get(j));
                            }
                        }
                        if(filterAwardBeans.size()>2){
                            rtv_show_hide_honor.setVisibility(View.VISIBLE);
                            tv_no_more_data_honor.setVisibility(View.GONE);
                            //切换后设置更多为关闭状态
                            rtv_show_hide_honor.setTag("hideMore");
                            rtv_show_hide_honor.setText("展开更多");
                            personalAwardAdapter.setIsExpand(false);
                        }else{
                            rtv_show_hide_honor.setVisibility(View.GONE);
                            tv_no_more_data_honor.setVisibility(View.VISIBLE);
                            personalAwardAdapter.setIsExpand(true);
                        }
                        personalAwardAdapter.setNewData(filterAwardBeans);
                        //更新时间轴数据
                        honorTimeLineHorizontalAdapter.setNewData(honorTimeLineData);
                        // Must match the entry marked selected above, because the next honour
                        // time-line tap clears the flag at this index.
                        honorSelectionPosition = 1;
                        //折叠日历
                        new Handler().postDelayed(new Runnable() {
                            // Closes the honour calendar and mask half a second after the range is
                            // applied.
                            @Override
                            public void run() {
                                iv_time_line_menu_honor.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                                rrl_kalendar_honor.setVisibility(View.GONE);
                                view_mask_honor.setVisibility(View.GONE);
                            }
                        },500);
                    }
                }
            }
        });

        personalAwardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.tv_title:
                        // Opens the award's external link only when it is non-empty.
                        String externalChainUrl = personalAwardAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalAwardAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_honor.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalAwardAdapter.getItem(i).getMultipleImagesUrl());
                intent.putExtra("title",personalAwardAdapter.getItem(i).getName());
                intent.putExtra("modelName","荣誉");
                intent.putExtra("date",personalAwardAdapter.getItem(i).getCustomYear());
                // Prefers rich text and falls back to the plain content for the honour detail
                // page.
                if(StringUtils.isEmpty(personalAwardAdapter.getItem(i).getRichText())){
                    intent.putExtra("content",personalAwardAdapter.getItem(i).getContent());
                }else{
                    intent.putExtra("content",personalAwardAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });

        //======================================研究情况数据流===================
        rv_research_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //清除原位的选择状态
                researchTimeLineHorizontalAdapter.getItem(researchSelectionPosition).setSelected(false);
                //设置选择状态
                researchTimeLineHorizontalAdapter.getItem(i).setSelected(true);
                String year = researchTimeLineHorizontalAdapter.getItem(i).getYear();
                filterResearchBeans.clear();
                for(int j=0;j<newResearchBeans.size();j++){
                    // Research entries are filtered by publish time, and only its first four
                    // characters are compared with the year label.
                    String historyYear = newResearchBeans.get(j).getPublishTime();
                    if(year.equals("全部")){
                        filterResearchBeans.add(newResearchBeans.get(j));
                    }else{
                        if(historyYear.length()>=4){
                            historyYear = historyYear.substring(0,4);
                        }
                        if(historyYear.equals(year)){
                            filterResearchBeans.add(newResearchBeans.get(j));
                        }
                    }
                }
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
                //刷新时间轴
                researchTimeLineHorizontalAdapter.notifyDataSetChanged();
                //更新条目选中状态
                researchSelectionPosition=i;
            }
        });

        rv_kalendar_research.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                if(researchTimeTablePosition==-1){
                    //第一次点
                    researchTimeTablePosition = i;
                    researchSelectedYearList.add(researchTimeTableData.get(i).getYear());
                    tv_select_year_research.setText(researchTimeTableData.get(i).getYear());
                    researchTimeTableData.get(i).setSelected(true);
                    researchTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(researchTimeTablePosition-i)>=5){
                        // A second research tap five or more positions from the first is rejected,
                        // and the first stays pending.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        researchSelectedYearList.clear();
                        if(i>=researchTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_research.setText(researchTimeTableData.get(researchTimeTablePosition).getYear()+"~"+researchTimeTableData.get(i).getYear());
                            for(int j=researchTimeTablePosition;j<i+1;j++){
                                if(researchTimeTableData.size()>j){
                                    researchTimeTableData.get(j).setSelected(true);
                                    researchSelectedYearList.add(researchTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_research.setText(researchTimeTableData.get(i).getYear()+"~"+researchTimeTableData.get(researchTimeTablePosition).getYear());
                            for(int j=i;j<researchTimeTablePosition+1;j++){
                                if(researchTimeTableData.size()>j){
                                    researchTimeTableData.get(j).setSelected(true);
                                    researchSelectedYearList.add(researchTimeTableData.get(j).getYear());
                                }
                            }
                        }
                        researchTimeTableAdapter.notifyDataSetChanged();
                        //生成时间轴数据源
                        researchTimeLineData.clear();
                        TimeLineBean todayTimeLine = new TimeLineBean();
                        todayTimeLine.setYear("全部");
                        researchTimeLineData.add(todayTimeLine);
                        for(int j=0;j<researchSelectedYearList.size();j++){
                            TimeLineBean timeLineBean = new TimeLineBean();
                            timeLineBean.setYear(researchSelectedYearList.get(j));
                            researchTimeLineData.add(timeLineBean);
                        }
                        //默认选中第一条
                        researchTimeLineData.get(1).setSelected(true);
                        // Index 1 is the first selected year, because entry 0 is "全部". The initial
                        // research filter shows that year only.
                        String year = researchTimeLineData.get(1).getYear();
                        filterResearchBeans.clear();
                        for(int j=0;j<newResearchBeans.size();j++){
                            String historyYear = newResearchBeans.get(j).getPublishTime();
                            if(historyYear.length()>=4){
                                historyYear = historyYear.substring(0,4);
                            }
                            if(historyYear.equals(year)){
                                filterResearchBeans.add(newResearchBeans.get(j));
                            }
                        }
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
                        //更新时间轴数据
                        researchTimeLineHorizontalAdapter.setNewData(researchTimeLineData);
                        // Must match the entry marked selected above, because the next research
                        // time-line tap clears the flag at this index.
                        researchSelectionPosition = 1;
                        //折叠日历
                        new Handler().postDelayed(new Runnable() {
                            // Closes the research calendar and mask half a second after the range
                            // is applied.
                            @Override
                            public void run() {
                                iv_time_line_menu_research.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                                rrl_kalendar_research.setVisibility(View.GONE);
                                view_mask_research.setVisibility(View.GONE);
                            }
                        },500);
                    }
                }
            }
        });

        personalResearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalResearchAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalResearchAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_research.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalResearchAdapter.getItem(i).getMultipleImagesUrl());
                intent.putExtra("title",personalResearchAdapter.getItem(i).getName());
                intent.putExtra("modelName","研究访谈");
                intent.putExtra("date",personalResearchAdapter.getItem(i).getCustomYear());
                // Research items fall back to event details, not content, when the rich text is
                // empty.
                if(StringUtils.isEmpty(personalResearchAdapter.getItem(i).getRichText())){
                    intent.putExtra("content",personalResearchAdapter.getItem(i).getEventDetails());
                }else{
                    intent.putExtra("content",personalResearchAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });
        //=============================================论著================================================
        rv_treatise_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //清除原位的选择状态
                treatiseTimeLineHorizontalAdapter.getItem(treatiseSelectionPosition).setSelected(false);
                //设置选择状态
                treatiseTimeLineHorizontalAdapter.getItem(i).setSelected(true);
                String year = treatiseTimeLineHorizontalAdapter.getItem(i).getYear();
                filterTreatiseBeans.clear();
                for(int j=0;j<newTreatiseBeans.size();j++){
                    // Treatises are filtered by publish time, with the same four-character rule.
                    String historyYear = newTreatiseBeans.get(j).getPublishTime();
                    if(year.equals("全部")){
                        filterTreatiseBeans.add(newTreatiseBeans.get(j));
                    }else{
                        if(historyYear.length()>=4){
                            historyYear = historyYear.substring(0,4);
                        }
                        if(historyYear.equals(year)){
                            filterTreatiseBeans.add(newTreatiseBeans.get(j));
                        }
                    }
                }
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
                //刷新时间轴
                treatiseTimeLineHorizontalAdapter.notifyDataSetChanged();
                //更新条目选中状态
                treatiseSelectionPosition=i;
            }
        });

        rv_kalendar_treatise.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                if(treatiseTimeTablePosition==-1){
                    //第一次点
                    treatiseTimeTablePosition = i;
                    treatiseSelectedYearList.add(treatiseTimeTableData.get(i).getYear());
                    tv_select_year_treatise.setText(treatiseTimeTableData.get(i).getYear());
                    treatiseTimeTableData.get(i).setSelected(true);
                    treatiseTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(treatiseTimeTablePosition-i)>=5){
                        // A second treatise tap five or more positions from the first is rejected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        treatiseSelectedYearList.clear();
                        if(i>=treatiseTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_treatise.setText(treatiseTimeTableData.get(treatiseTimeTablePosition).getYear()+"~"+treatiseTimeTableData.get(i).getYear());
                            for(int j=treatiseTimeTablePosition;j<i+1;j++){
                                if(treatiseTimeTableData.size()>j){
                                    treatiseTimeTableData.get(j).setSelected(true);
                                    treatiseSelectedYearList.add(treatiseTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_treatise.setText(treatiseTimeTableData.get(i).getYear()+"~"+treatiseTimeTableData.get(treatiseTimeTablePosition).getYear());
                            for(int j=i;j<treatiseTimeTablePosition+1;j++){
                                if(treatiseTimeTableData.size()>j){
                                    treatiseTimeTableData.get(j).setSelected(true);
                                    treatiseSelectedYearList.add(treatiseTimeTableData.get(j).getYear());
                                }
                            }
                        }
                        treatiseTimeTableAdapter.notifyDataSetChanged();
                        //生成时间轴数据源
                        treatiseTimeLineData.clear();
                        TimeLineBean todayTimeLine = new TimeLineBean();
                        todayTimeLine.setYear("全部");
                        treatiseTimeLineData.add(todayTimeLine);
                        for(int j=0;j<treatiseSelectedYearList.size();j++){
                            TimeLineBean timeLineBean = new TimeLineBean();
                            timeLineBean.setYear(treatiseSelectedYearList.get(j));
                            treatiseTimeLineData.add(timeLineBean);
                        }
                        //默认选中第一条
                        treatiseTimeLineData.get(1).setSelected(true);
                        // Index 1 is the first selected year, because entry 0 is "全部". The initial
                        // treatise filter shows that year only.
                        String year = treatiseTimeLineData.get(1).getYear();
                        filterTreatiseBeans.clear();
                        for(int j=0;j<newTreatiseBeans.size();j++){
                            String historyYear = newTreatiseBeans.get(j).getPublishTime();
                            if(historyYear.length()>=4){
                                historyYear = historyYear.substring(0,4);
                            }
                            if(historyYear.equals(year)){
                                filterTreatiseBeans.add(newTreatiseBeans.get(j));
                            }
                        }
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
                        //更新时间轴数据
                        treatiseTimeLineHorizontalAdapter.setNewData(treatiseTimeLineData);
                        // Must match the entry marked selected above, because the next treatise
                        // time-line tap clears the flag at this index.
                        treatiseSelectionPosition = 1;
                        //折叠日历
                        new Handler().postDelayed(new Runnable() {
                            // Closes the treatise calendar and mask half a second after the range
                            // is applied.
                            @Override
                            public void run() {
                                iv_time_line_menu_treatise.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                                rrl_kalendar_treatise.setVisibility(View.GONE);
                                view_mask_treatise.setVisibility(View.GONE);
                            }
                        },500);
                    }
                }
            }
        });

        personalTreatiseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalTreatiseAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalTreatiseAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_treatise.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalTreatiseAdapter.getItem(i).getMultipleImagesUrl());
                intent.putExtra("title",personalTreatiseAdapter.getItem(i).getName());
                intent.putExtra("modelName","论著");
                intent.putExtra("date",personalTreatiseAdapter.getItem(i).getCustomYear());
                // Treatise items fall back to event details when the rich text is empty.
                if(StringUtils.isEmpty(personalTreatiseAdapter.getItem(i).getRichText())){
                    intent.putExtra("content",personalTreatiseAdapter.getItem(i).getEventDetails());
                }else{
                    intent.putExtra("content",personalTreatiseAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });
        //===================================新闻报道=================================================
        rv_newsReport_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //清除原位的选择状态
                newsReportTimeLineHorizontalAdapter.getItem(newsReportSelectionPosition).setSelected(false);
                //设置选择状态
                newsReportTimeLineHorizontalAdapter.getItem(i).setSelected(true);
                String year = newsReportTimeLineHorizontalAdapter.getItem(i).getYear();
                filterNewsReportBeans.clear();
                for(int j=0;j<newNewsReportBeans.size();j++){
                    // News reports are filtered by publish time, with the same four-character
                    // rule.
                    String historyYear = newNewsReportBeans.get(j).getPublishTime();
                    if(year.equals("全部")){
                        filterNewsReportBeans.add(newNewsReportBeans.get(j));
                    }else{
                        if(historyYear.length()>=4){
                            historyYear = historyYear.substring(0,4);
                        }
                        if(historyYear.equals(year)){
                            filterNewsReportBeans.add(newNewsReportBeans.get(j));
                        }
                    }
                }
                if(filterNewsReportBeans.size()>2){
                    rtv_show_hide_newsReport.setVisibility(View.VISIBLE);
                    tv_no_more_data_newsReport.setVisibility(View.GONE);
                    rtv_show_hide_newsReport.setTag("hideMore");
                    rtv_show_hide_newsReport.setText("展开更多");
                    personalNewsReportAdapter.setIsExpand(false);
                }else{
                    rtv_show_hide_newsReport.setVisibility(View.GONE);
                    tv_no_more_data_newsReport.setVisibility(View.VISIBLE);
                    personalNewsReportAdapter.setIsExpand(true);
                }
                personalNewsReportAdapter.setNewData(filterNewsReportBeans);
                //刷新时间轴
                newsReportTimeLineHorizontalAdapter.notifyDataSetChanged();
                //更新条目选中状态
                newsReportSelectionPosition=i;
            }
        });

        rv_kalendar_newsReport.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                if(newsReportTimeTablePosition==-1){
                    //第一次点
                    newsReportTimeTablePosition = i;
                    newsReportSelectedYearList.add(newsReportTimeTableData.get(i).getYear());
                    tv_select_year_newsReport.setText(newsReportTimeTableData.get(i).getYear());
                    newsReportTimeTableData.get(i).setSelected(true);
                    newsReportTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(newsReportTimeTablePosition-i)>=5){
                        // A second news-report tap five or more positions from the first is
                        // rejected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        newsReportSelectedYearList.clear();
                        if(i>=newsReportTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_newsReport.setText(newsReportTimeTableData.get(newsReportTimeTablePosition).getYear()+"~"+newsReportTimeTableData.get(i).getYear());
                            for(int j=newsReportTimeTablePosition;j<i+1;j++){
                                if(newsReportTimeTableData.size()>j){
                                    newsReportTimeTableData.get(j).setSelected(true);
                                    newsReportSelectedYearList.add(newsReportTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_newsReport.setText(newsReportTimeTableData.get(i).getYear()+"~"+newsReportTimeTableData.get(newsReportTimeTablePosition).getYear());
                            for(int j=i;j<newsReportTimeTablePosition+1;j++){
                                if(newsReportTimeTableData.size()>j){
                                    newsReportTimeTableData.get(j).setSelected(true);
                                    newsReportSelectedYearList.add(newsReportTimeTableData.get(j).getYear());
                                }
                            }
                        }
                        newsReportTimeTableAdapter.notifyDataSetChanged();
                        //生成时间轴数据源
                        newsReportTimeLineData.clear();
                        TimeLineBean todayTimeLine = new TimeLineBean();
                        todayTimeLine.setYear("全部");
                        newsReportTimeLineData.add(todayTimeLine);
                        for(int j=0;j<newsReportSelectedYearList.size();j++){
                            TimeLineBean timeLineBean = new TimeLineBean();
                            timeLineBean.setYear(newsReportSelectedYearList.get(j));
                            newsReportTimeLineData.add(timeLineBean);
                        }
                        //默认选中第一条
                        newsReportTimeLineData.get(1).setSelected(true);
                        // Index 1 is the first selected year, because entry 0 is "全部". The initial
                        // news-report filter shows that year only.
                        String year = newsReportTimeLineData.get(1).getYear();
                        filterNewsReportBeans.clear();
                        for(int j=0;j<newNewsReportBeans.size();j++){
                            String historyYear = newNewsReportBeans.get(j).getPublishTime();
                            if(historyYear.length()>=4){
                                historyYear = historyYear.substring(0,4);
                            }
                            if(historyYear.equals(year)){
                                filterNewsReportBeans.add(newNewsReportBeans.get(j));
                            }
                        }
                        if(filterNewsReportBeans.size()>2){
                            rtv_show_hide_newsReport.setVisibility(View.VISIBLE);
                            tv_no_more_data_newsReport.setVisibility(View.GONE);
                            rtv_show_hide_newsReport.setTag("hideMore");
                            rtv_show_hide_newsReport.setText("展开更多");
                            personalNewsReportAdapter.setIsExpand(false);
                        }else{
                            rtv_show_hide_newsReport.setVisibility(View.GONE);
                            tv_no_more_data_newsReport.setVisibility(View.VISIBLE);
                            personalNewsReportAdapter.setIsExpand(true);
                        }
                        personalNewsReportAdapter.setNewData(filterNewsReportBeans);
                        //更新时间轴数据
                        newsReportTimeLineHorizontalAdapter.setNewData(newsReportTimeLineData);
                        // Must match the entry marked selected above, because the next news-report
                        // time-line tap clears the flag at this index.
                        newsReportSelectionPosition = 1;
                        //折叠日历
                        new Handler().postDelayed(new Runnable() {
                            // Closes the news-report calendar and mask half a second after the
                            // range is applied.
                            @Override
                            public void run() {
                                iv_time_line_menu_newsReport.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                                rrl_kalendar_newsReport.setVisibility(View.GONE);
                                view_mask_newsReport.setVisibility(View.GONE);
                            }
                        },500);
                    }
                }
            }
        });

        personalNewsReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalNewsReportAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalNewsReportAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_newsReport.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalNewsReportAdapter.getItem(i).getMultipleImagesUrl());
                intent.putExtra("title",personalNewsReportAdapter.getItem(i).getName());
                intent.putExtra("modelName","新闻报道");
                intent.putExtra("date",personalNewsReportAdapter.getItem(i).getCustomYear());
                // News-report items fall back to event details when the rich text is empty.
                if(StringUtils.isEmpty(personalNewsReportAdapter.getItem(i).getRichText())){
                    intent.putExtra("content",personalNewsReportAdapter.getItem(i).getEventDetails());
                }else{
                    intent.putExtra("content",personalNewsReportAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });
        //===================================出版物===============================
        rv_publication.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // For this detail page the "title" extra carries the section label, and the item
                // name travels as "workName".
                Intent intent = new Intent(getActivity(), NewPublicationAnthologyDetailActivity.class);
                String name = personalPublicationAdapter.getItem(i).getName();
                String cover = personalPublicationAdapter.getItem(i).getCover();
                String pdfUrl = personalPublicationAdapter.getItem(i).getPdfUrl();
                String creator = personalPublicationAdapter.getItem(i).getAuthor();
                // Publications send their publish time as the "date" extra. The collection below
                // sends its collect time under the same key.
                String collectTime = personalPublicationAdapter.getItem(i).getPublishTime();
                intent.putExtra("workName",name);
                intent.putExtra("cover",cover);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("author",creator);
                intent.putExtra("date",collectTime);
                intent.putExtra("title","出版物");
                // The introduction extra prefers rich text and falls back to the plain
                // introduction.
                if(StringUtils.isEmpty(personalPublicationAdapter.getItem(i).getRichText())){
                    intent.putExtra("introduction",personalPublicationAdapter.getItem(i).getIntroduction());
                }else{
                    intent.putExtra("introduction",personalPublicationAdapter.getItem(i).getRichText());
                }
                startActivity(intent);
            }
        });

        personalPublicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    // Publication and collection rows react to taps on the name view, unlike the
                    // other sections, which use the title view.
                    case R.id.tv_name:
                        String externalChainUrl = personalPublicationAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalPublicationAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        //===================================收藏=================================
        rv_collection.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), NewPublicationAnthologyDetailActivity.class);
                String name = personalCollectionAdapter.getItem(i).getName();
                String cover = personalCollectionAdapter.getItem(i).getCover();
                String pdfUrl = personalCollectionAdapter.getItem(i).getPdfUrl();
                String creator = personalCollectionAdapter.getItem(i).getAuthor();
                // For collected items the date shown is the collect time, not the publish time.
                String collectTime = personalCollectionAdapter.getItem(i).getCollectTime();
                intent.putExtra("workName",name);
                intent.putExtra("cover",cover);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("author",creator);
                intent.putExtra("date",collectTime);
                intent.putExtra("title","收藏");

                // The introduction extra prefers rich text and falls back to the plain
                // introduction.
                if(StringUtils.isEmpty(personalCollectionAdapter.getItem(i).getRichText())){
                    intent.putExtra("introduction",personalCollectionAdapter.getItem(i).getIntroduction());
                }else{
                    intent.putExtra("introduction",personalCollectionAdapter.getItem(i).getRichText());
                }

                startActivity(intent);
            }
        });

        personalCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    // Opens the collected item's external link only when it is non-empty.
                    case R.id.tv_name:
                        String externalChainUrl = personalCollectionAdapter.getItem(i).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalCollectionAdapter.getItem(i).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }
}
