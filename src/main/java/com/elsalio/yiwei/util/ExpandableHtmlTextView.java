/*
 * Shows a reply as a clickable name prefix followed by HTML content, capped at three lines, and a
 * tap on the view toggles between capped and full length. The collapsed state for each list
 * position lives in a SparseBooleanArray that every view created with the same Context shares.
 * setText restores a position's state and the view's click listener writes it back. A tap on the
 * name sets a flag that the view's own click handler consumes, so that tap does not also toggle
 * the text.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.elsalio.yiwei.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A quoted reply: a tappable "@name:" followed by the reply's HTML text. It shows three lines
 * and a tap on the text (not the name) expands or collapses it; in lists each position keeps its
 * state.
 */
public class ExpandableHtmlTextView extends AppCompatTextView {

    private static final int MAX_COLLAPSED_LINES = 3;

    private OnClickableSpanListener mOnClickableSpanListener;
    /**
     * Keyed weakly by Context, so an entry goes away with its context; each context gets one array
     * shared by all its views.
     */
    private static final Map<Context, SparseBooleanArray> STATES = new WeakHashMap<>();
    private final SparseBooleanArray mCollapsedStates;
    private int mPosition = -1;
    private boolean mCollapsed = true;
    /**
     * Set by the name span's onClick, which LinkMovementMethod runs during the touch, before the
     * view's click for the same tap; the click listener clears it and skips the toggle.
     */
    private boolean mSpanClicked;

    public interface OnClickableSpanListener {
        void onClick(View view);
    }

    public ExpandableHtmlTextView(Context context) {
        this(context, null);
    }

    public ExpandableHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looks up this context's shared array, creating and registering it the first time.
        SparseBooleanArray states = STATES.get(context);
        if (states == null) {
            states = new SparseBooleanArray();
            STATES.put(context, states);
        }
        mCollapsedStates = states;
        // Without a movement method the ClickableSpan would get no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed span from being painted with the selection
        // color.
        setHighlightColor(ContextCompat.getColor(context, R.color.colorTransparent));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpanClicked) {
                    mSpanClicked = false;
                    return;
                }
                mCollapsed = !mCollapsed;
                // A position of -1 means setText has not bound a list position, so the state is
                // kept only in mCollapsed.
                if (mPosition >= 0) {
                    mCollapsedStates.put(mPosition, mCollapsed);
                }
                setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
            }
        });
    }

    public void setOnClickableSpanListenerListener(OnClickableSpanListener listener) {
        this.mOnClickableSpanListener = listener;
    }

    /**
     * name is the tappable prefix (e.g. "@nick:"), content the reply's HTML. The replied-to
     * user's type and id are for the listener's caller and are not shown.
     */
    public void setText(String name, String content, int position, String userType, String userId) {
        mPosition = position;
        // Defaults to true, so a position never toggled starts collapsed.
        mCollapsed = mCollapsedStates.get(position, true);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String prefix = name == null ? "" : name;
        builder.append(prefix);
        // The span covers exactly the prefix characters (0 to prefix length), so only the name is
        // tappable.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mSpanClicked = true;
                if (mOnClickableSpanListener != null) {
                    mOnClickableSpanListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                ds.setUnderlineText(false);
            }
        }, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (content != null) {
            // Appended after the prefix, so the span's indices still match the name.
            builder.append(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        }
        setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        // Calls the inherited setText(CharSequence) with the built spans.
        setText(builder);
    }
}
