package com.elsalio.yiwei.version2.ui.home.fragment;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.bean.EventBusLifecycleBean;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.adapter.EmsCnplAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalResearchAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ContactWayBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a user's introduction as HTML in a WebView, their contact details parsed from a JSON
 * string, and a news report list grouped by publish time with a year filter.
 */
public class NewerIntroductionFragment extends BaseFragmnet implements IntroductionCustomNavigationContract.View, NewUserHistoryContract.View, PersonalPublicationsContract.View,
        AnthologyListContract.View, PersonalAwardContract.View, PersonalResearchContract.View, PersonalTreatiseContract.View, PersonalNewsReportContract.View, PersonalProfileAndContactWayContract.View {

    private RelativeLayout rl_address, rl_tel, rl_landline, rl_email, rl_ems_cnpl;

    private TextView tv_no_more_data_contract_information, tv_address_detail, tv_tel_detail, tv_faxes_detail, tv_email_detail, tv_no_more_data_newsReport, tv_no_more_data_intro;

    private WebView webview_intro;
    private EmsCnplAdapter emsCnplAdapter;

    /**
     * Prepended to every HTML load: it forces white text and links, keeps images and videos within
     * the view width, and gives span text a dark background.
     */
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    private String CSS_Content = "";

    private RoundTextView rtv_show_hide_intro,rtv_show_hide_newsReport;

    private PersonalResearchAdapter personalNewsReportAdapter;

    private List<TimeLineBean> newsReportTimeLineData = new ArrayList<>();
    private List<TimeLineBean> newsReportTimeTableData = new ArrayList<>();
    private TimeLineHorizontalAdapter newsReportTimeLineHorizontalAdapter;
    private TimeTableAdapter newsReportTimeTableAdapter;

    private List<PersonalResearchBean> newNewsReportBeans = new ArrayList<>();
    /**
     * Distinct full publish-time strings, in sorted order. These and the two lists below are never
     * cleared, so each success callback appends to them.
     */
    private List<String> yearsListNewsReport = new ArrayList<>();
    /**
     * Distinct year labels shown as filter entries, e.g. "20210315" and "202103" both give "2021".
     */
    private List<String> yearsFourListNewsReport = new ArrayList<>();
    private List<PersonalResearchBean> filterNewsReportBeans = new ArrayList<>();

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
                    String str1 = o1.getPublishTime();
                    String str2 = o2.getPublishTime();
                    if (str1.length() > 4) {
                        str1 = str1.substring(0, 4);
                    }

                    if (str2.length() > 4) {
                        str2 = str2.substring(0, 4);
                    }

                    if (Long.parseLong(str1) > Long.parseLong(str2)) {
                        return -1;
                    } else {
                        return 1;
                    }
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
                            String substring = publishTime.substring(0, 4);
                            if (!yearsFourListNewsReport.contains(substring)) {
                                yearsFourListNewsReport.add(substring);

                            }
                        } else if (publishTime.length() == 6) {
                            String substring = publishTime.substring(0, 4);
                            if (!yearsFourListNewsReport.contains(substring)) {
                                yearsFourListNewsReport.add(substring);

                            }
                        } else {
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
                String s = yearsListNewsReport.get(i);
                List<PersonalResearchBean> beans = new ArrayList<>();
                for (int j = 0; j < bean.size(); j++) {

                    final String publishTime = bean.get(j).getPublishTime();
                    if (!StringUtils.isEmpty(publishTime)) {
                        if (s.equals(publishTime)) {
                            if (beans.size() == 0) {
                                bean.get(j).setFirst(true);
                            }
                            // Label examples: "2021" gives "2021年", "202103" gives "2021年03月",
                            // "20210315" gives "2021年03月15日". Any other length gives "暂无年份".
                            if (publishTime.length() == 4) {
                                String str = String.valueOf(bean.get(j).getPublishTime());
                                bean.get(j).setCustomYear(str + "年");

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
            String str2 = contact.replace("\\", "");
            Log.d("ContactWayBean", "ContactWayBean json转实体类前的字符串 去斜杠：" + str2);
            // Example: {"addressList":"[{\"address\":\"x\"}]"} loses its backslashes, and the
            // quotes around the brackets are then dropped, giving
            // {"addressList":[{"address":"x"}]}. Backslashes inside values are removed too.
            String str3 = str2.replace("\"[", "[");
            String str4 = str3.replace("]\"", "]");

            Log.d("ContactWayBean", "ContactWayBean json转实体类前的字符串 把中括号的引号去掉：" + str4);
            // Gson throws JsonSyntaxException on malformed input, and nothing here catches it.
            ContactWayBean contactWayBean = new Gson().fromJson(str4, ContactWayBean.class);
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
                    for (int i = 0; i < contactWayBean.getAddressList().size(); i++) {
                        emailSb.append(contactWayBean.getAddressList().get(i).getAddress());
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
     * Runs on the main thread. A visible event reloads the introduction with the CSS. A hidden
     * event blanks the page, which also stops its media, and drops the WebView reference. After
     * that, later visible events do nothing, because webview_intro stays null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(EventBusLifecycleBean bean) {
        if (bean.isFragmentVisible()) {
            if (webview_intro != null) {
                webview_intro.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(CSS_Content), "text/html", "utf-8", null);
                Log.d("video_pause", "onFragmentEvent了  true");
                // The client is replaced on every visible event, so the collapse check runs after
                // each reload.
                webview_intro.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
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
                        final String ppp = "document.body.style.setProperty(\"color\", \"white\");";
                        view.loadUrl("javascript:" + ppp);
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
