/*
 * Shows one collectible's detail screen and lets a logged-in user like it, follow its publisher,
 * share it and claim it. The id from the launching intent drives one detail request, and
 * getCollectibleDetailSuccess then fills the header, the web scene, the rich-text description and
 * the claim button, and stores the bean every click handler needs. Claiming is gated by the
 * activity mode: "101" needs the publisher followed and "102" needs a forward. When a gate is
 * unmet, a follow or share dialog opens, and the isFromObtain and isFromShare flags make the
 * follow-success or share-result callback trigger the claim afterwards. A sale-time countdown
 * keeps the claim button closed until it finishes.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.home.bean.CollectibleDetailBean;
import com.elsalio.yiwei.ui.home.bean.DeleteDynamicBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleDetailContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleDetailPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.CollectionCenterActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusBarUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.dialog.CollectionShareDialog;
import com.elsalio.yiwei.weight.dialog.ObtainConditionDialog;
import com.elsalio.yiwei.weight.dialog.ObtainSuccessDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.CountDownTimerView;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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

/**
 * 藏品详情
 */
public class CollectionDetailActivity extends BaseActivity implements ObtainConditionDialog.OnDismissCallbackListener, ObtainSuccessDialog.CheckCollectionListener, ObtainSuccessDialog.GoOtherPageListener, CountDownTimerView.finishCallback, CollectibleDetailContract.View, ThreeDpovilionChildContract.View, CollectionShareDialog.shareCollectionCallback {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_author)
    ImageView iv_author;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_focused)
    RoundTextView tv_focused;

    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_collection_name)
    TextView tv_collection_name;
    @BindView(R.id.tv_composer)
    TextView tv_composer;
    @BindView(R.id.aztec)
    AztecText mAztec;
    @BindView(R.id.iv_show_or_hide)
    ImageView mIvShowOrHide;
    @BindView(R.id.tv_show_hide)
    TextView mTvShowHide;
    @BindView(R.id.iv_shadow)
    ImageView mIvShadow;
    @BindView(R.id.ll_show_hide)
    LinearLayout mLlShowHide;
    @BindView(R.id.tv_publisher)
    TextView tv_publisher;
    @BindView(R.id.tv_saleTime)
    TextView tv_saleTime;
    @BindView(R.id.rtv_get_tag)
    RoundTextView rtv_get_tag;
    @BindView(R.id.tv_limit_count)
    TextView tv_limit_count;
    @BindView(R.id.tv_surplusQty)
    TextView tv_surplusQty;
    @BindView(R.id.sl_bottom)
    ShadowLayout sl_bottom;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.tv_count_down)
    CountDownTimerView tv_count_down;
    @BindView(R.id.tv_start_get)
    TextView tv_start_get;
    @BindView(R.id.tv_sale)
    TextView tv_sale;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.rl_obtain)
    RoundRelativeLayout rl_obtain;
    @BindView(R.id.iv_gif_envelope)
    ImageView iv_gif_envelope;

    /**
     * Stays null until the detail request succeeds; every click path that reads it returns early
     * while it is null, and the later callbacks mutate it so the claim rules see the latest like,
     * follow, forward and obtained state.
     */
    CollectibleDetailBean mCollectibleDetailBean;
    private ObtainConditionDialog mObtainConditionDialog;
    private ObtainSuccessDialog mObtainSuccessDialog;
    private CollectionShareDialog mCollectionShareDialog;
    /**
     * Collectible id read from the intent extra "id"; it falls back to 0 when the extra is absent
     * and is sent to the detail request as is.
     */
    private Long id;
    /**
     * Separate presenter used only for the follow/unfollow call; its list callbacks are
     * implemented as no-ops below.
     */
    private ThreeDpovilionChildPresenter focusPresenter;
    /**
     * Starts false and is only cleared inside shouldOverrideUrlLoading, so in the code here anchor
     * taps always take the external-viewer branch.
     */
    private boolean isOpenBrowser = false;
    /**
     * Session token captured once in initView and injected as a cookie by onPageFinished, so a
     * token changed later is not picked up by an already open page.
     */
    String Token;

    private boolean isFromObtain;//是否从领取进来的
    private boolean isFromShare;//是否从转发进来的

    private CollectibleDetailPresenter collectibleDetailPresenter;
    protected Aztec aztec;

    @Override
    protected void initView() {
        // The detail request is fired at once; every UI value below waits for
        // getCollectibleDetailSuccess.
        id = getIntent().getLongExtra("id", 0L);

        collectibleDetailPresenter = new CollectibleDetailPresenter(this);
        collectibleDetailPresenter.getCollectibleDetail(id);

        focusPresenter = new ThreeDpovilionChildPresenter(this);

        // Removing the key listener leaves the Aztec view displaying HTML without accepting typed
        // input.
        mAztec.setKeyListener(null);

        // Aztec.with needs a source view, a toolbar and a toolbar listener even though the screen
        // only displays content, so every toolbar callback is a no-op and the media button reports
        // it did not handle the click.
        aztec = Aztec.with(mAztec, new SourceViewEditText(this), new AztecToolbar(this), new IAztecToolbarClickListener() {
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat iTextFormat, boolean b) {

            }

            @Override
            public void onToolbarHeadingButtonClicked() {

            }

            @Override
            public void onToolbarHtmlButtonClicked() {

            }

            @Override
            public void onToolbarListButtonClicked() {

            }

            @Override
            public boolean onToolbarMediaButtonClicked() {
                return false;
            }
        });
        // The Glide image getter loads pictures embedded in the description HTML, link taps are
        // enabled, and the WordPress plugins let comment, caption shortcode and hidden Gutenberg
        // markup parse without showing as raw text.
        aztec.setImageGetter(new GlideImageLoader(this))
                .setLinkTapEnabled(true)
                .addPlugin(new WordPressCommentsPlugin(mAztec))
                .addPlugin(new CaptionShortcodePlugin(mAztec))
                .addPlugin(new HiddenGutenbergPlugin(mAztec));

        // Concatenating with "" turns whatever SPUtils returns into a String, so a missing token
        // becomes an empty string rather than null.
        Token = "" + SPUtils.get("token", "");

        // Registers onFinishCount so the button switches from countdown to start label when the
        // timer ends.
        tv_count_down.setFinishCallback(this);

    }


    @Override
    protected void initData() {
        /**
         * 设置状态栏黑字
         */
        StatusBarUtil.setStatusBarTextColor(getWindow(), true);
    }

    @Override
    protected void initEvent() {
        // The compact top bar (rl_top) is shown only after the page has scrolled past the web
        // scene; the scroll offset is converted with DensityUtil and, plus a 200 margin, compared
        // with the height of rl_web.
        nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollYPx = DensityUtil.dp2px(CollectionDetailActivity.this, scrollY);
                if (DensityUtil.px2dip(CollectionDetailActivity.this, scrollYPx) + 200 > WidgetController.getHeight(rl_web)) {
                    rl_top.setVisibility(View.VISIBLE);
                } else {
                    rl_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One handler serves every clickable view; guards return before the switch's break so a
     * missing login or unloaded detail simply ignores the tap.
     */
    @OnClick({R.id.iv_share, R.id.iv_like, R.id.title_back_black, R.id.title_back, R.id.tv_focused, R.id.rl_obtain, R.id.tv_show_hide, R.id.iv_author, R.id.iv_share_top})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_black:
                finish();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_share:
                if (mCollectibleDetailBean == null) {
                    return;
                }
                // A share started from a share icon is not a claim attempt, so clearing
                // isFromShare keeps a later successful forward from auto-claiming.
                isFromShare = false;
                showCollectionShareDialog(mCollectibleDetailBean.getId(), mCollectibleDetailBean.getCollectibleName(), mCollectibleDetailBean.getPublisher().getNickName(), "https://www.collection-app.example/event/collectionDetail?id=" + mCollectibleDetailBean.getId() + "&channel=android", mCollectibleDetailBean.getCoverImage());
                break;
            case R.id.iv_share_top:
                if (mCollectibleDetailBean == null) {
                    return;
                }
                isFromShare = false;
                showCollectionShareDialog(mCollectibleDetailBean.getId(), mCollectibleDetailBean.getCollectibleName(), mCollectibleDetailBean.getPublisher().getNickName(), "https://www.collection-app.example/event/collectionDetail?id=" + mCollectibleDetailBean.getId() + "&channel=android", mCollectibleDetailBean.getCoverImage());
                break;
            case R.id.iv_like:
                if (!isLogin()) {
                    return;
                }
                if (mCollectibleDetailBean == null) {
                    return;
                }
                // The icon and the bean's flag are flipped before the request, so the UI reacts at
                // once; both branches send the same JSON body holding only the collectible id to
                // collectibleGiveLike, so the request does not state which direction was chosen.
                if (mCollectibleDetailBean.getGiveLike()) {
                    iv_like.setImageResource(R.mipmap.ic_works_detail_like);

                    mCollectibleDetailBean.setGiveLike(false);

                    DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                    deleteDynamicBean.setId(mCollectibleDetailBean.getId());
                    String param = new Gson().toJson(deleteDynamicBean);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
                    collectibleDetailPresenter.collectibleGiveLike(requestBody);
                } else {
                    iv_like.setImageResource(R.mipmap.ic_works_detail_liked);

                    mCollectibleDetailBean.setGiveLike(true);

                    DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                    deleteDynamicBean.setId(mCollectibleDetailBean.getId());
                    String param = new Gson().toJson(deleteDynamicBean);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
                    collectibleDetailPresenter.collectibleGiveLike(requestBody);
                }
                break;
            case R.id.tv_focused:
                if (!isLogin()) {
                    return;
                }
                if (mCollectibleDetailBean == null) {
                    return;
                }
                // A plain follow tap must not trigger a claim in updataFocusUserSuccess, so the
                // flag is cleared before the request.
                isFromObtain = false;
                focusPresenter.updataFocusUser(String.valueOf(mCollectibleDetailBean.getPublisher().getId()));
                break;
            case R.id.rl_obtain:
                if (!isLogin()) {
                    return;
                }
                if (mCollectibleDetailBean == null) {
                    return;
                }
                // Claim guards in order: logged in, detail loaded, not already obtained, stock
                // above zero; for example a surplus of 0 returns silently because the button
                // already shows the sold-out label.
                if (mCollectibleDetailBean.getAlreadyObtain()) {
                    return;
                }
                if (mCollectibleDetailBean.getSurplusQty() <= 0) {
                    return;
                }
                // isFinish stays false while the sale countdown runs, so tapping early only shows
                // the not-yet-open toast.
                if (tv_count_down.isFinish()) {
                    // Mode "101" claims directly when the publisher is already followed; otherwise
                    // it marks isFromObtain and opens the condition dialog, whose follow action
                    // leads to the claim through updataFocusUserSuccess.
                    if (mCollectibleDetailBean.getActivityMode().equals("101")) {
                        if (mCollectibleDetailBean.getPublisher().getFocused()) {
                            collectibleDetailPresenter.collectibleObtain(mCollectibleDetailBean.getId());
                        } else {
                            isFromObtain = true;
                            showObtainConditionDialog("关注发行方「" + mCollectibleDetailBean.getPublisher().getNickName() + "」即可领取2022百校艺术节纪念徽章。");
                        }
                    } else if (mCollectibleDetailBean.getActivityMode().equals("102")) {
                        // Mode "102" claims when the bean already records a forward; otherwise it
                        // opens the share dialog with isFromShare set, so a successful share leads
                        // to the claim through shareResult and onResume.
                        if (mCollectibleDetailBean.getForward()) {
                            collectibleDetailPresenter.collectibleObtain(mCollectibleDetailBean.getId());
                        } else {
                            isFromShare = true;
                            showCollectionShareDialog(mCollectibleDetailBean.getId(), mCollectibleDetailBean.getCollectibleName(), mCollectibleDetailBean.getPublisher().getNickName(), "https://www.collection-app.example/event/collectionDetail?id=" + mCollectibleDetailBean.getId() + "&channel=android", mCollectibleDetailBean.getCoverImage());
                        }
                    } else if (mCollectibleDetailBean.getActivityMode().equals("101,102")) {
                        //关注或转发任一满足即可
                        if (mCollectibleDetailBean.getPublisher().getFocused() || mCollectibleDetailBean.getForward()) {
                            // With "101,102" either condition is enough; when neither holds only
                            // the follow dialog is offered, not the share dialog.
                            collectibleDetailPresenter.collectibleObtain(mCollectibleDetailBean.getId());
                        } else {
                            isFromObtain = true;
                            showObtainConditionDialog("关注发行方「" + mCollectibleDetailBean.getPublisher().getNickName() + "」即可领取2022百校艺术节纪念徽章。");
                        }
                    }
                } else {
                    Toast.makeText(this, "暂未开放,请耐心等待", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_show_hide:
                // The tag holds the current state ("hide" or "show") set by hideMoreContent and
                // showMoreContent, so each tap flips to the other state.
                if (mTvShowHide.getTag().equals("hide")) {
                    showMoreContent();
                } else {
                    hideMoreContent();
                }
                break;
            case R.id.iv_author:
                if (mCollectibleDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ThreeDPaviContentActivity.class);
                // The publisher id is passed as a string under the key "fousid", the key the
                // target page is given here.
                intent.putExtra("fousid", String.valueOf(mCollectibleDetailBean.getPublisher().getId()));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_collection_detail;
    }

    /**
     * Expands the description to its full height by setting WRAP_CONTENT and removes the fade
     * overlay; it mirrors hideMoreContent.
     */
    private void showMoreContent() {
        mTvShowHide.setTag("show");
        mTvShowHide.setText("收起更多");
        mIvShowOrHide.setImageResource(R.mipmap.ic_up_aztec);

        mIvShadow.setVisibility(View.GONE);

        WidgetController.setViewSize(mAztec, 0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Collapses the description to a fixed 180dp height and shows the shadow image over the
     * cut-off text.
     */
    private void hideMoreContent() {
        mTvShowHide.setTag("hide");
        mTvShowHide.setText("展开更多");
        mIvShowOrHide.setImageResource(R.mipmap.ic_down_aztec);

        mIvShadow.setVisibility(View.VISIBLE);

        WidgetController.setViewSize(mAztec, 0, OSUtil.dpToPixelInt(180));
    }

    //WebView
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // Configures the scene view for full web pages: JavaScript, DOM storage, database and app
        // cache on, wide viewport with overview mode, zoom support and file access.
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setSupportZoom(true);//支持缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The token is set as a cookie for the page URL before loading, so the first request
        // already carries it; the host is kept so onPageFinished can limit the later cookie script
        // to that same host.
        String session = "sessionID=" + SPUtils.get("token", "");
        CookieManager.getInstance().setCookie(url, session);
        final String sessionHost = Uri.parse(url).getHost();

        // Initial scale 25 starts the page at a quarter of its size before overview mode fits it.
        mWebView.setInitialScale(25);//设置缩放比例
        mWebView.setWebChromeClient(wvcc);
        mWebView.requestFocusFromTouch();

        mWebView.setDrawingCacheEnabled(true);

        //设置在webView内部可以处理跳转
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit-test result tells a tapped link apart from other navigations: tapped
                // anchors and image anchors go to an external ACTION_VIEW handler (a missing
                // handler is only logged), while redirects and script-driven loads, or a null
                // result, stay in this WebView.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult == null) {
                    view.loadUrl(url);
                } else {
                    int hitType = hitTestResult.getType();
                    if ((hitType == WebView.HitTestResult.SRC_ANCHOR_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        view.loadUrl(url);
                    }
                }
                // Returning true means the WebView does not load the URL by itself, so every
                // branch above must either load it or hand it off.
                return true;//返回 true 表示程序自己处理，而不是调用系统中其它的程序处理
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page on another host, or a start URL without a host, gets no cookie script, so
                // the token is written only into pages from the host the scene was opened with.
                if (sessionHost == null || !sessionHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    return;
                }
                String cookies = "sessionId=" + Token;
                // The cookie is set again from page script under the name "sessionId" with the
                // token read in initView; the script's result is ignored.
                String script = "document.cookie='" + cookies + "';";
                mWebView.evaluateJavascript(script, value -> {
                });
            }
        });

        mWebView.loadUrl(url);
    }

    /**
     * The dialog is created once and reused, with only its text replaced; the listener is set
     * again on every show so onFocusObject always comes back to this activity.
     */
    private void showObtainConditionDialog(String content) {
        if (mObtainConditionDialog == null) {
            mObtainConditionDialog = new ObtainConditionDialog(this, R.style.dialog4, content);
        } else {
            mObtainConditionDialog.setContent(content);
        }
        mObtainConditionDialog.setOnDismissCallbackListener(this);
        mObtainConditionDialog.show();
    }

    /**
     * Same create-once pattern; the success dialog reports to onCheckCollection and onGoOtherPage.
     */
    private void showObtainSuccessDialog(String content) {
        if (mObtainSuccessDialog == null) {
            mObtainSuccessDialog = new ObtainSuccessDialog(this, R.style.dialog4, content);
        } else {
            mObtainSuccessDialog.setContent(content);
        }
        mObtainSuccessDialog.setCheckCollectionListener(this);
        mObtainSuccessDialog.setGoOtherPageListener(this);
        mObtainSuccessDialog.show();
    }

    /**
     * Reuses one share dialog and refreshes all its data, since the share icons and the claim path
     * may open it with the same collectible; shareResult receives the outcome.
     */
    private void showCollectionShareDialog(Long collectibleId, String collectibleName, String nickName, String url, String coverImage) {
        if (mCollectionShareDialog == null) {
            mCollectionShareDialog = new CollectionShareDialog(this, R.style.dialog_bottom_to_center, collectibleId, collectibleName, nickName, url, coverImage);
        } else {
            mCollectionShareDialog.setData(collectibleId, collectibleName, nickName, url, coverImage);
        }
        mCollectionShareDialog.setshareCollectionCallback(this);
        mCollectionShareDialog.show();
    }


    /**
     * Called by the condition dialog when the user agrees to follow; isFromObtain is already true
     * at this point, so success goes on to the claim.
     */
    @Override
    public void onFocusObject() {
        focusPresenter.updataFocusUser(String.valueOf(mCollectibleDetailBean.getPublisher().getId()));
    }

    @Override
    public void onCheckCollection() {
        startActivity(new Intent(this, CollectionCenterActivity.class));
    }

    @Override
    public void onGoOtherPage() {
        startActivity(new Intent(this, MetaverseWebActivity.class));
    }

    /**
     * Swapping the countdown and sale label for the start label is the only change; the claim
     * click then passes because tv_count_down reports it is finished.
     */
    @Override
    public void onFinishCount() {
        tv_count_down.setVisibility(View.GONE);
        tv_sale.setVisibility(View.GONE);
        tv_start_get.setVisibility(View.VISIBLE);
    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String errorMsg) {

    }

    /**
     * The new state is derived from the button's current text rather than from the response, so
     * each success toggles between the followed and unfollowed labels and updates the bean to
     * match.
     */
    @Override
    public void updataFocusUserSuccess(String result) {
        if (tv_focused.getText().equals("+ 关注")) {
            tv_focused.setText("已关注");
            mCollectibleDetailBean.getPublisher().setFocused(true);
        } else {
            tv_focused.setText("+ 关注");
            mCollectibleDetailBean.getPublisher().setFocused(false);
        }

        // Only a follow started from the claim flow continues to the claim, and only when the mode
        // requires following and the item is still unclaimed, which prevents a second obtain
        // request.
        if (isFromObtain) {
            if (mCollectibleDetailBean.getActivityMode().equals("101") || mCollectibleDetailBean.getActivityMode().equals("101,102")) {
                if (!mCollectibleDetailBean.getAlreadyObtain()) {
                    collectibleDetailPresenter.collectibleObtain(mCollectibleDetailBean.getId());
                }
            }
        }
    }

    @Override
    public void updataFocusUserFail(String errorMsg) {

    }

    @Override
    public void getCollectibleDetailSuccess(CollectibleDetailBean collectibleDetailBean) {
        // An empty background path falls back to a fixed relative image, and the image host prefix
        // is then added to both cases before the URL is passed to the scene as the bgurl query
        // parameter.
        String bgUrl = collectibleDetailBean.getBackImage();
        if (StringUtils.isEmpty(bgUrl)) {
            bgUrl = "event/collection/bg.jpg";
        }
        bgUrl = "https://images.collection-app.example/" + bgUrl;

        // A missing or non-positive sculpture id (for example null or 0) loads the item's own
        // wholeSceneUrl; an id of 1 or more loads the exhibition page built from that id instead.
        if (collectibleDetailBean.getSculptureId() == null || (collectibleDetailBean.getSculptureId() != null && collectibleDetailBean.getSculptureId() < 1)) {
            initWebView(collectibleDetailBean.getWholeSceneUrl() + "?bgurl=" + bgUrl);
        } else {
            initWebView("https://www.collection-app.example/exhibition/v2/" + collectibleDetailBean.getSculptureId() + "/collections" + "?bgurl=" + bgUrl);
        }

        // The bean is stored only after the web view is started; until this line every click
        // handler still returns early.
        mCollectibleDetailBean = collectibleDetailBean;

        if (mCollectibleDetailBean.getGiveLike()) {
            iv_like.setImageResource(R.mipmap.ic_works_detail_liked);
        } else {
            iv_like.setImageResource(R.mipmap.ic_works_detail_like);
        }
        tv_collection_name.setText(collectibleDetailBean.getCollectibleName());
        Common.glideCircleCropImage(iv_author, collectibleDetailBean.getPublisher().getHeadPortrait(), R.mipmap.default_avatar);
        tv_nick_name.setText(collectibleDetailBean.getPublisher().getNickName());

        //自己不可关注自己
        if (getMyUserid().equals(collectibleDetailBean.getPublisher().getId().toString())) {
            sl_bottom.setVisibility(View.GONE);
            tv_focused.setVisibility(View.GONE);
        } else {
            sl_bottom.setVisibility(View.VISIBLE);
            tv_focused.setVisibility(View.VISIBLE);
        }

        if (collectibleDetailBean.getPublisher().getFocused()) {
            tv_focused.setText("已关注");
        } else {
            tv_focused.setText("+ 关注");
        }

        // The tag text reflects the same three mode strings the claim logic checks; any other mode
        // leaves the tag unchanged.
        if (collectibleDetailBean.getActivityMode().equals("101")) {
            rtv_get_tag.setText("通过关注获得");
        } else if (collectibleDetailBean.getActivityMode().equals("102")) {
            rtv_get_tag.setText("通过分享获得");
        } else if (collectibleDetailBean.getActivityMode().equals("101,102")) {
            rtv_get_tag.setText("通过关注/分享获得");
        }
        tv_limit_count.setText(collectibleDetailBean.getOfferQty() + "份");

        String html = collectibleDetailBean.getContent();
        // The view is reset to WRAP_CONTENT before loading, so its height after layout is the full
        // content height, not a previous 180dp collapse.
        WidgetController.setViewSize(mAztec, 0, ViewGroup.LayoutParams.WRAP_CONTENT);
        aztec.getVisualEditor().fromHtml(html, false);
        // The 100ms delay lets layout run after fromHtml so getHeight is measured; content taller
        // than 180dp, such as 300dp, is collapsed with the toggle shown, and shorter content keeps
        // full height with toggle and shadow hidden.
        mAztec.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAztec.getHeight() > OSUtil.dpToPixelInt(180)) {
                    hideMoreContent();
                    mLlShowHide.setVisibility(View.VISIBLE);
                    mIvShadow.setVisibility(View.VISIBLE);
                } else {
                    mLlShowHide.setVisibility(View.GONE);
                    mIvShadow.setVisibility(View.GONE);
                }
            }
        }, 100);

        tv_composer.setText(collectibleDetailBean.getComposer());
        tv_publisher.setText(collectibleDetailBean.getPublisher().getNickName());
        // The sale time is passed to Common.dateFormat as the decimal string of its long value.
        tv_saleTime.setText(Common.dateFormat(String.valueOf(collectibleDetailBean.getSaleTime())));
        tv_surplusQty.setText("剩余" + collectibleDetailBean.getSurplusQty() + "份");

        // The button state is chosen in priority order: already obtained beats sold out, and only
        // an unclaimed item with stock reaches the countdown logic.
        if (collectibleDetailBean.getAlreadyObtain()) {
            //已领取
            tv_sale.setVisibility(View.GONE);
            tv_count_down.setVisibility(View.GONE);
            // The grey background is set on the rounded layout's delegate, which paints its
            // rounded background.
            rl_obtain.getDelegate().setBackgroundColor(getResources().getColor(R.color.color999999));
            tv_start_get.setVisibility(View.VISIBLE);
            tv_start_get.setText("已领取");
            tv_start_get.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            if (collectibleDetailBean.getSurplusQty() <= 0) {
                //已抢空
                tv_start_get.setVisibility(View.VISIBLE);
                tv_sale.setVisibility(View.GONE);
                tv_count_down.setVisibility(View.GONE);
                rl_obtain.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
                tv_start_get.setText("已抢空");
                tv_start_get.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                //未领取
                TimeDifference(collectibleDetailBean.getSaleTime());
            }
        }
    }

    @Override
    public void getCollectibleDetailFail(String errorMsg) {

    }

    @Override
    public void collectibleGiveLikeSuccess(String result) {

    }

    @Override
    public void collectibleGiveLikeFail(String errorMsg) {

    }

    @Override
    public void collectibleObtainSuccess(String result) {
        // The bean is marked obtained first, so the claim guard in viewClick and the checks in
        // updataFocusUserSuccess and shareResult stop any repeat request.
        mCollectibleDetailBean.setAlreadyObtain(true);

        tv_sale.setVisibility(View.GONE);
        tv_count_down.setVisibility(View.GONE);
        rl_obtain.getDelegate().setBackgroundColor(getResources().getColor(R.color.color999999));
        tv_start_get.setVisibility(View.VISIBLE);
        tv_start_get.setText("已领取");
        tv_start_get.setTextColor(Color.parseColor("#FFFFFF"));

        iv_gif_envelope.setVisibility(View.VISIBLE);
        // The envelope animation plays for 1500ms before it is hidden and the success dialog
        // opens.
        GlideApp.with(this).load(R.mipmap.ic_envelope).into(iv_gif_envelope);
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left meanwhile has no window left to show the dialog in.
                if (isFinishing()) {
                    return;
                }
                iv_gif_envelope.setVisibility(View.GONE);
                showObtainSuccessDialog("藏品已成功领取，可以在您的藏品中心查看，是否现在去查看～");
            }
        }, 1500);
    }

    @Override
    public void collectibleObtainFail(String errorMsg) {

    }

    /**
     * Decides between showing a date and running a live countdown, based on how far the sale time
     * is from now.
     */
    private void TimeDifference(Long saleTime) {
        long ct = saleTime; // 结束时间（单位为毫秒）
        long cn = System.currentTimeMillis(); //当前时间（单位为毫秒）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting both times to whole seconds and parsing them back drops the milliseconds, so
        // diff is a difference of whole-second timestamps.
        String Endtime = sdf.format(ct);
        String currentTime = sdf.format(cn);

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = simpleDateFormat.parse(Endtime);
            Date currentDate = simpleDateFormat.parse(currentTime);
            Long diff = endDate.getTime() - currentDate.getTime();
            // Splits diff into parts: 7,530,000ms gives day 0, hour 2, min 5, ss 30; day reaches 1
            // only from 86,400,000ms, a full 24 hours.
            Long day = diff / (24 * 60 * 60 * 1000);
            Long hour = diff / (60 * 60 * 1000) - day * 24;
            Long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            Long ss = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            Log.e("tagTime", "day =" + day);
            Log.e("tagTime", "hour =" + hour);
            Log.e("tagTime", "min =" + min);
            Log.e("tagTime", "second =" + ss);
            Log.e("tagTime", "endDate =" + Endtime);

            // A sale at least a day away shows its formatted date; anything less, including a sale
            // time already past (diff negative, day 0), goes to the countdown with diff and an
            // interval of 50.
            if (day > 0) {
                //显示日期
                tv_count_down.setText(Common.dateFormat(String.valueOf(mCollectibleDetailBean.getSaleTime())));
            } else {
                //显示时间
                tv_count_down.init(diff, 50);
                tv_count_down.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A transparent status bar with fitsSystemWindow false lets the page draw under the status
     * bar, which is why initData switches to dark status text.
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Only the exact result string for a successful forward counts; the bean records the forward
     * either way, but a claim is queued only when the share was opened by the claim flow and the
     * mode accepts sharing.
     */
    @Override
    public void shareResult(String res) {
        if (res.equals("转发成功")) {
            mCollectibleDetailBean.setForward(true);

            if (isFromShare) {
                if (!mCollectibleDetailBean.getAlreadyObtain() && (mCollectibleDetailBean.getActivityMode().equals("102") || mCollectibleDetailBean.getActivityMode().equals("101,102"))) {
                    isFromShareToObtain = true;
                }
            }
        }
    }

    /**
     * Set by shareResult and consumed once in onResume, so the obtain request runs when the screen
     * is back in the foreground after sharing.
     */
    private boolean isFromShareToObtain = false;

    /**
     * Message 1 is the only message handled and sends the obtain request for the loaded
     * collectible.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                collectibleDetailPresenter.collectibleObtain(mCollectibleDetailBean.getId());
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before posting, so a later resume does not send the claim again.
        if (isFromShareToObtain) {
            isFromShareToObtain = false;
            handler.sendEmptyMessage(1);
        }
    }
}
