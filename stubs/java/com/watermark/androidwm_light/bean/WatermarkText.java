/*
 * Replacement of androidwm-light (com.watermark.androidwm_light) for this build: only the members
 * the app calls, written from its callers.
 */
package com.watermark.androidwm_light.bean;

import android.graphics.Color;

/**
 * A text mark: its centre at (positionX, positionY) as fractions of the image's width and height,
 * its size in units of 1/360 of the image's width, its alpha 0-255 and rotation in degrees.
 */
public class WatermarkText {

    public final String text;
    public double positionX = 0.5;
    public double positionY = 0.5;
    public int textColor = Color.BLACK;
    public int textAlpha = 255;
    public double rotation;
    public double textSize = 20;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setPositionX(double positionX) {
        this.positionX = positionX;
        return this;
    }

    public WatermarkText setPositionY(double positionY) {
        this.positionY = positionY;
        return this;
    }

    public WatermarkText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public WatermarkText setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }

    public WatermarkText setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public WatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }
}
