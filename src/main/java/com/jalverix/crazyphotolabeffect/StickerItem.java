/*
 * Keeps one bitmap with a centre point, a scale per axis and an angle. The update methods place it
 * at the screen centre, fit it over bounds or apply a gesture ItemState. draw and contains use the
 * same transform around the centre, so taps hit what is drawn.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;

/**
 * Bitmap placed on the picture around its centre, with a scale and an angle in radians. A photo
 * item lies under the frame and shows through its hole; stickers and captured text are finished
 * items drawn above it.
 */
public class StickerItem {
    Bitmap bitmap;
    String sourcePath;
    int frameShape;
    private boolean photoItem;
    private boolean textItem;
    private boolean placed;
    private float x;
    private float y;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float rotation;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public StickerItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    /**
     * Places an item that has no place yet at the centre of the screen, at its own size.
     */
    public void updateScreenSize(Resources resources) {
        // The placed flag keeps a later call from moving an item that is already placed or fitted.
        if (!placed) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // For example, a 1080x1920 screen puts the centre at (540, 960).
            x = metrics.widthPixels / 2.0f;
            y = metrics.heightPixels / 2.0f;
            placed = true;
        }
    }

    /**
     * Centres the item on bounds and scales it to cover them, e.g. a 100x50 bitmap on 300x300
     * bounds gets scale 6.
     */
    public void updateBounds(Resources resources, RectF bounds) {
        x = bounds.centerX();
        y = bounds.centerY();
        // The larger ratio makes the bitmap cover bounds on both axes, overflowing on one, and the
        // angle is reset to 0.
        scaleX = scaleY = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        rotation = 0.0f;
        placed = true;
    }

    /**
     * Same as updateBounds, for the part of bounds that the shape's outline covers.
     */
    public void updateBoundsWithPath(Resources resources, RectF bounds, Path path) {
        RectF shape = new RectF();
        path.computeBounds(shape, true);
        // intersect shrinks shape to its overlap with bounds; an outline spanning x 100..300 in
        // bounds 0..200 gives 100..200. With no overlap the whole bounds are used.
        if (!shape.intersect(bounds)) {
            shape.set(bounds);
        }
        updateBounds(resources, shape);
    }

    public boolean updateFrom(ItemState state) {
        x = state.getX();
        y = state.getY();
        // Position is always taken. Scale follows the flags, with uniformScale winning when both
        // are set, the angle changes only when rotates is set, and the result is always true.
        if (state.uniformScale) {
            scaleX = scaleY = state.getScale();
        } else if (state.separateScale) {
            scaleX = state.getScaleX();
            scaleY = state.getScaleY();
        }
        if (state.rotates) {
            rotation = state.getAngle();
        }
        return true;
    }

    /**
     * Hit test in the item's own rotated and scaled box.
     */
    public boolean contains(float px, float py) {
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        float dx = px - x;
        float dy = py - y;
        // The offset is rotated back by the item's angle into its own axes; at angle 0, a 100x50
        // bitmap at scale 2 centred on (500, 500) accepts x 400..600 and y 450..550.
        double localX = dx * cos + dy * sin;
        double localY = -dx * sin + dy * cos;
        return Math.abs(localX) <= bitmap.getWidth() * scaleX / 2 && Math.abs(localY) <= bitmap.getHeight() * scaleY / 2;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        // rotation is in radians, and Canvas.rotate takes degrees.
        canvas.rotate((float) Math.toDegrees(rotation));
        canvas.scale(scaleX, scaleY);
        // Drawing centred on the origin puts the bitmap's centre at (x, y) after the translate.
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f, paint);
        canvas.restore();
    }

    public boolean isFinished() {
        return !photoItem;
    }

    public void setPhotoItem(boolean photoItem) {
        this.photoItem = photoItem;
    }

    public void setTextItem(boolean textItem) {
        this.textItem = textItem;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public int getFrameShape() {
        return frameShape;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }
}
