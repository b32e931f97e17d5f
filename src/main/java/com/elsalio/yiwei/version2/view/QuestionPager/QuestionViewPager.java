package com.elsalio.yiwei.version2.view.QuestionPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes run through MScroller, so every page turn takes the same time.
 */
public class QuestionViewPager extends ViewPager {

    public QuestionViewPager(Context context) {
        super(context);
        setScroller(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller(context);
    }

    private void setScroller(Context context) {
        // ViewPager keeps its scroller in a private field; without it the default scroller stays.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new MScroller(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
