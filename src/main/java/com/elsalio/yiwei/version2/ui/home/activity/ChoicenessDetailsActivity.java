/*
 * Shows the details of one special subject: a cover image, HTML content in a WebView, and a list
 * of related halls. initView reads the subject id from the Intent, asks the presenter for the
 * detail, sets up the list adapter, and shows a wait dialog. The presenter answers through
 * getSpecialSubjectDetailSuccess or getSpecialSubjectDetailFail. Both callbacks close the dialog,
 * and the success callback fills the views. Before the HTML is loaded, the content's white
 * backgrounds are darkened, Jsoup strips script tags and event or javascript: attributes, and
 * images are scaled to full width. Tapping a hall opens its test screen, and tapping its author
 * opens a profile.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeBottomHallAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectDetailContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SpecialSubjectDetailPresenter;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.wordpress.aztec.Aztec;
import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.ITextFormat;
import org.wordpress.aztec.glideloader.GlideImageLoader;
import org.wordpress.aztec.plugins.shortcodes.CaptionShortcodePlugin;
import org.wordpress.aztec.plugins.wpcomments.HiddenGutenbergPlugin;
import org.wordpress.aztec.plugins.wpcomments.WordPressCommentsPlugin;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChoicenessDetailsActivity extends BaseActivity implements SpecialSubjectDetailContract.View {


    /**
     * Aztec instance configured in initView around the read-only AztecText.
     */
    protected Aztec aztec;
    /**
     * 底部的大厅
     */
    private HomeBottomHallAdapter bottomHallAdapter;

    /** 主题id */
    private Long subjectId;
    /**
     * Created lazily in initView and dismissed by whichever presenter callback runs.
     */
    private BaseDialog mWaitDialog;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.aztec)
    AztecText mAztec;
    @BindView(R.id.web_introduction)
    WebView web_introduction;
    /** 底部的大厅 */
    @BindView(R.id.rv_bottom_hall)
    RecyclerView rv_bottom_hall;

    @BindView(R.id.tv_view_count)
    TextView tv_view_count;
    private SpecialSubjectDetailPresenter specialSubjectDetailPresenter;
    /** 内容样式 */
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";
    private String CSS_First = "<html><head><meta content=\\\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\\\" name=\\\"viewport\\\"><style type=\\\"text/css\\\">img{display: inline-block;max-width: 100%}span{background:#1A1A1A !important;color:#FFFFFF !important;}</style></head><body></body></html>";
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_choiceness_details;
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // The hall list adapter starts empty, so these positions refer to the data delivered by
        // getSpecialSubjectDetailSuccess.
        rv_bottom_hall.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's getId() must be non-null because toString is called on it.
                String engineVersion = String.valueOf(bottomHallAdapter.getItem(position).getEngineVersion());

                Intent intent = new Intent(ChoicenessDetailsActivity.this, RockerTestActivity.class);

                // The id is passed as a String rather than a number, so the receiving screen must
                // read it as a string extra.
                intent.putExtra("id", bottomHallAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", bottomHallAdapter.getItem(position).getCover());
                intent.putExtra("title", bottomHallAdapter.getItem(position).getName());
                intent.putExtra("content", bottomHallAdapter.getItem(position).getContent());
                // Request code 15 is how onActivityResult would recognize results from this
                // screen.
                startActivityForResult(intent, 15);
            }
        });
        rv_bottom_hall.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the author view react. The author's user id is sent as text under
                // the "fousid" key.
                if (view.getId() == R.id.tv_item_author) {
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    intent.putExtra("fousid", bottomHallAdapter.getItem(position).getUserV2BO().getId() + "");
                    startActivity(intent);

                }
            }

        });
    }
    @Override
    protected void initView() {
        // Defaults to 0 when the Intent has no "id" extra, and the request is still sent with that
        // value.
        subjectId = getIntent().getLongExtra("id", 0);
        specialSubjectDetailPresenter = new SpecialSubjectDetailPresenter(this);
        specialSubjectDetailPresenter.getSpecialSubjectDetail(subjectId);
        // A null key listener stops the AztecText from taking keyboard input, so it only displays
        // content.
        mAztec.setKeyListener(null);
        // Every toolbar callback does nothing, and the media button returns false. Glide loads
        // images, link taps are enabled, and the three plugins are added in chain order.
        aztec = Aztec.with(mAztec, new SourceViewEditText(this), new AztecToolbar(this), new IAztecToolbarClickListener() {
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat textFormat, boolean b) {

            }

            @Override
            public void onToolbarHeadingButtonClicked() {

            }

            @Override
            public void onToolbarHtmlButtonClicked() {

            }

            @Override
            public boolean onToolbarMediaButtonClicked() {
                return false;
            }

            @Override
            public void onToolbarListButtonClicked() {

            }
        }).setImageGetter(new GlideImageLoader(this)).setLinkTapEnabled(true).addPlugin(new WordPressCommentsPlugin(mAztec)).addPlugin(new CaptionShortcodePlugin(mAztec)).addPlugin(new HiddenGutenbergPlugin(mAztec));
        WidgetController.setViewSize(mAztec, 0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The adapter starts with no items, and setNewData fills it when the detail arrives.
        bottomHallAdapter = new HomeBottomHallAdapter(null);
        rv_bottom_hall.setAdapter(bottomHallAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_bottom_hall.setLayoutManager(manager);
        // The dialog is built once and reused. It is shown only if it is not already visible, and
        // touching outside it cancels it.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this).setMessage("加载中...").create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void viewClick(View v) {
        // Only the back and share ids are handled. Share only shows a toast.
        switch (v.getId()) {
            case R.id.iv_share:
                Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void getSpecialSubjectDetailSuccess(SpecialSubjectDetailBean specialSubjectDetailBean) {
        // The dialog is closed before any view is filled, so it does not stay up if a later step
        // throws.
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        Common.glide(iv_cover, specialSubjectDetailBean.getCover());
        initWebViewContent(specialSubjectDetailBean.getContent());
        // The view count gets placeholder text and is then hidden at once, so it is never visible.
        tv_view_count.setText("阅读量：----");
        tv_view_count.setVisibility(View.GONE);
        bottomHallAdapter.setNewData(specialSubjectDetailBean.getArtShowV2BOList());
    }

    @Override
    public void getSpecialSubjectDetailFail(String msg) {
        // A failure leaves the cover, content and list empty and only shows the message.
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Configures the WebView, darkens the page, and loads the cleaned HTML with CSS_STYLE placed
     * before it.
     */
    private void initWebViewContent(String introduction) {
        Log.e("colincontent: ", introduction);
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings mWebSetting = web_introduction.getSettings();
        mWebSetting.setJavaScriptEnabled(true);
        mWebSetting.setUseWideViewPort(true);
        mWebSetting.setAllowFileAccess(true);
        mWebSetting.setSupportZoom(true);
        mWebSetting.setLoadWithOverviewMode(true);
        mWebSetting.setAppCacheEnabled(true);
        mWebSetting.setDatabaseEnabled(true);
        mWebSetting.setDomStorageEnabled(true);
        mWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Text is shown at 200 percent of its normal size.
        mWebSetting.setTextZoom(200);
        //设置背景颜色
        web_introduction.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        web_introduction.setWebChromeClient(wvcc);
        //把白色背景换成深色背景
        String content = introduction.replaceAll("background-color:#ffffff", "background-color:#1A1A1A");
        // The text replacement only matches the exact lowercase, space-free form, so
        // "background-color: #FFFFFF" stays unchanged. With a null base URL, relative links in the
        // content have no base to resolve against.
        web_introduction.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(content), "text/html", "utf-8", null);
        // Once the page finishes loading, script sets the body text color to white. This covers
        // text that CSS_STYLE does not target, such as text outside p elements.
        web_introduction.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //设置字体颜色
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });
    }

    /***
     * 使用Android-Jsoup对原始内容进行重新修改，可以更精确的控制内容中的标签属性
     * 给富文本内的图片设置自适应，宽度100%，高度自适应。
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps fragments in a full html/head/body document, so the returned string is a
        // complete document.
        Document doc = Jsoup.parse(htmltext);
        // Scripts are removed before serialization, so the WebView never receives them.
        removeScripts(doc);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Sets the width and height attributes on every img element. These work together with
            // the max-width rule in CSS_STYLE.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Removes every script element, plus any attribute whose name starts with "on" or whose value
     * starts with "javascript:". Case does not matter for either check.
     */
    private void removeScripts(Document doc) {
        doc.select("script").remove();
        for (Element element : doc.getAllElements()) {
            // Matching names are collected first and removed after the loop, so the attribute set
            // is not changed while it is being iterated.
            List<String> names = new ArrayList<>();
            for (Attribute attribute : element.attributes()) {
                String key = attribute.getKey().toLowerCase(Locale.ROOT);
                // Whitespace and control characters are removed from the value before the prefix
                // check. For example, " Java\tScript:go()" becomes "javascript:go()" and is
                // matched.
                String value = attribute.getValue().replaceAll("[\\s\\x00-\\x1f]", "").toLowerCase(Locale.ROOT);
                if (key.startsWith("on") || value.startsWith("javascript:")) {
                    // The original key is stored, not the lowercased one, so removeAttr receives
                    // the name exactly as parsed.
                    names.add(attribute.getKey());
                }
            }
            for (String name : names) {
                element.removeAttr(name);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading a blank page clears the shown content when the activity is destroyed.
        if (web_introduction != null) {
            web_introduction.loadUrl("about:blank");
        }
    }

}
