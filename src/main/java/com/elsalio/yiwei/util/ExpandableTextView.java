/*
 * Stacks a text view and a right-aligned toggle vertically. show sets the full text and posts
 * applyState, which runs after layout, when the line count is known. Only then does it decide
 * whether to show the toggle and cap the text at three lines. Collapsed states per position are
 * held in this instance's own array, so they survive rebinding the same view but not moving to
 * another instance. setText without a position resets to collapsed and records nothing.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elsalio.yiwei.R;

/**
 * Text that shows its first three lines with a "展开" toggle when it is longer, and all of it with
 * "收起" once expanded. In lists, setText(text, position) keeps each position's state.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 3;

    private final TextView mTextView;
    private final TextView mToggleView;
    /**
     * Per instance, unlike a store shared across views.
     */
    private final SparseBooleanArray mCollapsedStates = new SparseBooleanArray();
    private boolean mCollapsed = true;
    private int mPosition = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorLightBlack));
        mTextView.setLineSpacing(0, 1.2f);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggleView = new TextView(context);
        mToggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mToggleView.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
        mToggleView.setGravity(Gravity.END);
        mToggleView.setVisibility(GONE);
        mToggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the state, records it for a bound position, and re-runs show with the
                // current text so the lines are measured again.
                mCollapsed = !mCollapsed;
                if (mPosition >= 0) {
                    mCollapsedStates.put(mPosition, mCollapsed);
                }
                show(mTextView.getText());
            }
        });
        addView(mToggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mPosition = -1;
        mCollapsed = true;
        show(text);
    }

    public void setText(CharSequence text, int position) {
        mPosition = position;
        mCollapsed = mCollapsedStates.get(position, true);
        show(text);
    }

    private void show(CharSequence text) {
        // The limit is lifted first so the posted measurement counts the whole text, not a capped
        // one.
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text == null ? "" : text);
        mToggleView.setVisibility(GONE);
        // The line count is known only after layout.
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                applyState();
            }
        });
    }

    private void applyState() {
        mTextView.setMaxLines(Integer.MAX_VALUE);
        int lines = mTextView.getLineCount();
        // With 3 lines the text shows fully and has no toggle; with 4 it is cut to 3 lines and
        // "展开" appears.
        if (lines <= MAX_COLLAPSED_LINES) {
            mToggleView.setVisibility(GONE);
            return;
        }
        mToggleView.setVisibility(VISIBLE);
        // "展开" (expand) while collapsed, "收起" (collapse) while expanded.
        mToggleView.setText(mCollapsed ? "展开" : "收起");
        mTextView.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
