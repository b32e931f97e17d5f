/*
 * Surface view that scrolls text items right to left on a background thread. The (Context,
 * AttributeSet) constructor registers this view as the holder callback and makes the surface
 * translucent and on top. surfaceCreated then starts run, which loops until surfaceDestroyed
 * clears Flag. Each frame clears the canvas, draws every item, moves it left by its speed, drops
 * items more than one view width past the left edge, and then sleeps 5ms. add, clearList and the
 * draw loop all lock Barrages, so changes from other threads don't land in the middle of a frame.
 */
package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionDanmakuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DanmakuView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Written by surface callbacks and read by the drawing thread; volatile so the loop sees the
     * stop.
     */
    private volatile boolean Flag;
    SurfaceHolder surfaceHolder;
    /**
     * Guarded by synchronizing on the list itself in add, clearList and run.
     */
    public List<ExhibitionDanmakuBean> Barrages;
    Random random;

    public DanmakuView(Context context) {
        super(context);
        this.Flag = true;
        this.Barrages = new ArrayList<>();
        this.random = new Random();
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.Flag = true;
        this.Barrages = new ArrayList<>();
        this.random = new Random();

        // Only this constructor registers the surface callback, so the other constructors never
        // start drawing.
        this.surfaceHolder = this.getHolder();
        this.surfaceHolder.addCallback(this);

        this.setZOrderOnTop(true);
        this.surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.Flag = true;
        this.Barrages = new ArrayList<>();
        this.random = new Random();
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.Flag = true;
        this.Barrages = new ArrayList<>();
        this.random = new Random();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.Flag = true;
        // Flag is set before the start, so a surface that is created again after being destroyed
        // gets a running thread again.
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void add(ExhibitionDanmakuBean danmaku) {
        // A zero x starts the item at the right edge, and a zero y picks a random y in [0,
        // height). If the height is still 0, y stays 0; a height of 800 gives 0 to 799.
        if (danmaku.getX() == 0) danmaku.setX(getWidth());
        if (danmaku.getY() == 0) {
            int y = this.getHeight();
            if (y > 0)
                danmaku.setY(random.nextInt(y));
        }
        synchronized (this.Barrages) {
            this.Barrages.add(danmaku);
        }
    }

    public void clearList() {
        synchronized (this.Barrages) {
            Barrages.clear();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        this.Flag = false;
    }

    /**
     * 运作线程
     */
    public void run() {
        Paint danmakuPaint = null;
        Paint sharedPaint = null;
        while (this.Flag) {
            // An empty list skips locking the canvas and the sleep, then checks again.
            if (this.Barrages.size() == 0) {
                continue;
            }
            Canvas canvas;
            try {
                // If the canvas can't be locked or cleared, for example with a null canvas once
                // the surface is gone, the thread ends.
                canvas = this.surfaceHolder.lockCanvas();
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            synchronized (this.Barrages) {
                for (int i = 0; i < this.Barrages.size(); i++) {
                    ExhibitionDanmakuBean item = Barrages.get(i);

                    // Items without their own paint share one reused paint, restyled with the item's
                    // color and size. An item's own paint is used only for that item.
                    if (item.getPaint() == null) {
                        if (sharedPaint == null)
                            sharedPaint = new Paint();
                        danmakuPaint = sharedPaint;
                        danmakuPaint.setColor(item.getColor());
                        danmakuPaint.setTextSize(item.getSize());
                        danmakuPaint.setStrokeWidth(3);
                    } else {
                        danmakuPaint = item.getPaint();
                    }

                    canvas.drawText(
                            item.getText(),
                            item.getX(), item.getY(), danmakuPaint
                    );
                    // With a 1080px view, an item is dropped once its x is below -1080; i-- keeps
                    // the next item from being skipped.
                    if (item.getX() < -this.getWidth()) {
                        this.Barrages.remove(item);
                        i--;
                    } else {
                        // The item moves left by its speed each frame, so a speed of 2 covers 2px
                        // per frame of at least 5ms.
                        item.setX(item.getX() - item.getSpeed());
                    }
                }
            }

            // The canvas is posted and the list lock is released before the sleep, so add and
            // clearList only wait for drawing.
            this.surfaceHolder.unlockCanvasAndPost(canvas);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
