/*
 * Lets the user pick one identity from a two-column grid and passes the choice to
 * PerfectInformationActivity. initData builds four entries when the "type" extra is "1" and three
 * entries otherwise, and each entry is tagged with the size of its group. A click on a grid item
 * keeps a single selection by recording the item's index and group size. The next button reads
 * those two values to either show a toast or start the next screen. On creation, a token held in
 * Common is saved to SPUtils once, if its flag is set.
 */
package com.elsalio.yiwei.ui.login;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.login.adapter.SelectIDAdapter;
import com.elsalio.yiwei.ui.login.bean.SelectIDBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectIDActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled once by initData and then handed to the adapter, so the adapter and this list refer
     * to the same items.
     */
    private List<SelectIDBean> list = new ArrayList<>();
    private RecyclerView mRecyclerview;
    private SelectIDAdapter mAdapter;
    /**
     * Index of the selected item. It stays 0 until a click, so it is only meaningful once
     * ThreeAndFour is non-zero.
     */
    private int status = 0;
    /**
     * 0 until an item is clicked, then 4 or 3, copied from the clicked item; the next button
     * treats 0 as "nothing chosen".
     */
    private int ThreeAndFour = 0;
    /**
     * Holds the most recently created instance, assigned in initView.
     */
    public static  SelectIDActivity mSelectIDActivity;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_selectid;
    }
    @Override
    protected void initView() {
        setTitle("", true);
        AppManager.addActivity(this);
        // Writes Common.mToken to SPUtils under "token" and then clears the flag, so the copy
        // happens only for the first screen created after the flag was set.
        if (Common.isUsermToken){
            SPUtils.put("token", Common.mToken);
            Common.isUsermToken = false;
        }
        mSelectIDActivity = this;
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this,2));
        // The adapter starts with no data; initData supplies the list after the view is built.
        mAdapter = new SelectIDAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every status is reset to 0 before the clicked item is marked
                // 1, so at most one item is highlighted.
                for (int i = 0;i<mAdapter.getData().size();i++){
                    mAdapter.getData().get(i).setStatus(0);
                }
                mAdapter.getData().get(position).setStatus(1);
                status = position;
                ThreeAndFour = mAdapter.getData().get(position).getThreeAndrFour();
                // A full refresh is used because two rows change on each click, the old selection
                // and the new one.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // With type "1", clicking the third tile gives status 2 and ThreeAndFour 4; with any other
        // type the same click gives status 2 and ThreeAndFour 3.
        if ("1".equals(getIntent().getStringExtra("type"))){
            String name = "";
            int pic = 0,checkpic = 0;
            // Each index picks a label, a grey icon (pic) and a coloured icon (checkpic), which
            // the adapter can switch between using status.
            for (int i = 0;i<4;i++){
                switch (i){
                    case 0:
                        name = getResources().getString(R.string.idchildren);
                        pic = R.mipmap.gray_children;
                        checkpic = R.mipmap.childrena;
                        break;
                    case 1:
                        name = getResources().getString(R.string.idcollector);
                        pic = R.mipmap.gray_collector;
                        checkpic = R.mipmap.collector;
                        break;
                    case 2:
                        name = getResources().getString(R.string.idperson);
                        pic = R.mipmap.gray_personal;
                        checkpic = R.mipmap.personal;
                        break;
                    case 3:
                        name = getResources().getString(R.string.idmechanism);
                        pic = R.mipmap.gray_mechanism;
                        checkpic = R.mipmap.mechanism;
                        break;
                }
                SelectIDBean item = new SelectIDBean();
                item.setNameid(name);
                item.setPic(pic);
                item.setCheckpic(checkpic);
                item.setStatus(0);
                item.setThreeAndrFour(4);
                list.add(item);
            }
        }else{
            String name = "";
            int pic = 0,checkpic = 0;
            for (int i = 0;i<3;i++){
                switch (i){
                    case 0:
                        name = getResources().getString(R.string.idartist);
                        pic = R.mipmap.type_artist_bw;
                        checkpic = R.mipmap.type_artist;
                        break;
                    case 1:
                        name = getResources().getString(R.string.iddesigner);
                        pic = R.mipmap.type_designer_bw;
                        checkpic = R.mipmap.type_designer;
                        break;
                    case 2:
                        name = getResources().getString(R.string.idchildren);
                        pic = R.mipmap.type_children_bw;
                        checkpic = R.mipmap.type_children;
                        break;
                }
                SelectIDBean item = new SelectIDBean();
                item.setNameid(name);
                item.setPic(pic);
                item.setCheckpic(checkpic);
                item.setStatus(0);
                item.setThreeAndrFour(3);
                list.add(item);
            }
        }
        // Replaces the adapter's empty data with the built list.
        mAdapter.setNewData(list);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                // Back closes every activity registered with AppManager, not just this one.
                AppManager.finishAllActivity();
                break;
            case R.id.tv_next:
                // Because ThreeAndFour only becomes non-zero after a click, this branch catches a
                // press of next with no selection.
                if (ThreeAndFour == 0){
                    ToastUtil.show(this,"请选择身份");
                }else{
                    Intent intent = new Intent(this,PerfectInformationActivity.class);
                    intent.putExtra("status",status);
                    intent.putExtra("threeandfour",ThreeAndFour);
                    // The title is the label of the item at the selected index.
                    intent.putExtra("title",mAdapter.getData().get(status).getNameid());
                    startActivity(intent);
                }
                break;
        }
    }
}
