/*
 * Extends EditText with a clear icon on its right that shows only while the field has focus and
 * holds text; lifting a touch over the icon empties the field. Focus is cached in hasFocus because
 * the text callback does not carry it.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elsalio.yiwei.R;

/**
 * 带清空按钮的编辑框
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable; //删除按钮的引用
    private boolean hasFocus;        //控件是否有焦点


    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.snl_delete);
        }
        // Bounds must be set because setDrawableVisible uses setCompoundDrawables, which draws
        // with the drawable's own bounds; left empty, the icon would not appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        //默认设置隐藏图标
        setDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP://因为只需要处理一次所以我们关注抬起的事件
                // The right slot is null while the icon is hidden, so taps there do nothing on an
                // empty or unfocused field.
                if (getCompoundDrawables()[2] != null) {
                    //判断我们的手抬起的位置是不是在图标的范围内(左侧放宽10dp)
                    //getWidth()获取控件的宽度
                    //getTotalPaddingRight()获取图标左边缘到控件右边缘的距离
                    int clearIconStart = getWidth() - getTotalPaddingRight() - OSUtil.dpToPixelInt(10.0F);
                    int clearIconEnd = getWidth();
                    boolean isClearClick = (event.getX() > clearIconStart) && (event.getX() < clearIconEnd);
                    if (isClearClick) {
                        // Clearing fires onTextChanged with empty text, which hides the icon; the
                        // event still goes to super for normal cursor handling.
                        this.setText("");
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    //当ClearEditText焦点发生变化的时候,判断里面字符串长度设置清除图标的显示与隐藏
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            if (getText().length() > 0) {
                setDrawableVisible(true);
            } else {
                setDrawableVisible(false);
            }
        } else {
            setDrawableVisible(false);
        }
    }

    //当输入框里面内容发生变化的时候回调的方法
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus the icon stays hidden, so text set in code on an unfocused field does not
        // show it.
        if (hasFocus) {
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //隐藏或者显示清除那个图标
    protected void setDrawableVisible(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = mClearDrawable;
        } else {
            rightDrawable = null;
        }
        //使用setCompoundDrawables方法设置一个EditText的上下左右的图标
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
