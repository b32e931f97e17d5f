/*
 * Binds string items into item_dialog_pic_frame rows, each with a checkbox. The checked state is
 * kept in a set outside the views, so a row that is bound again shows what was last chosen for its
 * string.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogPicFrameAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private ImageView iv_dialog_pic_frame;
    private CheckBox cb_dialog_pic_frame;
    /**
     * Keyed by the item string itself, so rows holding equal strings share one checked state.
     */
    private final Set<String> checkedItems = new HashSet<>();
    public DialogPicFrameAdapter(List<String> data) {
        super(R.layout.item_dialog_pic_frame, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        iv_dialog_pic_frame = helper.getView(R.id.iv_dialog_pic_frame);


        cb_dialog_pic_frame = helper.getView(R.id.cb_dialog_pic_frame);

        // Taps on iv_item_pic_frame reach the owner as child clicks through BaseQuickAdapter.
        helper.addOnClickListener(R.id.iv_item_pic_frame);

        // Only a check shows a toast. The checked state is stored per item.
        cb_dialog_pic_frame.setOnCheckedChangeListener(null);
        cb_dialog_pic_frame.setChecked(checkedItems.contains(item));
        cb_dialog_pic_frame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Unchecking removes the string from the set, so the row comes back unchecked
                    // the next time it is bound.
                    checkedItems.add(item);
                } else {
                    checkedItems.remove(item);
                }
                if(isChecked){
                    ToastUtil.show("已选择 "+item);
                }
            }
        });
    }
}
