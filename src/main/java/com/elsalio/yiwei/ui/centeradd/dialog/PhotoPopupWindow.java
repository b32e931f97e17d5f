/*
 * Inflates a three-button popup and listens to all three buttons itself. On any click it dismisses
 * first, then reports the choice by position to at most one listener. Cancel only dismisses and
 * reports nothing.
 */
package com.elsalio.yiwei.ui.centeradd.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elsalio.yiwei.R;

/**
 * Choice between taking a photo (position 0) and recording a video (position 1), or cancelling.
 */
public class PhotoPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public PhotoPopupWindow(Context context) {
        // The final true makes the window focusable, so it receives touches and the back key while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // A background must be set for touches outside the popup to dismiss it, so a transparent
        // one is used to keep the look of the layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        view.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        view.findViewById(R.id.tv_record_video).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check closes the popup even when no listener is set.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_take_photo) {
            mOnItemClickListener.onItemClick(0);
        } else if (v.getId() == R.id.tv_record_video) {
            mOnItemClickListener.onItemClick(1);
        }
    }
}
