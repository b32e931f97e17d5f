/*
 * Fills a SideBarView with 26 tags, one per capital letter, and installs its own touch listener on
 * it. Each touch sends the letter to an optional TextView and to an optional
 * OnLetterSelectedListener. Lifting the finger hides that TextView again. Both targets are fields
 * that the listener reads at each event, so they can be set at any time after construction.
 */
package com.elsalio.yiwei.weight.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.weight.sidebarweight.SideBarModel;
import com.elsalio.yiwei.weight.sidebarweight.SideBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The A-Z index bar of the country list (a SideBarView with the 26 letters). Touching a letter
 * reports it with its index, and shows it in the first-letter view until the finger lifts.
 */
public class LetterBar extends SideBarView {
    private TextView mFirstLetterTextView;
    private OnLetterSelectedListener mListener;

    public interface OnLetterSelectedListener {
        void onLetterSelected(int position, String letter);
    }

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<SideBarModel> tags = new ArrayList<>();
        // Tags carry positions 0 to 25 in letter order, for example 'A' gets 0 and 'Z' gets 25.
        for (char c = 'A'; c <= 'Z'; c++) {
            SideBarModel model = new SideBarModel();
            model.setGroupName(String.valueOf(c));
            model.setPosition(c - 'A');
            tags.add(model);
        }
        setTags(tags);
        setOnSideBarTouchListener(new OnSideBarTouchListener() {
            @Override
            public void onTouchEnd() {
                // The first-letter view is optional, so touches work with or without it.
                if (mFirstLetterTextView != null) {
                    mFirstLetterTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTouch(String s, int position) {
                // Shows the touched letter in the first-letter view on every touch event, and it
                // stays visible until onTouchEnd hides it.
                if (mFirstLetterTextView != null) {
                    mFirstLetterTextView.setText(s);
                    mFirstLetterTextView.setVisibility(View.VISIBLE);
                }
                // Passes on the position and string exactly as the side bar delivered them.
                if (mListener != null) {
                    mListener.onLetterSelected(position, s);
                }
            }
        });
    }

    /**
     * May be null, which turns the letter preview off.
     */
    public void setFirstLetterTextView(TextView textView) {
        mFirstLetterTextView = textView;
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        mListener = listener;
    }
}
