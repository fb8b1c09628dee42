/*
 * Template for whole-image filters: a subclass implements filterPixels, and filter reads the
 * pixels from a bitmap and writes them to a new one.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Base for filters that need the whole image at once: filter copies a bitmap's pixels, hands them
 * to filterPixels and returns the result as a new bitmap; the source is left as it was.
 */
public abstract class RegionFilter {
    protected abstract int[] filterPixels(int width, int height, int[] pixels, Rect transformedSpace);

    public Bitmap filter(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        // The row stride equals w, so index y * w + x addresses pixel (x, y).
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = filterPixels(w, h, pixels, new Rect(0, 0, w, h));
        // The output is always ARGB_8888 whatever the source config, and the array returned by
        // filterPixels must hold at least w * h ints.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
