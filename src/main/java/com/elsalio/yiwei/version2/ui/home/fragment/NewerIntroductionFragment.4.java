package com.elsalio.yiwei.version2.ui.home.fragment;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.adapter.ChronicleOfEventsAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalCollectionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPublicationAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeLineHorizontalAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TimeTableAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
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
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewerIntroductionFragment extends BaseFragmnet implements IntroductionCustomNavigationContract.View, NewUserHistoryContract.View, PersonalPublicationsContract.View, AnthologyListContract.View, PersonalAwardContract.View, PersonalResearchContract.View, PersonalTreatiseContract.View, PersonalNewsReportContract.View, PersonalProfileAndContactWayContract.View {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;


    private WebView webview_intro;
    private RoundTextView rtv_show_hide_intro, rtv_show_hide_chronicle, rtv_show_hide_publication, rtv_show_hide_collection;

    private TextView tv_title_name_treatise, tv_title_name_publication, tv_title_name_contract_information, tv_title_name_honor, tv_title_name_collection, tv_intro, tv_title_name_research, tv_title_name_chronicle, tv_title_name_newsReport;
    private View view_treatise, view_publication, view_contract_information, view_honor, view_collection, view_intro, view_research, view_chronicle, view_newsReport;

    private TextView tv_no_more_data_chronicle, tv_no_more_data_publication, tv_no_more_data_collection;

    private PersonalPublicationAdapter personalPublicationAdapter;
    private PersonalCollectionAdapter personalCollectionAdapter;

    private ChronicleOfEventsAdapter chronicleOfEventsAdapter;
    private TimeLineHorizontalAdapter chronicleTimeLineHorizontalAdapter;
    private TimeTableAdapter chronicleTimeTableAdapter;

    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    private String  CSS_Content = "";

    private List<TimeLineBean> chronicleTimeLineData = new ArrayList<>();
    private List<TimeLineBean> chronicleTimeTableData = new ArrayList<>();
    private List<NewUserHistoryBean> newUserHistoryBeans = new ArrayList<>();
    private List<String> yearsList = new ArrayList<>();
    private List<String> yearsFourList = new ArrayList<>();
    private List<NewUserHistoryBean> filterHistoryBeans = new ArrayList<>();
    private List<NewNavigationBean> newNavigationList = new ArrayList<>();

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
                List<NewNavigationBean> jsonList = new Gson().fromJson(moduleList, new TypeToken<List<NewNavigationBean>>() {}.getType());
                newNavigationList = jsonList;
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
                        String substring = historyYear.substring(0, 4);
                        if (!yearsFourList.contains(substring)) {
                            yearsFourList.add(substring);
                        }
                    } else if (historyYear.length() == 6) {
                        //年月
                        String substring = historyYear.substring(0, 4);
                        if (!yearsFourList.contains(substring)) {
                            yearsFourList.add(substring);
                        }
                    } else {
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
                            String substring = historyYear.substring(0, 4);
                            String substring1 = historyYear.substring(4);
                            bean.get(k).setCustomYear(substring + "年" + substring1 + "月");
                        } else if (historyYear.length() == 8) {
                            //年月日
                            String substring = historyYear.substring(0, 4);
                            String substring1 = historyYear.substring(4, 6);
                            String substring2 = historyYear.substring(6);
                            bean.get(k).setCustomYear(substring + "年" + substring1 + "月" + substring2 + "日");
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


}
