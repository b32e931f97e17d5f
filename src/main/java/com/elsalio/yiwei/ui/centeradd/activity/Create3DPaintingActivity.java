/*
 * Lists 3D models fetched through Create3DPaintingPresenter, lets the user filter them by hall
 * type, and opens a chosen one as an exhibition. initData asks the presenter for the first page of
 * models and builds the six-entry filter grid. A filter tap, or a result for request code 100,
 * changes modelType and fetches again. The presenter reports back through
 * getCreate3DPaintingSuccess, which keeps only visible models, and through addArtShowNewSuccess,
 * which opens ExhibitActivity for the created show. Each fetch passes nologin when either the
 * token or the lableType preference is empty.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.adapter.Create3DPaintingAdapter;
import com.elsalio.yiwei.ui.centeradd.adapter.PaintingFilterAdapter;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.bean.PaintFilterBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.Create3DPaintingPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowParamBean;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Create3DPaintingActivity extends BaseActivity implements Create3DPaintingContract.View {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    Intent intent;
    private RecyclerView mRecyclerview;
    private Create3DPaintingAdapter mAdapter;
    private Create3DPaintingPresenter mPresenter;
    private PaintingFilterAdapter paintingFilterAdapter;
    private List<PaintFilterBean> filterBeanList = new ArrayList<>();

    /**
     * modelType is the filter sent with every fetch, where 0 means all. intPage stays 1 in this
     * class, so every fetch requests the first page of up to 50 models.
     */
    private int modelType = 0, intPage = 1, pageSize = 50, type = 1,filterPosition;
    private String strName;
    /**
     * Tracks whether the filter panel rl_filter is currently shown; iv_filter toggles it.
     */
    private boolean openFilter = false;
    /**
     * Reused buffer for the visible models of the latest response; it is cleared before each
     * refill.
     */
    private List<Create3DPaintingBean.ModelListBean> modelListBeans = new ArrayList<>();
    private ArtShowParamBean.ArtShowDTO artShowDTO;
    /**
     * Request payload for addArtShowNew, rebuilt on every model tap.
     */
    private ArtShowParamBean artShowParamBean;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_create3dpainting;
    }

    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusNavigationUtils.setFullScreen(this);

        // mPresenter and mAdapter are created here and used by initData and initEvent, so those
        // must not run before this method.
        mPresenter = new Create3DPaintingPresenter(this);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; getCreate3DPaintingSuccess fills it.
        mAdapter = new Create3DPaintingAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The non-short-circuit | evaluates both preference reads, but the result is the same as
        // with ||: either value being empty selects the nologin request.
        if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
            mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, "nologin");
        } else {
            mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, null);
        }

        // Six filter entries, each pairing a label and an image with the modelType it sends. The
        // grid shows three per row, so they fill two rows.
        PaintFilterBean paintFilterBean1 = new PaintFilterBean();
        PaintFilterBean paintFilterBean2 = new PaintFilterBean();
        PaintFilterBean paintFilterBean3 = new PaintFilterBean();
        PaintFilterBean paintFilterBean4 = new PaintFilterBean();
        PaintFilterBean paintFilterBean5 = new PaintFilterBean();
        PaintFilterBean paintFilterBean6 = new PaintFilterBean();
        paintFilterBean1.setFilterName("全部");
        paintFilterBean1.setResourceId(R.mipmap.bg_filter_1);
        //0全部模型  2体验馆，3艺术家馆，4少儿馆，5机构馆 6已购买
        paintFilterBean1.setModelType(0);
        paintFilterBean2.setFilterName("体验馆");
        paintFilterBean2.setResourceId(R.mipmap.bg_filter_2);
        paintFilterBean2.setModelType(2);
        paintFilterBean3.setFilterName("艺术家馆");
        paintFilterBean3.setResourceId(R.mipmap.bg_filter_3);
        paintFilterBean3.setModelType(3);
        paintFilterBean4.setFilterName("少儿馆");
        paintFilterBean4.setResourceId(R.mipmap.bg_filter_4);
        paintFilterBean4.setModelType(4);
        paintFilterBean5.setFilterName("机构馆");
        paintFilterBean5.setResourceId(R.mipmap.bg_filter_5);
        paintFilterBean5.setModelType(5);
        paintFilterBean6.setFilterName("已购买的");
        paintFilterBean6.setResourceId(R.mipmap.bg_filter_6);
        paintFilterBean6.setModelType(6);
        // Clearing first keeps the list at six entries if initData runs again.
        filterBeanList.clear();
        filterBeanList.add(paintFilterBean1);
        filterBeanList.add(paintFilterBean2);
        filterBeanList.add(paintFilterBean3);
        filterBeanList.add(paintFilterBean4);
        filterBeanList.add(paintFilterBean5);
        filterBeanList.add(paintFilterBean6);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_filter.setLayoutManager(manager);
        paintingFilterAdapter = new PaintingFilterAdapter(filterBeanList);
        rv_filter.setAdapter(paintingFilterAdapter);
    }

    @Override
    protected void initEvent() {
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Custom halls are not opened from here
                if (mAdapter.getItem(position).getCustom() != 1) {
                    int id = mAdapter.getData().get(position).getId();
                    int custom = mAdapter.getData().get(position).getCustom();
                    String name = mAdapter.getData().get(position).getName();

                    // Builds a JSON body with the tapped hall's id, custom flag and name, and
                    // posts it through addArtShowNew. The response arrives in
                    // addArtShowNewSuccess.
                    artShowParamBean = new ArtShowParamBean();
                    artShowDTO = new ArtShowParamBean.ArtShowDTO();
                    artShowDTO.setHallId(id);
                    artShowDTO.setCustom(custom);
                    artShowDTO.setName(name);
                    artShowParamBean.setArtShow(artShowDTO);
                    Gson gson = new Gson();
                    String json = gson.toJson(artShowParamBean);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    mPresenter.addArtShowNew(requestBody);

                }

            }
        });

        //类型筛选
        rv_filter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the modelType from the tapped entry (the second entry sends 2, for
                // example), then refetches the first page with the same login check as initData.
                // The panel stays open afterwards.
                modelType=filterBeanList.get(position).getModelType();
                if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
                    mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, "nologin");
                } else {
                    mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, null);
                }

            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.iv_filter})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_filter:
                // Switches the filter panel between GONE and VISIBLE, keeping openFilter in step
                // with what is shown.
                if (openFilter) {
                    rl_filter.setVisibility(View.GONE);
                    openFilter = false;
                } else {
                    rl_filter.setVisibility(View.VISIBLE);
                    openFilter = true;
                }
                break;
        }
    }

    @Override
    public void getCreate3DPaintingSuccess(Create3DPaintingBean result) {
        // Keeps only models whose hidden value is 0; for example, three models with hidden 0, 1
        // and 0 leave two rows. getModelList() must not be null, or the loop throws.
        modelListBeans.clear();
        for (int i = 0; i < result.getModelList().size(); i++) {
            if (result.getModelList().get(i).getHidden() == 0) {
                modelListBeans.add(result.getModelList().get(i));
            }
        }
        // When the first page has no visible models, an empty view is installed with its buy
        // button hidden and strName as its text. strName stays null until onActivityResult sets
        // it.
        if (intPage == 1) {
            if (modelListBeans.size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                emptyView.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                tv_describe.setText(strName);
                mAdapter.setEmptyView(emptyView);
            }
        }
        // The adapter receives the same buffer object on every call; the next response clears and
        // refills that object.
        mAdapter.setNewData(modelListBeans);
    }

    /**
     * On failure, the current list and empty view stay as they were.
     */
    @Override
    public void getCreate3DPaintingFail(String reason) {

    }

    @Override
    public void addArtShowNewSuccess(AddArtShowNewBean artShowNewBean) {
        // A null response does nothing.
        if (artShowNewBean != null) {
            int id = artShowNewBean.getId();
            String cover = "";
            if (artShowNewBean.getArtShow() != null) {
                cover = artShowNewBean.getArtShow().getCover();
            }
            // A show whose displayType is the string 1 is refused with a toast, and no screen is
            // opened.
            if (artShowNewBean.getArtShow() != null && "1".equals(artShowNewBean.getArtShow().getDisplayType())) {
                Toast.makeText(this, "不支持外景展厅", Toast.LENGTH_SHORT).show();
                return;
            }
            // ExhibitActivity receives the new show's id and its cover; the cover stays empty when
            // the response has no artShow.
            Intent intent = new Intent(this, ExhibitActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("cover", cover);
            startActivity(intent);

        }
    }

    @Override
    public void addArtShowNewFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 carries a new filter: the id extra is parsed as the modelType, name
        // becomes the empty-view text, and the list is refetched. Integer.parseInt throws
        // NumberFormatException if id is missing or not numeric.
        if (requestCode == 100) {
            if (data != null) {
                modelType = Integer.parseInt(data.getStringExtra("id"));
                strName = data.getStringExtra("name");
                filterPosition = data.getIntExtra("position", 0);
                if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
                    mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, "nologin");
                } else {
                    mPresenter.getCreate3DPainting(modelType, intPage, pageSize, type, null);
                }

            }
        }
    }
}
