/*
 * Shows the screen after an order is placed or a purchase completes: a two-column grid of works
 * with a header that shows the amount and offers a back-to-home and a view-order button. initView
 * reads the "orderlist" JSON extra into a list of order ids, fills the header and sets up the
 * adapter. initEvent must run after initView, because it wires clicks on headView and on the
 * RecyclerView that initView creates. Tapping a grid item posts the adapter's whole data list as a
 * sticky EventBus event and opens MyWorksContent2Activity with that item as JSON and its position.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.work.adapter.WorksAdapter;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DealOkActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerview;
    private String mStrMatterial = null;
    private WorksAdapter mAdapter;
    private int intPage = 1;
    private int pageSize = 8;
    private int sortType = 1;
    private View headView;
    private TextView mTvMoney,mTvtitle;

    /**
     * Reloaded from the adapter on every item tap; the same list object is what gets posted as the
     * sticky event.
     */
    List<WorksBean.ArtworkListBean.ListBean> beanList;
    Intent intent;

    /**
     * Holds the order ids parsed in initView; its size decides where the view-order button goes.
     */
    private List<String> list = new ArrayList<>();


    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initView() {
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new WorksAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        headView = View.inflate(this, R.layout.headview_dealok, null);
        mAdapter.addHeaderView(headView);

        // The anonymous TypeToken subclass keeps the generic type List<String>, so Gson builds a
        // list of strings; for example ["a1","b2"] gives two ids.
        Type type = new TypeToken<List<String>>() {
        }.getType();
          list = new Gson().fromJson(getIntent().getStringExtra("orderlist"), type);

        mTvtitle = headView.findViewById(R.id.tv_title);
        mTvMoney = headView.findViewById(R.id.hd_tv_money);

        mTvMoney.setText(getIntent().getStringExtra("initprice"));

        // An "isgetshop" value of 1 switches the header to the success title and hides the amount.
        // Any other value, including the default 0 when the extra is absent, keeps the "initprice"
        // text.
        if(getIntent().getIntExtra("isgetshop",0)==1){
            mTvtitle.setText("交易成功");
            mTvMoney.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.title_back).setOnClickListener(this);
        headView.findViewById(R.id.hd_tv_back).setOnClickListener(this);
        headView.findViewById(R.id.hd_tv_lookorder).setOnClickListener(this);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                beanList = mAdapter.getData();
                // The event is sticky, so MyWorksContent2Activity can still receive the list after
                // it registers; the "position" extra indexes into that same list.
                EventBus.getDefault().postSticky(beanList);
                intent = new Intent(DealOkActivity.this, MyWorksContent2Activity.class);
                intent.putExtra("workbean", new Gson().toJson(mAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                // Tells the opened screen which screen launched it.
                intent.putExtra("eventTag", "DealOkActivity");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_dealok;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.hd_tv_back:
                // Closes the existing home instance through its static field, then starts a new
                // HomePageActivity2 and finishes this screen, so the user lands on the home page.
                HomePageActivity2.homePageActivity2.finish();
                intent = new Intent(this, HomePageActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.hd_tv_lookorder:
                // More than one id opens the full order list; otherwise the detail page opens for
                // the first id. For example, ["x9"] opens OrderDetailActivity with orderid "x9".
                if(list.size()>1){
                    intent = new Intent(this, MyOrderActivity.class);
                }else{
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("orderid", list.get(0));
                }
                startActivity(intent);
                break;
        }
    }
}
