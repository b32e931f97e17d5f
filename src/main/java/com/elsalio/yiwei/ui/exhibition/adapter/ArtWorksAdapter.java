/*
 * Binds ArtWorksBean items into item_art_works rows that each have a checkbox, and keeps one count
 * of checked items shared by all rows. Each check change updates the item and posts a sticky
 * ArtWorksBean carrying the new count through EventBus. The image tap reaches the owner as a child
 * click through BaseQuickAdapter.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ArtWorksBean;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArtWorksAdapter extends BaseQuickAdapter<ArtWorksBean,BaseViewHolder>  {
    /**
     * Reassigned on every convert call, so these hold the views of the most recently bound row
     * only.
     */
    private ImageView iv_dialog_pic_frame;
    private CheckBox cb_dialog_pic_frame;
    /**
     * Returned by getData. It starts empty, and setList replaces it with the given list rather
     * than copying it.
     */
    private List<ArtWorksBean> list = new ArrayList<>();
    public void setList(List<ArtWorksBean> list) {
        this.list = list;
    }

    /**
     * One counter for all rows. Checking A and then B gives 1 and then 2; unchecking A then gives
     * 1, and that 1 is also stored on A.
     */
    private int selectedNum;

    public ArtWorksAdapter(List<ArtWorksBean> data) {
        super(R.layout.item_art_works, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ArtWorksBean item) {
        iv_dialog_pic_frame = helper.getView(R.id.iv_dialog_pic_frame);
        cb_dialog_pic_frame = helper.getView(R.id.cb_dialog_pic_frame);
        helper.setIsRecyclable(false);
        // Cleared before the stored state is restored, so that setChecked here does not run the
        // handler below and change the counter.
        cb_dialog_pic_frame.setOnCheckedChangeListener(null);
        if(item.isChecked()){
            cb_dialog_pic_frame.setChecked(true);
        }else {
            cb_dialog_pic_frame.setChecked(false);
        }
        cb_dialog_pic_frame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ToastUtil.show("已选择 "+item.getName());
                    selectedNum ++;
                    item.setSelectedNum(selectedNum);
                    item.setChecked(true);
                    EventBus.getDefault().postSticky(new ArtWorksBean(item.getSelectedNum()));
                    Log.d("ArtWAdapter","已经选择图片数量"+selectedNum);

                }else {
                    selectedNum --;
                    item.setSelectedNum(selectedNum);
                    item.setChecked(false);
                    EventBus.getDefault().postSticky(new ArtWorksBean(item.getSelectedNum()));
                    Log.d("ArtWAdapter","选择图片数量"+selectedNum);
                    Log.d("ArtWAdapter","ArtWorksBean选择图片数量"+item.getSelectedNum());
                }
            }
        });
        helper.addOnClickListener(R.id.iv_dialog_pic_frame);
    }

    @Override
    public List<ArtWorksBean> getData() {
        return list == null
                ? new ArrayList<ArtWorksBean>()
                : list;
    }
}
