/*
 * Lists navigation sections, each row showing a title, its custom name and an on/off switch. The
 * isSort flag picks one of two layouts: sort mode shows only the drag handle; normal mode shows
 * the switch and the rename control. A touch-down on the handle reports the row's holder to the
 * registered child-view listener. Toggling a switch writes the item's state, except when that
 * would leave fewer than three sections on; the Handler then turns the switch back on and shows a
 * toast.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CustomNavigationBean;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;

public class CustomNavigationBarAdapter extends BaseSortAdapter<CustomNavigationBean> {

    /**
     * Read on each bind, so rows already on screen change layout only after they are bound again.
     */
    boolean isSort;
    /**
     * Shadows the superclass field; the overriding setter writes this one, and the touch handler
     * reads it.
     */
    OnChildViewClickListener mOnChildViewClickListener;

    public CustomNavigationBarAdapter(int layoutResId) {
        super(layoutResId);

    }
    /**
     * Handles the what=1 messages posted from the switch listener; obj carries the switch to turn
     * back on.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1){
                SwitchButton view=(SwitchButton)msg.obj;
                view.setChecked(true);
                ToastUtil.show("至少开启3个板块");
            }
            return false;
        }
    });
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomNavigationBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getPlate());
        // An empty custom name, or one equal to the plate name, counts as "not customised".
        if (TextUtils.isEmpty(item.getCustomPlate()) || item.getCustomPlate().equals(item.getPlate())) {
            baseViewHolder.setText(R.id.tv_custom_title, "未自定义名称");
        } else {
            baseViewHolder.setText(R.id.tv_custom_title, "自定义名称：" + item.getCustomPlate());
        }
        SwitchButton switchButton = baseViewHolder.getView(R.id.sb_switch);
        switchButton.setChecked(item.getState()==1);
        switchButton.setEnableEffect(false);
        // Routes rename taps through the adapter's child-click mechanism rather than a listener on
        // the view.
        baseViewHolder.addOnClickListener(R.id.tv_custom_name);
        if (isSort) {
            baseViewHolder.setGone(R.id.iv_sort, true);
            baseViewHolder.setGone(R.id.sb_switch, false);
            baseViewHolder.setGone(R.id.tv_custom_name, false);
        } else {
            baseViewHolder.setGone(R.id.iv_sort, false);
            baseViewHolder.setGone(R.id.sb_switch, true);
            baseViewHolder.setGone(R.id.tv_custom_name, true);
        }
        ImageView view=baseViewHolder.getView(R.id.iv_sort);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);
                if (action==MotionEvent.ACTION_DOWN){
                    // Called without a null check, so setOnChildViewClickListener must run before
                    // any handle is touched.
                    mOnChildViewClickListener.onClick(v,baseViewHolder);
                }
                // Returning false leaves the touch event unconsumed.
                return false;
            }
        });
        SwitchButton switchButton1=baseViewHolder.getView(R.id.sb_switch);
        switchButton1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton Button, boolean isChecked) {
                // The count is taken before this item's state changes, so the item being switched
                // off still counts. With 4 sections on, 4 > 3 and the change is kept, leaving 3.
                // With 3 on, a switch-off fails both tests and is reverted. Switching on is always
                // kept.
                if(getOpenCount()>3||isChecked){
                    item.setState(isChecked?1:0);
                }else{
                    // 至少保留 3 个开启的板块，关闭操作被撤回
                    Message message=new Message();
                    message.what=1;
                    message.obj=switchButton1;
                    mHandler.sendMessageDelayed(message,0);
                }
            }
        });
    }
        /**
         * Counts the items in the adapter's data with state 1.
         */
        private int getOpenCount(){
            int count=0;
            for (CustomNavigationBean item :getData()){
                if(item.getState()==1){
                    count++;
                }
            }
            return count;
        }

    public boolean isSort() {
        return isSort;
    }

    public void setSort(boolean sort) {
        isSort = sort;
    }

    @Override
    public void setOnChildViewClickListener(OnChildViewClickListener onChildViewClickListener) {
        this.mOnChildViewClickListener = onChildViewClickListener;
    }

    public interface OnChildViewClickListener{
        void onClick(View childView, RecyclerView.ViewHolder viewHolder);
    }
}
