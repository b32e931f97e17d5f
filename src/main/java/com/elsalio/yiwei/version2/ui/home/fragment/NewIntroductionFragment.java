package com.elsalio.yiwei.version2.ui.home.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyIntroductionAdapter;
import com.elsalio.yiwei.ui.my.bean.AddorRemoveEvent;
import com.elsalio.yiwei.ui.my.bean.EventBusLifecycleBean;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.home.activity.NewAnthologyActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewIntroductionActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PublicationAnthologyDetailActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAnthologyAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewChronologyAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewMyIntroductionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewOragnAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewPrizeAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenPersonalIntroductionContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UserOpenPersonalIntroductionPresenter;
import com.elsalio.yiwei.weight.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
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

public class NewIntroductionFragment extends BaseFragmnet implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AztecText.OnLinkTappedListener,
        UserOpenPersonalIntroductionContract.View {

    private RecyclerView mRecyclerView;
    private TextView mTvBriefChronology;
    private WebView mhdWvIntroduction;
    private AztecText mAztecText;
    private TextView mhdTvIntroduction;
    private LinearLayout mftLlcontact;
    private LinearLayout mftLlPrize;
    private LinearLayout mftLlChronology;
    private LinearLayout mftLlPublication;
    private LinearLayout mftLlAnthology;
    private RecyclerView mftRecyclerviewChronology;
    private TextView mhdTvType;
    private TextView mhdTvOneDescribe;
    private TextView tv_more_pub, tv_more_anthology;
    private LinearLayout mhdLlintru;
    private LinearLayout mftOneAddress;
    private LinearLayout mftOnePhone;
    private LinearLayout mftOneFax;
    private TextView mftTvPhone;
    private TextView mftTvAddress;
    private RecyclerView mftRecyclerviewPrize;
    private NewChronologyAdapter myChronologyAdapter;
    private NewPrizeAdapter myPrizeAdapter;
    private NewMyIntroductionAdapter newMyIntroductionAdapter;
    private NewAnthologyAdapter newAnthologyAdapter;
    private View ft_include_1, ft_include_2, ft_include_3, ft_include_4, hd_include;
    private TextView mftTvFax;
    private NewOragnAdapter myOragnAdapter;
    private RecyclerView mftRecyclervieworagn;
    private LinearLayout mftLlorganizztion;
    private RecyclerView mftRecyclerviewPublication, mftRecyclerviewAnthology;
    Unbinder unbinder;
    private MyIntroductionAdapter mAdapter;
    Intent intent;
    private UserOpenPersonalIntroductionPresenter introductionPresenter;
    private String CSS_STYLE = " <style> p {color:#FFFFFF;} a {color:#FFFFFF;}  img{max-width:100% !important;height:auto !important}video{max-width:100% !important;height:auto !important}  p span{color:#FFFFFF !important; background-color:#1A1A1A !important; font-size:20px;}</style>";
    private static final Safelist CONTENT_SAFELIST = Safelist.relaxed()
            .addTags("video", "source")
            .addAttributes("video", "src", "controls", "poster", "width", "height")
            .addAttributes("source", "src", "type")
            .addProtocols("video", "src", "http", "https")
            .addProtocols("source", "src", "http", "https")
            .preserveRelativeLinks(true);
    String content;
    private String strPhone = "";
    private String strAddress = "";
    private String strFax = "";
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if ("".equals(strAddress)) {
                        mftOneAddress.setVisibility(GONE);
                    }
                    if ("".equals(strPhone)) {
                        mftOnePhone.setVisibility(GONE);
                    }
                    if ("".equals(strFax)) {
                        mftOneFax.setVisibility(GONE);
                    }
                    mftLlcontact.setVisibility(VISIBLE);
                    if ("".equals(strAddress) && "".equals(strPhone) && "".equals(strFax)) {
                        if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                            ft_include_2.setVisibility(VISIBLE);
                        } else {
                            mftLlcontact.setVisibility(GONE);
                            ft_include_2.setVisibility(GONE);
                        }
                    }
                    mftTvAddress.setText(strAddress);
                    mftTvPhone.setText(strPhone);
                    mftTvFax.setText(strFax);
                    break;
            }
        }
    };
    private UserOpenPersonalIntroductionBean mIntroductionBean = new UserOpenPersonalIntroductionBean();
    LinearLayout mLlEmpty;

    public static NewIntroductionFragment newInstance(int status, String userId) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("userid", userId);
        NewIntroductionFragment newIntroductionFragment = new NewIntroductionFragment();
        newIntroductionFragment.setArguments(args);
        return newIntroductionFragment;
    }

    private int getStatus() {
        return getArguments().getInt("status");
    }

    private String getUserid() {
        return getArguments().getString("userid");
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_introduction;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        introductionPresenter = new UserOpenPersonalIntroductionPresenter(this);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mLlEmpty = view.findViewById(R.id.ll_empty);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyIntroductionAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        View include_view = View.inflate(getActivity(), R.layout.headview_new_introduction, null);
        hd_include = include_view.findViewById(R.id.short_empty);
        hd_include.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        mTvBriefChronology = include_view.findViewById(R.id.tv_brief_chronology);
        mhdTvType = include_view.findViewById(R.id.hd_tv_type);
        mhdWvIntroduction = include_view.findViewById(R.id.hd_wv_introduction);
        mhdTvIntroduction = include_view.findViewById(R.id.hd_tv_introduction);
        mhdTvOneDescribe = include_view.findViewById(R.id.one_tv_describe);
        mhdTvOneDescribe.setTextColor(Color.parseColor("#80FFFFFF"));
        mAztecText = include_view.findViewById(R.id.aztec);
        mhdLlintru = include_view.findViewById(R.id.hd_ll_intru);
        mAdapter.addHeaderView(include_view);

        View footview = View.inflate(getActivity(), R.layout.footview_new_introduction, null);
        ft_include_1 = footview.findViewById(R.id.short_empty_1);
        ft_include_2 = footview.findViewById(R.id.short_empty_2);
        ft_include_3 = footview.findViewById(R.id.short_empty_publication);
        ft_include_4 = footview.findViewById(R.id.short_empty_chronology);
        ft_include_1.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        ft_include_2.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        ft_include_3.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        ft_include_4.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        TextView textView1 = ft_include_1.findViewById(R.id.tv_describe);
        textView1.setTextColor(Color.parseColor("#80FFFFFF"));
        TextView textView2 = ft_include_2.findViewById(R.id.tv_describe);
        textView2.setTextColor(Color.parseColor("#80FFFFFF"));
        TextView textView3 = ft_include_3.findViewById(R.id.tv_describe);
        textView3.setTextColor(Color.parseColor("#80FFFFFF"));
        TextView textView4 = ft_include_4.findViewById(R.id.tv_describe);
        textView4.setTextColor(Color.parseColor("#80FFFFFF"));
        mftLlPrize = footview.findViewById(R.id.ft_ll_getprize);
        mftLlChronology = footview.findViewById(R.id.ft_ll_chronology);
        mftLlPublication = footview.findViewById(R.id.ft_ll_publication);
        mftLlAnthology = footview.findViewById(R.id.ft_ll_anthology);
        mftLlcontact = footview.findViewById(R.id.ft_ll_contact);
        tv_more_pub = footview.findViewById(R.id.tv_more_pub);
        tv_more_pub.setOnClickListener(this);
        tv_more_anthology = footview.findViewById(R.id.tv_more_anthology);
        tv_more_anthology.setOnClickListener(this);
        mftTvPhone = footview.findViewById(R.id.ft_tv_phone);
        mftTvAddress = footview.findViewById(R.id.ft_tv_address);
        mftTvFax = footview.findViewById(R.id.ft_tv_fax);
        mftOneAddress = footview.findViewById(R.id.ft_tv_one_address);
        mftOnePhone = footview.findViewById(R.id.ft_tv_one_phone);
        mftOneFax = footview.findViewById(R.id.ft_tv_one_fax);
        mftLlorganizztion = footview.findViewById(R.id.ll_organization);
        mftRecyclerviewChronology = footview.findViewById(R.id.hd_recyclerview_chronology);
        mftRecyclerviewPrize = footview.findViewById(R.id.hd_recyclerview_1);
        mftRecyclerviewPublication = footview.findViewById(R.id.hd_recyclerview_publication);
        mftRecyclerviewAnthology = footview.findViewById(R.id.hd_recyclerview_anthology);
        mftRecyclervieworagn = footview.findViewById(R.id.hd_recyclerview_2);
        mftRecyclerviewChronology.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mftRecyclerviewPrize.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mftRecyclerviewPublication.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mftRecyclerviewAnthology.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mftRecyclervieworagn.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myChronologyAdapter = new NewChronologyAdapter(null);
        mftRecyclerviewChronology.setAdapter(myChronologyAdapter);
        myPrizeAdapter = new NewPrizeAdapter(null);
        mftRecyclerviewPrize.setAdapter(myPrizeAdapter);
        newMyIntroductionAdapter = new NewMyIntroductionAdapter(null, false);
        mftRecyclerviewPublication.setAdapter(newMyIntroductionAdapter);
        newAnthologyAdapter = new NewAnthologyAdapter(null, false);
        mftRecyclerviewAnthology.setAdapter(newAnthologyAdapter);
        myOragnAdapter = new NewOragnAdapter(null);
        mftRecyclervieworagn.setAdapter(myOragnAdapter);
        mAdapter.addFooterView(footview);
        aztec = Aztec.with(mAztecText, new SourceViewEditText(getActivity()), new AztecToolbar(getActivity()), new IAztecToolbarClickListener() {
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat itextFormat, boolean isKeyboardShortcut) {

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
                .addPlugin(new WordPressCommentsPlugin(mAztecText)).addPlugin(new CaptionShortcodePlugin(mAztecText)).addPlugin(new HiddenGutenbergPlugin(mAztecText));
        mAztecText.setKeyListener(null);
    }

    @Override
    protected void initData() {
        introductionPresenter.getUserOpenPersonalIntroduction(getUserid());
    }

    @Override
    protected void initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mftRecyclervieworagn.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mftRecyclerviewPublication.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PublicationAnthologyDetailActivity.class);
                String name = newMyIntroductionAdapter.getItem(position).getName();
                String cover = newMyIntroductionAdapter.getItem(position).getCover();
                String pdfUrl = newMyIntroductionAdapter.getItem(position).getPdfUrl();
                String introduction = newMyIntroductionAdapter.getItem(position).getIntroduction();
                intent.putExtra("workName", name);
                intent.putExtra("cover", cover);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("introduction", introduction);
                startActivity(intent);
            }
        });
        mftRecyclerviewAnthology.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PublicationAnthologyDetailActivity.class);
                String name = newAnthologyAdapter.getItem(position).getName();
                String cover = newAnthologyAdapter.getItem(position).getCover();
                String pdfUrl = newAnthologyAdapter.getItem(position).getPdfUrl();
                String introduction = newAnthologyAdapter.getItem(position).getIntroduction();
                intent.putExtra("workName", name);
                intent.putExtra("cover", cover);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("introduction", introduction);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            Log.d("video_pause","hidden pause ");
        }else {
            Log.d("video_pause","hidden resume");
        }
    }

    private void initWebViewContent(String userDescribe) {
        Log.e("devcontent: ", userDescribe);
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings settings = mhdWvIntroduction.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mhdWvIntroduction.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        mhdWvIntroduction.setWebChromeClient(webChromeClient);
        mhdWvIntroduction.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(userDescribe), "text/html", "utf-8", null);
        Log.d("CSS_STYLE", "简介网页返回内容；" + getNewContent(userDescribe));
    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>body{word-break:break-all;}img{width:100%;}</style></head>";
        return head + "<body>" + getNewContent(bodyHTML) + "</body></html>";
    }

    private String getHtmlData2(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> body { line-height:150%} </style> \n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style><style>iframe {display: block;max-width:100%;\n" +
                "       margin-top:10px; margin-bottom:10px;}</style><style type=\"text/css\"> \n" +
                "</style> \n" +
                "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(Jsoup.clean(htmltext, CONTENT_SAFELIST));
        // 所有img的elements
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_pub:
                intent = new Intent(getActivity(), NewIntroductionActivity.class);
                intent.putExtra("userId", getUserid());
                startActivity(intent);
                break;
            case R.id.tv_more_anthology:
                intent = new Intent(getActivity(), NewAnthologyActivity.class);
                intent.putExtra("userId", getUserid());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLinkTapped(View view, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    protected Aztec aztec;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddorRemoveEvent(AddorRemoveEvent event) {
        if (event.getType() == 3)
            introductionPresenter.getUserOpenPersonalIntroduction(getUserid());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("video_pause","onStop了");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("video_pause","onPause了");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("video_pause","onResume了");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(EventBusLifecycleBean bean) {
        if (!bean.isFragmentVisible()) {
            if (mhdWvIntroduction!=null) {
                mhdWvIntroduction.loadUrl("about:blank");
                Log.d("video_pause","onFragmentEvent了  false");
            }
        } else {
            if (mhdWvIntroduction!=null && mIntroductionBean != null && mIntroductionBean.getUserDescribe() != null) {
                mhdWvIntroduction.loadDataWithBaseURL(null, CSS_STYLE + getNewContent(mIntroductionBean.getUserDescribe()), "text/html", "utf-8", null);
                Log.d("video_pause","onFragmentEvent了  true");
            }
        }
    }

    @Override
    public void getUserOpenPersonalIntroductionSuccess(UserOpenPersonalIntroductionBean mIntroductionBean) {
        this.mIntroductionBean = mIntroductionBean;
        mLlEmpty.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
        if (mIntroductionBean == null) {
            View empty_view = View.inflate(getContext(), R.layout.empty_layout, null);
            empty_view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = empty_view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = empty_view.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("暂无简介");
            mAdapter.setEmptyView(empty_view);
            return;
        }
        content = mIntroductionBean.getUserDescribe();
        if (TextUtils.isEmpty(content)) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                hd_include.setVisibility(VISIBLE);
            } else {
                hd_include.setVisibility(GONE);
                mAztecText.setVisibility(GONE);
                mhdTvType.setVisibility(GONE);
                mhdLlintru.setVisibility(GONE);
                mTvBriefChronology.setVisibility(GONE);
            }
            if ('\u0001' == getStatus()) {
                mhdTvOneDescribe.setText(getResources().getString(R.string.you_no_have_intruciton));
            }
        } else {
            aztec.getVisualEditor().fromHtml(mIntroductionBean.getUserDescribe(), false);
            hd_include.setVisibility(GONE);
            mAztecText.setVisibility(VISIBLE);
            mhdTvType.setVisibility(VISIBLE);
            mhdLlintru.setVisibility(VISIBLE);
            mTvBriefChronology.setVisibility(View.VISIBLE);
            mhdWvIntroduction.setVisibility(View.VISIBLE);
            mAztecText.setVisibility(GONE);
            initWebViewContent(mIntroductionBean.getUserDescribe());
        }
        if (mIntroductionBean.getUserHistoryList().size() == 0) {
            mftLlChronology.setVisibility(GONE);
        } else {
            myChronologyAdapter.setNewData(mIntroductionBean.getUserHistoryList());
            mftLlChronology.setVisibility(VISIBLE);
        }
        if (mIntroductionBean.getAwardList().size() == 0) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                ft_include_1.setVisibility(VISIBLE);
            } else {
                ft_include_1.setVisibility(GONE);
            }
        } else {
            myPrizeAdapter.setNewData(mIntroductionBean.getAwardList());
            ft_include_1.setVisibility(GONE);
            mftLlPrize.setVisibility(VISIBLE);
        }
        if (mIntroductionBean.getPublicationsList().size() == 0) {
            mftLlPublication.setVisibility(GONE);
        } else {
            newMyIntroductionAdapter.setNewData(mIntroductionBean.getPublicationsList());
            mftLlPublication.setVisibility(VISIBLE);
        }
        if (mIntroductionBean.getUserAnthologyList().size() == 0) {
            mftLlAnthology.setVisibility(GONE);
        } else {
            newAnthologyAdapter.setNewData(mIntroductionBean.getUserAnthologyList());
            mftLlAnthology.setVisibility(VISIBLE);
        }
        if (mIntroductionBean.getCooperativeAgencyList().size() == 0) {
            mftLlorganizztion.setVisibility(GONE);
        } else {
            myOragnAdapter.setNewData(mIntroductionBean.getCooperativeAgencyList());
            mftLlorganizztion.setVisibility(GONE);//默认隐藏
            mftRecyclervieworagn.setVisibility(GONE);
        }
        Log.e("dev:phone ", mIntroductionBean.getContact() + "====");
        if (TextUtils.isEmpty(mIntroductionBean.getContact())) {
            if (getUserid().equals(SPUtils.get("userid", "") + "") || getUserid().equals("")) {
                ft_include_2.setVisibility(VISIBLE);
            } else {
                mftLlcontact.setVisibility(GONE);
                ft_include_2.setVisibility(GONE);
            }
        } else {
            JSONObject contact = null;
            try {
                contact = new JSONObject(mIntroductionBean.getContact());
                strPhone = contact.optString("phone");
                strAddress = contact.optString("address");
                strFax = contact.optString("landline");
                mHandler.sendEmptyMessage(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ('\u0002' == getStatus()) {
            if (getUserid().equals(SPUtils.get("userid", ""))) {//若果是自己则进入上面的判断
                return;
            }
            if (mIntroductionBean.getUserDescribe() == null) {
                hd_include.setVisibility(GONE);
                mhdLlintru.setVisibility(GONE);
            }
            if (mIntroductionBean.getUserHistoryList().size() == 0) {
                mftLlChronology.setVisibility(GONE);
            } else {
                myChronologyAdapter.setNewData(mIntroductionBean.getUserHistoryList());
                mftLlChronology.setVisibility(VISIBLE);
            }
            if (mIntroductionBean.getAwardList().size() == 0) {
                ft_include_1.setVisibility(GONE);
                mftLlPrize.setVisibility(GONE);
            } else {
                myPrizeAdapter.setNewData(mIntroductionBean.getAwardList());
                mftLlPrize.setVisibility(VISIBLE);
            }
            if (mIntroductionBean.getPublicationsList().size() == 0) {
                ft_include_3.setVisibility(GONE);
                mftLlPublication.setVisibility(GONE);
            } else {
                newMyIntroductionAdapter.setNewData(mIntroductionBean.getPublicationsList());
                mftLlPublication.setVisibility(VISIBLE);
            }
            if (mIntroductionBean.getUserAnthologyList().size() == 0) {
                ft_include_3.setVisibility(GONE);
                mftLlAnthology.setVisibility(GONE);
            } else {
                newAnthologyAdapter.setNewData(mIntroductionBean.getUserAnthologyList());
                mftLlAnthology.setVisibility(VISIBLE);
            }
            if (mIntroductionBean.getCooperativeAgencyList().size() == 0) {
                mftLlorganizztion.setVisibility(GONE);
            } else {
                mftLlorganizztion.setVisibility(GONE);
                mftRecyclervieworagn.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(mIntroductionBean.getContact())) {
                ft_include_2.setVisibility(GONE);
                mftLlcontact.setVisibility(GONE);
                mftOneAddress.setVisibility(GONE);
                mftOnePhone.setVisibility(GONE);
                mftOneFax.setVisibility(GONE);
            } else {
                mftLlcontact.setVisibility(VISIBLE);
            }
            if (mIntroductionBean.getPublicationsList().size() == 0 && mIntroductionBean.getUserDescribe() == null &&
                    mIntroductionBean.getAwardList().size() == 0 && mIntroductionBean.getCooperativeAgencyList().size() == 0 && mIntroductionBean.getContact() == null) {
                hd_include.setVisibility(VISIBLE);
                if ('\u0002' == getStatus()) {
                    mhdTvOneDescribe.setText(getResources().getString(R.string.no_have_intruciton));
                }
            }
        }
        if (TextUtils.isEmpty(content) && mIntroductionBean.getAwardList().size() == 0 && mIntroductionBean.getPublicationsList().size() == 0 && TextUtils.isEmpty(mIntroductionBean.getContact())) {//四个都没有数据
            Log.d("newIntroduction","暂时无简介");
            View empty_view = View.inflate(getContext(), R.layout.empty_layout, null);
            empty_view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = empty_view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = empty_view.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("暂无简介");
            mAdapter.setEmptyView(empty_view);
        }
        mftLlorganizztion.setVisibility(View.GONE);
        mftRecyclervieworagn.setVisibility(View.GONE);
    }

    @Override
    public void getUserOpenPersonalIntroductionFail(String fail) {
        View empty_view = View.inflate(getContext(), R.layout.empty_layout, null);
        empty_view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        ImageView iv_describe = empty_view.findViewById(R.id.iv_describe);
        iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
        TextView tv_describe = empty_view.findViewById(R.id.tv_describe);
        tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
        tv_describe.setText("暂无简介");
        mAdapter.setEmptyView(empty_view);
    }

}
