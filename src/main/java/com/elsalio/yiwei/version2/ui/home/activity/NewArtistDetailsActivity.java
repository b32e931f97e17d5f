/*
 * Shows one artist's detail page. initView sends the intent's "id" to the presenter as a JSON body
 * and sets up three horizontal lists, which start empty. When the presenter calls back
 * getArtistDetailSuccess, the screen fills in the head image, the name, the description HTML and
 * the work and exhibition lists. That callback also sets fousid from the user id, which decides
 * whether the work and exhibition rows show and whether taps open PersonalHomepageActivity. Before
 * the description is loaded into the WebView it is cleaned with a jsoup whitelist, its images are
 * widened and a style block is put in front of it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.DeleteDynamicBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.NewArtistDetailsExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewArtistDetailsTagAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewArtistDetailsWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtistDetailContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ArtistDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class NewArtistDetailsActivity extends BaseActivity implements ArtistDetailContract.View {

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_works)
    RecyclerView rv_works;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_work)
    RelativeLayout rl_work;
    @BindView(R.id.rl_exhibition)
    RelativeLayout rl_exhibition;
    @BindView(R.id.webview_intro)
    WebView webview_intro;

    private NewArtistDetailsTagAdapter newArtistDetailsTagAdapter;
    private NewArtistDetailsWorkAdapter newArtistDetailsWorkAdapter;
    private NewArtistDetailsExhibitionAdapter newArtistDetailsExhibitionAdapter;
    private ArtistDetailPresenter artistDetailPresenter;
    /**
     * Null until getArtistDetailSuccess runs. After that it holds the user id as a string, or ""
     * when the bean has none. Every route to PersonalHomepageActivity checks it first.
     */
    private String fousid;

    private Long id;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_artist_details;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the intent has no "id" extra, and that 0 is still sent to the
        // presenter.
        id = getIntent().getLongExtra("id", 0);
        artistDetailPresenter = new ArtistDetailPresenter(this);
        // The bean only carries the id here: Gson turns it into a JSON object with an id of 42
        // when the extra is 42, and that object becomes the request body.
        DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
        deleteDynamicBean.setId(id);
        Gson gson = new Gson();
        String json = gson.toJson(deleteDynamicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        artistDetailPresenter.getArtistDetail(requestBody);


        // Each adapter starts with null data, so its list shows nothing until setNewData is called
        // with the presenter's result.
        newArtistDetailsTagAdapter = new NewArtistDetailsTagAdapter(null);
        rv_tag.setAdapter(newArtistDetailsTagAdapter);
        rv_tag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newArtistDetailsWorkAdapter = new NewArtistDetailsWorkAdapter(null);
        rv_works.setAdapter(newArtistDetailsWorkAdapter);
        rv_works.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newArtistDetailsExhibitionAdapter = new NewArtistDetailsExhibitionAdapter(null);
        rv_exhibition.setAdapter(newArtistDetailsExhibitionAdapter);
        rv_exhibition.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // A tap on any item, whatever its position, opens the same homepage for the artist's user,
        // not a page for that item.
        rv_works.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (fousid.isEmpty()) return;
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", fousid);
                startActivity(intent);

            }
        });
        rv_exhibition.addOnItemTouchListener(new OnItemClickListener() {


            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (fousid.isEmpty()) return;
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", fousid);
                startActivity(intent);

            }
        });
    }


    /**
     * The work and exhibition header rows share one branch and lead to the same homepage as the
     * item taps; iv_back only closes the screen.
     */
    @OnClick({R.id.rl_work, R.id.rl_exhibition, R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_work:
            case R.id.rl_exhibition:
                if (StringUtils.isEmpty(fousid)) {
                    return;
                }
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", fousid);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getArtistDetailSuccess(NewArtistDetailsBean newArtistDetailsBean) {
        // Fills the views from the bean; the WebView is only loaded when the description is
        // non-empty and is left untouched otherwise.
        Common.glideCircleCropImage(iv_head, newArtistDetailsBean.getHeadPortrait(), R.mipmap.ic_default_head);
        tv_name.setText(newArtistDetailsBean.getArtistName());
        if (!StringUtils.isEmpty(newArtistDetailsBean.getArtistDescribe())) {
            initWebViewContent(newArtistDetailsBean.getArtistDescribe());
        }
        newArtistDetailsWorkAdapter.setNewData(newArtistDetailsBean.getSharingAgencyArtworkList());
        newArtistDetailsExhibitionAdapter.setNewData(newArtistDetailsBean.getSharingAgencyArtShowList());

        // A user id of 1001 becomes "1001"; a null id becomes "", which hides both rows so their
        // click handlers cannot be reached by tapping them.
        fousid = (newArtistDetailsBean.getUserId() != null ? ("" + newArtistDetailsBean.getUserId()) : "");
        if (fousid.isEmpty()) {
            rl_exhibition.setVisibility(View.GONE);
            rl_work.setVisibility(View.GONE);

        } else {
            rl_exhibition.setVisibility(View.VISIBLE);
            rl_work.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getArtistDetailFail(String errorMsg) {

    }

    /**
     * Put in front of the description so paragraphs and links render white, images and videos
     * scale to the page width, and span text is forced to white at 20px on #1A1A1A.
     */
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";

    /**
     * Sets up the WebView for scaled, single-column, double-size text on a dark background, then
     * loads the description with the style in front of it.
     */
    private void initWebViewContent(String content) {
        Log.e("colincontent: ", content);
        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings webSetting = webview_intro.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 200 makes text twice its normal size, on top of the 20px span size in CSS_STYLE.
        webSetting.setTextZoom(200);
        webview_intro.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        webview_intro.setWebChromeClient(mWebChromeClient);
        // Only the exact lowercase, space-free form "background-color:#ffffff" is replaced; other
        // spellings of white keep their color. Inline styles survive the cleaning step because the
        // whitelist allows "style" on every tag.
        content = content.replaceAll("background-color:#ffffff", "background-color:#1A1A1A");
        // Cleaning runs before getNewContent, so the width and height attributes added there are
        // never filtered by the whitelist.
        content = cleanDescribeHtml(content);

        // getNewContent returns a whole document, so the style block ends up in front of its html
        // element. The base URL is null.
        webview_intro.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(content), "text/html", "utf-8", null);
        // Once the page finishes loading, a script sets the body text color to white. This depends
        // on the JavaScript setting enabled above.
        webview_intro.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                web.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
    }

    /**
     * Keeps only the formatting, image and video markup of the artist description.
     */
    private String cleanDescribeHtml(String html) {
        // Starts from jsoup's relaxed list and adds video, source and font tags. It allows style,
        // class and align on every tag and accepts only http and https for video and source URLs.
        Whitelist whitelist = Whitelist.relaxed()
                .addTags("video", "source", "font")
                .addAttributes(":all", "style", "class", "align")
                .addAttributes("font", "color", "size", "face")
                .addAttributes("video", "src", "poster", "controls", "width", "height")
                .addAttributes("source", "src", "type")
                .addProtocols("video", "src", "http", "https")
                .addProtocols("video", "poster", "http", "https")
                .addProtocols("source", "src", "http", "https");
        // Jsoup.clean returns only the cleaned body markup, without an html or head wrapper.
        return Jsoup.clean(html, whitelist);
    }

    /**
     * Makes every image in the HTML fill the page width.
     */
    private String getNewContent(String htmltext) {
        // Jsoup.parse wraps the fragment in html, head and body elements, which is why the
        // returned string is a full document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Replaces any width or height the image already had, so an img with width="50"
            // becomes width="100%" height="auto".
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview_intro != null) {
            // Swaps the description page for a blank one once the activity is destroyed.
            webview_intro.loadUrl("about:blank");
        }
    }
}
