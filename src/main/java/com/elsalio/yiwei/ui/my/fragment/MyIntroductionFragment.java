/*
 * Shows a profile introduction as a publication list in a RecyclerView. The list's header holds
 * the description, rendered read-only by an Aztec editor, and its footer holds awards,
 * organizations and contact details. The presenter fetches data for the signed-in user (status 1,
 * id read from SPUtils) or for the user id given in the arguments (status 2).
 * getIntroductionSuccess fills every section and toggles placeholders according to whether the
 * profile viewed is the user's own. Publications past the third sit in morelist, which the footer
 * toggle appends or removes. Every reload path (setUserVisibleHint, onRefresh and the EventBus
 * handler) therefore resets onelist, morelist and expandState together before fetching.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyIntroductionAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyOragnAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyPrizeAdapter;
import com.elsalio.yiwei.ui.my.bean.AddorRemoveEvent;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyIntroductionContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyIntroductionPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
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

public class MyIntroductionFragment extends BaseFragmnet implements MyIntroductionContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AztecText.OnLinkTappedListener {
    private MyIntroductionPresenter mPresent;
    private RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private MyIntroductionAdapter mAdapter;
    private TextView mTvEdit;
    private LinearLayout mftLlorganizztion;
    private LinearLayout mhdLlpub;
    private LinearLayout mhdLlintru;

    /**
     * onelist receives the first three publications, which are shown by default.
     * getIntroductionSuccess fills both lists with add, so they must be cleared before every fetch
     * or rows from the last load would repeat.
     */
    private List<MyIntroductionBean.PublicationsListBean> onelist = new ArrayList<>();
    /**
     * morelist receives every publication from index 3 onward; its rows are added to the adapter
     * only while the list is expanded.
     */
    private List<MyIntroductionBean.PublicationsListBean> morelist = new ArrayList<>();
    /**
     * Points at the full publication list of the last successful load.
     */
    private List<MyIntroductionBean.PublicationsListBean> allList = new ArrayList<>();
    private SwipeRefreshLayout mSrFresh;
    private MyOragnAdapter myOragnAdapter;
    /**
     * Set to 1 when more than three publications arrived and to 0 otherwise.
     */
    private int isMoreData = 0;
    private View hd_include;
    /**
     * Assigned in onCreateView, where ButterKnife binds mLlEmpty, and released in onDestroyView.
     */
    Unbinder unbinder;
    private LinearLayout mLlEdit;
    private View ft_include_0;
    private View ft_include_1;
    private View ft_include_2;
    private LinearLayout mftLlcontact;
    private RecyclerView mftRecyclerviewPrize;
    private RecyclerView mftRecyclervieworagn;
    LinearLayoutManager mLinearLayoutManager;
    private TextView mTvBriefChronology;
    private AztecText mAztecText;
    private TextView mhdTvIntroduction;
    private WebView mhdWvIntroduction;
    private TextView mhdTvType;
    private MyPrizeAdapter myPrizeAdapter;
    private TextView mftTvFax;
    private TextView mftTvAddress;
    private TextView mftTvPhone;
    private LinearLayout mftOneFax;
    private LinearLayout mftOneAddress;
    protected Aztec aztec;
    private LinearLayout mftOnePhone;
    private LinearLayout mftLlPrize;
    /**
     * Set back to 0 when another user's profile has no publications.
     */
    int isallGone = 0;
    /**
     * Total publication count shown in the footer toggle label. For example, 5 publications give a
     * label count of 5 while only 3 rows show at first.
     */
    private int isMoreSize;
    private TextView mhdTvOneDescribe;
    private TextView mftTvLookAll;



    /**
     * Stores both values as arguments, which getStatus and getUserid read back later. Status 1
     * loads the signed-in user and status 2 loads UserId; any other status makes every fetch
     * branch do nothing.
     */
    public static MyIntroductionFragment newInstance(int status, String UserId) {
        MyIntroductionFragment fragment = new MyIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("userid", UserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_introduction;
    }


    @Override
    protected void initView() {
        // The presenter reports back through getIntroductionSuccess or getIntroductionFail on this
        // view.
        mPresent = new MyIntroductionPresenter(this);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with no data; rows arrive later through setNewData and addData.
        mAdapter = new MyIntroductionAdapter(null);

        mRecyclerView.setAdapter(mAdapter);
        // The header holds the type label, the description editor, the intro and publication
        // blocks and a placeholder. It is added to the adapter so that it scrolls with the
        // publication rows.
        View headerView = View.inflate(getActivity(), R.layout.headview_myintroduction, null);
        hd_include = headerView.findViewById(R.id.short_empty);
        mTvBriefChronology = headerView.findViewById(R.id.tv_brief_chronology);
        mhdTvType = headerView.findViewById(R.id.hd_tv_type);
        mLlEdit = headerView.findViewById(R.id.ll_edit);
        mTvEdit = headerView.findViewById(R.id.tv_edit);
        mhdWvIntroduction = headerView.findViewById(R.id.hd_wv_introduction);
        mhdTvIntroduction = headerView.findViewById(R.id.hd_tv_introduction);
        mhdTvOneDescribe = headerView.findViewById(R.id.one_tv_describe);
        mAztecText = headerView.findViewById(R.id.aztec);
        mhdLlintru = headerView.findViewById(R.id.hd_ll_intru);
        mhdLlpub = headerView.findViewById(R.id.hd_ll_pub);
        mAdapter.addHeaderView(headerView);

        // The footer holds the award and organization lists, each in a nested RecyclerView with
        // its own adapter, plus the contact rows, three placeholders and the expand toggle.
        View footerView = View.inflate(getActivity(), R.layout.footview_myintroduction, null);
        ft_include_0 = footerView.findViewById(R.id.short_empty_0);
        ft_include_1 = footerView.findViewById(R.id.short_empty_1);
        ft_include_2 = footerView.findViewById(R.id.short_empty_2);
        mftLlPrize = footerView.findViewById(R.id.ft_ll_getprize);
        mftLlcontact = footerView.findViewById(R.id.ft_ll_contact);
        mftTvPhone = footerView.findViewById(R.id.ft_tv_phone);
        mftTvAddress = footerView.findViewById(R.id.ft_tv_address);
        mftTvFax = footerView.findViewById(R.id.ft_tv_fax);
        mftOneAddress = footerView.findViewById(R.id.ft_tv_one_address);
        mftOnePhone = footerView.findViewById(R.id.ft_tv_one_phone);
        mftOneFax = footerView.findViewById(R.id.ft_tv_one_fax);
        mftLlorganizztion = footerView.findViewById(R.id.ll_organization);
        mftTvLookAll = footerView.findViewById(R.id.ft_tv_selectall);
        mftRecyclerviewPrize = footerView.findViewById(R.id.hd_recyclerview_1);
        mftRecyclervieworagn = footerView.findViewById(R.id.hd_recyclerview_2);
        mftRecyclerviewPrize.setLayoutManager(new LinearLayoutManager(getActivity()));
        mftRecyclervieworagn.setLayoutManager(new LinearLayoutManager(getActivity()));
        myPrizeAdapter = new MyPrizeAdapter(null);
        mftRecyclerviewPrize.setAdapter(myPrizeAdapter);
        myOragnAdapter = new MyOragnAdapter(null);
        mftRecyclervieworagn.setAdapter(myOragnAdapter);
        mAdapter.addFooterView(footerView);



        //初始化编辑器
        aztec = Aztec.with(mAztecText, new SourceViewEditText(getActivity()), new AztecToolbar(getActivity()), new IAztecToolbarClickListener() {
            // The toolbar callbacks do nothing. The Aztec instance renders HTML into mAztecText,
            // with Glide loading images, link taps routed to onLinkTapped, and plugins for
            // WordPress comments, caption shortcodes and hidden Gutenberg blocks.
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat textFormat, boolean isKeyboardShortcut) {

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
        }).setImageGetter(new GlideImageLoader(getActivity())).setOnLinkTappedListener(this).setLinkTapEnabled(true)
            .addPlugin(new WordPressCommentsPlugin(mAztecText))
            .addPlugin(new CaptionShortcodePlugin(mAztecText))
            .addPlugin(new HiddenGutenbergPlugin(mAztecText));
        // The edit row is hidden and the key listener is cleared, so the editor shows the
        // description without taking typed input. Link taps still reach onLinkTapped because link
        // tapping was enabled above.
        mLlEdit.setVisibility(View.GONE);
        mAztecText.setKeyListener(null);
    }


    @Override
    protected void initData() {
        // Appending "" turns the value returned by SPUtils.get into a String for the presenter.
        if (1 == getStatus()) {
            mPresent.getIntroduction(SPUtils.get("userid", "") + "");
        } else if (2 == getStatus()) {
            mPresent.getIntroduction(getUserid());
        }
    }

    @Override
    protected void initEvent() {
        // The guard stops a repeated initEvent from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mftTvLookAll.setOnClickListener(this);
        mSrFresh.setOnRefreshListener(this);
        mTvEdit.setOnClickListener(this);
        // The organization list gets an item listener whose click handler does nothing.
        mftRecyclervieworagn.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("isVisibleToUser: ", "---------");
            if (mAdapter == null) {
                return;
            }
            // Clearing the adapter, both split lists and the expand state before fetching keeps
            // the success handler from appending to rows left over from the last load.
            mAdapter.setNewData(null);
            onelist.clear();
            morelist.clear();
            expandState = 0;
            mftTvLookAll.setVisibility(View.GONE);
            //页面可见
            if (1 == getStatus()) {
                mPresent.getIntroduction(SPUtils.get("userid", "") + "");
            } else if (2 == getStatus()) {
                mPresent.getIntroduction(getUserid());
            }
            // Scrolls back to the first item 100 ms later on the main thread, so the header is in
            // view after the reload.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }, 100);
        }
    }

    /**
     * Lets a caller scroll the list back to the top. The null check covers calls made before
     * initView has created the layout manager.
     */
    public void setFragmentVisibility() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }, 100);
    }


    @Override
    public void getIntroductionSuccess(MyIntroductionBean bean) {
        // For the user's own profile, the label comes from the stored "lableType", where "1" picks
        // the person string. For another profile, it comes from bean.getUserType() being 1.
        if (1 == getStatus()) {
            if ("1".equals(SPUtils.get("lableType", ""))) {
                mhdTvType.setText(getResources().getString(R.string.idperson));
            } else {
                mhdTvType.setText(getResources().getString(R.string.idmechanism));
            }
        } else {
            if (1 == (bean.getUserType())) {
                mhdTvType.setText(getResources().getString(R.string.idperson));
            } else {
                mhdTvType.setText(getResources().getString(R.string.idmechanism));
            }
        }
        if (bean.getPublicationsList().size() == 0) {
            ft_include_0.setVisibility(View.VISIBLE);
            mftTvLookAll.setVisibility(View.GONE);
        } else {
            ft_include_0.setVisibility(View.GONE);
            allList = bean.getPublicationsList();
            // Example: 5 publications put indices 0 to 2 in onelist and 3 to 4 in morelist. The
            // adapter then shows 3 rows and the toggle label shows 5.
            if (bean.getPublicationsList().size() > 3) {
                isMoreData = 1;
                isMoreSize = bean.getPublicationsList().size();
                for (int i = 0; i < bean.getPublicationsList().size(); i++) {
                    if (i < 3) {
                        onelist.add(bean.getPublicationsList().get(i));
                    } else {
                        morelist.add(bean.getPublicationsList().get(i));
                    }
                }
                mAdapter.setNewData(onelist);
                mftTvLookAll.setVisibility(View.VISIBLE);
                mftTvLookAll.setText("查看所有(" + isMoreSize + ")");
            } else {
                isMoreData = 0;
                // With three or fewer publications, the bean's list goes straight to the adapter
                // and the split lists stay empty, so the toggle is hidden.
                mAdapter.setNewData(bean.getPublicationsList());
                mftTvLookAll.setVisibility(View.GONE);
            }
        }
        //编辑器赋值
        if (TextUtils.isEmpty(content = bean.getDescribe())) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                hd_include.setVisibility(View.VISIBLE);
            } else {
                hd_include.setVisibility(View.GONE);
                mAztecText.setVisibility(View.GONE);
                mhdTvType.setVisibility(View.GONE);
                mhdLlintru.setVisibility(View.GONE);
                mTvBriefChronology.setVisibility(View.GONE);
            }
            if (1 == getStatus()) {
                mhdTvOneDescribe.setText(getResources().getString(R.string.you_no_have_intruciton));
            }
        } else {
            // Parses the description HTML into the read-only editor and shows every header part
            // that an earlier empty load may have hidden.
            aztec.getVisualEditor().fromHtml(bean.getDescribe(), false);
            hd_include.setVisibility(View.GONE);
            mAztecText.setVisibility(View.VISIBLE);
            mhdTvType.setVisibility(View.VISIBLE);
            mhdLlintru.setVisibility(View.VISIBLE);
            mTvBriefChronology.setVisibility(View.VISIBLE);
        }

        // A second scroll to the top, 10 ms later, keeps the refreshed header in view.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }, 10);
        // With no awards, the award placeholder appears only on the user's own profile.
        if (bean.getAwardList().size() == 0) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                ft_include_1.setVisibility(View.VISIBLE);
            } else {
                ft_include_1.setVisibility(View.GONE);
            }
        } else {
            myPrizeAdapter.setNewData(bean.getAwardList());
            ft_include_1.setVisibility(View.GONE);
            mftLlPrize.setVisibility(View.VISIBLE);
        }
        if (bean.getOrganizationList().size() == 0) {
            mftLlorganizztion.setVisibility(View.GONE);
        } else {
            myOragnAdapter.setNewData(bean.getOrganizationList());
            mftLlorganizztion.setVisibility(View.VISIBLE);
        }
        Log.e("colin:phone ", bean.getContact() + "====");
        // Contact is a JSON string. optString returns "" for a missing key, which the handler
        // treats as an empty row. If parsing fails, the error is only printed and the contact rows
        // keep their earlier state.
        if (TextUtils.isEmpty(bean.getContact())) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                ft_include_2.setVisibility(View.VISIBLE);
            } else {
                ft_include_2.setVisibility(View.GONE);
                mftLlcontact.setVisibility(View.GONE);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(bean.getContact());
                strPhone = jsonObject.optString("phone");
                strAddress = jsonObject.optString("address");
                strFax = jsonObject.optString("landline");
                // What 0 is the only message mHandler acts on; it applies the three parsed strings
                // to the contact rows.
                mHandler.sendEmptyMessage(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A second pass for status 2 reapplies visibility for another user's profile. It returns
        // early when the argument id equals the stored id, comparing against the stored value
        // without converting it to a String.
        if (2 == getStatus()) {
            if (getUserid().equals(SPUtils.get("userid", ""))) {
                return;
            }
            if (bean.getPublicationsList().size() == 0) {
                ft_include_0.setVisibility(View.GONE);
                mftTvLookAll.setVisibility(View.GONE);
                mhdLlpub.setVisibility(View.GONE);
                isallGone = 0;
            } else {
                mhdLlpub.setVisibility(View.VISIBLE);
            }
            // Only a null description hides the intro block here; an empty string leaves it as set
            // by the earlier pass.
            if (bean.getDescribe() == null) {
                hd_include.setVisibility(View.GONE);
                mhdLlintru.setVisibility(View.GONE);
            }
            if (bean.getAwardList().size() == 0) {
                ft_include_1.setVisibility(View.GONE);
                mftLlPrize.setVisibility(View.GONE);
            } else {
                myPrizeAdapter.setNewData(bean.getAwardList());
                mftLlPrize.setVisibility(View.VISIBLE);
            }
            if (bean.getOrganizationList().size() == 0) {
                mftLlorganizztion.setVisibility(View.GONE);
            } else {
                mftLlorganizztion.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getContact())) {
                ft_include_2.setVisibility(View.GONE);
                mftLlcontact.setVisibility(View.GONE);
                mftOneAddress.setVisibility(View.GONE);
                mftOnePhone.setVisibility(View.GONE);
                mftOneFax.setVisibility(View.GONE);
            } else {
                mftLlcontact.setVisibility(View.VISIBLE);
            }
            // This all-empty test checks description and contact for null, while the final check
            // below uses TextUtils.isEmpty. When it matches, the header placeholder shows the
            // other-user message.
            if (bean.getPublicationsList().size() == 0 && bean.getDescribe() == null && bean.getAwardList().size() == 0 && bean.getOrganizationList().size() == 0 && bean.getContact() == null) {
                hd_include.setVisibility(View.VISIBLE);
                if (2 == getStatus()) {
                    mhdTvOneDescribe.setText(getResources().getString(R.string.no_have_intruciton));
                }
            }
        }
        // The empty view is shown only when every section is empty, and hidden otherwise.
        if (TextUtils.isEmpty(content) && bean.getAwardList().size() == 0 && bean.getPublicationsList().size() == 0 && bean.getOrganizationList().size() == 0 && TextUtils.isEmpty(bean.getContact())) {
            // content holds this bean's description, assigned in the description check above.
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void getIntroductionFail(String message) {
        // getActivity is null once the fragment is detached, so a late failure shows no toast.
        if (getActivity() != null) {
            ToastUtil.show(getActivity(), message);
        }

    }


    /**
     * Bound to the Looper of the thread that constructs the fragment. Each contact row is hidden
     * when its string is "". The contact block is shown first, then hidden again for another
     * user's profile when all three strings are empty.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if ("".equals(strAddress)) {
                    mftOneAddress.setVisibility(View.GONE);
                } else {
                    mftOneAddress.setVisibility(View.VISIBLE);
                }
                if ("".equals(strPhone)) {
                    mftOnePhone.setVisibility(View.GONE);
                } else {
                    mftOnePhone.setVisibility(View.VISIBLE);
                }
                if ("".equals(strFax)) {
                    mftOneFax.setVisibility(View.GONE);
                } else {
                    mftOneFax.setVisibility(View.VISIBLE);
                }
                mftLlcontact.setVisibility(View.VISIBLE);
                // When all three values are empty, the user's own profile keeps the block and
                // shows the contact placeholder.
                if ("".equals(strAddress) && "".equals(strPhone) && "".equals(strFax)) {
                    if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                        ft_include_2.setVisibility(View.VISIBLE);
                    } else {
                        mftLlcontact.setVisibility(View.GONE);
                        ft_include_2.setVisibility(View.GONE);
                    }
                }
                // The texts are set even for hidden rows, so the views always hold the last parsed
                // values.
                mftTvAddress.setText(strAddress);
                mftTvPhone.setText(strPhone);
                mftTvFax.setText(strFax);
            }
        }
    };

    /**
     * Latest description, written as a side effect of the empty check in getIntroductionSuccess.
     */
    String content;
    /**
     * These strings start as "", so the handler's "".equals checks treat contact fields that were
     * never loaded as empty.
     */
    private String strPhone = "";
    private String strAddress = "";
    private String strFax = "";

    /**
     * Configures the WebView's settings and chrome client, then loads the content wrapped by
     * getHtmlData with a null base URL and UTF-8 encoding.
     */
    private void initWebViewContent(String content) {
        Log.e("colincontent: ", content);
        WebChromeClient mWebChromeClient;
        mWebChromeClient = new WebChromeClient();
        WebSettings mWebSettings = mhdWvIntroduction.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//打开页面时， 自适应屏幕
        mWebSettings.setAllowFileAccess(true);//能够访问文件
        mWebSettings.setSupportZoom(true);//支持缩放，默认为true
        mWebSettings.setLoadWithOverviewMode(true);//根据内容的宽度,自适应屏幕
        mWebSettings.setAppCacheEnabled(true);//设置缓存
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);//打开DOM存储
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        mhdWvIntroduction.setWebChromeClient(mWebChromeClient);
        mhdWvIntroduction.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);

    }

    /**
     * Wraps a body fragment in a full page. The viewport meta fixes the width to the device and
     * disables user scaling, and the style breaks long words and stretches images to full width.
     * For example, "<p>x</p>" becomes the head string, then "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            " <style>body{word-break:break-all;}img{width:100%;}</style>" +
            "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;

    }

    /**
     * Jsoup parses the text into a full document, sets width 100% and height auto on every img
     * element, and returns the serialized HTML, including the html, head and body tags that Jsoup
     * adds.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        org.jsoup.select.Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * Bundle.getInt returns 0 when "status" is absent, and 0 matches neither fetch branch.
     */
    private int getStatus() {
        return getArguments().getInt("status");
    }

    private String getUserid() {
        return getArguments().getString("userid");
    }

    /**
     * 0 means collapsed, with only the first three publications shown; 1 means morelist has been
     * appended.
     */
    private int expandState = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ft_tv_selectall:
                if (expandState == 0) {
                    expandState = 1;
                    // Expanding appends the extra publications after the three default rows and
                    // switches the label to the collapse text, keeping the same count.
                    mAdapter.addData(morelist);
                    mftTvLookAll.setText("收起所有(" + isMoreSize + ")");
                } else {
                    expandState = 0;
                    // Collapsing removes data index 3 once per extra item, since each removal
                    // shifts the next extra row into index 3. Example: 5 publications give
                    // morelist size 2, so two remove(3) calls leave indices 0 to 2.
                    for (int i = 0; i < morelist.size(); i++) {
                        mAdapter.remove(3);
                    }
                    mftTvLookAll.setText("查看所有(" + isMoreSize + ")");
                }
                break;
        }

    }


    @Override
    public void onRefresh() {
        // The spinner stays for 1.5 seconds before being stopped. The state is then reset and the
        // data reloaded, as in setUserVisibleHint.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mAdapter.setNewData(null);
                onelist.clear();
                morelist.clear();
                expandState = 0;
                mftTvLookAll.setVisibility(View.GONE);
                if (1 == getStatus()) {
                    mPresent.getIntroduction(SPUtils.get("userid", "") + "");
                } else if (2 == getStatus()) {
                    mPresent.getIntroduction(getUserid());
                }
            }
        }, 1500);

    }

    @Override
    public void onLinkTapped(View view, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initEvent and with the ButterKnife binding made in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * Delivered on the main thread. Type 3 triggers the same reset and reload as a refresh; every
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddorRemoveEvent(AddorRemoveEvent event) {
        if (event.getType() == 3) {
            mAdapter.setNewData(null);
            onelist.clear();
            morelist.clear();
            expandState = 0;
            mftTvLookAll.setVisibility(View.GONE);
            if (1 == getStatus()) {
                mPresent.getIntroduction(SPUtils.get("userid", "") + "");
            } else if (2 == getStatus()) {
                mPresent.getIntroduction(getUserid());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife fields, such as mLlEmpty, to the root view that the base class
        // inflates. onDestroyView relies on the unbinder set here.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * No action is taken for these presenter callbacks.
     */
    @Override
    public void changeDescribeSuccess(String message) {
    }

    @Override
    public void changeDescribeFail(String message) {
    }

    @Override
    public void updateArtistBriefIntroductionSuccess(String message) {
    }

    @Override
    public void updateArtistBriefIntroductionFail(String message) {
    }


}
