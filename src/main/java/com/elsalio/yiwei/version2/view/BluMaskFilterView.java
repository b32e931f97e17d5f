/*
 * Draws a white rectangle the size of the screen through a blur mask filter, giving a soft white
 * glow whose edges fade out. The canvas clips it to the view's own bounds.
 */
package com.elsalio.yiwei.version2.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.ScreenUtils;

public class BluMaskFilterView extends View {

    private Paint paint;

    public BluMaskFilterView(Context context) {
        super(context);
        initData();
    }

    public BluMaskFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public BluMaskFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public BluMaskFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A radius-50 NORMAL blur softens both sides of each edge. A new filter is created on
        // every draw.
        paint.setMaskFilter(new BlurMaskFilter(50.f, BlurMaskFilter.Blur.NORMAL));
        // The screen size is used instead of the view size, so in a smaller view only the left and
        // top edges show the fade.
        canvas.drawRect(0, 0, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()), paint);
    }

    private void initData() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

    }
}
