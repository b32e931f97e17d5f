package com.elsalio.yiwei.version2.ui.home.fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.DefaultWebActivity;
import com.elsalio.yiwei.ui.my.bean.EventBusLifecycleBean;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.activity.IntroductionDetailActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewPublicationAnthologyDetailActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ChronicleOfEventsAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.EmsCnplAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalAwardAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalCollectionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPublicationAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.bean.ContactWayBean;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Introduction page for one user, split into sections: intro, contact information, chronicle of
 * events, publications, collection, honor, research, treatise and news report. The fragment is the
 * view for nine presenters, one per data source. Every section is its own inflated view with its
 * own adapters.
 */
/**
 * Introduction page with seven sections: chronicle, honours, research, treatises, news reports,
 * publications and collection. Each of the first five pairs a year calendar, where two taps pick
 * up to five consecutive years, with a horizontal time line that starts with "全部" and filters that
 * section's list by year. It implements one MVP view contract per section.
 */
/**
 * Shows three dated lists (honors, research, treatises). Each has a horizontal year line, a year
 * table and a collapsible list. Each list has its own adapters, views and working lists, and the
 * three success callbacks run the same steps on their own set.
 */
/**
 * Shows a user's introduction as HTML in a WebView, their contact details parsed from a JSON
 * string, and a news report list grouped by publish time with a year filter.
 */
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
    //大事记选择切换相关控件
    private ImageView iv_time_line_menu_chronicle;
    private RoundRelativeLayout rrl_kalendar_chronicle;
    private RecyclerView rv_kalendar_chronicle;//时间选择表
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
    private RecyclerView rv_newsReport_time_line;//时间轴
    private ImageView iv_time_line_menu_newsReport;
    private RoundRelativeLayout rrl_kalendar_newsReport;
    private RecyclerView rv_kalendar_newsReport;//时间选择表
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
    //honor选择切换相关控件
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
    private RecyclerView rv_research_time_line;//时间轴
    private ImageView iv_time_line_menu_research;
    private RoundRelativeLayout rrl_kalendar_research;
    private RecyclerView rv_kalendar_research;//时间选择表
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
    private RecyclerView rv_treatise_time_line;//时间轴
    private ImageView iv_time_line_menu_treatise;
    private RoundRelativeLayout rrl_kalendar_treatise;
    private RecyclerView rv_kalendar_treatise;//时间选择表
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
    //选择的条目放在这里
    private List<String> chronicleSelectedYearList = new ArrayList<>();
    // 编年纪事adapter
    private ChronicleOfEventsAdapter chronicleOfEventsAdapter;

    private NewUserHistoryPresenter userHistoryPresenter;
    //大事记数据源
    private List<NewUserHistoryBean> newUserHistoryBeans = new ArrayList<>();
    private List<String> yearsList = new ArrayList<>();
    /**
     * This list is kept apart from yearsList. Both start empty.
     */
    private List<String> yearsFourList = new ArrayList<>();

    //过滤后的大事记数据源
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
    //选择的条目放在这里
    private List<String> honorSelectedYearList = new ArrayList<>();
    // 荣誉奖状
    private AnthologyListPresenter anthologyListPresenter;// 作品集
    private PersonalAwardPresenter personalAwardPresenter;
    //honor数据源
    private List<PersonalAwardBean> newAwardBeans = new ArrayList<>();
    /**
     * Distinct full date strings as received, such as "2019", "201903" or "20190315", kept in
     * sorted order.
     */
    private List<String> yearsListAward = new ArrayList<>();
    /**
     * This list is kept apart from yearsListAward. Both start empty.
     */
    private List<String> yearsFourListAward = new ArrayList<>();
    //过滤后的数据源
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
    //选择的条目放在这里
    private List<String> researchSelectedYearList = new ArrayList<>();
    private PersonalResearchPresenter personalResearchPresenter;
    //research数据源
    private List<PersonalResearchBean> newResearchBeans = new ArrayList<>();
    private List<String> yearsListResearch = new ArrayList<>();
    /**
     * This list is kept apart from yearsListResearch. Both start empty.
     */
    private List<String> yearsFourListResearch = new ArrayList<>();
    //过滤后的research数据源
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
    /**
     * Distinct full publish-time strings, in sorted order. These and the two lists below are never
     * cleared, so each success callback appends to them.
     */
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

    /**
     * Starts every data request, empties the member lists, then inflates and wires each section in
     * turn. All click listeners read member fields when clicked, not values captured here, so they
     * always act on the latest lists.
     */
    @Override
    protected void initView() {
        // Registration comes before the sticky post. postSticky keeps the latest
        // EventBusLifecycleBean, so subscribers that register later still receive it.
        // The view is built again when the pager re-attaches this tab; register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().postSticky(new EventBusLifecycleBean(true));

        // Every request starts before the lists below are cleared and before any section view is
        // inflated. This works only if results reach the View callbacks after initView returns. A
        // result delivered earlier would meet null section views and lists that are then cleared.
        personalProfileAndContactWayPresenter = new PersonalProfileAndContactWayPresenter(this);
        personalProfileAndContactWayPresenter.getPersonalProfileAndContact(getUserid());
        navigationPresenter = new IntroductionCustomNavigationPresenter(this);
        navigationPresenter.getNavigationList(getUserid());
        userHistoryPresenter = new NewUserHistoryPresenter(this);
        userHistoryPresenter.getUserHistoryList(getUserid());
        personalPublicationsPresenter = new PersonalPublicationsPresenter(this);
        personalPublicationsPresenter.getPublicationsList(getUserid());
        anthologyListPresenter = new AnthologyListPresenter(this);
        anthologyListPresenter.getAnthologyListByUserId(getUserid(), 1, 1000);
        personalAwardPresenter = new PersonalAwardPresenter(this);
        personalAwardPresenter.getAwardList(getUserid());
        personalResearchPresenter = new PersonalResearchPresenter(this);
        personalResearchPresenter.getResearchList(getUserid());
        personaltreatisePresenter = new PersonalTreatisePresenter(this);
        personaltreatisePresenter.getTreatiseList(getUserid());
        personalNewsReportPresenter = new PersonalNewsReportPresenter(this);
        personalNewsReportPresenter.getNewsReportList(getUserid());
        // These lists are members, not locals, so they keep their contents between calls on the
        // same instance. Clearing them here stops entries from an earlier load from mixing with
        // the new one.
        newNavigationList.clear();
        newUserHistoryBeans.clear();
        yearsList.clear();
        yearsFourList.clear();
        filterHistoryBeans.clear();
        chronicleTimeLineData.clear();
        chronicleTimeTableData.clear();
        chronicleSelectedYearList.clear();
        yearsList.clear();
        yearsFourList.clear();
        filterHistoryBeans.clear();
        honorTimeLineData.clear();
        honorTimeTableData.clear();
        honorSelectedYearList.clear();
        newAwardBeans.clear();
        yearsListAward.clear();
        yearsFourListAward.clear();
        filterAwardBeans.clear();
        researchTimeLineData.clear();
        researchTimeTableData.clear();
        researchSelectedYearList.clear();
        newResearchBeans.clear();
        yearsListResearch.clear();
        yearsFourListResearch.clear();
        filterResearchBeans.clear();
        treatiseTimeLineData.clear();
        treatiseTimeTableData.clear();
        treatiseSelectedYearList.clear();
        newTreatiseBeans.clear();
        yearsListTreatise.clear();
        yearsFourListTreatise.clear();
        filterTreatiseBeans.clear();
        newsReportTimeLineData.clear();
        newsReportTimeTableData.clear();
        newsReportSelectedYearList.clear();
        newNewsReportBeans.clear();
        yearsListNewsReport.clear();
        yearsFourListNewsReport.clear();
        filterNewsReportBeans.clear();
        /* initialize intro*/

        view_intro = View.inflate(getActivity(), R.layout.child_introduction_intro, null);
        tv_intro = view_intro.findViewById(R.id.tv_intro);
        tv_no_more_data_intro = view_intro.findViewById(R.id.tv_no_more_data);
        //富文本内容
        webview_intro = view_intro.findViewById(R.id.webview_intro);

        rtv_show_hide_intro = view_intro.findViewById(R.id.rtv_show_hide_intro);
        rtv_show_hide_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's tag must already be "hideMore" or "showMore" before the first
                // click, because getTag() is dereferenced directly. The tag holds the current
                // state and the text names the next action. "showMore" with 收起更多 means expanded;
                // "hideMore" with 展开更多 means collapsed. The same rule holds for every show/hide
                // button below.
                if (rtv_show_hide_intro.getTag().equals("hideMore")) {
                    rtv_show_hide_intro.setTag("showMore");
                    rtv_show_hide_intro.setText("收起更多");
                    // Expanded, the web view's height wraps its whole content. Collapsing sets it
                    // back to the fixed height from OSUtil.dpToPixelInt(500.0F).
                    WidgetController.setViewSize(webview_intro, 0, ViewGroup.LayoutParams.WRAP_CONTENT);//自动拉取屏幕
                } else {
                    rtv_show_hide_intro.setTag("hideMore");
                    rtv_show_hide_intro.setText("展开更多");
                    WidgetController.setViewSize(webview_intro, 0, OSUtil.dpToPixelInt(500.0F));
                }
            }
        });
        /**initialize contact information*/

        view_contract_information = View.inflate(getActivity(), R.layout.child_introduction_contact_information, null);
        // Every section layout reuses the same ids, such as tv_title_name and tv_no_more_data.
        // Each lookup runs on that section's own inflated root, so the same id gives a different
        // widget per section. Looking one up on the wrong root would wire a view from another
        // section.
        tv_title_name_contract_information = view_contract_information.findViewById(R.id.tv_title_name);
        tv_no_more_data_contract_information = view_contract_information.findViewById(R.id.tv_no_more_data);
        rl_address = view_contract_information.findViewById(R.id.rl_address);
        rl_tel = view_contract_information.findViewById(R.id.rl_tel);
        rl_landline = view_contract_information.findViewById(R.id.rl_landline);
        rl_email = view_contract_information.findViewById(R.id.rl_email);
        rl_ems_cnpl = view_contract_information.findViewById(R.id.rl_ems_cnpl);
        tv_address_detail = view_contract_information.findViewById(R.id.tv_address_detail);
        tv_tel_detail = view_contract_information.findViewById(R.id.tv_tel_detail);
        tv_faxes_detail = view_contract_information.findViewById(R.id.tv_faxes_detail);
        tv_email_detail = view_contract_information.findViewById(R.id.tv_email_detail);
        rv_ems_cnpl = view_contract_information.findViewById(R.id.rv_ems_cnpl);

        // Adapters start with no data, so each section stays empty until its list is set.
        emsCnplAdapter = new EmsCnplAdapter(null);
        rv_ems_cnpl.setAdapter(emsCnplAdapter);
        // Contact entries are laid out as a vertical grid of three columns.
        rv_ems_cnpl.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        /**initialize chronicle of events*/

        view_chronicle = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_chronicle = view_chronicle.findViewById(R.id.tv_title_name);
        /* Horizontal recyclerVIew for chronicle of events*/
        rl_chronicle_time_line = view_chronicle.findViewById(R.id.rl_time_line);
        rv_chronicle_time_line = view_chronicle.findViewById(R.id.rv_time_line);
        view_mask_chronicle = view_chronicle.findViewById(R.id.view_mask);
        rv_chronicle = view_chronicle.findViewById(R.id.rv_chronicle);
        rtv_show_hide_chronicle = view_chronicle.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_chronicle = view_chronicle.findViewById(R.id.tv_no_more_data);
        iv_time_line_menu_chronicle = view_chronicle.findViewById(R.id.iv_time_line_menu);
        rv_kalendar_chronicle = view_chronicle.findViewById(R.id.rv_kalendar);
        rrl_kalendar_chronicle = view_chronicle.findViewById(R.id.rrl_kalendar);
        iv_left_chronicle = view_chronicle.findViewById(R.id.iv_left);
        iv_right_chronicle = view_chronicle.findViewById(R.id.iv_right);
        tv_select_year_chronicle = view_chronicle.findViewById(R.id.tv_select_year);

        // The time line row is set visible only in sections that filter by year: chronicle, honor,
        // research, treatise and news report. Publications and collection leave it untouched.
        rl_chronicle_time_line.setVisibility(View.VISIBLE);
        chronicleTimeLineHorizontalAdapter = new TimeLineHorizontalAdapter(null);
        rv_chronicle_time_line.setAdapter(chronicleTimeLineHorizontalAdapter);
        // The horizontal time line lays out six entries per row. The calendar below also uses six
        // columns, so both show the same number of years per row.
        rv_chronicle_time_line.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        /*initial rv calendar*/
        chronicleTimeTableAdapter = new TimeTableAdapter(null);
        rv_kalendar_chronicle.setAdapter(chronicleTimeTableAdapter);
        // The calendar is a six-column vertical grid over chronicleTimeTableData. Its selection
        // state lives in the data items' selected flags, not in the adapter.
        rv_kalendar_chronicle.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        /*    initial rv content*/
        chronicleOfEventsAdapter = new ChronicleOfEventsAdapter(null);
        rv_chronicle.setAdapter(chronicleOfEventsAdapter);
        rv_chronicle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_chronicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_chronicle.getTag().equals("hideMore")) {
                    rtv_show_hide_chronicle.setTag("showMore");
                    rtv_show_hide_chronicle.setText("收起更多");
                    chronicleOfEventsAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_chronicle.setTag("hideMore");
                    rtv_show_hide_chronicle.setText("展开更多");
                    chronicleOfEventsAdapter.setIsExpand(false);
                }
                // Rebinding with filterHistoryBeans, not just redrawing, keeps the current year
                // filter applied after the expand state changes. The flag is set before this call
                // so the rebind sees the new state.
                chronicleOfEventsAdapter.setNewData(filterHistoryBeans);
            }
        });
        iv_time_line_menu_chronicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar and the mask are always shown and hidden together, and the menu
                // icon follows the same state. Checking the calendar's visibility decides which
                // way the toggle goes.
                if (rrl_kalendar_chronicle.getVisibility() == View.VISIBLE) {
                    iv_time_line_menu_chronicle.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                    rrl_kalendar_chronicle.setVisibility(View.GONE);
                    view_mask_chronicle.setVisibility(View.GONE);
                } else {
                    iv_time_line_menu_chronicle.setImageResource(R.mipmap.ic_new_time_line_menu);
                    rrl_kalendar_chronicle.setVisibility(View.VISIBLE);
                    view_mask_chronicle.setVisibility(View.VISIBLE);
                    // Opening the calendar always starts with nothing picked. -1 means no selected
                    // position. The selected-year list and the "~" label are reset together, and
                    // every entry's selected flag is cleared before the redraw. Closing leaves the
                    // selection untouched.
                    chronicleTimeTablePosition = -1;
                    chronicleSelectedYearList.clear();
                    tv_select_year_chronicle.setText("~");
                    for (int i = 0; i < chronicleTimeTableData.size(); i++) {
                        chronicleTimeTableData.get(i).setSelected(false);
                    }
                    chronicleTimeTableAdapter.notifyDataSetChanged();

                }
            }
        });
        // The mask starts hidden. From here on only the menu click shows it, always together with
        // the calendar.
        view_mask_chronicle.setVisibility(View.GONE);
        // This listener is empty on purpose. Setting any click listener makes the mask clickable,
        // so while the calendar is open a tap on the mask is consumed here and never reaches the
        // list underneath. Without it, those taps would fall through.
        view_mask_chronicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /**initialize publications*/

        view_publication = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_publication = view_publication.findViewById(R.id.tv_title_name);
        rv_publication = view_publication.findViewById(R.id.rv_chronicle);
        rtv_show_hide_publication = view_publication.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_publication = view_publication.findViewById(R.id.tv_no_more_data);
        personalPublicationAdapter = new PersonalPublicationAdapter(null);
        rv_publication.setAdapter(personalPublicationAdapter);
        rv_publication.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_publication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_publication.getTag().equals("hideMore")) {
                    rtv_show_hide_publication.setTag("showMore");
                    rtv_show_hide_publication.setText("收起更多");
                    personalPublicationAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_publication.setTag("hideMore");
                    rtv_show_hide_publication.setText("展开更多");
                    personalPublicationAdapter.setIsExpand(false);
                }
                // No filtered list is kept for publications, so after the flag changes only the
                // current data is redrawn.
                personalPublicationAdapter.notifyDataSetChanged();
            }
        });

        /**initialize anthology*/

        view_collection = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_collection = view_collection.findViewById(R.id.tv_title_name);
        rv_collection = view_collection.findViewById(R.id.rv_chronicle);
        rtv_show_hide_collection = view_collection.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_collection = view_collection.findViewById(R.id.tv_no_more_data);
        personalCollectionAdapter = new PersonalCollectionAdapter(null);
        rv_collection.setAdapter(personalCollectionAdapter);
        rv_collection.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_collection.getTag().equals("hideMore")) {
                    rtv_show_hide_collection.setTag("showMore");
                    rtv_show_hide_collection.setText("收起更多");
                    personalCollectionAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_collection.setTag("hideMore");
                    rtv_show_hide_collection.setText("展开更多");
                    personalCollectionAdapter.setIsExpand(false);
                }
                // As with publications, only a redraw of the current data follows the flag change.
                personalCollectionAdapter.notifyDataSetChanged();
            }
        });

        /**initialize personal honor*/

        view_honor = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_honor = view_honor.findViewById(R.id.tv_title_name);
        rl_honor_time_line = view_honor.findViewById(R.id.rl_time_line);
        view_mask_honor = view_honor.findViewById(R.id.view_mask);
        /* Horizontal recyclerVIew for chronicle of personal honor*/
        rv_honor_time_line = view_honor.findViewById(R.id.rv_time_line);
        rv_honor = view_honor.findViewById(R.id.rv_chronicle);
        rtv_show_hide_honor = view_honor.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_honor = view_honor.findViewById(R.id.tv_no_more_data);
        iv_time_line_menu_honor = view_honor.findViewById(R.id.iv_time_line_menu);
        rv_kalendar_honor = view_honor.findViewById(R.id.rv_kalendar);
        rrl_kalendar_honor = view_honor.findViewById(R.id.rrl_kalendar);
        iv_left_honor = view_honor.findViewById(R.id.iv_left);
        iv_right_honor = view_honor.findViewById(R.id.iv_right);
        tv_select_year_honor = view_honor.findViewById(R.id.tv_select_year);

        rl_honor_time_line.setVisibility(View.VISIBLE);
        honorTimeLineHorizontalAdapter = new TimeLineHorizontalAdapter(null);
        rv_honor_time_line.setAdapter(honorTimeLineHorizontalAdapter);
        rv_honor_time_line.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        /*initial rv calendar*/

        honorTimeTableAdapter = new TimeTableAdapter(null);
        rv_kalendar_honor.setAdapter(honorTimeTableAdapter);
        rv_kalendar_honor.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        /*    initial rv content*/
        personalAwardAdapter = new PersonalAwardAdapter(null);
        rv_honor.setAdapter(personalAwardAdapter);
        rv_honor.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_honor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_honor.getTag().equals("hideMore")) {
                    rtv_show_hide_honor.setTag("showMore");
                    rtv_show_hide_honor.setText("收起更多");
                    personalAwardAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_honor.setTag("hideMore");
                    rtv_show_hide_honor.setText("展开更多");
                    personalAwardAdapter.setIsExpand(false);
                }
                // Honor rebinds with filterAwardBeans so the year filter survives an expand or
                // collapse.
                personalAwardAdapter.setNewData(filterAwardBeans);
            }
        });
        iv_time_line_menu_honor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rrl_kalendar_honor.getVisibility() == View.VISIBLE) {
                    iv_time_line_menu_honor.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                    rrl_kalendar_honor.setVisibility(View.GONE);
                    view_mask_honor.setVisibility(View.GONE);
                } else {
                    iv_time_line_menu_honor.setImageResource(R.mipmap.ic_new_time_line_menu);
                    rrl_kalendar_honor.setVisibility(View.VISIBLE);
                    view_mask_honor.setVisibility(View.VISIBLE);
                    // Same reset as the chronicle calendar: no position, no selected years, "~"
                    // label, all entries deselected.
                    honorTimeTablePosition = -1;
                    honorSelectedYearList.clear();
                    tv_select_year_honor.setText("~");
                    for (int i = 0; i < honorTimeTableData.size(); i++) {
                        honorTimeTableData.get(i).setSelected(false);
                    }
                    honorTimeTableAdapter.notifyDataSetChanged();
                }
            }
        });
        // The honor mask starts hidden, and its empty listener below consumes taps while the
        // calendar is open.
        view_mask_honor.setVisibility(View.GONE);
        view_mask_honor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        /**initialize academic research*/

        view_research = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_research = view_research.findViewById(R.id.tv_title_name);
        rl_research_time_line = view_research.findViewById(R.id.rl_time_line);
        view_mask_research = view_research.findViewById(R.id.view_mask);
        /* Horizontal recyclerVIew for chronicle of academic research*/
        rv_research_time_line = view_research.findViewById(R.id.rv_time_line);
        rv_research = view_research.findViewById(R.id.rv_chronicle);
        rtv_show_hide_research = view_research.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_research = view_research.findViewById(R.id.tv_no_more_data);
        iv_time_line_menu_research = view_research.findViewById(R.id.iv_time_line_menu);
        rv_kalendar_research = view_research.findViewById(R.id.rv_kalendar);
        rrl_kalendar_research = view_research.findViewById(R.id.rrl_kalendar);
        iv_left_research = view_research.findViewById(R.id.iv_left);
        iv_right_research = view_research.findViewById(R.id.iv_right);
        tv_select_year_research = view_research.findViewById(R.id.tv_select_year);

        rl_research_time_line.setVisibility(View.VISIBLE);
        researchTimeLineHorizontalAdapter = new TimeLineHorizontalAdapter(null);
        rv_research_time_line.setAdapter(researchTimeLineHorizontalAdapter);
        rv_research_time_line.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        /*initial rv calendar*/
        researchTimeTableAdapter = new TimeTableAdapter(null);
        rv_kalendar_research.setAdapter(researchTimeTableAdapter);
        rv_kalendar_research.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        /*    initial rv content*/
        personalResearchAdapter = new PersonalResearchAdapter(null);
        rv_research.setAdapter(personalResearchAdapter);
        rv_research.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_research.getTag().equals("hideMore")) {
                    rtv_show_hide_research.setTag("showMore");
                    rtv_show_hide_research.setText("收起更多");
                    personalResearchAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_research.setTag("hideMore");
                    rtv_show_hide_research.setText("展开更多");
                    personalResearchAdapter.setIsExpand(false);
                }
                // Research rebinds with filterResearchBeans so the year filter survives an expand
                // or collapse.
                personalResearchAdapter.setNewData(filterResearchBeans);
            }
        });
        iv_time_line_menu_research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rrl_kalendar_research.getVisibility() == View.VISIBLE) {
                    iv_time_line_menu_research.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                    rrl_kalendar_research.setVisibility(View.GONE);
                    view_mask_research.setVisibility(View.GONE);
                } else {
                    iv_time_line_menu_research.setImageResource(R.mipmap.ic_new_time_line_menu);
                    rrl_kalendar_research.setVisibility(View.VISIBLE);
                    view_mask_research.setVisibility(View.VISIBLE);
                    // Same reset as the chronicle calendar, applied to the research lists.
                    researchTimeTablePosition = -1;
                    researchSelectedYearList.clear();
                    tv_select_year_research.setText("~");
                    for (int i = 0; i < researchTimeTableData.size(); i++) {
                        researchTimeTableData.get(i).setSelected(false);
                    }
                    researchTimeTableAdapter.notifyDataSetChanged();
                }
            }
        });
        // The research mask starts hidden, and its empty listener consumes taps while the calendar
        // is open.
        view_mask_research.setVisibility(View.GONE);
        view_mask_research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        /**initialize Treatise*/

        view_treatise = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_treatise = view_treatise.findViewById(R.id.tv_title_name);
        rl_treatise_time_line = view_treatise.findViewById(R.id.rl_time_line);
        view_mask_treatise = view_treatise.findViewById(R.id.view_mask);
        /* Horizontal recyclerVIew for chronicle of treatise*/
        rv_treatise_time_line = view_treatise.findViewById(R.id.rv_time_line);
        rv_treatise = view_treatise.findViewById(R.id.rv_chronicle);
        rtv_show_hide_treatise = view_treatise.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_treatise = view_treatise.findViewById(R.id.tv_no_more_data);
        iv_time_line_menu_treatise = view_treatise.findViewById(R.id.iv_time_line_menu);
        rv_kalendar_treatise = view_treatise.findViewById(R.id.rv_kalendar);
        rrl_kalendar_treatise = view_treatise.findViewById(R.id.rrl_kalendar);
        iv_left_treatise = view_treatise.findViewById(R.id.iv_left);
        iv_right_treatise = view_treatise.findViewById(R.id.iv_right);
        tv_select_year_treatise = view_treatise.findViewById(R.id.tv_select_year);

        rl_treatise_time_line.setVisibility(View.VISIBLE);
        treatiseTimeLineHorizontalAdapter = new TimeLineHorizontalAdapter(null);
        rv_treatise_time_line.setAdapter(treatiseTimeLineHorizontalAdapter);
        rv_treatise_time_line.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        /*initial rv calendar*/
        treatiseTimeTableAdapter = new TimeTableAdapter(null);
        rv_kalendar_treatise.setAdapter(treatiseTimeTableAdapter);
        rv_kalendar_treatise.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        /*    initial rv content*/
        personalTreatiseAdapter = new PersonalResearchAdapter(null);
        rv_treatise.setAdapter(personalTreatiseAdapter);
        rv_treatise.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_treatise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_treatise.getTag().equals("hideMore")) {
                    rtv_show_hide_treatise.setTag("showMore");
                    rtv_show_hide_treatise.setText("收起更多");
                    personalTreatiseAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_treatise.setTag("hideMore");
                    rtv_show_hide_treatise.setText("展开更多");
                    personalTreatiseAdapter.setIsExpand(false);
                }
                // Treatise rebinds with filterTreatiseBeans so the year filter survives an expand
                // or collapse.
                personalTreatiseAdapter.setNewData(filterTreatiseBeans);
            }
        });
        iv_time_line_menu_treatise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rrl_kalendar_treatise.getVisibility() == View.VISIBLE) {
                    iv_time_line_menu_treatise.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                    rrl_kalendar_treatise.setVisibility(View.GONE);
                    view_mask_treatise.setVisibility(View.GONE);
                } else {
                    iv_time_line_menu_treatise.setImageResource(R.mipmap.ic_new_time_line_menu);
                    rrl_kalendar_treatise.setVisibility(View.VISIBLE);
                    view_mask_treatise.setVisibility(View.VISIBLE);
                    // Same reset as the chronicle calendar, applied to the treatise lists.
                    treatiseTimeTablePosition = -1;
                    treatiseSelectedYearList.clear();
                    tv_select_year_treatise.setText("~");
                    for (int i = 0; i < treatiseTimeTableData.size(); i++) {
                        treatiseTimeTableData.get(i).setSelected(false);
                    }
                    treatiseTimeTableAdapter.notifyDataSetChanged();
                }
            }
        });
        // The treatise mask starts hidden, and its empty listener consumes taps while the calendar
        // is open.
        view_mask_treatise.setVisibility(View.GONE);
        view_mask_treatise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /**initialize news&report&media*/

        view_newsReport = View.inflate(getActivity(), R.layout.child_introduction_chronicle, null);
        tv_title_name_newsReport = view_newsReport.findViewById(R.id.tv_title_name);
        rl_newsReport_time_line = view_newsReport.findViewById(R.id.rl_time_line);
        view_mask_newsReport = view_newsReport.findViewById(R.id.view_mask);
        /* Horizontal recyclerVIew for chronicle of news report*/
        rv_newsReport_time_line = view_newsReport.findViewById(R.id.rv_time_line);
        rv_newsReport = view_newsReport.findViewById(R.id.rv_chronicle);
        rtv_show_hide_newsReport = view_newsReport.findViewById(R.id.rtv_show_hide_chronicle);
        tv_no_more_data_newsReport = view_newsReport.findViewById(R.id.tv_no_more_data);
        iv_time_line_menu_newsReport = view_newsReport.findViewById(R.id.iv_time_line_menu);
        rv_kalendar_newsReport = view_newsReport.findViewById(R.id.rv_kalendar);
        rrl_kalendar_newsReport = view_newsReport.findViewById(R.id.rrl_kalendar);
        iv_left_newsReport = view_newsReport.findViewById(R.id.iv_left);
        iv_right_newsReport = view_newsReport.findViewById(R.id.iv_right);
        tv_select_year_newsReport = view_newsReport.findViewById(R.id.tv_select_year);

        rl_newsReport_time_line.setVisibility(View.VISIBLE);
        newsReportTimeLineHorizontalAdapter = new TimeLineHorizontalAdapter(null);
        rv_newsReport_time_line.setAdapter(newsReportTimeLineHorizontalAdapter);
        rv_newsReport_time_line.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        /*initial rv calendar*/
        newsReportTimeTableAdapter = new TimeTableAdapter(null);
        rv_kalendar_newsReport.setAdapter(newsReportTimeTableAdapter);
        rv_kalendar_newsReport.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        /*    initial rv content*/
        personalNewsReportAdapter = new PersonalResearchAdapter(null);
        rv_newsReport.setAdapter(personalNewsReportAdapter);
        rv_newsReport.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rtv_show_hide_newsReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rtv_show_hide_newsReport.getTag().equals("hideMore")) {
                    rtv_show_hide_newsReport.setTag("showMore");
                    rtv_show_hide_newsReport.setText("收起更多");
                    personalNewsReportAdapter.setIsExpand(true);
                } else {
                    rtv_show_hide_newsReport.setTag("hideMore");
                    rtv_show_hide_newsReport.setText("展开更多");
                    personalNewsReportAdapter.setIsExpand(false);
                }
                // News report rebinds with filterNewsReportBeans so the year filter survives an
                // expand or collapse.
                personalNewsReportAdapter.setNewData(filterNewsReportBeans);
            }
        });
        iv_time_line_menu_newsReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rrl_kalendar_newsReport.getVisibility() == View.VISIBLE) {
                    iv_time_line_menu_newsReport.setImageResource(R.mipmap.ic_new_time_line_menu_normal);
                    rrl_kalendar_newsReport.setVisibility(View.GONE);
                    view_mask_newsReport.setVisibility(View.GONE);
                } else {
                    iv_time_line_menu_newsReport.setImageResource(R.mipmap.ic_new_time_line_menu);
                    rrl_kalendar_newsReport.setVisibility(View.VISIBLE);
                    view_mask_newsReport.setVisibility(View.VISIBLE);
                    // Same reset as the chronicle calendar, applied to the news report lists.
                    newsReportTimeTablePosition = -1;
                    newsReportSelectedYearList.clear();
                    tv_select_year_newsReport.setText("~");
                    for (int i = 0; i < newsReportTimeTableData.size(); i++) {
                        newsReportTimeTableData.get(i).setSelected(false);
                    }
                    newsReportTimeTableAdapter.notifyDataSetChanged();
                }
            }
        });
        // The news report mask starts hidden, and its empty listener consumes taps while the
        // calendar is open.
        view_mask_newsReport.setVisibility(View.GONE);
        view_mask_newsReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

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
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //清除原位的选择状态
                chronicleTimeLineHorizontalAdapter.getItem(chronicleSelectionPosition).setSelected(false);
                //设置选择状态
                chronicleTimeLineHorizontalAdapter.getItem(position).setSelected(true);
                // The flag at the stored index is cleared before the new one is set, and the
                // stored index is updated only after the refresh. Tapping the entry that is
                // already selected clears and re-marks the same item.
                String year = chronicleTimeLineHorizontalAdapter.getItem(position).getYear();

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
                chronicleSelectionPosition=position;
            }
        });

        rv_kalendar_chronicle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A value of -1 means no first tap has happened yet. A first tap records its
                // position, marks that single year and sets the label. It does not touch the time
                // line or the list; only an accepted second tap rebuilds them.
                if(chronicleTimeTablePosition==-1){
                    //第一次点
                    chronicleTimeTablePosition = position;
                    // This year is added here, and the list is cleared again once a valid second
                    // tap arrives. It is not counted twice in the range written afterwards.
                    chronicleSelectedYearList.add(chronicleTimeTableData.get(position).getYear());
                    tv_select_year_chronicle.setText(chronicleTimeTableData.get(position).getYear());
                    chronicleTimeTableData.get(position).setSelected(true);
                    chronicleTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(chronicleTimeTablePosition-position)>=5){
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
                        if(position>=chronicleTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_chronicle.setText(chronicleTimeTableData.get(chronicleTimeTablePosition).getYear()+"~"+chronicleTimeTableData.get(position).getYear());
                            // Both ends of the range are inclusive. The size check skips any index
                            // past the end of the table data, so a range near the end can yield
                            // fewer years than the gap suggests.
                            for(int j=chronicleTimeTablePosition;j<position+1;j++){
                                if(chronicleTimeTableData.size()>j){
                                    chronicleTimeTableData.get(j).setSelected(true);
                                    chronicleSelectedYearList.add(chronicleTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_chronicle.setText(chronicleTimeTableData.get(position).getYear()+"~"+chronicleTimeTableData.get(chronicleTimeTablePosition).getYear());
                            for(int j=position;j<chronicleTimeTablePosition+1;j++){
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = chronicleOfEventsAdapter.getItem(position).getExternalChainUrl();
                        // The title opens the web page only when the item has a non-empty external
                        // link. Otherwise the tap does nothing here.
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",chronicleOfEventsAdapter.getItem(position).getExternalChainUrl());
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
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",chronicleOfEventsAdapter.getItem(position).getMultipleImagesUrl());
                intent.putExtra("title",chronicleOfEventsAdapter.getItem(position).getName());
                // The section label the detail page receives. Each section below passes its own.
                intent.putExtra("modelName","大事记");
                intent.putExtra("date",chronicleOfEventsAdapter.getItem(position).getCustomYear());
                // The content extra prefers rich text and falls back to the plain content when the
                // rich text is empty.
                if(StringUtils.isEmpty(chronicleOfEventsAdapter.getItem(position).getRichText())){
                    intent.putExtra("content",chronicleOfEventsAdapter.getItem(position).getContent());
                }else{
                    intent.putExtra("content",chronicleOfEventsAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });
        //=============================个人荣誉信息================================================
        rv_honor_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //清除原位的选择状态
                honorTimeLineHorizontalAdapter.getItem(honorSelectionPosition).setSelected(false);
                //设置选择状态
                honorTimeLineHorizontalAdapter.getItem(position).setSelected(true);
                String year = honorTimeLineHorizontalAdapter.getItem(position).getYear();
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
                honorSelectionPosition=position;
            }
        });

        rv_kalendar_honor.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(honorTimeTablePosition==-1){
                    //第一次点
                    honorTimeTablePosition = position;
                    honorSelectedYearList.add(honorTimeTableData.get(position).getYear());
                    tv_select_year_honor.setText(honorTimeTableData.get(position).getYear());
                    honorTimeTableData.get(position).setSelected(true);
                    honorTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(honorTimeTablePosition-position)>=5){
                        // Same limit as the chronicle calendar: five or more positions apart is
                        // rejected, so at most five years are selected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        honorSelectedYearList.clear();
                        if(position>=honorTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_honor.setText(honorTimeTableData.get(honorTimeTablePosition).getYear()+"~"+honorTimeTableData.get(position).getYear());
                            for(int j=honorTimeTablePosition;j<position+1;j++){
                                if(honorTimeTableData.size()>j){
                                    honorTimeTableData.get(j).setSelected(true);
                                    honorSelectedYearList.add(honorTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_honor.setText(honorTimeTableData.get(position).getYear()+"~"+honorTimeTableData.get(honorTimeTablePosition).getYear());
                            for(int j=position;j<honorTimeTablePosition+1;j++){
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_title:
                        // Opens the award's external link only when it is non-empty.
                        String externalChainUrl = personalAwardAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalAwardAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_honor.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalAwardAdapter.getItem(position).getMultipleImagesUrl());
                intent.putExtra("title",personalAwardAdapter.getItem(position).getName());
                intent.putExtra("modelName","荣誉");
                intent.putExtra("date",personalAwardAdapter.getItem(position).getCustomYear());
                // Prefers rich text and falls back to the plain content for the honour detail
                // page.
                if(StringUtils.isEmpty(personalAwardAdapter.getItem(position).getRichText())){
                    intent.putExtra("content",personalAwardAdapter.getItem(position).getContent());
                }else{
                    intent.putExtra("content",personalAwardAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });

        //======================================研究情况数据流===================
        rv_research_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //清除原位的选择状态
                researchTimeLineHorizontalAdapter.getItem(researchSelectionPosition).setSelected(false);
                //设置选择状态
                researchTimeLineHorizontalAdapter.getItem(position).setSelected(true);
                String year = researchTimeLineHorizontalAdapter.getItem(position).getYear();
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
                researchSelectionPosition=position;
            }
        });

        rv_kalendar_research.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(researchTimeTablePosition==-1){
                    //第一次点
                    researchTimeTablePosition = position;
                    researchSelectedYearList.add(researchTimeTableData.get(position).getYear());
                    tv_select_year_research.setText(researchTimeTableData.get(position).getYear());
                    researchTimeTableData.get(position).setSelected(true);
                    researchTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(researchTimeTablePosition-position)>=5){
                        // A second research tap five or more positions from the first is rejected,
                        // and the first stays pending.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        researchSelectedYearList.clear();
                        if(position>=researchTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_research.setText(researchTimeTableData.get(researchTimeTablePosition).getYear()+"~"+researchTimeTableData.get(position).getYear());
                            for(int j=researchTimeTablePosition;j<position+1;j++){
                                if(researchTimeTableData.size()>j){
                                    researchTimeTableData.get(j).setSelected(true);
                                    researchSelectedYearList.add(researchTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_research.setText(researchTimeTableData.get(position).getYear()+"~"+researchTimeTableData.get(researchTimeTablePosition).getYear());
                            for(int j=position;j<researchTimeTablePosition+1;j++){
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalResearchAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalResearchAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_research.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalResearchAdapter.getItem(position).getMultipleImagesUrl());
                intent.putExtra("title",personalResearchAdapter.getItem(position).getName());
                intent.putExtra("modelName","研究访谈");
                intent.putExtra("date",personalResearchAdapter.getItem(position).getCustomYear());
                // Research items fall back to event details, not content, when the rich text is
                // empty.
                if(StringUtils.isEmpty(personalResearchAdapter.getItem(position).getRichText())){
                    intent.putExtra("content",personalResearchAdapter.getItem(position).getEventDetails());
                }else{
                    intent.putExtra("content",personalResearchAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });
        //=============================================论著================================================
        rv_treatise_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //清除原位的选择状态
                treatiseTimeLineHorizontalAdapter.getItem(treatiseSelectionPosition).setSelected(false);
                //设置选择状态
                treatiseTimeLineHorizontalAdapter.getItem(position).setSelected(true);
                String year = treatiseTimeLineHorizontalAdapter.getItem(position).getYear();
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
                treatiseSelectionPosition=position;
            }
        });

        rv_kalendar_treatise.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(treatiseTimeTablePosition==-1){
                    //第一次点
                    treatiseTimeTablePosition = position;
                    treatiseSelectedYearList.add(treatiseTimeTableData.get(position).getYear());
                    tv_select_year_treatise.setText(treatiseTimeTableData.get(position).getYear());
                    treatiseTimeTableData.get(position).setSelected(true);
                    treatiseTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(treatiseTimeTablePosition-position)>=5){
                        // A second treatise tap five or more positions from the first is rejected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        treatiseSelectedYearList.clear();
                        if(position>=treatiseTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_treatise.setText(treatiseTimeTableData.get(treatiseTimeTablePosition).getYear()+"~"+treatiseTimeTableData.get(position).getYear());
                            for(int j=treatiseTimeTablePosition;j<position+1;j++){
                                if(treatiseTimeTableData.size()>j){
                                    treatiseTimeTableData.get(j).setSelected(true);
                                    treatiseSelectedYearList.add(treatiseTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_treatise.setText(treatiseTimeTableData.get(position).getYear()+"~"+treatiseTimeTableData.get(treatiseTimeTablePosition).getYear());
                            for(int j=position;j<treatiseTimeTablePosition+1;j++){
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalTreatiseAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalTreatiseAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_treatise.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalTreatiseAdapter.getItem(position).getMultipleImagesUrl());
                intent.putExtra("title",personalTreatiseAdapter.getItem(position).getName());
                intent.putExtra("modelName","论著");
                intent.putExtra("date",personalTreatiseAdapter.getItem(position).getCustomYear());
                // Treatise items fall back to event details when the rich text is empty.
                if(StringUtils.isEmpty(personalTreatiseAdapter.getItem(position).getRichText())){
                    intent.putExtra("content",personalTreatiseAdapter.getItem(position).getEventDetails());
                }else{
                    intent.putExtra("content",personalTreatiseAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });
        //===================================新闻报道=================================================
        rv_newsReport_time_line.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //清除原位的选择状态
                newsReportTimeLineHorizontalAdapter.getItem(newsReportSelectionPosition).setSelected(false);
                //设置选择状态
                newsReportTimeLineHorizontalAdapter.getItem(position).setSelected(true);
                String year = newsReportTimeLineHorizontalAdapter.getItem(position).getYear();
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
                newsReportSelectionPosition=position;
            }
        });

        rv_kalendar_newsReport.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(newsReportTimeTablePosition==-1){
                    //第一次点
                    newsReportTimeTablePosition = position;
                    newsReportSelectedYearList.add(newsReportTimeTableData.get(position).getYear());
                    tv_select_year_newsReport.setText(newsReportTimeTableData.get(position).getYear());
                    newsReportTimeTableData.get(position).setSelected(true);
                    newsReportTimeTableAdapter.notifyDataSetChanged();
                }else{
                    //第二次点，判断两个位置的间隔
                    if(Math.abs(newsReportTimeTablePosition-position)>=5){
                        // A second news-report tap five or more positions from the first is
                        // rejected.
                        showToast("只能选中5个连续的年份区间");
                    }else{
                        //间隔小于5个，将区间内的年份设置为选中
                        newsReportSelectedYearList.clear();
                        if(position>=newsReportTimeTablePosition){
                            //第二次点比第一次点大,第一次点到第二次点的位置区间内设置为选中
                            tv_select_year_newsReport.setText(newsReportTimeTableData.get(newsReportTimeTablePosition).getYear()+"~"+newsReportTimeTableData.get(position).getYear());
                            for(int j=newsReportTimeTablePosition;j<position+1;j++){
                                if(newsReportTimeTableData.size()>j){
                                    newsReportTimeTableData.get(j).setSelected(true);
                                    newsReportSelectedYearList.add(newsReportTimeTableData.get(j).getYear());
                                }
                            }
                        }else{
                            //与上相反
                            tv_select_year_newsReport.setText(newsReportTimeTableData.get(position).getYear()+"~"+newsReportTimeTableData.get(newsReportTimeTablePosition).getYear());
                            for(int j=position;j<newsReportTimeTablePosition+1;j++){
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_title:
                        String externalChainUrl = personalNewsReportAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalNewsReportAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_newsReport.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开详情页显示数据
                Intent intent = new Intent(getActivity(), IntroductionDetailActivity.class);
                intent.putExtra("coverUrl",personalNewsReportAdapter.getItem(position).getMultipleImagesUrl());
                intent.putExtra("title",personalNewsReportAdapter.getItem(position).getName());
                intent.putExtra("modelName","新闻报道");
                intent.putExtra("date",personalNewsReportAdapter.getItem(position).getCustomYear());
                // News-report items fall back to event details when the rich text is empty.
                if(StringUtils.isEmpty(personalNewsReportAdapter.getItem(position).getRichText())){
                    intent.putExtra("content",personalNewsReportAdapter.getItem(position).getEventDetails());
                }else{
                    intent.putExtra("content",personalNewsReportAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });
        //===================================出版物===============================
        rv_publication.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For this detail page the "title" extra carries the section label, and the item
                // name travels as "workName".
                Intent intent = new Intent(getActivity(), NewPublicationAnthologyDetailActivity.class);
                String name = personalPublicationAdapter.getItem(position).getName();
                String cover = personalPublicationAdapter.getItem(position).getCover();
                String pdfUrl = personalPublicationAdapter.getItem(position).getPdfUrl();
                String creator = personalPublicationAdapter.getItem(position).getAuthor();
                // Publications send their publish time as the "date" extra. The collection below
                // sends its collect time under the same key.
                String collectTime = personalPublicationAdapter.getItem(position).getPublishTime();
                intent.putExtra("workName",name);
                intent.putExtra("cover",cover);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("author",creator);
                intent.putExtra("date",collectTime);
                intent.putExtra("title","出版物");
                // The introduction extra prefers rich text and falls back to the plain
                // introduction.
                if(StringUtils.isEmpty(personalPublicationAdapter.getItem(position).getRichText())){
                    intent.putExtra("introduction",personalPublicationAdapter.getItem(position).getIntroduction());
                }else{
                    intent.putExtra("introduction",personalPublicationAdapter.getItem(position).getRichText());
                }
                startActivity(intent);
            }
        });

        personalPublicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Publication and collection rows react to taps on the name view, unlike the
                    // other sections, which use the title view.
                    case R.id.tv_name:
                        String externalChainUrl = personalPublicationAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalPublicationAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        //===================================收藏=================================
        rv_collection.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NewPublicationAnthologyDetailActivity.class);
                String name = personalCollectionAdapter.getItem(position).getName();
                String cover = personalCollectionAdapter.getItem(position).getCover();
                String pdfUrl = personalCollectionAdapter.getItem(position).getPdfUrl();
                String creator = personalCollectionAdapter.getItem(position).getAuthor();
                // For collected items the date shown is the collect time, not the publish time.
                String collectTime = personalCollectionAdapter.getItem(position).getCollectTime();
                intent.putExtra("workName",name);
                intent.putExtra("cover",cover);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("author",creator);
                intent.putExtra("date",collectTime);
                intent.putExtra("title","收藏");

                // The introduction extra prefers rich text and falls back to the plain
                // introduction.
                if(StringUtils.isEmpty(personalCollectionAdapter.getItem(position).getRichText())){
                    intent.putExtra("introduction",personalCollectionAdapter.getItem(position).getIntroduction());
                }else{
                    intent.putExtra("introduction",personalCollectionAdapter.getItem(position).getRichText());
                }

                startActivity(intent);
            }
        });

        personalCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Opens the collected item's external link only when it is non-empty.
                    case R.id.tv_name:
                        String externalChainUrl = personalCollectionAdapter.getItem(position).getExternalChainUrl();
                        if(!StringUtils.isEmpty(externalChainUrl)){
                            Intent intent = new Intent(getActivity(), DefaultWebActivity.class);
                            intent.putExtra("webUrl",personalCollectionAdapter.getItem(position).getExternalChainUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void initWebViewContent(String content) {
        Log.e("colincontent: ", content);

        //设置字体颜色为白色
        String cssStyle = CSS_STYLE;

        WebChromeClient webChromeClient = new WebChromeClient();

        WebSettings webSettings = webview_intro.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true); // 是否使用缓存
        webSettings.setDatabaseEnabled(true); // 开启数据库存储
        webSettings.setDomStorageEnabled(true); // 启用DOM存储
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setTextZoom(200);
        webview_intro.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        webview_intro.setWebChromeClient(webChromeClient);

        //设置背景色
        content = content.replaceAll("background-color:#ffffff", "background-color:#1A1A1A");
        CSS_Content = content;

        webview_intro.loadDataWithBaseURL(null, cssStyle + getNewContent(CSS_Content), "text/html", "utf-8", null);
        webview_intro.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webview_intro != null) {
                    if (webview_intro.getHeight() > OSUtil.dpToPixelInt(500.0F)) {
                        rtv_show_hide_intro.setVisibility(View.VISIBLE);
                        rtv_show_hide_intro.setTag("hideMore");
                        rtv_show_hide_intro.setText("展开更多");
                        WidgetController.setViewSize(webview_intro, 0, OSUtil.dpToPixelInt(500.0F));
                    } else {
                        rtv_show_hide_intro.setVisibility(View.GONE);
                    }
                    view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
                }
            }
        });

    }

    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        stripActiveContent(doc);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%").attr("height","auto");
        }
        Elements videos=doc.getElementsByTag("video");
        for (Element video : videos) {
            video.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }

    private void stripActiveContent(Document doc) {
        doc.select("script, object, embed, applet, base, meta, noscript").remove();
        for (Element element : doc.getAllElements()) {
            List<String> toRemove = new ArrayList<>();
            for (Attribute attribute : element.attributes()) {
                String key = attribute.getKey().toLowerCase(Locale.ROOT);
                String value = attribute.getValue() == null ? "" : attribute.getValue().replaceAll("[\\s\\u0000-\\u001F]", "").toLowerCase(Locale.ROOT);
                if (key.startsWith("on") || key.equals("srcdoc")
                        || value.startsWith("javascript:") || value.startsWith("vbscript:")
                        || value.startsWith("file:") || value.startsWith("data:text/html")) {
                    toRemove.add(attribute.getKey());
                }
            }
            for (String key : toRemove) {
                element.removeAttr(key);
            }
        }
    }

    @Override
    public void getNavigationListSuccess(IntroductionCustomNavigationBean bean) {
        //获取自定义显示页面的顺序
        //前台根据此模块列表中的数据显示艺术家的导航菜单，（注：功能模块名）
        if (bean!=null){
            if (!StringUtils.isEmpty(bean.getModuleList())){
                String moduleList = bean.getModuleList();
                newNavigationList = new Gson().fromJson(moduleList, new TypeToken<List<NewNavigationBean>>() {}.getType());
                if (newNavigationList != null && newNavigationList.size() > 0) {
                    for (NewNavigationBean newNavigationBean : newNavigationList) {
                        if (newNavigationBean.getState() == 0) {
                            //艺术家主页展示状态 0 隐藏
                            continue;
                        }
                        switch (newNavigationBean.getEnglish()) {
                            case "#treatise":
                                //论著
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_treatise.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_treatise.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_treatise);
                                break;
                            case "#publication":
                                //出版物
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_publication.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_publication.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_publication);
                                break;
                            case "#contactInformation":
                                //联系信息
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_contract_information.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_contract_information.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_contract_information);
                                break;
                            case "#artist":
                                //履历荣誉
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_honor.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_honor.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_honor);
                                break;
                            case "#collection":
                                //收藏
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_collection.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_collection.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_collection);
                                break;
                            case "#introduction":
                                //简介
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_intro.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_intro.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_intro);
                                break;
                            case "#research":
                                //研究成果
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_research.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_research.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_research);
                                break;
                            case "#bigEvent":
                                //大事记
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_chronicle.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_chronicle.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_chronicle);
                                break;
                            case "#newsReport":
                                //新闻报道
                                if (!newNavigationBean.getCustomPlate().equals("")) {
                                    tv_title_name_newsReport.setText(newNavigationBean.getCustomPlate());
                                }else {
                                    tv_title_name_newsReport.setText(newNavigationBean.getPlate());
                                }
                                ll_parent.addView(view_newsReport);
                                break;
                        }

                    }
                }
            }
        }
        Log.d("empty_newer", "ll_parent中的子view数量：" + ll_parent.getChildCount());
        if (ll_parent.getChildCount() == 0) {
            View view = View.inflate(getContext(), R.layout.empty_layout, null);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("暂无简介");
            ll_parent.addView(view);
        }
    }

    @Override
    public void getUserHistoryListSuccess(final List<NewUserHistoryBean> bean) {
        //大事记接口
        if (bean != null && bean.size() > 0) {
            bean.sort(new Comparator<NewUserHistoryBean>() {
                @Override
                public int compare(NewUserHistoryBean o1, NewUserHistoryBean o2) {
                    String time1 = o1.getHistoryYear();
                    String time2 = o2.getHistoryYear();
                    if (StringUtils.isEmpty(time1) || StringUtils.isEmpty(time2)) {
                        return Boolean.compare(StringUtils.isEmpty(time1), StringUtils.isEmpty(time2));
                    }
                    if (time1.length()>4){
                        time1 = time1.substring(0, 4);
                    }
                    if (time2.length()>4){
                        time2 = time2.substring(0, 4);
                    }
                    if (Long.parseLong(time1)>Long.parseLong(time2)){
                        return -1;
                    } else if (Long.parseLong(time1) == Long.parseLong(time2)) {
                        return 0;
                    }
                    return 1;
                }
            });
            for (int i = 0; i < bean.size(); i++) {
                String historyYear = bean.get(i).getHistoryYear();
                if (!StringUtils.isEmpty(historyYear) && !yearsList.contains(historyYear)) {
                    yearsList.add(historyYear);
                    if (historyYear.length() == 8) {
                        //年月日
                        String subYear = historyYear.substring(0, 4);
                        if (!yearsFourList.contains(subYear)) {
                            yearsFourList.add(subYear);
                        }
                    } else if (historyYear.length() == 6) {
                        //年月
                        String subYear = historyYear.substring(0, 4);
                        if (!yearsFourList.contains(subYear)) {
                            yearsFourList.add(subYear);
                        }
                    } else if (!yearsFourList.contains(historyYear)) {
                        yearsFourList.add(historyYear);
                    }
                }
            }
            Log.d("historyYearList", "去重后的年份列表，包括年月日：yearsList = " + yearsList + "   不包括月日：yearsFourList = " + yearsFourList);
            chronicleTimeLineData.clear();
            chronicleTimeTableData.clear();
            TimeLineBean timeLineBean = new TimeLineBean();
            timeLineBean.setYear("全部");
            timeLineBean.setSelected(true);
            chronicleTimeLineData.add(timeLineBean);
            for (int k = 0; k < yearsFourList.size(); k++) {
                TimeLineBean timeLineBean2 = new TimeLineBean();
                timeLineBean2.setYear(yearsFourList.get(k));
                chronicleTimeLineData.add(timeLineBean2);

                chronicleTimeTableData.add(timeLineBean2);
            }
            chronicleTimeLineHorizontalAdapter.setNewData(chronicleTimeLineData);
            chronicleTimeTableAdapter.setNewData(chronicleTimeTableData);
            for (int j = 0; j < yearsList.size(); j++) {
                String year = yearsList.get(j);
                List<NewUserHistoryBean> list = new ArrayList<>();
                for (int k = 0; k < bean.size(); k++) {
                    String historyYear = bean.get(k).getHistoryYear();
                    if (!StringUtils.isEmpty(historyYear) && year.equals(historyYear)) {
                        if (list.size() == 0) {
                            bean.get(k).setFirst(true);
                        }
                        if (historyYear.length() == 4) {
                            //年
                            String customYear = String.valueOf(bean.get(k).getHistoryYear());
                            bean.get(k).setCustomYear(customYear + "年");
                        } else if (historyYear.length() == 6) {
                            //年月
                            String subYear = historyYear.substring(0, 4);
                            String subMonth = historyYear.substring(4);
                            bean.get(k).setCustomYear(subYear + "年" + subMonth + "月");
                        } else if (historyYear.length() == 8) {
                            //年月日
                            String subYear = historyYear.substring(0, 4);
                            String subMonth = historyYear.substring(4, 6);
                            String subDay = historyYear.substring(6);
                            bean.get(k).setCustomYear(subYear + "年" + subMonth + "月" + subDay + "日");
                        } else {
                            bean.get(k).setCustomYear("暂无年份");
                        }
                        list.add(bean.get(k));
                        newUserHistoryBeans.add(bean.get(k));
                        filterHistoryBeans.add(bean.get(k));
                    }
                }
            }
            if (filterHistoryBeans.size() > 2) {
                rtv_show_hide_chronicle.setVisibility(View.VISIBLE);
                tv_no_more_data_chronicle.setVisibility(View.GONE);
                rtv_show_hide_chronicle.setTag("hideMore");
                rtv_show_hide_chronicle.setText("展开更多");
                chronicleOfEventsAdapter.setIsExpand(false);
            } else {
                rtv_show_hide_chronicle.setVisibility(View.GONE);
                tv_no_more_data_chronicle.setVisibility(View.VISIBLE);
                chronicleOfEventsAdapter.setIsExpand(true);
            }
            chronicleOfEventsAdapter.setNewData(filterHistoryBeans);
        }
    }

    @Override
    public void getPublicationsListSuccess(List<PublicationsBean> bean) {
        //出版书籍等读物
        if (bean != null && bean.size() > 0) {
            if (bean.size() >3){
                rtv_show_hide_publication.setVisibility(View.VISIBLE);
                tv_no_more_data_publication.setVisibility(View.GONE);
                rtv_show_hide_publication.setTag("hideMore");
                rtv_show_hide_publication.setText("展开更多");
                personalPublicationAdapter.setIsExpand(false);
            }else {
                rtv_show_hide_publication.setVisibility(View.GONE);
                tv_no_more_data_publication.setVisibility(View.VISIBLE);
                personalPublicationAdapter.setIsExpand(true);
            }
            personalPublicationAdapter.setNewData(bean);
        }
    }

    @Override
    public void getAnthologyListByUserIdSuccess(AnthologyListByUserIdBean bean) {
        //个人专辑展示
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (bean.getList().size() > 3){
                rtv_show_hide_collection.setVisibility(View.VISIBLE);
                tv_no_more_data_collection.setVisibility(View.GONE);
                rtv_show_hide_collection.setTag("hideMore");
                rtv_show_hide_collection.setText("展开更多");
                personalCollectionAdapter.setIsExpand(false);
            }else {
                rtv_show_hide_collection.setVisibility(View.GONE);
                tv_no_more_data_collection.setVisibility(View.VISIBLE);
                personalCollectionAdapter.setIsExpand(true);
            }
            personalCollectionAdapter.setNewData(bean.getList());
        }
    }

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
                    String time1 = o1.getAwardYear();
                    String time2 = o2.getAwardYear();
                    if (StringUtils.isEmpty(time1) || StringUtils.isEmpty(time2)) {
                        return Boolean.compare(StringUtils.isEmpty(time1), StringUtils.isEmpty(time2));
                    }

                    // Only the first four characters count, so "20190315" and "201912" both
                    // compare as 2019. A value of four characters or fewer is parsed whole.
                    if(time1.length()>4){
                        time1 = time1.substring(0,4);
                    }

                    if(time2.length()>4){
                        time2 = time2.substring(0,4);
                    }

                    // A larger year sorts earlier, so the list runs newest first.
                    return Long.compare(Long.parseLong(time2), Long.parseLong(time1));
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
                        }else if(!yearsFourListAward.contains(year)){
                            // Any other length is added unchanged, once: a month-precise entry of
                            // the same year may have added it already.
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
                    String time1 = o1.getPublishTime();
                    String time2 = o2.getPublishTime();
                    if (StringUtils.isEmpty(time1) || StringUtils.isEmpty(time2)) {
                        return Boolean.compare(StringUtils.isEmpty(time1), StringUtils.isEmpty(time2));
                    }

                    // Only the leading four characters of the publish time are compared, newest
                    // year first.
                    if(time1.length()>4){
                        time1 = time1.substring(0,4);
                    }

                    if(time2.length()>4){
                        time2 = time2.substring(0,4);
                    }

                    return Long.compare(Long.parseLong(time2), Long.parseLong(time1));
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
                        }else if(!yearsFourListResearch.contains(year)){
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
                    String time1 = o1.getPublishTime();
                    String time2 = o2.getPublishTime();
                    if (StringUtils.isEmpty(time1) || StringUtils.isEmpty(time2)) {
                        return Boolean.compare(StringUtils.isEmpty(time1), StringUtils.isEmpty(time2));
                    }

                    // The publish time is cut to its first four characters before the year is
                    // parsed.
                    if(time1.length()>4){
                        time1 = time1.substring(0,4);
                    }

                    if(time2.length()>4){
                        time2 = time2.substring(0,4);
                    }

                    return Long.compare(Long.parseLong(time2), Long.parseLong(time1));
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
                        }else if(!yearsFourListTreatise.contains(year)){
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

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_newer_introduction;
    }


    @Override
    protected void initData() {
    }

    @Override
    public void getNewsReportListSuccess(List<PersonalResearchBean> bean) {
        // A null or empty result leaves the current list and filters untouched.
        if (bean != null && bean.size() > 0) {
            // newest year first, compared on the first four characters of the publish time
            bean.sort(new Comparator<PersonalResearchBean>() {
                @Override
                public int compare(PersonalResearchBean o1, PersonalResearchBean o2) {
                    // Publish times must be non-null and start with digits: Long.parseLong on the
                    // first four characters throws NumberFormatException otherwise.
                    String publishTime1 = o1.getPublishTime();
                    String publishTime2 = o2.getPublishTime();
                    if (StringUtils.isEmpty(publishTime1) || StringUtils.isEmpty(publishTime2)) {
                        return Boolean.compare(StringUtils.isEmpty(publishTime1), StringUtils.isEmpty(publishTime2));
                    }
                    if (publishTime1.length() > 4) {
                        publishTime1 = publishTime1.substring(0, 4);
                    }

                    if (publishTime2.length() > 4) {
                        publishTime2 = publishTime2.substring(0, 4);
                    }

                    return Long.compare(Long.parseLong(publishTime2), Long.parseLong(publishTime1));
                }
            });


            // Builds the year filters from the sorted list, so years come out newest first. Only
            // 8- and 6-character values are cut to their year. Any other non-empty value is used
            // whole.
            for (int i = 0; i < bean.size(); i++) {
                String publishTime = bean.get(i).getPublishTime();
                if (!StringUtils.isEmpty(publishTime)) {
                    if (!yearsListNewsReport.contains(publishTime)) {
                        yearsListNewsReport.add(publishTime);
                        if (publishTime.length() == 8) {
                            String subYear = publishTime.substring(0, 4);
                            if (!yearsFourListNewsReport.contains(subYear)) {
                                yearsFourListNewsReport.add(subYear);

                            }
                        } else if (publishTime.length() == 6) {
                            String subYear = publishTime.substring(0, 4);
                            if (!yearsFourListNewsReport.contains(subYear)) {
                                yearsFourListNewsReport.add(subYear);

                            }
                        } else if (!yearsFourListNewsReport.contains(publishTime)) {
                            yearsFourListNewsReport.add(publishTime);

                        }
                    }
                }
            }

            newsReportTimeLineData.clear();
            newsReportTimeTableData.clear();
            // "全部" heads the timeline only and starts selected. The table list gets the year
            // entries alone.
            TimeLineBean timeLineBean1 = new TimeLineBean();
            timeLineBean1.setYear("全部");
            timeLineBean1.setSelected(true);
            newsReportTimeLineData.add(timeLineBean1);

            for (int i = 0; i < yearsFourListNewsReport.size(); i++) {
                TimeLineBean timeLineBean = new TimeLineBean();
                timeLineBean.setYear(yearsFourListNewsReport.get(i));
                newsReportTimeLineData.add(timeLineBean);
                // The same TimeLineBean instance goes into both lists, so a change to one entry
                // shows in both adapters.
                newsReportTimeTableData.add(timeLineBean);
            }
            newsReportTimeLineHorizontalAdapter.setNewData(newsReportTimeLineData);
            newsReportTimeTableAdapter.setNewData(newsReportTimeTableData);


            // Groups items by exact publish time, in first-appearance order. The first item of
            // each group is flagged with setFirst.
            for (int i = 0; i < yearsListNewsReport.size(); i++) {
                String groupPublishTime = yearsListNewsReport.get(i);
                List<PersonalResearchBean> beans = new ArrayList<>();
                for (int j = 0; j < bean.size(); j++) {

                    final String publishTime = bean.get(j).getPublishTime();
                    if (!StringUtils.isEmpty(publishTime)) {
                        if (groupPublishTime.equals(publishTime)) {
                            if (beans.size() == 0) {
                                bean.get(j).setFirst(true);
                            }
                            // Label examples: "2021" gives "2021年", "202103" gives "2021年03月",
                            // "20210315" gives "2021年03月15日". Any other length gives "暂无年份".
                            if (publishTime.length() == 4) {
                                String year = String.valueOf(bean.get(j).getPublishTime());
                                bean.get(j).setCustomYear(year + "年");

                            } else if (publishTime.length() == 6) {
                                String subYear = publishTime.substring(0, 4);
                                String subMonth = publishTime.substring(4);
                                bean.get(j).setCustomYear(subYear + "年" + subMonth + "月");

                            } else if (publishTime.length() == 8) {
                                String subYear = publishTime.substring(0, 4);
                                String subMonth = publishTime.substring(4, 6);
                                String subDay = publishTime.substring(6);
                                bean.get(j).setCustomYear(subYear + "年" + subMonth + "月" + subDay + "日");

                            } else {
                                bean.get(j).setCustomYear("暂无年份");
                            }

                            beans.add(bean.get(j));
                            newNewsReportBeans.add(bean.get(j));
                            // filterNewsReportBeans is the list the adapter shows.
                            // newNewsReportBeans gets the same items.
                            filterNewsReportBeans.add(bean.get(j));
                        }
                    }

                }
            }

            // More than two items start collapsed behind a "展开更多" button. The "hideMore" tag marks
            // the collapsed state. Two or fewer items are shown expanded, with the no-more-data
            // label.
            if (filterNewsReportBeans.size() > 2) {
                rtv_show_hide_newsReport.setVisibility(View.VISIBLE);
                tv_no_more_data_newsReport.setVisibility(View.GONE);
                rtv_show_hide_newsReport.setTag("hideMore");
                rtv_show_hide_newsReport.setText("展开更多");
                personalNewsReportAdapter.setIsExpand(false);
            } else {
                rtv_show_hide_newsReport.setVisibility(View.GONE);
                tv_no_more_data_newsReport.setVisibility(View.VISIBLE);
                personalNewsReportAdapter.setIsExpand(true);
            }

            personalNewsReportAdapter.setNewData(filterNewsReportBeans);
        }
    }


    @Override
    public void getNavigationListFail(String error) {

    }


    @Override
    public void getUserHistoryListFail(String error) {

    }


    @Override
    public void getAnthologyListByUserIdFail(String error) {

    }


    @Override
    public void getAwardListFail(String error) {

    }

    @Override
    public void getResearchListFail(String error) {

    }

    @Override
    public void getTreatiseListFail(String error) {

    }

    @Override
    public void getNewsReportListFail(String error) {

    }

    @Override
    public void getPublicationsListFail(String error) {

    }

    @Override
    public void getPersonalProfileAndContactFail(String error) {

    }


    @Override
    public void getPersonalProfileAndContactSuccess(PersonalProfileAndContactBean bean) {

        // With no bean, both the introduction and contact sections show their placeholders.
        if (bean == null) {
            tv_no_more_data_intro.setVisibility(View.VISIBLE);
            tv_no_more_data_contract_information.setVisibility(View.VISIBLE);
            return;
        }

        if (StringUtils.isEmpty(bean.getUserDescribe())) {
            tv_no_more_data_intro.setVisibility(View.VISIBLE);
        } else {
            tv_no_more_data_intro.setVisibility(View.GONE);
            initWebViewContent(bean.getUserDescribe());
        }
        String contact = bean.getContact();
        if (StringUtils.isEmpty(contact)) {
            tv_no_more_data_contract_information.setVisibility(View.VISIBLE);

        } else {
            tv_no_more_data_contract_information.setVisibility(View.GONE);

            Log.d("ContactWayBean", "ContactWayBean json转实体类前的字符串：" + contact);

            // strip escaping backslashes and the quotes around embedded arrays before parsing
            String unslashed = contact.replace("\\", "");
            Log.d("ContactWayBean", "ContactWayBean json转实体类前的字符串 去斜杠：" + unslashed);
            // Example: {"addressList":"[{\"address\":\"x\"}]"} loses its backslashes, and the
            // quotes around the brackets are then dropped, giving
            // {"addressList":[{"address":"x"}]}. Backslashes inside values are removed too.
            String withOpeningQuotesRemoved = unslashed.replace("\"[", "[");
            String contactJson = withOpeningQuotesRemoved.replace("]\"", "]");

            Log.d("ContactWayBean", "ContactWayBean json转实体类前的字符串 把中括号的引号去掉：" + contactJson);
            // Gson throws JsonSyntaxException on malformed input; that is shown as no contact data.
            ContactWayBean contactWayBean = null;
            try {
                contactWayBean = new Gson().fromJson(contactJson, ContactWayBean.class);
            } catch (JsonSyntaxException e) {
                Log.d("ContactWayBean", "ContactWayBean json转实体类失败：" + e.getMessage());
            }
            if (contactWayBean == null) {
                tv_no_more_data_contract_information.setVisibility(View.VISIBLE);

                return;
            } else {
                if (contactWayBean.getAddressList() == null || contactWayBean.getAddressList().size() == 0) {
                    rl_address.setVisibility(View.GONE);
                } else {
                    rl_address.setVisibility(View.VISIBLE);
                    StringBuilder addressSb = new StringBuilder();
                    for (int i = 0; i < contactWayBean.getAddressList().size(); i++) {
                        addressSb.append(contactWayBean.getAddressList().get(i).getAddress());
                        addressSb.append("\n");

                    }
                    // Every entry ends with a newline, the last one included.
                    tv_address_detail.setText(addressSb);
                }

                // A non-empty list takes precedence. The single phone field is used only when the
                // list is null or empty. Landline and email follow the same rule.
                if (contactWayBean.getPhoneList() == null || contactWayBean.getPhoneList().size() == 0) {
                    if (StringUtils.isEmpty(contactWayBean.getPhone())) {
                        rl_tel.setVisibility(View.GONE);
                    } else {
                        rl_tel.setVisibility(View.VISIBLE);
                        tv_tel_detail.setText(contactWayBean.getPhone());
                    }
                } else {
                    rl_tel.setVisibility(View.VISIBLE);
                    StringBuilder telSb = new StringBuilder();
                    for (int i = 0; i < contactWayBean.getPhoneList().size(); i++) {
                        telSb.append(contactWayBean.getPhoneList().get(i).getPhone());
                        telSb.append("\n");
                    }
                    tv_tel_detail.setText(telSb);
                }


                if (contactWayBean.getLandlineList() == null || contactWayBean.getLandlineList().size() == 0) {
                    if (StringUtils.isEmpty(contactWayBean.getLandline())) {
                        rl_landline.setVisibility(View.GONE);
                    } else {
                        rl_landline.setVisibility(View.VISIBLE);
                        // Landline numbers are shown in the faxes text view.
                        tv_faxes_detail.setText(contactWayBean.getLandline());
                    }
                } else {
                    rl_landline.setVisibility(View.VISIBLE);
                    StringBuilder landlineSb = new StringBuilder();
                    for (int i = 0; i < contactWayBean.getLandlineList().size(); i++) {
                        landlineSb.append(contactWayBean.getLandlineList().get(i).getLandline());
                        landlineSb.append("\n");
                    }
                    tv_faxes_detail.setText(landlineSb);
                }
                if (contactWayBean.getEmailList() == null || contactWayBean.getEmailList().size() == 0) {
                    if (StringUtils.isEmpty(contactWayBean.getEmail())) {
                        rl_email.setVisibility(View.GONE);
                    } else {
                        rl_email.setVisibility(View.VISIBLE);
                        tv_email_detail.setText(contactWayBean.getEmail());
                    }
                } else {
                    rl_email.setVisibility(View.VISIBLE);
                    StringBuilder emailSb = new StringBuilder();
                    for (int i = 0; i < contactWayBean.getEmailList().size(); i++) {
                        emailSb.append(contactWayBean.getEmailList().get(i).getEmail());
                        emailSb.append("\n");
                    }
                    tv_email_detail.setText(emailSb);
                }

                if (contactWayBean.getPublicList() == null || contactWayBean.getPublicList().size() == 0) {
                    rl_ems_cnpl.setVisibility(View.GONE);
                } else {
                    rl_ems_cnpl.setVisibility(View.VISIBLE);
                    emsCnplAdapter.setNewData(contactWayBean.getPublicList());
                }


                // A non-empty contact string whose sections are all hidden still falls back to the
                // placeholder.
                if (rl_address.getVisibility() == View.GONE && rl_tel.getVisibility() == View.GONE && rl_landline.getVisibility() == View.GONE && rl_email.getVisibility() == View.GONE && rl_ems_cnpl.getVisibility() == View.GONE) {
                    tv_no_more_data_contract_information.setVisibility(View.VISIBLE);
                }


            }
        }

    }



    /**
     * Runs on the main thread. A visible event takes the WebView from the introduction's section
     * again and reloads the introduction with the CSS. A hidden event blanks the page, which also
     * stops its media, and drops the WebView reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(EventBusLifecycleBean bean) {
        if (bean.isFragmentVisible()) {
            if (view_intro != null) {
                webview_intro = view_intro.findViewById(R.id.webview_intro);
                webview_intro.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(CSS_Content), "text/html", "utf-8", null);
                Log.d("video_pause", "onFragmentEvent了  true");
                // The client is replaced on every visible event, so the collapse check runs after
                // each reload.
                webview_intro.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (webview_intro == null) {
                            return;
                        }
                        Log.d("webview_intro", "onFragmentEvent  11111webview的高度是 ： " + webview_intro.getHeight() + " 获取内容高度：" + webview_intro.getContentHeight());
                        // collapse the introduction to 500dp when it is taller
                        if (webview_intro.getHeight() > OSUtil.dpToPixelInt(500f)) {

                            rtv_show_hide_intro.setVisibility(View.VISIBLE);
                            // The "hideMore" tag marks the introduction as collapsed.
                            rtv_show_hide_intro.setTag("hideMore");
                            rtv_show_hide_intro.setText("展开更多");

                            WidgetController.setViewSize(webview_intro, 0, OSUtil.dpToPixelInt(500f));
                        } else {
                            rtv_show_hide_intro.setVisibility(View.GONE);
                        }
                        // Sets the body text colour again after load, in addition to the CSS rule
                        // for p and a.
                        final String whiteTextScript = "document.body.style.setProperty(\"color\", \"white\");";
                        view.loadUrl("javascript:" + whiteTextScript);
                    }
                });
            }

        } else {
            if (webview_intro != null) {
                webview_intro.loadUrl("about:blank");
                webview_intro = null;
                Log.d("video_pause", "onFragmentEvent了  false");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so onFragmentEvent is no longer delivered to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        if (rtv_show_hide_intro != null) {
            rtv_show_hide_intro = null;
        }
        if (webview_intro != null) {
            // Blanks the page before the reference is dropped, so content still playing stops.
            webview_intro.loadUrl("about:blank");
            webview_intro = null;
        }

    }
}
