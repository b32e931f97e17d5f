/*
 * Shows an artist's detail page inside an organization's context. It reads the artist id,
 * organization id and layoutType from the launching intent, asks ArtistPresenter for details, and
 * fills the header, the HTML introduction (rendered by Aztec), publications and awards in
 * getArtistsDetailsSuccess. When layoutType is 0 that callback also asks
 * SharedThreeDPaintingPresenter for the organization's exhibitions and the artist's works, whose
 * own callbacks fill two more lists. Tapping a work opens its detail screen for result 625, and
 * the returned JSON replaces that list entry. The works list switches between staggered waterfall
 * and regular item display.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.my.adapter.ExhibitionFromMechanismAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyIntroductionAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyPrizeAdapter;
import com.elsalio.yiwei.ui.my.adapter.WorksFromMechanismAdapter;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.PostArtistBriefIntroductionBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistContract;
import com.elsalio.yiwei.ui.my.mvp.contract.SharedThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ArtistPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.SharedThreeDPaintingPresenter;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import org.greenrobot.eventbus.EventBus;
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
 * Acts as the view for two presenters and as Aztec's link-tap listener, so artist details,
 * exhibition and works results, and taps on links inside the introduction HTML all arrive through
 * methods of this class.
 */
public class ArtistDetailsActivity extends BaseActivity implements ArtistContract.View, SharedThreeDPaintingContract.View, AztecText.OnLinkTappedListener {
    @BindView(R.id.title_back)
    TextView mTitleBack;
    @BindView(R.id.iv_describe)
    ImageView mIvDescribe;
    @BindView(R.id.riv_avatar)
    RadiusImageView mRivAvatar;
    @BindView(R.id.msw_avatar)
    MaterialShadowViewWrapper mMswAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rtv_get_into_home_page)
    RoundTextView mRtvGetIntoHomePage;
    @BindView(R.id.tv_brief_introduction)
    TextView mTvBriefIntroduction;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.aztec)
    AztecText mAztec;
    @BindView(R.id.rl_not_introduction)
    RelativeLayout mRlNotIntroduction;
    @BindView(R.id.tv_prize_winning)
    LinearLayout mTvPrizeWinning;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.rv_publication)
    RecyclerView mRvPublication;
    @BindView(R.id.rv_prize_winning)
    RecyclerView mRvPrizeWinning;
    @BindView(R.id.ll_prize_winning)
    LinearLayout mLlPrizeWinning;
    /**
     * Created in initData and reused by onActivityResult to reload the same artist when a child
     * screen returns result code 100.
     */
    ArtistPresenter mPresenter;

    ExhibitionFromMechanismAdapter mExhibitionFromMechanismAdapter;
    WorksFromMechanismAdapter mWorksFromMechanismAdapter;
    @BindView(R.id.rv_art_exhibition)
    RecyclerView mRvArtExhibition;
    @BindView(R.id.tv_art_exhibition)
    TextView mTvArtExhibition;
    @BindView(R.id.rv_works)
    RecyclerView mRvWorks;
    @BindView(R.id.tv_works_count)
    TextView mTvWorksCount;
    @BindView(R.id.one_tv_describe)
    TextView mOneTvDescribe;
    @BindView(R.id.hd_ll_intru)
    LinearLayout mHdLlIntru;
    @BindView(R.id.iv_waterfall_flow)
    ImageView mIvWaterfallFlow;
    @BindView(R.id.iv_grad_view)
    ImageView mIvGradView;
    @BindView(R.id.ll_art_works)
    LinearLayout mLlArtWorks;
    @BindView(R.id.view_gap_1)
    View mViewGap1;
    @BindView(R.id.view_gap_2)
    View mViewGap2;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;

    /**
     * Read from the "ArtistId" extra. It is sent with every details request and put into the bean
     * built for the edit button.
     */
    String id;
    String organizationId;
    ArtistDetailsBean mArtistDetailsBean;
    /**
     * Raw introduction HTML from the last successful details load. It is only assigned when the
     * server's artistDescribe is non-empty, so otherwise it stays null.
     */
    String introduce;

    Aztec aztec;
    /**
     * Mode from the "layoutType" extra, 0 when the extra is absent. Mode 0 shows avatar, name,
     * address, exhibitions and works. Any other value shows only the introduction section, titled
     * "简介".
     */
    int layoutType;
    /**
     * Set from the details response and passed as "fousid" to the home page screen. It stays null
     * until details have loaded.
     */
    String userId;
    private MyIntroductionAdapter mIntroductionAdapter;
    private MyPrizeAdapter myPrizeAdapter;
    private SharedThreeDPaintingPresenter mPaintingPresenter;
    /**
     * Index of the most recently tapped work, or -1 before any tap. onActivityResult writes the
     * returned work back at this index.
     */
    int workPosition = -1;

    @Override
    protected void initView() {
        // Fills every @BindView field; all view references above stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each getStringExtra call yields null when the extra is missing, and that null is passed
        // straight on to the presenter.
        id = getIntent().getStringExtra("ArtistId");
        organizationId = getIntent().getStringExtra("ArtistOrganizationId");
        layoutType = getIntent().getIntExtra("layoutType", 0);
        mPresenter = new ArtistPresenter(this);
        // Starts the details load; the answer arrives through getArtistsDetailsSuccess or
        // getArtistsDetailsFail.
        mPresenter.artistDetails(id, organizationId);
        // Aztec is built with its own source editor and toolbar. Every toolbar callback is empty,
        // and the shown code only feeds HTML into the visual editor through fromHtml.
        aztec = Aztec.with(mAztec, new SourceViewEditText(this), new AztecToolbar(this), new IAztecToolbarClickListener() {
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
        });
        // Glide loads images embedded in the introduction HTML. Enabling link taps routes taps on
        // links to onLinkTapped below.
        aztec.setImageGetter(new GlideImageLoader(this));
        aztec.setOnLinkTappedListener(this);
        aztec.setLinkTapEnabled(true);
        // These plugins let WordPress comments, caption shortcodes and hidden Gutenberg blocks in
        // the introduction HTML be parsed when it is loaded.
        aztec.addPlugin(new WordPressCommentsPlugin(mAztec));
        aztec.addPlugin(new CaptionShortcodePlugin(mAztec));
        aztec.addPlugin(new HiddenGutenbergPlugin(mAztec));
        //出版物
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvPublication.setLayoutManager(linearLayoutManager);
        //获奖
        LinearLayoutManager linearLayoutManagerPrize = new LinearLayoutManager(this);
        mRvPrizeWinning.setLayoutManager(linearLayoutManagerPrize);
        //作品瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //展览
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRvArtExhibition.setLayoutManager(linearLayoutManager2);
        mRvWorks.setLayoutManager(staggeredGridLayoutManager);
        // Both adapters start empty; getArtistsDetailsSuccess fills them with setNewData.
        mIntroductionAdapter = new MyIntroductionAdapter(null);
        myPrizeAdapter = new MyPrizeAdapter(null);
        mRvPublication.setAdapter(mIntroductionAdapter);
        mRvPrizeWinning.setAdapter(myPrizeAdapter);
        mPaintingPresenter = new SharedThreeDPaintingPresenter(this);
        //机构展览
        mExhibitionFromMechanismAdapter = new ExhibitionFromMechanismAdapter(R.layout.item_relevant_art_exhibition);
        mRvArtExhibition.setAdapter(mExhibitionFromMechanismAdapter);
        //瀑布流适配器
        mWorksFromMechanismAdapter = new WorksFromMechanismAdapter(R.layout.item_works_from_mechanism);
        mRvWorks.setAdapter(mWorksFromMechanismAdapter);
        // In mode 0 the title is blank because the header shows the artist's name instead.
        if (layoutType == 0) {
            setTitle("");
        } else {
            setTitle("简介");
        }


    }

    @Override
    protected void initEvent() {
        // Exhibition taps open RockerTestActivity, passing the tapped exhibition's id as a string
        // and a fixed engineVersion of "1".
        mRvArtExhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = String.valueOf(mExhibitionFromMechanismAdapter.getData().get(position).getId());
                Intent intent = new Intent(ArtistDetailsActivity.this, RockerTestActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("engineVersion", "1");
                startActivity(intent);
            }
        });
        mRvArtExhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mWorksFromMechanismAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the result for request 625 can be written back to the same entry.
                workPosition = position;

                // Posts the whole works list as a sticky event. EventBus keeps the last sticky
                // event of a type, so a subscriber registered later, such as the detail screen,
                // can still receive it.
                EventBus.getDefault().postSticky(mWorksFromMechanismAdapter.getData());
                Intent intent = new Intent(ArtistDetailsActivity.this, PaintingDetailsActivity.class);
                // The numeric id becomes a string by concatenation with "". Request code 625 is
                // the value onActivityResult checks.
                intent.putExtra("sampleReelsId", "" + mWorksFromMechanismAdapter.getData().get(position).getId());
                intent.putExtra("ArtworkType", mWorksFromMechanismAdapter.getData().get(position).getArtworkType());
                ArtistDetailsActivity.this.startActivityForResult(intent, 625);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.iv_waterfall_flow, R.id.iv_grad_view, R.id.ll_edit, R.id.rtv_get_into_home_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.iv_waterfall_flow:
                // Waterfall mode installs a fresh two-column staggered manager, flips the adapter
                // flag, rebinds every item and swaps the two icons so the waterfall one looks
                // selected.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mRvWorks.setLayoutManager(staggeredGridLayoutManager);
                mWorksFromMechanismAdapter.setWaterfallFlow(true);
                mWorksFromMechanismAdapter.notifyDataSetChanged();
                mIvWaterfallFlow.setImageResource(R.mipmap.works_masonrylist_selected);
                mIvGradView.setImageResource(R.mipmap.works_regularlist_normal);
                break;
            case R.id.iv_grad_view:
                // Regular mode keeps the current layout manager. It changes only the adapter flag,
                // scrolls back to the first item and rebinds.
                mWorksFromMechanismAdapter.setWaterfallFlow(false);
                mRvWorks.smoothScrollToPosition(0);
                mWorksFromMechanismAdapter.notifyDataSetChanged();
                mIvWaterfallFlow.setImageResource(R.mipmap.works_masonrylist_normal);
                mIvGradView.setImageResource(R.mipmap.works_regularlist_selected);
                break;
            case R.id.ll_edit:
                // Wraps the artist id and the current introduction HTML in a serializable bean
                // stored in a Bundle under "PostBean".
                PostArtistBriefIntroductionBean bean = new PostArtistBriefIntroductionBean();
                bean.setId(id);
                bean.setArtistDescribe(introduce);
                Bundle bundle = new Bundle();
                bundle.putSerializable("PostBean", bean);
                break;
            case R.id.rtv_get_into_home_page:
                // The home page button only becomes visible inside getArtistsDetailsSuccess, after
                // userId has been assigned there.
                Intent intent = new Intent(MyApplication.getContext(), ThreeDPaviContentActivity.class);
                intent.putExtra("fousid", userId);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_artist_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is checked first and reloads the details whatever the request code was.
        // Only when it does not match is request 625 handled.
        if (resultCode == 100) {
            mPresenter.artistDetails(id, organizationId);
        } else if (requestCode == 625) {
            if (data != null) {
                // The work detail screen returns the edited work as JSON under "calllistbean". For
                // example, after tapping the third work, workPosition is 2, so the parsed bean
                // replaces entry 2 and the list rebinds.
                String calllistbean = data.getStringExtra("calllistbean");
                Gson gson = new Gson();
                WorksBean.ArtworkListBean.ListBean bean = gson.fromJson(calllistbean, WorksBean.ArtworkListBean.ListBean.class);
                mWorksFromMechanismAdapter.getData().set(workPosition, bean);
                mWorksFromMechanismAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getArtistsDetailsSuccess(ArtistDetailsBean bean) {
        Log.d("organManagerLog", " 成功信息  ：introduce  =   " + bean.getArtist().getIntroduce());
        if (bean != null) {
            mArtistDetailsBean = bean;
            // Mode 0 fills the header with avatar, name, address line and, for state 3, the home
            // page button.
            if (layoutType == 0) {
                mRivAvatar.setCircularAvatarImage(bean.getArtist().getHeadPortrait(), "1");
                mTvName.setText(bean.getArtist().getArtistName());
                mTvAddress.setVisibility(View.VISIBLE);
                String label = bean.getLabel();
                // The server label is appended only when the artist's state is 3. For countries
                // "中国", provinces "浙江", city "杭州" and another state, the line reads "中国浙江杭州 " with
                // a trailing space and no label.
                if (bean.getArtist().getState() != 3) {
                    label = "";
                }
                mTvAddress.setText(bean.getArtist().getCountries() + bean.getArtist().getProvinces() + bean.getArtist().getCity() + " " + label);
                if (bean.getArtist().getState() == 3) {
                    mRtvGetIntoHomePage.setVisibility(View.VISIBLE);
                }

                // In mode 0 an empty introduction leaves the Aztec view as it was and shows no
                // placeholder.
                if (!TextUtils.isEmpty(bean.getArtist().getArtistDescribe())) {
                    introduce = bean.getArtist().getArtistDescribe();
                    aztec.getVisualEditor().fromHtml(bean.getArtist().getArtistDescribe(), false);
                    mAztec.setVisibility(View.VISIBLE);
                }

            } else {
                // Other modes hide avatar and name. They show the introduction block, or the "no
                // introduction" layout when artistDescribe is empty.
                mMswAvatar.setVisibility(View.GONE);
                mTvName.setVisibility(View.GONE);
                mHdLlIntru.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getArtist().getArtistDescribe())) {
                    mRlNotIntroduction.setVisibility(View.GONE);
                    introduce = bean.getArtist().getArtistDescribe();
                    aztec.getVisualEditor().fromHtml(bean.getArtist().getArtistDescribe(), false);
                    mAztec.setVisibility(View.VISIBLE);
                } else {
                    mRlNotIntroduction.setVisibility(View.VISIBLE);
                    mAztec.setVisibility(View.GONE);
                }
            }
            //设置出版物数据
            if (bean.getPublicationsList().size() != 0) {
                mIntroductionAdapter.setNewData(bean.getPublicationsList());
                mTvPrizeWinning.setVisibility(View.VISIBLE);
                mRvPublication.setVisibility(View.VISIBLE);
            }
            //设置获奖信息
            if (bean.getAwards().size() != 0) {
                myPrizeAdapter.setNewData(bean.getAwards());
                mLlPrizeWinning.setVisibility(View.VISIBLE);
                mRvPrizeWinning.setVisibility(View.VISIBLE);
            }
            // Saved for the home page button; toString needs the response to carry a user id.
            userId = bean.getArtist().getUserId().toString();
            if (layoutType == 0) {
                // Only mode 0 loads the organization's exhibitions, using the artist's user id and
                // organizationId, and the artist's works, using the artist's id. Their results
                // arrive in getSharedPaintingSuccess and orgShareListSuccess.
                mPaintingPresenter.getSharedPainting(1, bean.getArtist().getUserId().toString(), 1, 2000, organizationId);
                mPaintingPresenter.orgShareList(1, bean.getArtist().getId().toString());
            }
        }

    }

    @Override
    public void getArtistsDetailsFail(String msg) {
        // Failures are logged under the same tag as successes and shown to the user as a short
        // toast with the server message.
        Log.d("organManagerLog", " 错误信息 ：  " + msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getArtistsListDataSuccess(ArtistBean bean) {

    }

    @Override
    public void getArtistsListDataFail(String msg) {

    }

    @Override
    public void getSharedPaintingSuccess(MyThreeDPaintingBean bean) {
        // The exhibition section and its gap view appear only for a non-empty list, and the header
        // shows the count. For example, 3 exhibitions give "本机构的展览(3)".
        if (bean != null) {
            if (bean.getList().size() > 0) {
                mRvArtExhibition.setVisibility(View.VISIBLE);
                mTvArtExhibition.setVisibility(View.VISIBLE);
                mViewGap1.setVisibility(View.VISIBLE);
                mTvArtExhibition.setText("本机构的展览(" + bean.getList().size() + ")");
            }
        }
        // The adapter always receives the returned list, even when the section stays hidden.
        mExhibitionFromMechanismAdapter.setNewData(bean.getList());
    }

    @Override
    public void getSharedPaintingFail(String msg) {

    }

    @Override
    public void orgShareListSuccess(WorksBean.ArtworkListBean bean) {
        // The works section appears only for a non-empty list. Its header count comes from
        // getTotal(), not from the size of the returned list.
        if (bean != null) {
            if (bean.getList().size() > 0) {
                mRvWorks.setVisibility(View.VISIBLE);
                mLlArtWorks.setVisibility(View.VISIBLE);
                mViewGap2.setVisibility(View.VISIBLE);
                mTvWorksCount.setText("在本机构的作品" + "(" + bean.getTotal() + ")");
            }
        }
        // Replaces the adapter data, so a later tap position and workPosition refer to this new
        // list.
        mWorksFromMechanismAdapter.setNewData(bean.getList());
    }

    @Override
    public void orgShareListFail(String msg) {

    }

    @Override
    public int getCustomStatusBarColor() {
        // Makes the status bar transparent for this screen.
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void onLinkTapped(View view, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }
}
