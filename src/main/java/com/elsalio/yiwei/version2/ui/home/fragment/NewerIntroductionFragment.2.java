package com.elsalio.yiwei.version2.ui.home.fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.bean.EventBusLifecycleBean;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.adapter.ChronicleOfEventsAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.EmsCnplAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalAwardAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalCollectionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPublicationAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Introduction page for one user, split into sections: intro, contact information, chronicle of
 * events, publications, collection, honor, research, treatise and news report. The fragment is the
 * view for nine presenters, one per data source. Every section is its own inflated view with its
 * own adapters.
 */
public class NewerIntroductionFragment extends BaseFragmnet
        implements IntroductionCustomNavigationContract.View, NewUserHistoryContract.View
        , PersonalPublicationsContract.View, AnthologyListContract.View, PersonalAwardContract.View
        , PersonalResearchContract.View, PersonalTreatiseContract.View, PersonalNewsReportContract.View, PersonalProfileAndContactWayContract.View {

    /**
     * Widget fields carry their section as a suffix (chronicle, honor, research, treatise,
     * newsReport), because each section inflates the same layout and needs its own copies.
     */
    private ImageView iv_right_chronicle, iv_left_chronicle;
    private TextView tv_intro;
    private RecyclerView rv_kalendar_chronicle, rv_ems_cnpl;
    private RecyclerView rv_chronicle_time_line, rv_honor_time_line, rv_treatise_time_line, rv_newsReport_time_line;
    private RecyclerView rv_chronicle, rv_publication, rv_collection, rv_honor, rv_kalendar_honor, rv_research_time_line;
    private RecyclerView rv_research, rv_kalendar_research, rv_treatise, rv_kalendar_treatise, rv_newsReport, rv_kalendar_newsReport;
    private RelativeLayout rl_chronicle_time_line, rl_honor_time_line, rl_research_time_line, rl_treatise_time_line, rl_newsReport_time_line;
    private ImageView iv_time_line_menu_chronicle, iv_left_honor, iv_right_honor, iv_time_line_menu_honor;
    private ImageView iv_left_research, iv_time_line_menu_research, iv_time_line_menu_treatise, iv_time_line_menu_newsReport;
    private ImageView iv_right_research, iv_left_treatise, iv_right_treatise, iv_left_newsReport, iv_right_newsReport;
    private RoundRelativeLayout rrl_kalendar_chronicle, rrl_kalendar_honor, rrl_kalendar_research, rrl_kalendar_treatise, rrl_kalendar_newsReport;
    private RoundTextView rtv_show_hide_chronicle, rtv_show_hide_collection, rtv_show_hide_honor, rtv_show_hide_research, rtv_show_hide_newsReport ;
    private RoundTextView rtv_show_hide_publication, rtv_show_hide_treatise, rtv_show_hide_intro;
    private EmsCnplAdapter emsCnplAdapter;
    /**
     * One time line adapter and one calendar adapter per year-filtered section. None of them is
     * shared between sections.
     */
    private TimeLineHorizontalAdapter newsReportTimeLineHorizontalAdapter,treatiseTimeLineHorizontalAdapter,chronicleTimeLineHorizontalAdapter, honorTimeLineHorizontalAdapter, researchTimeLineHorizontalAdapter;
    private TimeTableAdapter newsReportTimeTableAdapter,treatiseTimeTableAdapter,chronicleTimeTableAdapter, honorTimeTableAdapter, researchTimeTableAdapter;
    private ChronicleOfEventsAdapter chronicleOfEventsAdapter;
    private PersonalAwardAdapter personalAwardAdapter;
    private PersonalResearchAdapter personalResearchAdapter, personalTreatiseAdapter, personalNewsReportAdapter;
    private PersonalPublicationAdapter personalPublicationAdapter;
    private PersonalCollectionAdapter personalCollectionAdapter;

    private IntroductionCustomNavigationPresenter navigationPresenter;
    private PersonalPublicationsPresenter personalPublicationsPresenter;
    private AnthologyListPresenter anthologyListPresenter;
    private PersonalAwardPresenter personalAwardPresenter;
    private PersonalResearchPresenter personalResearchPresenter;
    private PersonalTreatisePresenter personaltreatisePresenter;
    private PersonalNewsReportPresenter personalNewsReportPresenter;
    private PersonalProfileAndContactWayPresenter personalProfileAndContactWayPresenter;
    private RelativeLayout rl_address, rl_email, rl_tel, rl_landline, rl_ems_cnpl;
    /**
     * Each empty-state text comes from the tv_no_more_data id inside its own section's layout.
     */
    private TextView tv_address_detail, tv_faxes_detail, tv_email_detail, tv_no_more_data_newsReport,tv_no_more_data_intro;
    private TextView tv_no_more_data_chronicle, tv_no_more_data_collection;
    private TextView tv_no_more_data_contract_information, tv_no_more_data_honor;

    private View view_chronicle;

    /**
     * Starts every data request, empties the member lists, then inflates and wires each section in
     * turn. All click listeners read member fields when clicked, not values captured here, so they
     * always act on the latest lists.
     */
    @Override
    protected void initView() {
        // Registration comes before the sticky post. postSticky keeps the latest
        // EventBusLifecycleBean, so subscribers that register later still receive it.
        EventBus.getDefault().register(this);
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
}
