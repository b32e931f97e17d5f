/*
 * onDraw paints three layers in turn: the full ring, the progress arc or sector over it, then the
 * percentage text. Each setter stores its field and calls invalidate so the next draw uses it.
 * setMax only stores the value, which takes effect at the next draw and bounds later setProgress
 * calls.
 */
package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress: a full ring in the round colour with the progress drawn over it clockwise from
 * the top, as an arc (STROKE) or a filled sector (FILL), optionally with the percentage in the
 * middle.
 */
public class XCRoundProgressBar extends View {
    public static final int STROKE = 0;
    public static final int FILL = 1;

    /**
     * One Paint and RectF serve every layer, so each layer sets its own colour, style and stroke
     * width before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = 0xFFDDDDDD;
    private int roundProgressColor = 0xFFFF0000;
    private int textColor = 0xFFFF0000;
    private float textSize = 18;
    private float roundWidth = 5;
    private int max = 100;
    private int progress;
    private boolean displayText = true;
    private int style = STROKE;

    public XCRoundProgressBar(Context context) {
        this(context, null);
    }

    public XCRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre and radius come from the width alone, with the ring inset by half its stroke:
        // width 100 and roundWidth 5 give centre 50 and radius 47.5, so the stroke's outer edge
        // reaches exactly 0 and 100. The height only places the vertical centre.
        float centre = getWidth() / 2f;
        float radius = centre - roundWidth / 2;

        paint.setShader(null);
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(centre, getHeight() / 2f, radius, paint);

        // Start angle -90 is the top and a positive sweep runs clockwise: progress 25 of max 100
        // gives 90 degrees. With max 0 or less nothing is swept.
        float sweep = max > 0 ? 360f * progress / max : 0;
        paint.setColor(roundProgressColor);
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            oval.set(centre - radius, getHeight() / 2f - radius, centre + radius, getHeight() / 2f + radius);
            // useCenter true joins the arc's ends to the centre, making a pie sector.
            canvas.drawArc(oval, -90, sweep, true, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            oval.set(centre - radius, getHeight() / 2f - radius, centre + radius, getHeight() / 2f + radius);
            canvas.drawArc(oval, -90, sweep, false, paint);
        }

        if (displayText && style == STROKE) {
            // Integer truncation: progress 2 of max 3 shows "66%".
            int percent = max > 0 ? (int) (100f * progress / max) : 0;
            String text = percent + "%";
            // Stroke width is reset so the text is not outlined with the ring's width.
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            // The text is centred by its measured width; the baseline sits half the text size
            // below the centre.
            canvas.drawText(text, centre - textWidth / 2, getHeight() / 2f + textSize / 2, paint);
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** Clamped to 0..max. */
    public void setProgress(int progress) {
        // Clamping uses the max set at this moment, so setMax must come first.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setDisplayText(boolean displayText) {
        this.displayText = displayText;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
