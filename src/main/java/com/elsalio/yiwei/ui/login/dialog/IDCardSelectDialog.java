/*
 * Bottom-anchored dialog that lists three personal labels or six organisation labels, chosen by a
 * type string, and hands the tapped label to a registered callback before closing. The constructor
 * only stores the context and type. onCreate stretches the window to the display width, sets the
 * content to 30% of the screen height, fills the list and wires the click handler.
 * setCallbackClickListener has to be called before the user can tap a row, because the click
 * handler calls the listener directly.
 */
package com.elsalio.yiwei.ui.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.login.adapter.IDCardSelectAdapter;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IDCardSelectDialog extends Dialog {
    private IDCardSelectAdapter mAdapter;
    private List<String> list=new ArrayList<>();
    private Context mContext;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlyout;
    private onCallbackClickListener mOnCallbackClickListener;

    public void setCallbackClickListener(onCallbackClickListener onCallbackClickListener) {
        mOnCallbackClickListener = onCallbackClickListener;
    }

    /**
     * type picks the list. "1" gives the three personal labels, and any other non-null value gives
     * the six organisation labels.
     */
    public IDCardSelectDialog(Context context, int themeResId, String type) {
        super(context, themeResId);
        this.mContext=context;
        this.mType=type;
    }
    /**
     * Read in onCreate, so the constructor has to set it before the dialog is shown.
     */
    private String mType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_idcardselect);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        mLlyout=findViewById(R.id.ll_layout);
        ViewGroup.LayoutParams lp = mLlyout.getLayoutParams();
        // The cast truncates: a screen height of 1920 pixels gives 1920 * 0.3 = 576 pixels.
        lp.height= (int) (Common.getScreenHeight(mContext)*0.3);
        mLlyout.setLayoutParams(lp);
        mRecyclerView=findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; the labels arrive through setNewData once the list
        // below is filled.
        mAdapter=new IDCardSelectAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // A null type would throw here, because equals is called on mType itself.
        if (mType.equals("1")){
            list.add("艺术家");
            list.add("设计师");
            list.add("少儿");
        }else {
            list.add("画廊");
            list.add("教育机构");
            list.add("设计机构");
            list.add("美术馆");
            list.add("拍卖行");
            list.add("品牌馆");
        }
        mAdapter.setNewData(list);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list passed to setNewData, so the callback
                // receives the tapped label text, and the dialog then closes itself.
                mOnCallbackClickListener.onCallBack(mAdapter.getItem(position));
                dismiss();
            }
        });

    }

    public interface onCallbackClickListener {
        void onCallBack(String type);
    }
}
