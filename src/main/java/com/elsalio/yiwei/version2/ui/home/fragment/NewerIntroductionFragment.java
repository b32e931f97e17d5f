package com.elsalio.yiwei.version2.ui.home.fragment;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.ChronicleOfEventsAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.EmsCnplAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalAwardAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalCollectionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPublicationAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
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
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AnthologyListPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.IntroductionCustomNavigationPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserHistoryPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalAwardPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalNewsReportPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalProfileAndContactWayPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalPublicationsPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalResearchPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PersonalTreatisePresenter;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment acts as the View for nine presenter contracts, so each section's callbacks all land
 * on this class.
 */
public class NewerIntroductionFragment extends BaseFragmnet implements IntroductionCustomNavigationContract.View, NewUserHistoryContract.View,
        PersonalPublicationsContract.View, AnthologyListContract.View, PersonalAwardContract.View,
        PersonalResearchContract.View, PersonalTreatiseContract.View, PersonalNewsReportContract.View,PersonalProfileAndContactWayContract.View {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    // 个人信息
    private WebView webview_intro;// 介绍
    private TextView tv_address_detail;// 联系地址
    private TextView tv_faxes_detail;// 联系传真
    private TextView tv_tel_detail;// 电话联系
    private TextView tv_email_detail;// 电子邮件
    private TextView tv_intro;
    private View view_intro;
    private View view_contract_information;


    // 编年纪事
    private TextView tv_title_name_chronicle;// 标题
    private View view_chronicle;
    private RelativeLayout rl_chronicle_time_line;// 时间线布局
    private ImageView iv_time_line_menu_chronicle;
    private RoundRelativeLayout rrl_kalendar_chronicle;
    private RecyclerView rv_kalendar_chronicle;
    private TextView tv_select_year_chronicle;
    private ImageView iv_left_chronicle;
    private ImageView iv_right_chronicle;
    private View view_mask_chronicle;
    private RecyclerView rv_chronicle;
    private TextView tv_no_more_data_chronicle;
    // 时事报道
    private TextView tv_title_name_newsReport;// 标题
    private View view_newsReport;
    private RelativeLayout rl_newsReport_time_line;// 时间线布局
    private RecyclerView rv_newsReport_time_line;
    private ImageView iv_time_line_menu_newsReport;
    private RoundRelativeLayout rrl_kalendar_newsReport;
    private RecyclerView rv_kalendar_newsReport;
    private TextView tv_select_year_newsReport;
    private ImageView iv_left_newsReport;
    private ImageView iv_right_newsReport;
    private View view_mask_newsReport;
    private RecyclerView rv_newsReport;
    private TextView tv_no_more_data_newsReport;
    // 荣誉奖状
    private TextView tv_title_name_honor;// 标题
    private View view_honor;
    private RelativeLayout rl_honor_time_line;// 时间线布局
    private RecyclerView rv_honor_time_line;
    private ImageView iv_time_line_menu_honor;
    private RoundRelativeLayout rrl_kalendar_honor;
    private RecyclerView rv_kalendar_honor;
    private TextView tv_select_year_honor;
    private ImageView iv_left_honor;
    private ImageView iv_right_honor;
    private RoundTextView rtv_show_hide_honor;
    private RecyclerView rv_honor;
    private TextView tv_no_more_data_honor;
    private View view_mask_honor;
    // 个人学术
    private RoundTextView rtv_show_hide_research;// 只看当前年份
    private RoundTextView rtv_show_hide_collection;
    // 学术成果论文
    private TextView tv_title_name_research;// 标题
    private View view_research;
    private RelativeLayout rl_research_time_line;// 时间线布局
    private RecyclerView rv_research_time_line;
    private ImageView iv_time_line_menu_research;
    private RoundRelativeLayout rrl_kalendar_research;
    private RecyclerView rv_kalendar_research;
    private TextView tv_select_year_research;
    private ImageView iv_left_research;
    private ImageView iv_right_research;
    private RecyclerView rv_research;
    private TextView tv_no_more_data_research;
    private View view_mask_research;
    // 学术成就专著
    private TextView tv_title_name_treatise;// 标题
    private View view_treatise;
    private RelativeLayout rl_treatise_time_line;// 时间线布局
    private RecyclerView rv_treatise_time_line;
    private ImageView iv_time_line_menu_treatise;
    private RoundRelativeLayout rrl_kalendar_treatise;
    private RecyclerView rv_kalendar_treatise;
    private TextView tv_select_year_treatise;
    private ImageView iv_left_treatise;
    private ImageView iv_right_treatise;
    private RecyclerView rv_treatise;
    private TextView tv_no_more_data_treatise;
    private View view_mask_treatise;
    // 个人收藏
    private RoundTextView rtv_show_hide_publication;
    private RecyclerView rv_publication;
    private TextView tv_title_name_publication;
    private TextView tv_no_more_data_publication;
    private View view_publication;
    private PersonalPublicationAdapter personalPublicationAdapter;
    private PersonalPublicationsPresenter personalPublicationsPresenter;
    // 收藏作品集
    private TextView tv_title_name_collection;
    private RecyclerView rv_collection;
    private TextView tv_no_more_data_collection;
    private View view_collection;
    // 联系方式
    private TextView tv_title_name_contract_information;
    private TextView tv_no_more_data_intro;
    private TextView tv_no_more_data_contract_information;
    // Ems_Cnpl
    private RecyclerView rv_ems_cnpl;
    private RelativeLayout rl_ems_cnpl;
    private RelativeLayout rl_tel;
    private RelativeLayout rl_landline;
    private RelativeLayout rl_email;
    private RelativeLayout rl_address;
    private RoundTextView rtv_show_hide_newsReport;
    private RoundTextView rtv_show_hide_chronicle;
    private RoundTextView rtv_show_hide_treatise;
    private RoundTextView rtv_show_hide_intro;
    private EmsCnplAdapter emsCnplAdapter;


    /**
     * The text and links are white, and spans get a dark background at 20px. Images and videos are
     * capped at the container width with height auto, so they keep their aspect ratio. The
     * !important rules override inline styles carried in the content.
     */
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";
    /**
     * This starts empty.
     */
    private String CSS_Content = "";


    // 编年纪事上面的时间线部分
    private RecyclerView rv_chronicle_time_line;// 时间线布局
    /**
     * Data lists start as empty lists rather than null, so an adapter can be given the list before
     * any response arrives.
     */
    private List<TimeLineBean> chronicleTimeLineData = new ArrayList<>();
    private TimeLineHorizontalAdapter chronicleTimeLineHorizontalAdapter;
    /**
     * Index 0 is only a valid position once chronicleTimeLineData holds at least one entry.
     */
    private int chronicleSelectionPosition = 0;// 当前选择的哪个值
    // 编年纪事下面的日历
    private List<TimeLineBean> chronicleTimeTableData = new ArrayList<>();// 日历数据
    private TimeTableAdapter chronicleTimeTableAdapter;
    /**
     * The calendar position starts at -1, which is outside every valid list index. The timeline
     * selection instead starts at 0, which points at the first entry.
     */
    private int chronicleTimeTablePosition = -1;// 日历日期显示
    private List<String> chronicleSelectedYearList = new ArrayList<>();
    // 编年纪事adapter
    private ChronicleOfEventsAdapter chronicleOfEventsAdapter;

    private NewUserHistoryPresenter userHistoryPresenter;
    private List<NewUserHistoryBean> newUserHistoryBeans = new ArrayList<>();
    private List<String> yearsList = new ArrayList<>();
    /**
     * This list is kept apart from yearsList. Both start empty.
     */
    private List<String> yearsFourList = new ArrayList<>();

    private List<NewUserHistoryBean> filterHistoryBeans = new ArrayList<>();


    // 荣誉奖状上面的时间线部分
    private List<TimeLineBean> honorTimeLineData = new ArrayList<>();
    private TimeLineHorizontalAdapter honorTimeLineHorizontalAdapter;
    /**
     * This is the same convention as chronicleSelectionPosition. 0 points at the first honor
     * timeline entry, and that entry exists only once honorTimeLineData is filled.
     */
    private int honorSelectionPosition = 0;// 当前选择的哪个值
    // 荣誉奖状下面的日历
    private List<TimeLineBean> honorTimeTableData = new ArrayList<>();// 日历数据
    private TimeTableAdapter honorTimeTableAdapter;
    /**
     * This starts at -1, outside any index of honorTimeTableData, the same as the other calendar
     * positions.
     */
    private int honorTimeTablePosition = -1;// 日历日期显示
    private List<String> honorSelectedYearList = new ArrayList<>();
    // 荣誉奖状
    private AnthologyListPresenter anthologyListPresenter;// 作品集
    private PersonalAwardPresenter personalAwardPresenter;
    private List<PersonalAwardBean> newAwardBeans = new ArrayList<>();
    private List<String> yearsListAward = new ArrayList<>();
    /**
     * This list is kept apart from yearsListAward. Both start empty.
     */
    private List<String> yearsFourListAward = new ArrayList<>();
    private List<PersonalAwardBean> filterAwardBeans = new ArrayList<>();
    private PersonalAwardAdapter personalAwardAdapter;

    // 个人成果数据
    private List<TimeLineBean> researchTimeLineData = new ArrayList<>();
    private TimeLineHorizontalAdapter researchTimeLineHorizontalAdapter;
    private int researchSelectionPosition = 0;// 当前选择的哪个值
    private List<TimeLineBean> researchTimeTableData = new ArrayList<>();// 成果日历数据
    private TimeTableAdapter researchTimeTableAdapter;
    /**
     * This starts at -1, outside any index of researchTimeTableData.
     */
    private int researchTimeTablePosition = -1;// 成果日历日期显示
    private List<String> researchSelectedYearList = new ArrayList<>();
    private PersonalResearchPresenter personalResearchPresenter;
    private List<PersonalResearchBean> newResearchBeans = new ArrayList<>();
    private List<String> yearsListResearch = new ArrayList<>();
    /**
     * This list is kept apart from yearsListResearch. Both start empty.
     */
    private List<String> yearsFourListResearch = new ArrayList<>();
    private List<PersonalResearchBean> filterResearchBeans = new ArrayList<>();
    private PersonalResearchAdapter personalResearchAdapter;
    /**
     * This adapter type differs from the research adapter, although it sits among the research
     * fields.
     */
    private PersonalCollectionAdapter personalCollectionAdapter;

    /**
     * 个人学术-学术成就专著
     */
    // 个人专著
    private List<TimeLineBean> treatiseTimeLineData = new ArrayList<>();
    private TimeLineHorizontalAdapter treatiseTimeLineHorizontalAdapter;
    private int treatiseSelectionPosition = 0;// 当前选择的哪个值
    private List<TimeLineBean> treatiseTimeTableData = new ArrayList<>();// 成果日历数据
    private TimeTableAdapter treatiseTimeTableAdapter;
    /**
     * This starts at -1, outside any index of treatiseTimeTableData.
     */
    private int treatiseTimeTablePosition = -1;// 成果日历日期显示
    private List<String> treatiseSelectedYearList = new ArrayList<>();
    private PersonalTreatisePresenter personaltreatisePresenter;
    /**
     * Treatise data reuses PersonalResearchBean and PersonalResearchAdapter, as do research and
     * news report. A change to either class affects all three sections.
     */
    private List<PersonalResearchBean> newTreatiseBeans = new ArrayList<>();
    private List<String> yearsListTreatise = new ArrayList<>();
    /**
     * This list is kept apart from yearsListTreatise. Both start empty.
     */
    private List<String> yearsFourListTreatise = new ArrayList<>();
    private List<PersonalResearchBean> filterTreatiseBeans = new ArrayList<>();
    private PersonalResearchAdapter personalTreatiseAdapter;

    /**
     * 时事报道
     */

    // 个人新闻剪辑
    private List<TimeLineBean> newsReportTimeLineData = new ArrayList<>();
    private TimeLineHorizontalAdapter newsReportTimeLineHorizontalAdapter;
    private int newsReportSelectionPosition = 0;// 当前选择的哪个值
    private List<TimeLineBean> newsReportTimeTableData = new ArrayList<>();// 成果日历数据
    private TimeTableAdapter newsReportTimeTableAdapter;
    /**
     * This starts at -1, outside any index of newsReportTimeTableData.
     */
    private int newsReportTimeTablePosition = -1;// 成果日历日期显示
    private List<String> newsReportSelectedYearList = new ArrayList<>();
    private PersonalNewsReportPresenter personalNewsReportPresenter;
    /**
     * News report items are held as PersonalResearchBean and shown through
     * PersonalResearchAdapter, like research and treatise.
     */
    private List<PersonalResearchBean> newNewsReportBeans = new ArrayList<>();
    private List<String> yearsListNewsReport = new ArrayList<>();
    /**
     * This list is kept apart from yearsListNewsReport. Both start empty.
     */
    private List<String> yearsFourListNewsReport = new ArrayList<>();
    private List<PersonalResearchBean> filterNewsReportBeans = new ArrayList<>();
    private PersonalResearchAdapter personalNewsReportAdapter;

    // 个人介绍和联系方式
    private PersonalProfileAndContactWayPresenter personalProfileAndContactWayPresenter;
    //自定义导航栏
    private IntroductionCustomNavigationPresenter navigationPresenter;
    /**
     * This starts as an empty list, not null.
     */
    private List<NewNavigationBean> newNavigationList=new ArrayList<>();



    /**
     * Create the fragment through this factory rather than the constructor, so that getUserid has
     * arguments to read.
     */
    public static NewerIntroductionFragment newInstance(String param) {
        Bundle bundle = new Bundle();
        // The arguments Bundle is kept by the framework when the fragment is recreated, so the
        // user id survives a configuration change where a plain field would be lost. The key must
        // match getUserid.
        bundle.putString("userid", param);
        NewerIntroductionFragment fragment = new NewerIntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getUserid() {
        // getArguments() returns null if this fragment was created without newInstance, so this
        // call then throws. The key must stay "userid" to match newInstance.
        return getArguments().getString("userid");
    }
}
