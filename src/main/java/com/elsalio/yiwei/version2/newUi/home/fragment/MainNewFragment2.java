/*
 * Hosts a two-tab home screen: two MainNewChildFragment pages, built with indexes 0 and 1, sit in
 * a ViewPager linked to a TabLayout, and three header buttons open the search, AI creation and
 * all-exhibitions screens. Each onResume posts a message to a Handler, which rereads the stored
 * phone value, sets it as the JPush alias with a sequence number and saves that number under
 * "sequence". The fragment registers with EventBus in initView and unregisters in onDestroy, so
 * its subscriber method receives events only between those two calls.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.newUi.home.activity.NewAiCreativityImageActivity;
import com.elsalio.yiwei.version2.newUi.home.activity.NewAllExhibitionActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MainSearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNewFragment2 extends BaseFragmnet {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.tabs_main)
    TabLayout tabs_main;

    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Kept in the same order as titles, so page i and tab i line up when both lists go to the
     * pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles = {"推荐","关注"};

    public static MainNewFragment2 newInstance() {
        Bundle bundle = new Bundle();
        MainNewFragment2 fragment = new MainNewFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_main_new2;
    }

    @Override
    protected void initView() {
        // greenrobot EventBus throws if an object is registered twice, so initView must not run
        // again on this instance before onDestroy has unregistered it.
        EventBus.getDefault().register(this);
        JPushInterface.setBadgeNumber(getContext(), 0);

        vp_pager.setOffscreenPageLimit(1);
        // The list is a field that outlives the view, so clearing it first keeps exactly two pages
        // if initView runs again on the same instance.
        fragmentList.clear();
        fragmentList.add(MainNewChildFragment.newInstance(0));
        fragmentList.add(MainNewChildFragment.newInstance(1));

        for (String title : titles) {
            tabs_main.addTab(tabs_main.newTab().setText(title));
        }

        // The child fragment manager makes the pages belong to this fragment, so they are removed
        // together with it.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);

        //TabLayou了联动ViewPager
        tabs_main.setupWithViewPager(vp_pager);
        //使用 TabLayou了管理ViewPage时使用 
        tabs_main.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        tabs_main.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_search, R.id.iv_ai, R.id.rtv_all_exhibition})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_search:
                startActivity(new Intent(getContext(), MainSearchActivity.class));
                break;
            // AI creation is gated: when getLoginType() returns false the click ends with no
            // screen opened, while search and all exhibitions open without that check.
            case R.id.iv_ai:

                //ai创作
                if (!getLoginType()) {
                    return;
                }

                startActivity(new Intent(getActivity(), NewAiCreativityImageActivity.class));
                break;

            case R.id.rtv_all_exhibition:
                startActivity(new Intent(getActivity(), NewAllExhibitionActivity.class));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the alias is set again each time the screen comes back, using
        // any phone value saved in the meantime.
        initJpush();
    }

    private static final int MSG_SET_ALIAS = 1001;
    //初始化JPush
    private void initJpush() {
        String phone = SPUtils.get("phone", "").toString();
        // The phone is attached as obj, but the handler ignores it and reads the stored value
        // again when the message is handled.
        mHandlerJPush.sendMessage(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, phone));
    }

    private final Handler mHandlerJPush = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    int sequence = randomNumber();
                    //设置别名的操作
                    String phone = SPUtils.get("phone", "").toString();
                    // The alias call goes out with the sequence from randomNumber, and that same
                    // sequence is saved below under "sequence".
                    JPushInterface.setAlias(mContext, sequence, phone);
                    String registrationId = JPushInterface.getRegistrationID(MyApplication.mContext);
                    Log.d("jiguang_registerId", "registerId = " + registrationId);
                    SPUtils.put("sequence", sequence);
                    break;
                default:

            }
        }
    };

    /**
     * Joins the entries of myString, skipping "0" while the result is still empty, and the empty
     * entry adds nothing; traced, this gives "12345689", parsed as 12345689 on every call.
     */
    private int randomNumber(){
        String[] myString = {"0", "1", "2", "3", "4", "5", "6", "", "8", "9"};
        String sequence = "";
        for (int i = 0; i < 10; i++) {
            String number = myString[i];
            if (sequence.length() > 0 || (sequence.length() == 0 && !number.equals("0"))) {
                sequence += number;
            }
        }
        return Integer.parseInt(sequence);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//方法名可以随便取，ThreadMode可选，
    public void onMyStickyEvent(EventbusBean event) {
        if (event.isLogin()) {

        }
    }
}
