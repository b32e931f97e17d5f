/*
 * Shows a purchase-detail screen whose content depends on the "status" extra (cases 3, 4 and 5 are
 * handled). A RecyclerView lists fixed feature cards built from that status, under a header with a
 * banner of gallery-model covers fetched through the presenter. initView reads the intent extras,
 * builds the card list and header, then requests the models. The success callback keeps only
 * non-hidden models, fills the banner and tracks the current page in the shared position field,
 * which the arrow buttons step from. The buy button checks the user's type against the label extra
 * and, if it matches, returns the status to the caller with RESULT_OK and closes.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.Create3DPaintingPresenter;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.ui.my.adapter.PayContentDetailAdapter;
import com.elsalio.yiwei.ui.my.bean.PayContentDetailBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类 名 称： PayContentDetailActivity
 * 类 描 述：   购买内容
 */
public class PayContentDetailActivity extends BaseActivity implements Create3DPaintingContract.View, View.OnClickListener {

    private RecyclerView mRecyclerview;
    private PayContentDetailAdapter mAdapter;
    /**
     * Filled by setList before the adapter is built, and the adapter is given this same list
     * instance, so the cards must be added first.
     */
    private List<PayContentDetailBean> list = new ArrayList<>();
    private View mHeadView;
    /**
     * Read from the "status" extra, with 0 as the default. It picks the feature cards, the header
     * image and the model request, and it is sent back in the result when the user buys.
     */
    private int mStatus;
    private Create3DPaintingPresenter mPresenter; //模型信息
    private BGABanner mBanner; //轮播图
    private ImageView mIvPic, mIvLeft, mIvRight; //图片
    private TextView mTvTopTitle, mTvTitle, mTvName, mTvNum, mTvAllNum, mTvContent;
    private BGABanner.Adapter mbannerAdapter;
    /**
     * Holds only the models whose hidden flag is 0. Banner pages, the counter and the page
     * callback all index into this list.
     */
    private List<Create3DPaintingBean.ModelListBean> modelListBeans = new ArrayList<>();
    /**
     * Zero-based index of the banner page in view. The page listener writes it and the arrow
     * buttons read it.
     */
    int position = 0;
    /**
     * label is matched with contains() against the user's type to allow buying. labelName is added
     * to the refusal toast.
     */
    private String label, labelName;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_paycontentdetail2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mStatus = getIntent().getIntExtra("status", 0);
        String name = getIntent().getStringExtra("title");
        setTitle(name, true);
        label = getIntent().getStringExtra("label");
        labelName = getIntent().getStringExtra("labelName");
        mPresenter = new Create3DPaintingPresenter(this);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(PayContentDetailActivity.this));
        // Needs mStatus to be set already and must run before the adapter is created on the next
        // line.
        setList();
        mAdapter = new PayContentDetailAdapter(list);
        mRecyclerview.setAdapter(mAdapter);
        mHeadView = getLayoutInflater().inflate(R.layout.headview_paycontentdetail, null);
        mBanner = mHeadView.findViewById(R.id.banner_guide_content);
        mIvPic = mHeadView.findViewById(R.id.hd_iv_pic);
        mTvTopTitle = mHeadView.findViewById(R.id.hd_tv_toptitle);
        mTvTitle = mHeadView.findViewById(R.id.hd_tv_title);
        mTvName = mHeadView.findViewById(R.id.hd_tv_name);
        mTvContent = mHeadView.findViewById(R.id.hd_tv_content);
        mTvNum = mHeadView.findViewById(R.id.hd_tv_num);
        mTvAllNum = mHeadView.findViewById(R.id.hd_tv_allnum);
        mIvLeft = mHeadView.findViewById(R.id.hd_iv_left);
        mIvRight = mHeadView.findViewById(R.id.hd_iv_right);
        mAdapter.addHeaderView(mHeadView);
        // The reply comes back asynchronously in getCreate3DPaintingSuccess or
        // getCreate3DPaintingFail. Those callbacks use the header views found above.
        mPresenter.getCreate3DPainting(mStatus, 1, 50, 1,
                "nologin");
        // Picks the header picture by status. Status 5 also shows hd_tv_orgvisi. Any other status
        // leaves the layout's default image.
        switch (mStatus) {
            case 3:
                mIvPic.setBackgroundResource(R.mipmap.banner_buy_2);
                break;
            case 4:
                mIvPic.setBackgroundResource(R.mipmap.banner_buy_1);
                break;
            case 5:
                mIvPic.setBackgroundResource(R.mipmap.banner_buy_3);
                mHeadView.findViewById(R.id.hd_tv_orgvisi).setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected void initEvent() {
        mHeadView.findViewById(R.id.hd_iv_left).setOnClickListener(this);
        mHeadView.findViewById(R.id.hd_iv_right).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
    }



    @Override
    public void getCreate3DPaintingSuccess(Create3DPaintingBean bean) {
        // A new banner adapter is built for each response and attached to the banner a few lines
        // below.
        newAdapter();
        modelListBeans.clear();
        // Skips models whose hidden flag is nonzero, so the counts and pages below cover only
        // visible models.
        for (int i = 0; i < bean.getModelList().size(); i++) {
            if (bean.getModelList().get(i).getHidden() == 0) {
                modelListBeans.add(bean.getModelList().get(i));
            }
        }
        mTvTopTitle.setText(modelListBeans.size() + "个美术馆模型");
        mTvTitle.setText(modelListBeans.size() + "个美术馆模型");
        // Post-increment shows the old value and then adds one. On the first response position is
        // 0, so the counter reads "0  " and position becomes 1 until a page scroll overwrites it.
        mTvNum.setText(position++ + "" + "  ");
        // With five visible models this reads "/  5".
        mTvAllNum.setText( "/" + "  " + modelListBeans.size());
        mBanner.setAdapter(mbannerAdapter);
        List<String> list = new ArrayList();
        for (int i = 0; i < modelListBeans.size(); i++) {
            list.add(modelListBeans.get(i).getCover());
        }
        // 第一个参数 imageView 的数据源
        // 第二个参数 对应 imageView 的提示文本
        mBanner.setData(list, Arrays.asList(""));

        mBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                // While paging, page is the zero-based page in view and the counter shows it
                // one-based: on the third cover page is 2 and the text reads "3". The arrow buttons
                // step from this stored index.
                position = page;
                mTvNum.setText(page + 1 + "" + "  ");
                // The index comes from the banner, whose pages are built from modelListBeans, so page
                // stays within that list.
                mTvName.setText(modelListBeans.get(page).getName());
                mTvContent.setText(getResources().getString(R.string.suggest_input) +
                        modelListBeans.get(page).getRecommendCount() + getResources().getString(R.string.a_works));
                // position was just set to page, so this reads the same model. A custom value of 0
                // hides hd_tv_manypainting and any other value shows it.
                if (modelListBeans.get(position).getCustom() == 0) {
                    mHeadView.findViewById(R.id.hd_tv_manypainting).setVisibility(View.GONE);
                } else {
                    mHeadView.findViewById(R.id.hd_tv_manypainting).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int page) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only logs the scroll state. Page tracking happens in onPageScrolled.
                Log.e("onPageScrolled3: ", state + "-----");
            }
        });
    }

    /**
     * 根据不同的类型初始化不同数据
     */
    private void setList() {
        // Statuses 3 and 4 add the same four cards. Status 5 adds six cards with the org_pic
        // images. Any other status leaves the list empty.
        switch (mStatus) {
            case 3:
                addItemData(R.mipmap.children_pic_1, "创建个人美术馆", "自定义美术馆的风格\n" +
                        "布置作品，生成3D虚拟展览\n" +
                        "不同风格，不同大小的美术馆模型可供挑选");
                addItemData(R.mipmap.children_bpic, "建立自己的大数据库", "流量统计，智能数据分析\n" +
                        "储存3D展览数据，一键分享传播\n" +
                        "上传作品，储存作品; 艺术品版权认证");
                addItemData(R.mipmap.children_cpic, "建立对外公开页", "自定义个人主页风格\n" +
                        "对外展示你的全部展览信息");
                addItemData(R.mipmap.children_dpic, "自定义美术馆", "对您的个人美术馆有一定的愿景\n" +
                        "我们也做定制工作");
                break;
            case 4:
                addItemData(R.mipmap.children_pic_1, "创建个人美术馆", "自定义美术馆的风格\n" +
                        "布置作品，生成3D虚拟展览\n" +
                        "不同风格，不同大小的美术馆模型可供挑选");
                addItemData(R.mipmap.children_bpic, "建立自己的大数据库", "流量统计，智能数据分析\n" +
                        "储存3D展览数据，一键分享传播\n" +
                        "上传作品，储存作品; 艺术品版权认证");
                addItemData(R.mipmap.children_cpic, "建立对外公开页", "自定义个人主页风格\n" +
                        "对外展示你的全部展览信息");
                addItemData(R.mipmap.children_dpic, "自定义美术馆", "对您的个人美术馆有一定的愿景\n" +
                        "我们也做定制工作");
                break;
            case 5:
                addItemData(R.mipmap.org_pic_2, "建立自己的大数据库", "流量统计，智能数据分析\n" +
                        "储存3D展览数据，一键分享传播\n" +
                        "上传作品，储存作品; 艺术品版权认证");
                addItemData(R.mipmap.org_pic_1, "建立对外公开页", "自定义个人主页风格\n" +
                        "对外展示你的全部展览信息");
                addItemData(R.mipmap.org_pic_3, "艺术家账号管理", "拥有账号管理、邀请作品共享\n" +
                        "邀请展览布置的功能");
                addItemData(R.mipmap.org_pic_5, "自定义美术馆", "对您的个人美术馆有一定的愿景\n" +
                        "我们也做定制工作");
                addItemData(R.mipmap.org_pic_4, "专属的品牌展示设计", "根据您的品牌形象定制设计平台所\n" +
                        "有展示页面，拥有您自己的专属平台。");
                addItemData(R.mipmap.org_pic_8, "专属App应用", "独立的平台空间和专属的App，\n" +
                        "提升品牌形象和推广效果");
                break;
        }
    }

    /**
     * Appends to list in call order, which is the order the cards are displayed.
     */
    private void addItemData(int pic, String tilte, String content) {
        PayContentDetailBean payContentDetailBean = new PayContentDetailBean();
        payContentDetailBean.setPic(pic);
        payContentDetailBean.setTilte(tilte);
        payContentDetailBean.setContent(content);
        list.add(payContentDetailBean);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hd_iv_left:
                // Steps one page back or forward from the index last reported by onPageScrolled.
                mBanner.setCurrentItem(position - 1);
                break;
            case R.id.hd_iv_right:
                mBanner.setCurrentItem(position + 1);
                break;
            case R.id.tv_buy:
                // If Common.isExhibition rejects the user's type, the complete-info dialog is
                // shown and the screen stays open.
                if (!Common.isExhibition(getMyType())){
                    showCompleteInfoDialog();
                }else {
                    if (!label.contains(getMyType())) {
                        String m;
                        // Type "4" is shown as 收藏家 and any other type uses getMyLabel(). An empty
                        // or "null" label becomes 没. For example, with label "1,2" and type "4"
                        // the toast reads 收藏家身份不支持购买 followed by labelName.
                        if (getMyType().equals("4")){
                            m = "收藏家";
                        } else {
                            m = getMyLabel();
                        }
                        ToastUtil.show(this, (TextUtils.isEmpty(m) || m.equals("null")?"没":m) + "身份不支持购买" + labelName);
                        return;
                    }
                    // The caller gets back the same status it passed in, so it can tell which
                    // offer was chosen.
                    Intent intent = new Intent();
                    intent.putExtra("status",mStatus);
                    setResult(RESULT_OK,intent);
                    finish();

                }

                break;

        }
    }


    /**
     * On failure modelListBeans stays as it was and the banner is not set up.
     */
    @Override
    public void getCreate3DPaintingFail(String msg) {

    }

    /**
     * Each banner page receives one cover string from the list built in the success callback, and
     * Common.glideMaxImage loads it into that page's ImageView.
     */
    private void newAdapter() {
        mbannerAdapter = new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Common.glideMaxImage(itemView, model);
            }
        };
    }

    Intent intent;

    /**
     * Both addArtShowNew callbacks are part of the presenter contract and do nothing on this
     * screen.
     */
    @Override
    public void addArtShowNewSuccess(AddArtShowNewBean bean) {

    }

    @Override
    public void addArtShowNewFail(String msg) {

    }
}
