/*
 * Offsets each pixel's hue, saturation and brightness in HSV space while keeping its alpha. The
 * offsets are set at construction or through the setters. One scratch hsv array is reused for
 * every pixel, so an instance must not filter on two threads at once.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.graphics.Color;

public class HsbFilter extends PixelFilter {
    private float[] hsv;
    private float hue;
    private float saturation;
    private float brightness;

    public HsbFilter() {
        this(0.0F, 0.0F, 0.0F);
    }

    public HsbFilter(float hue, float saturation, float brightness) {
        this.hsv = new float[3];
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.ready = true;
    }

    public int filterPixel(int x, int y, int rgb) {
        int a = -16777216 & rgb;
        Color.RGBToHSV(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, this.hsv);
        // RGBToHSV gives hue in degrees (0 to 360), so the offset hue is wrapped back into that
        // range by whole turns of 360.
        this.hsv[0] += this.hue;

        while(this.hsv[0] < 0.0F) {
            this.hsv[0] += 360.0F;
        }

        while(this.hsv[0] >= 360.0F) {
            this.hsv[0] -= 360.0F;
        }

        this.hsv[1] += this.saturation;
        // Saturation and brightness are clamped to 0..1; for example, 0.8 plus an offset of 0.3
        // gives 1.1, which is stored as 1.0.
        if(this.hsv[1] < 0.0F) {
            this.hsv[1] = 0.0F;
        } else if(this.hsv[1] > 1.0F) {
            this.hsv[1] = 1.0F;
        }

        this.hsv[2] += this.brightness;
        if(this.hsv[2] < 0.0F) {
            this.hsv[2] = 0.0F;
        } else if(this.hsv[2] > 1.0F) {
            this.hsv[2] = 1.0F;
        }

        // Only the RGB bits of the converted colour are kept, and the source alpha saved earlier
        // is put back.
        rgb = 16777215 & Color.HSVToColor(this.hsv);
        return a | rgb;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
