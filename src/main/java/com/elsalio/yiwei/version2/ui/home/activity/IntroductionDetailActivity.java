/*
 * Shows an exhibition introduction screen built from Intent extras: a title block, a two-column
 * staggered grid of cover images that can be folded when there are more than four, and HTML
 * introduction text rendered in a dark-themed WebView. initView reads the extras and fills the
 * views. initEvent opens a slide preview for a tapped image, and viewClick handles the back button
 * and the fold toggle. Before loading, the HTML is filtered through a Jsoup safelist, image sizing
 * is forced, and a style block is prepended.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.IntroductionDetailAdapter;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;

/**
 * description:展览介绍详情
 */
public class IntroductionDetailActivity extends BaseActivity {
    @BindView(R.id.tv_user_name_top)
    TextView tv_user_name_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_illustrating_picture)
    TextView tv_illustrating_picture;
    @BindView(R.id.rl_bottom_fold)
    RoundRelativeLayout rl_bottom_fold;
    @BindView(R.id.iv_up_down)
    ImageView iv_up_down;
    @BindView(R.id.webview_intro)
    WebView webview_intro;
    @BindView(R.id.rl_empty_content)
    RelativeLayout rl_empty_content;

    /**
     * Kept as the raw bracketed list string: initView splits it into imageList, and initEvent
     * forwards it unchanged to the preview screen.
     */
    private String coverUrl;  //展览封面图
    private String modelName;
    private String title;     //展览标题
    private String date;      //日期
    private String content;   //介绍内容

    //输入html style
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    //介绍内容允许的标签和属性
    private static final Safelist CONTENT_SAFELIST = Safelist.relaxed()
            .addTags("video", "source")
            .addAttributes("video", "src", "poster", "controls", "width", "height")
            .addAttributes("source", "src", "type")
            .addProtocols("video", "src", "http", "https")
            .addProtocols("video", "poster", "http", "https")
            .addProtocols("source", "src", "http", "https")
            .addAttributes(":all", "style", "class");

    /**
     * False means folded. Only the rl_bottom_fold click changes it, and each change is pushed into
     * the adapter.
     */
    private boolean isShowMore; //展开折叠图片
    /**
     * Created only when coverUrl holds images, so it stays null otherwise; viewClick relies on the
     * fold button being GONE in that case.
     */
    private IntroductionDetailAdapter introductionDetailAdapter;
    /**
     * Starts as an ArrayList but is replaced by the fixed-size list from Arrays.asList when images
     * exist.
     */
    List<String> imageList = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_introduction_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Any extra the caller omitted comes back null, and setText(null) then shows empty text.
        coverUrl = getIntent().getStringExtra("coverUrl");
        modelName = getIntent().getStringExtra("modelName");
        title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        content = getIntent().getStringExtra("content");


        tv_user_name_top.setText(modelName);
        tv_title.setText(title);
        tv_date.setText(date);

        imageList.clear();
        // Strips quotes and brackets, then splits on commas, so ["a.jpg","b.jpg"] becomes the list
        // a.jpg, b.jpg. "[]" is excluded because stripping and splitting it would leave one empty
        // entry.
        if (!StringUtils.isEmpty(coverUrl) && (!"[]".equals(coverUrl))) {
            imageList = Arrays.asList(coverUrl.replaceAll("\"", "").
                    replace("[", "").replace("]", "").split(","));
            // The fold button appears only with five or more entries, e.g. 5 > 4 shows it while
            // exactly 4 hides it.
            if (imageList.size() > 4) {
                rl_bottom_fold.setVisibility(View.VISIBLE);
            } else {
                rl_bottom_fold.setVisibility(View.GONE);
            }
            introductionDetailAdapter = new IntroductionDetailAdapter(imageList);
            rv_pic.setAdapter(introductionDetailAdapter);
            rv_pic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            //图片是空的 折叠和标题均不显示
            rl_bottom_fold.setVisibility(View.GONE);
            // With no images, the caption above the grid is hidden too.
            tv_illustrating_picture.setVisibility(View.GONE);
        }

        // Empty content shows the placeholder layout instead of the WebView.
        if (StringUtils.isEmpty(content)) {
            webview_intro.setVisibility(View.GONE);
            rl_empty_content.setVisibility(View.VISIBLE);
        } else {
            webview_intro.setVisibility(View.VISIBLE);
            rl_empty_content.setVisibility(View.GONE);
            initWebViewContent(content);
        }
    }

    @Override
    protected void initEvent() {
        rv_pic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the raw coverUrl string rather than imageList, plus the tapped index into
                // that list.
                Intent intent = new Intent(IntroductionDetailActivity.this, SlidePicVideoPreviewActivity.class);
                intent.putExtra("coverUrl", coverUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.rl_bottom_fold})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bottom_fold:
                // Flips the state and arrow icon, then updates the adapter and redraws all items.
                // This branch is only reachable while the fold button is visible, which means the
                // adapter was created.
                if (isShowMore) {
                    isShowMore = false;
                    iv_up_down.setImageResource(R.mipmap.ic_white_down);
                } else {
                    isShowMore = true;
                    iv_up_down.setImageResource(R.mipmap.ic_white_up);
                }
                introductionDetailAdapter.setIsExpand(isShowMore);
                introductionDetailAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initWebViewContent(String content) {
        //展览介绍
        Log.e("colincontent: ", content);
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings wvSettings = webview_intro.getSettings();
        // JavaScript must stay enabled for the onPageFinished script below to run.
        wvSettings.setJavaScriptEnabled(true);// 支持js
        wvSettings.setUseWideViewPort(true);
        wvSettings.setAllowFileAccess(true); // 允许访问文件
        wvSettings.setSupportZoom(true); // 设置可以缩放
        wvSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        wvSettings.setAppCacheEnabled(true); // 开启应用程序缓存
        wvSettings.setDatabaseEnabled(true); // 开启数据库存储
        wvSettings.setDomStorageEnabled(true); //设置支持DomStorage
        wvSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 单列布局
        // 200 percent doubles the default text size.
        wvSettings.setTextZoom(200);//设置文字大小

        webview_intro.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        webview_intro.setWebChromeClient(wvcc); // 设置WebChromeClient类
        // Only this exact lowercase spelling is rewritten, because replaceAll is case-sensitive;
        // #FFFFFF or spaced variants keep their white background.
        content = content.replaceAll("background-color:#ffffff", "background-color:#1A1A1A");
        // The style block is placed ahead of the whole document that getNewContent returns, and a
        // null base URL leaves relative links with no base.
        webview_intro.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(content), "text/html", "utf-8", null);
        webview_intro.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each load finishes and sets the body's inline color to white, which
                // takes precedence over stylesheet rules on body.
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
    }

    private String getNewContent(String htmltext) {
        // Jsoup.clean keeps the relaxed tag set plus video and source with http or https URLs and
        // style or class on any tag, and drops everything else. The result is reparsed so its
        // elements can be edited.
        Document doc = Jsoup.parse(Jsoup.clean(htmltext, CONTENT_SAFELIST));
        Elements elements = doc.getElementsByTag("img");

        // Every remaining img gets width 100% and height auto, in line with the max-width rule in
        // CSS_STYLE.
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        // Returns a full html, head and body document, not just the fragment.
        return doc.toString();
    }


    @Override
    public int getCustomStatusBarColor() {
        // Asks BaseActivity for a transparent status bar.
        return R.color.transparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        // False lets the layout draw under the system bars.
        return false;
    }
}
