/*
 * Draws one add-photo icon centred on a fixed point and hit-tests taps against the icon's box
 * around that point.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Add-photo button drawn centred on a point of the frame; index is 1-based.
 */
public class StickerHandle {
    public int index;
    public int total;
    public boolean hidden;
    private final Bitmap icon;
    private final float x;
    private final float y;

    public StickerHandle(Bitmap icon, float x, float y) {
        this.icon = icon;
        this.x = x;
        this.y = y;
    }

    /**
     * The box is axis-aligned and edges count as inside; an 80x80 icon at (200, 300) accepts x
     * 160..240 and y 260..340.
     */
    public boolean contains(float px, float py) {
        return Math.abs(px - x) <= icon.getWidth() / 2f && Math.abs(py - y) <= icon.getHeight() / 2f;
    }

    /**
     * Neither draw nor contains reads hidden.
     */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
    }
}
