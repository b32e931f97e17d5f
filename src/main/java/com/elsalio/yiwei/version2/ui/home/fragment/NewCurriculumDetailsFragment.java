/*
 * Shows one course's details: its publish date and its HTML description in a WebView. newInstance
 * passes the course as JSON text and stores the new fragment in a static field, which onDestroy
 * clears. initView decodes the JSON with Gson, fills in the date, and hands the description to
 * initWebViewContent. That method switches between the empty panel and the WebView, then loads the
 * HTML with a CSS prefix and widened images. setPublishDate updates the date text only after
 * initView has assigned the view.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 课程详情 webview
 **/
public class NewCurriculumDetailsFragment extends BaseFragmnet {
    /**
     * Public static reference to the most recently created instance, set in newInstance and set to
     * null in onDestroy.
     */
    public static NewCurriculumDetailsFragment mCurriculumDetailsFragment;
    private WebView web_view;
    private TextView tv_publish_date;
    private CurriculumDetailsBean.CurriculumBean mCurriculumBean;
    private LinearLayout ll_empty;
    /**
     * Prepended to every page: it makes text and links white, caps images and videos at the page
     * width, and sets span text to 20px on a dark background.
     */
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;} " +
            " img{max-width:100% !important;height:auto !important}" +
            "video{max-width:100% !important;height:auto !important}" +
            "  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    public static NewCurriculumDetailsFragment newInstance(String curriculum) {
        Bundle args = new Bundle();
        args.putString("CurriculumBean", curriculum);
        NewCurriculumDetailsFragment fragment = new NewCurriculumDetailsFragment();
        fragment.setArguments(args);
        mCurriculumDetailsFragment = fragment;
        return fragment;
    }

    @Override
    protected void initView() {
        String curriculum = getArguments().getString("CurriculumBean");
        // Gson returns null for null JSON text, and the else branch covers that case.
        mCurriculumBean = new Gson().fromJson(curriculum, CurriculumDetailsBean.CurriculumBean.class);
        web_view = view.findViewById(R.id.web_view);
        tv_publish_date = view.findViewById(R.id.tv_publish_date);
        ll_empty = view.findViewById(R.id.ll_empty);

        //赋值
        if (mCurriculumBean != null) {
            // createTime is turned into text, formatted by Common.dateFormat, and followed by a
            // suffix.
            tv_publish_date.setText(Common.dateFormat(String.valueOf(mCurriculumBean.getCreateTime())) + " \u53d1\u5e03");
            initWebViewContent(mCurriculumBean.getCurriculumDescribe());
        } else {
            tv_publish_date.setText("\u6682\u65e0\u65f6\u95f4");
            initWebViewContent(null);
        }
    }

    /**
     * The WebView is configured and loaded even when the content is empty. In that case it loads
     * only the CSS and an empty document behind the visible empty panel.
     */
    public void initWebViewContent(String content) {

        Log.e("jordancontent: ", content + "");

        if (content == null || content.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
            web_view.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            web_view.setVisibility(View.VISIBLE);
        }
        WebChromeClient webChromeClient = new WebChromeClient();
        final WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Draws text at twice its normal size, on top of the single-column layout.
        settings.setTextZoom(200);

        web_view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        web_view.setWebChromeClient(webChromeClient);
        // Loads with no base URL, so the content is the CSS text followed by the full HTML
        // document from getNewContent.
        web_view.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(content), "text/html", "utf-8", null);
    }


    public void setPublishDate(String createTime) {
        if (createTime == null || createTime.isEmpty()) {
            tv_publish_date.setText("\u6682\u65e0\u65f6\u95f4");
        } else {
            tv_publish_date.setText(Common.dateFormat(createTime) + " \u53d1\u5e03");
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_curriculum_details;
    }

    /**
     * Jsoup turns null into an empty parse and returns a whole document. Example: "<img src=a>"
     * comes back wrapped in html, head and body tags, with the image as <img src="a" width="100%"
     * height="auto">.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext == null ? "" : htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCurriculumDetailsFragment != null) {
            mCurriculumDetailsFragment = null;
        }
    }
}
