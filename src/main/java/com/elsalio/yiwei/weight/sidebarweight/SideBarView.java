/*
 * Draws a column of index labels in equal-height rows and turns touch positions into row picks.
 * init reads styled attributes into colors and text size before it builds the paint. onMeasure
 * sizes a wrap-sized view from the largest label, and onSizeChanged sets the row height. onDraw
 * centers each label in its row. On down or move, the touched label is looked up in tags and the
 * matching tag's position, or -1, goes to the listener; up or cancel resets state and calls
 * onTouchEnd. setTags rebuilds the labels from the tags, so both stay in the same order.
 */
package com.elsalio.yiwei.weight.sidebarweight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.OSUtil;

import java.util.ArrayList;
import java.util.List;

public class SideBarView extends View {

    /**
     * 索引的颜色
     */
    private int INDEX_COLOR = Color.parseColor("#202022");
    /**
     * 手指触摸时的颜色
     */
    private int TOUCH_COLOR = Color.parseColor("#00000000");
    /**
     * 未触摸时的颜色
     */
    private int UNTOUCH_COLOR = Color.TRANSPARENT;
    /**
     * 字体的大小
     */
    private int INDEX_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    /**
     * 画笔
     */
    private TextPaint mTextPaint;
    /**
     * 每个字母的宽度和高度
     */
    private int maxHeight, maxWidth;
    /**
     * Width from the last onSizeChanged, used to center each label horizontally.
     */
    private int mWidth;
    /**
     * Row height: view height divided by label count, so a 520px view with 26 labels gives 20px
     * rows.
     */
    private float mHeight;
    /**
     * Top offset of the label column; since rows times count equals the height, it comes out at
     * about zero.
     */
    private float mMarginTop;

    /**
     * The length of this array sets the row count used in measuring, drawing and hit testing.
     */
    public String[] indexArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnSideBarTouchListener onSideBarTouchListener;

    /**
     * Searched by label on each row change; setTags keeps indexArray in this list's order.
     */
    private List<SideBarModel> tags= new ArrayList<>();

    /**
     * onTouch gets the touched label and the matched tag's position or -1; onTouchEnd comes on
     * release or cancel.
     */
    public interface OnSideBarTouchListener {
        void onTouchEnd();

        void onTouch(String s, int position);

    }

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        // Attributes are matched by their styleable index, and any that are not set keep the field
        // defaults above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView, 0, 0);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int index = typedArray.getIndex(i);
            // 样式属性下标：0 文字颜色，1 文字大小，2 触摸颜色，3 未触摸颜色
            if (index == 1) {
                INDEX_SIZE = typedArray.getDimensionPixelSize(index, INDEX_SIZE);
            } else if (index == 0) {
                INDEX_COLOR = typedArray.getColor(index, INDEX_COLOR);
            } else if (index == 2) {
                TOUCH_COLOR = typedArray.getColor(index, TOUCH_COLOR);
            } else if (index == 3) {
                UNTOUCH_COLOR = typedArray.getColor(index, UNTOUCH_COLOR);
            }
        }
        // All reads must come before recycle, because the TypedArray can't be used after it.
        typedArray.recycle();
        // The paint is built only after the attributes are read, so it takes the final color and
        // size.
        mTextPaint = new TextPaint();
        mTextPaint.setColor(INDEX_COLOR);
        mTextPaint.setTextSize(INDEX_SIZE);
        mTextPaint.setAntiAlias(true);
        setBackgroundColor(UNTOUCH_COLOR);
    }


    /**
     * setTags also calls this directly, so a new label count takes effect without a real size
     * change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        //每个字母的间距
        mHeight = 1.0f * h / (indexArray.length);
        //字母表占总view的距离
        mMarginTop = (h - mHeight * (indexArray.length)) / 2;

    }

    /**
     * Under AT_MOST, height becomes count times (tallest label plus 6dp) and width becomes widest
     * label plus 6dp; other modes keep the spec size. If 6dp is 18px and the tallest label is
     * 30px, 26 labels give 1248px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.AT_MOST) {
            //获取最大的文字的宽 高
            getMaxTextSize();
            if (heightMode == MeasureSpec.AT_MOST) {
                int itemHeight = maxHeight + OSUtil.dpToPixelInt(6);
                heightSize = indexArray.length * itemHeight;
            }
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = maxWidth + OSUtil.dpToPixelInt(6);
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Example of the baseline formula: with 20px rows and 10px text, row 2 draws at 40 + (20 + 10)
     * / 2 = 55.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < indexArray.length; i++) {
            String text = indexArray[i];
            //每个字母的x
            float posX = (mWidth - OSUtil.getTextWidth(mTextPaint, text)) / 2;
            //每个字母的y = 顶部的距离 + 索引标识的序号 * 索引高度 + （( 每个字母高度 + 每个字母的基线偏移量)）/ 2
            float posY = mMarginTop + (i * mHeight + ((mHeight + OSUtil.getTextHeight(mTextPaint, text)) / 2));
            canvas.drawText(text, posX, posY, mTextPaint);
        }
    }

    /**
     * Row last reported, or -1 for none; moves within the same row return early, so the listener
     * fires once per row change.
     */
    private int lastPos = -1;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("SideBarTags",""+tags.size());
        final int action = event.getAction();
        switch (action) {
            // 按下和移动的情况下
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // Truncating division picks the row: with 20px rows, y = 65 gives row 3.
                int index = (int) ((event.getY() - mMarginTop) / mHeight);
                if (index == lastPos) {
                    return true;
                }
                // Touches above or below the column are consumed without changing the state.
                if (index < 0 || index >= indexArray.length) {
                    return true;
                }
                //记录上一次坐标
                lastPos = index;
                //设置背景颜色
                this.setBackgroundColor(TOUCH_COLOR);
                if (onSideBarTouchListener != null) {

                    // Reports the position of the first tag whose group name equals the label. If
                    // the last tag does not match either, it reports -1. An empty tag list
                    // produces no onTouch call.
                    for (int i=0;i<tags.size();i++) {
                        if (indexArray[index].equals(tags.get(i).getGroupName())) {
                            onSideBarTouchListener.onTouch(indexArray[index], tags.get(i).getPosition());
                            return true;
                        }else {
                            if (i == tags.size()-1) {
                                onSideBarTouchListener.onTouch(indexArray[index], -1);
                            }
                        }
                    }

                }
                break;

            }
            // Clearing lastPos lets the next touch report even if it lands in the same row again.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastPos = -1;
                //恢复背景颜色
                this.setBackgroundColor(UNTOUCH_COLOR);
                if (onSideBarTouchListener != null) {
                    onSideBarTouchListener.onTouchEnd();
                }
                break;
            default:
                break;
        }
        // The event is always consumed, so the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * Returns the list object itself, so a caller's changes are seen by the touch lookups.
     */
    public List<SideBarModel> getTags() {
        return tags;
    }

    /**
     * Replaces the tags and the labels, with indexArray kept in tag order. The row height is
     * worked out again for the new count, and a relayout and a redraw are requested.
     */
    public void setTags(List<SideBarModel> tags) {
        // The list is kept by reference; indexArray is rebuilt from it only here, so later edits
        // to the list do not change the labels.
        this.tags = tags;
        List<String> stringList = new ArrayList<>();
        for (SideBarModel tag : tags) {
            stringList.add(tag.getGroupName());
        }
        indexArray = new String[stringList.size()];
        stringList.toArray(indexArray);
        // Before the first layout, getHeight() is 0 and mHeight stays 0 until a real size change.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
        invalidate();
        Log.e("SideBarTags",""+this.tags.size());
    }

    //确定最大高和宽
    private void getMaxTextSize() {
        // maxWidth and maxHeight are not reset here, so they keep the largest size seen over all
        // calls.
        for (String text : indexArray) {
            maxWidth = (int) Math.max(maxWidth, mTextPaint.measureText(text));
            maxHeight = Math.max(maxHeight, OSUtil.getTextHeight(mTextPaint, text));
        }
    }

    /**
     * Only the labels change here: row height, layout, redraw and tags are left as they were.
     */
    public void setIndexsArray(String[] indexArray) {
        this.indexArray = indexArray;
    }

    public void setOnSideBarTouchListener(OnSideBarTouchListener onSideBarTouchListener) {
        this.onSideBarTouchListener = onSideBarTouchListener;
    }
}
