/*
 * Lists the membership packages that AllProductsPresenter fetches, highlights one, and on Buy
 * starts PayActivity with that package's product code. initView reads the starting index, builds
 * an empty adapter and creates the presenter. initData requests the products, and
 * getAllProductsSuccess or getAllProductsFail answers. selectPosition ties the parts together:
 * taps change it, convert colors the row at that index, and Buy reads the product at it.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AllProductsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AllProductsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The membership packages (personal, family, organisation, in the server's order), with the one
 * at "packageType" selected; buying one goes on to PayActivity with its product code.
 */
public class PayPackageActivity extends BaseActivity implements AllProductsContract.View {

    private RecyclerView mRecyclerview;
    private PackageAdapter mAdapter;
    private AllProductsPresenter mPresenter;
    /**
     * Index into the adapter's data. getAllProductsSuccess clamps it into range, and Buy checks it
     * again.
     */
    private int selectPosition;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_pay_package;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_pay_package), true);
        selectPosition = getIntent().getIntExtra("packageType", 0);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PackageAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mPresenter = new AllProductsPresenter(this);
    }

    @Override
    protected void initData() {
        // mPresenter is created in initView, so this call depends on initView having run first.
        mPresenter.getAllProducts();
    }

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // Redraws every row so the old row loses its highlight, since convert compares
                // each position with the new index.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches Buy pressed before the list arrives or on an empty list: with size 0 and
                // index 0 it returns without starting PayActivity.
                if (selectPosition >= mAdapter.getData().size()) {
                    return;
                }
                Intent intent = new Intent(PayPackageActivity.this, PayActivity.class);
                intent.putExtra("productcode", mAdapter.getData().get(selectPosition).getProductCode());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getAllProductsSuccess(List<AllProductsBean> allProductsBeans) {
        List<AllProductsBean.ProductBean> products = new ArrayList<>();
        if (allProductsBeans != null) {
            for (AllProductsBean bean : allProductsBeans) {
                // Wrappers without a product are dropped, so packageType indexes only the real
                // products.
                if (bean.getProduct() != null) {
                    products.add(bean.getProduct());
                }
            }
        }
        // For example, packageType 4 with three products becomes 0. This runs before setNewData,
        // so the first drawing already uses the clamped index.
        if (selectPosition < 0 || selectPosition >= products.size()) {
            selectPosition = 0;
        }
        mAdapter.setNewData(products);
    }

    @Override
    public void getAllProductsFail(String error) {
        ToastUtil.show(this, error);
    }

    private class PackageAdapter extends BaseQuickAdapter<AllProductsBean.ProductBean, BaseViewHolder> {

        PackageAdapter(List<AllProductsBean.ProductBean> data) {
            super(R.layout.item_pay_package, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllProductsBean.ProductBean item) {
            helper.setText(R.id.item_tv_name, item.getName())
                    .setText(R.id.item_tv_intro, item.getPriceIntroduction())
                    .setBackgroundColor(R.id.item_ll_package,
                            helper.getAdapterPosition() == selectPosition ? Color.parseColor("#E6F0FF") : Color.WHITE);
        }
    }
}
