// Stand-in for jaydenxiao's ExpandableTextView (GitHub-only, not served here): text cut to a few lines with a toggle to show
// all of it and fold it again. setText(text, position) keeps each list position's state while rows are recycled.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 4;

    private final TextView mTv;
    private final TextView mToggle;
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
    private boolean mCollapsed = true;
    private int mPosition = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTv = new TextView(context);
        addView(mTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle = new TextView(context);
        mToggle.setTextColor(getResources().getColor(R.color.stub_etv_toggle));
        mToggle.setGravity(Gravity.END);
        mToggle.setOnClickListener(this);
        addView(mToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mTv.setText(text);
        requestLayout();
    }

    public void setText(CharSequence text, int position) {
        mPosition = position;
        mCollapsed = mCollapsedStatus.get(position, true);
        setText(text);
    }

    /**
     * Folding and unfolding take effect at once on the next layout in this stub, unlike the
     * library, which animates the change in height.
     */
    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        if (mPosition >= 0) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTv.setMaxLines(Integer.MAX_VALUE);
        mToggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        mToggle.setVisibility(VISIBLE);
        mToggle.setText(mCollapsed ? R.string.stub_etv_expand : R.string.stub_etv_collapse);
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
