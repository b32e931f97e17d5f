/*
 * Holds the mutable state of one scrolling comment and nothing else. The class computes nothing,
 * so whatever draws the comment reads and updates these fields itself.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import android.graphics.Paint;

/**
 * One moving comment of DanmakuView: its text, style (own paint, or colour and size), position and speed.
 */
public class ExhibitionDanmakuBean {
    private String text;
    private int color;
    private float size;
    private Paint paint;
    private float x;
    private float y;
    /**
     * Speed is stored as given; nothing in this class moves x or y by it.
     */
    private float speed;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
