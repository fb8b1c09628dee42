/*
 * Stretches each channel linearly so that the input black-to-white range fills the output range.
 * Each call builds a fresh per-channel lookup table and applies it to the pixel array in place.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter {
    private float inputBlack = 0.0F;
    private float inputWhite = 1.0F;
    private float outputBlack = 0.0F;
    private float outputWhite = 1.0F;
    private int[][] lut;

    public LevelsFilter() {
    }

    public int applyLut(int x, int y, int rgb) {
        if(this.lut != null) {
            int a = -16777216 & rgb;
            rgb = this.lut[0][rgb >> 16 & 255] << 16 | this.lut[1][rgb >> 8 & 255] << 8 | this.lut[2][rgb & 255];
            rgb |= a;
        }

        return rgb;
    }

    public void setInputBlack(float inputBlack) {
        this.inputBlack = inputBlack;
    }

    protected int[] filterPixels(int width, int height, int[] pixels, Rect transformedSpace) {
        int index = 0;
        // The table is built only when the histogram reports samples; otherwise lut stays null and
        // applyLut returns each pixel unchanged.
        if((new Histogram(pixels, width, height,0,width)).sampleCount() > 0) {
            this.lut = new int[3][256];
            float low = this.inputBlack * 255.0F;
            float high = this.inputWhite * 255.0F;
            // Equal black and white points would divide by zero below, so the range is widened by
            // one.
            if(low == high) {
                ++high;
            }

            for(index = 0; index < 3; ++index) {
                for(int i = 0; i < 256; ++i) {
                    // Example with inputBlack 0.2 and inputWhite 0.8: low=51, high=204, so i=51 maps to
                    // 0, i=204 maps to 255, and values outside are clamped.
                    this.lut[index][i] = ColorMath.clamp((int)((this.outputBlack + (this.outputWhite - this.outputBlack) * (i - low) / (high - low)) * 255.0F));
                }
            }
        } else {
            this.lut = null;
        }

        index = 0;

        // Walks pixels in row-major order, so the array needs at least width*height entries.
        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++index) {
                pixels[index] = this.applyLut(x, y, pixels[index]);
                ++x;
            }
        }

        // Cleared so that the next call rebuilds the table from the current settings.
        this.lut = null;
        return pixels;
    }

    public void setInputWhite(float inputWhite) {
        this.inputWhite = inputWhite;
    }

    public String toString() {
        return "Colors/Levels...";
    }
}
