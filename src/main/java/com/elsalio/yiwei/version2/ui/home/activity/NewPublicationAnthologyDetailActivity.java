/*
 * Shows one publication or collection entry from values passed in the launching Intent, and lets
 * the user go back or open its PDF. initView reads the extras once and fills the text views. It
 * then hides the cover block or loads the image, tints the PDF button by whether a path exists,
 * and either shows the empty-content layout or renders the introduction through initWebViewContent
 * and getNewContent. pdfUrl is the only state shared between initView and the click handler.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * description:出版物/收藏详情, built from the extras NewerIntroductionFragment sends: title (section
 * label), workName, author, date, cover, pdfUrl and introduction (rich text or plain).
 */
public class NewPublicationAnthologyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_painting_name)
    TextView tv_painting_name;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rtv_pdf)
    RoundTextView rtv_pdf;
    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.web_introduction)
    WebView web_introduction;
    @BindView(R.id.tv_user_name_top)
    TextView tv_user_name_top;
    @BindView(R.id.rl_empty_content)
    RelativeLayout rl_empty_content;

    /**
     * Set from the Intent in initView and read again by viewClick, which builds the viewer address
     * from it.
     */
    private String pdfUrl;

    //输入html style
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_publication_anthology_detail;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String workName = getIntent().getStringExtra("workName");
        String author = getIntent().getStringExtra("author");
        String date = getIntent().getStringExtra("date");
        String cover = getIntent().getStringExtra("cover");
        String introduction = getIntent().getStringExtra("introduction");
        // Stored in a field, unlike the other extras, because the PDF click handler needs it after
        // initView returns.
        pdfUrl = getIntent().getStringExtra("pdfUrl");

        tv_user_name_top.setText(title);
        tv_painting_name.setText(workName);
        tv_author_name.setText(author);
        tv_date.setText(date);
        // With no cover path the whole cover container is hidden; otherwise the path and a default
        // mipmap are handed to Common.glide.
        if (StringUtils.isEmpty(cover)) {
            rl_cover.setVisibility(View.GONE);
        } else {
            rl_cover.setVisibility(View.VISIBLE);
            Common.glide(iv_cover, cover, R.mipmap.default_pic_landscape);
        }
        // grey: no PDF to read
        if (StringUtils.isEmpty(pdfUrl)) {
            // Only a colour change; the button still receives taps, and it is viewClick's own
            // empty check that stops navigation.
            rtv_pdf.getDelegate().setBackgroundColor(Color.GRAY);
        } else {
            rtv_pdf.getDelegate().setBackgroundColor(Color.parseColor("#FF2443F5"));
        }
        // After this branch exactly one of the WebView and the empty-content layout is visible.
        if (StringUtils.isEmpty(introduction)) {
            web_introduction.setVisibility(View.GONE);
            rl_empty_content.setVisibility(View.VISIBLE);
        } else {
            web_introduction.setVisibility(View.VISIBLE);
            rl_empty_content.setVisibility(View.GONE);
            initWebViewContent(introduction);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.rtv_pdf})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rtv_pdf:
                // Repeats the emptiness test from initView, since the grey button is still
                // clickable.
                if (!StringUtils.isEmpty(pdfUrl)) {
                    Intent intentWeb = new Intent(this, PdfWebActivity.class);
                    // The stored path is appended to a fixed host and passed as the file parameter
                    // of the bundled pdf.js viewer page in assets, so pdfUrl has to be a path on
                    // that host, not a full address.
                    intentWeb.putExtra("pdfUrl", "file:///android_asset/pdfjs/web/viewer.html?file=https://images.cdn.example/" + pdfUrl);
                    startActivity(intentWeb);
                }
                break;
        }
    }

    private void initWebViewContent(String content) {
        WebSettings wvSettings = web_introduction.getSettings();
        // Wide viewport plus overview mode scale the page to the view width, and SINGLE_COLUMN
        // reflows text into one column.
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setUseWideViewPort(true);
        wvSettings.setLoadWithOverviewMode(true);
        wvSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A zoom of 200 renders text at twice the default size.
        wvSettings.setTextZoom(200);
        web_introduction.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        // Loaded with no base URL or history URL; the style block is placed in front of the whole
        // serialized document.
        web_introduction.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(content), "text/html", "utf-8", null);
    }

    /**
     * Plain text comes through Jsoup as a body text node; every img is fitted to the width.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            // Setting the attributes overwrites any width or height already present on each image.
            element.attr("width", "100%").attr("height", "auto");
        }
        // toString serializes the full document, including the html, head and body wrappers that
        // Jsoup adds.
        return doc.toString();
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
