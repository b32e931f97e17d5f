/*
 * Shows a grid of frame choices with an apply button and a close icon in a dialog. The Builder
 * constructor inflates the layout, fills a list with twenty strings and binds it through
 * DialogPicFrameAdapter to a four-column vertical grid; create() adds the click handlers for
 * close, apply and grid items, sets cancel rules and returns the dialog. Clicks on apply and on
 * the frame image inside an item only show a toast.
 */
package com.elsalio.yiwei.ui.exhibition.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.adapter.DialogPicFrameAdapter;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PicFrameDaialog extends Dialog {


    public PicFrameDaialog(@NonNull Context context) {
        super(context);
    }

    public PicFrameDaialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PicFrameDaialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class Builder{

        private PicFrameDaialog mDialog;
        private View mLayout;

        private RecyclerView rv;
        private TextView tv_apply;
        private ImageView iv_close;

        private DialogPicFrameAdapter adapter;
        /**
         * The adapter receives this list when it is built, so the grid shows whatever the list
         * holds at that point.
         */
        private List<String> mData = new ArrayList<>();


        public Builder(Context mContext) {
            mDialog = new PicFrameDaialog(mContext,R.style.dialog_bottom_to_center);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_pic_frame, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            rv = mLayout.findViewById(R.id.rv_dialog_pic_frame);
            tv_apply = mLayout.findViewById(R.id.tv_apply);
            iv_close = mLayout.findViewById(R.id.iv_close);

            // Adds the strings "0" to "19"; with four columns these lay out as five rows.
            for (int i = 0;i<20;i++){
                mData.add(""+i);
            }
            adapter = new DialogPicFrameAdapter(mData);
            // Four spans per row, scrolling vertically, not reversed.
            rv.setLayoutManager(new GridLayoutManager(mContext,4, RecyclerView.VERTICAL,false));
            rv.setAdapter(adapter);

        }


        public PicFrameDaialog create() {
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // create() returns the same mDialog, so its context is used for the toast; the
                    // call also runs the listener and content setup again on each tap.
                    Toast.makeText(create().getContext(), "应用", Toast.LENGTH_SHORT).show();
                }
            });

            // Registered in create(), so grid clicks do nothing until create() has run.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only clicks on the view with id iv_dialog_pic_frame are handled; clicks on
                    // other child views fall through with no effect.
                    switch (view.getId()){
                        case R.id.iv_dialog_pic_frame:
                            // The position is zero-based: tapping the first frame in the second
                            // row shows position 4.
                            ToastUtil.showToast("点击了第" + position);
                            break;
                    }
                }
            });



            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }

}
