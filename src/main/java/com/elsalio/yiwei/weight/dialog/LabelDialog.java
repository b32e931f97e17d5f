/*
 * Bottom sheet dialog that lists switchable identity labels and reports the one the user picks.
 * The constructor stores the switch label; onCreate builds the full-width window, the list and the
 * buttons, then calls setData to fill the list. Tapping a row stores its label and type and moves
 * the check mark to it. The next button then passes that pair to the registered listener and
 * closes the dialog.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.adapter.LabelAdapter;
import com.elsalio.yiwei.ui.my.bean.LabelBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LabelDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    /**
     * Label and type of the tapped row; setData resets them to "" and 0, and the next button reads
     * an empty label as nothing chosen.
     */
    private String newLabel;
    private int newLabelType;

    private LabelAdapter mAdapter;

    /**
     * Rows shown in the list, cleared and rebuilt by each setData call.
     */
    private List<LabelBean> mlist = new ArrayList();
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private Context mContext;
    private String mStrSwitchLabel;

    public LabelDialog(Context context, int themeResId, String strSwitchLabel) {
        super(context, themeResId);
        mStrSwitchLabel = strSwitchLabel;
        mContext = context;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);//设置位置为底部
        setContentView(R.layout.dialog_label);

        // Match the window width to the default display so the bottom sheet spans the screen.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int)d.getWidth();//宽度设置为屏幕
        getWindow().setAttributes(p);

        //title
        mTvTitle = findViewById(R.id.dialog_tv_title);
        // 设置recyclerview
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LabelAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        findViewById(R.id.dialog_tv_next).setOnClickListener(this);
        // Runs after mTvTitle and mAdapter are assigned above, since setData writes to both.
        setData(mStrSwitchLabel);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                newLabel = mAdapter.getData().get(position).getLabel();//切换的身份
                newLabelType = mAdapter.getData().get(position).getType();//切换的身份Type
                // Clear the check flag on every row before setting it on the tapped one, so only
                // one row is marked at a time.
                for (int i =0; i < mlist.size();i++){
                    mlist.get(i).setIscheck(0);
                }
                mAdapter.getData().get(position).setIscheck(1);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_next:
                // With no row tapped, newLabel is still "" from setData, so a toast asks the user
                // to choose and the dialog stays open.
                if (Common.isEmpty(newLabel)){
                    ToastUtil.show(mContext,"请选择切换的身份");
                    return;
                }
                // Hands over the chosen pair, e.g. the label 画廊 with type 2, before closing.
                mOnDismissCallbackClickListener.onDismissLabelCall(newLabel,newLabelType);
                dismiss();
                break;
        }
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    /**
     * Resets the selection and rebuilds the rows for the given version. It writes to the title
     * view and adapter created in onCreate, so it only works on a created dialog, and
     * mStrSwitchLabel must be non-null because equals is called on it.
     */
    public void setData(String mStrSwitchLabel) {
        mlist.clear();
        newLabel = "";
        newLabelType = 0;//默认为0，未选择时就给0
        mTvTitle.setText("请选择"+mStrSwitchLabel+"身份");
        // "个人版" yields three rows, all of type 1; any other value yields seven rows, six of type 2
        // and the last of type 4.
        if (mStrSwitchLabel.equals("个人版")){
            LabelItem(1,"艺术家");
            LabelItem(1,"少儿");
            LabelItem(1,"设计师");
        }else {
            LabelItem(2,"拍卖行");
            LabelItem(2,"美术馆");
            LabelItem(2,"教育机构");
            LabelItem(2,"画廊");
            LabelItem(2,"设计机构");
            LabelItem(2,"品牌馆");
            LabelItem(4,"收藏家");
        }
        mAdapter.setNewData(mlist);
    }

    /**
     * Appends one row with the given type and label to mlist, so the call order sets the display
     * order.
     */
    private void LabelItem(int type,String label) {
        LabelBean mLabelBean = new LabelBean();
        mLabelBean.setLabel(label);
        mLabelBean.setType(type);
        mlist.add(mLabelBean);

    }

    /**
     * Receives the chosen label and its type when the next button is pressed.
     */
    public interface onDismissCallbackClickListener {
        void onDismissLabelCall(String label, int type);
    }
}
