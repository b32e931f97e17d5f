/*
 * Lets the user choose a country code from a list and returns the choice to the caller. initView
 * asks CountryPresenter for the countries. getCountrySuccess turns each CountryBean into a
 * Contact, sorts the contacts and gives them to ContactAdapter. The letter bar scrolls the list to
 * the first contact whose first letter matches the letter touched. When the adapter reports a
 * pick, the code is returned under "countrycode" with RESULT_OK and the screen closes.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.login.bean.CountryBean;
import com.elsalio.yiwei.ui.login.mvp.contract.CountryContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.CountryPresenter;
import com.elsalio.yiwei.weight.sidebar.LetterBar;
import com.elsalio.yiwei.weight.sidebar.adapter.ContactAdapter;
import com.elsalio.yiwei.weight.sidebar.bean.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryActivity extends BaseActivity implements CountryContract.View
            ,ContactAdapter.onDismissCallbackClickListener {
    private CountryPresenter mPresent;
    private ListView listView;
    private TextView tvFirstLetter;
    /**
     * The sorted list that is shown. Its indexes match the ListView rows, which is what lets the
     * letter bar use an index here directly as a row position.
     */
    private ArrayList<Contact> listData = new ArrayList<Contact>();
     ContactAdapter mAdapter;
     List<String> cityList = new ArrayList<>() ;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_country;
    }

    @Override
    protected void initView() {
        setTitle("国家代码", true);
        mPresent = new CountryPresenter(this);
        tvFirstLetter = findViewById(R.id.tv_first_letter);
        listView = findViewById(R.id.list_view);
        initLetterBar();
        // The adapter must exist before getCountry is called, because the success callback writes
        // straight into it.
        mAdapter = new ContactAdapter(this,null);
        listView.setAdapter(mAdapter);
        mAdapter.setOnDismissCallbackClickListener(this);
        mPresent.getCountry();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * 初始化字母索引条
     */
    private void initLetterBar() {
        LetterBar letterBar = findViewById(R.id.letter_bar);
        letterBar.setFirstLetterTextView(tvFirstLetter);
        letterBar.setOnLetterSelectedListener(new LetterBar.OnLetterSelectedListener() {
            @Override
            public void onLetterSelected(int position, String letter) {
                System.out.println("----选中的字母：" + letter);
                if (listData != null) {
                    // Stops at the first contact whose firstLetter equals the touched letter; if
                    // none matches, the list does not move.
                    for (int i = 0; i < listData.size(); i++) {
                        // 相同则跳转，找到item对应的position.
                        if (letter.equals(listData.get(i).firstLetter)) {
                            listView.setSelection(i);
                            break;
                        }
                    }
                }
            }
        });

    }
    @Override
    public void onDismissCall(String countryCode) {
        // The caller reads the "countrycode" extra from the result; LoginFastActivity, for one,
        // does so for request 100.
        Intent intent = new Intent();//创建Intent对象
        intent.putExtra("countrycode", countryCode);//将第一个数据放入intent中
        this.setResult(RESULT_OK,intent);//将带有数据的intent返回给上一个页面
        finish();
    }
    /**
     * 国家列表
     * @param bean
     */
    @Override
    public void getCountrySuccess(List<CountryBean> bean) {
        Log.e("colin",bean.toString());
        // Items are appended to listData without clearing it first, and each keeps the name and
        // code from its CountryBean.
        for (int i = 0;i<bean.size();i++) {
            Contact content = new Contact(bean.get(i).getName(),bean.get(i).getCode());
            listData.add(content);
        }
        // Sorted by the natural compareTo order of the pingying field, so the rows and the
        // letter-bar lookup both follow that order.
        Collections.sort(listData, new Comparator<Contact>() {
            @Override
            public int compare(Contact o1, Contact o2) {
                return o1.pingying.compareTo(o2.pingying);
            }
        });
        mAdapter.setDatas(listData);
    }
}
