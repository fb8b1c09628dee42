/*
 * Holds a text item's position, scale and rotation on an editing canvas and draws it. updateBounds
 * takes the frame size from a bounding rectangle and does the first placement. updateFrom then
 * applies gesture state through tryPlace, which refuses any placement whose box would lie more
 * than 100 px past a screen edge. draw rotates the canvas about the text's center and paints the
 * text with its baseline on the bottom edge.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker {

    public int color;
    public String text;
    private float scaleX;
    private float scaleY;
    private float rotation;
    private float x;
    private float y;
    private float top;
    private float bottom;
    private float left;
    private float right;
    private String fontName;
    private Paint paint = new Paint();
    private float textSize;
    private int flags;
    /**
     * True until the first updateBounds call, which then skips the on-screen clamping.
     */
    private boolean initialPlacement = true;
    private int width;
    private int height;
    private int frameWidth;
    private int frameHeight;
    private Context context;

    /**
     * Sets width to the screen's long side in landscape and its short side otherwise, with height
     * the opposite. A 1080 by 1920 pixel display gives width 1080 and height 1920 in portrait, and
     * 1920 and 1080 in landscape.
     */
    private void updateScreenSize(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.width = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else {
            this.width = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.height = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            this.height = Math.max(metrics.widthPixels, metrics.heightPixels);
        }
    }

    public void updateBounds(Resources res, RectF bounds) {
        updateScreenSize(res);
        float x = bounds.centerX();
        float y = bounds.centerY();
        this.frameWidth = (int) bounds.width();
        this.frameHeight = (int) bounds.height();
        if (this.initialPlacement) {
            this.initialPlacement = false;
        } else {
            // After the first placement, a box pushed off an edge snaps its center back: a right
            // edge at 60 sets x to 100, and a left edge past width - 100 sets x to width - 100.
            if (this.right < 100.0f) {
                x = 100.0f;
            } else if (this.left > this.width - 100.0f) {
                x = this.width - 100.0f;
            }
            if (this.bottom < 100.0f) {
                y = 100.0f;
            } else if (this.top > this.height - 100.0f) {
                y = this.height - 100.0f;
            }
        }
        // Scale and rotation are passed as 0, so the box comes from bounds unless all four sides
        // are 0, and the text size falls back to textSize times 1.
        tryPlaceBounds(x, y, 0.0f, 0.0f, 0.0f, bounds.left, bounds.right, bounds.top, bounds.bottom);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public String getFontName() {
        return this.fontName;
    }

    public void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);
        // The center comes from the previous right edge, before right is recomputed from the
        // current text width.
        float centerX = (this.right + this.left) / 2.0f;
        float centerY = (this.bottom + this.top) / 2.0f;
        getPaint().setColor(this.color);
        this.right = this.left + getPaint().measureText(this.text);
        canvas.translate(centerX, centerY);
        // rotation is in radians and 180 / PI converts it, so PI / 2 turns the text 90 degrees.
        canvas.rotate((180.0f * this.rotation) / (float) Math.PI);
        canvas.translate(-centerX, -centerY);
        // drawText places the baseline at bottom, so descenders hang below the box.
        canvas.drawText(this.text, this.left, this.bottom, getPaint());
        canvas.restore();
    }

    public boolean contains(float x, float y) {
        // Tests the unrotated box, so a turned sticker is hit-tested as if it were level.
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
    }

    // flag 2 selects separate x/y scaling instead of uniform scaling
    public boolean updateFrom(ItemState info) {
        return tryPlace(info.getX(), info.getY(), (this.flags & 2) != 0 ? info.getScaleX() : info.getScale(), (this.flags & 2) != 0 ? info.getScaleY() : info.getScale(), info.getAngle());
    }

    private boolean tryPlace(float x, float y, float sx, float sy, float rotation) {
        // frameWidth / 2 is integer division, so a 301 px frame gives 150 before scaling; at scale
        // 2 that is a 300 px half-width.
        float w = (this.frameWidth / 2) * sx;
        float h = (this.frameHeight / 2) * sy;
        float left = x - w;
        float top = y - h;
        float bottom = y + h;
        // On a 1080 px wide screen, a box whose left edge is beyond 980 or whose right edge is
        // below 100 is rejected and no state changes.
        if (left > this.width - 100.0f || x + w < 100.0f || top > this.height - 100.0f || bottom < 100.0f) {
            return false;
        }
        this.x = x;
        this.y = y;
        this.scaleX = sx;
        this.scaleY = sy;
        this.rotation = rotation;
        this.left = left;
        this.top = top;
        // Text size scales by sx, falling back to sy when sx is 0 and to 1 when both are 0.
        getPaint().setTextSize(this.textSize * (sx == 0.0f ? sy == 0.0f ? 1.0f : sy : sx));
        // right follows the measured text width rather than the x + w used in the check above.
        this.right = this.left + getPaint().measureText(this.text);
        this.bottom = bottom;
        return true;
    }

    private boolean tryPlaceBounds(float x, float y, float sx, float sy, float rotation, float left, float right, float top, float bottom) {
        float w = (this.frameWidth / 2) * sx;
        float h = (this.frameHeight / 2) * sy;
        if (left == 0.0f && right == 0.0f && top == 0.0f && bottom == 0.0f) {
            left = x - w;
            top = y - h;
            right = x + w;
            bottom = y + h;
        }
        if (left > this.width - 100.0f || right < 100.0f || top > this.height - 100.0f || bottom < 100.0f) {
            return false;
        }
        this.x = x;
        this.y = y;
        this.scaleX = sx;
        this.scaleY = sy;
        this.rotation = rotation;
        this.left = left;
        this.top = top;
        getPaint().setTextSize(this.textSize * (sx == 0.0f ? sy == 0.0f ? 1.0f : sy : sx));
        this.right = this.left + getPaint().measureText(this.text);
        this.bottom = bottom;
        getPaint().setColor(this.color);
        getPaint().setTypeface(FontLoader.loadTypeface(this.context, getFontName()));
        return true;
    }
}
