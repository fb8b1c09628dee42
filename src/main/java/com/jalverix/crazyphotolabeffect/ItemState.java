/*
 * Plain holder for an item's transform: position, a uniform scale, separate x and y scales, and an
 * angle, plus three flags saying which of them a gesture may change. set writes all nine values at
 * once; only the numbers have getters, while the flags are package-visible fields.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * Position, scale and angle of an item, with flags telling which of them a gesture may change.
 */
public class ItemState {
    private float x;
    private float y;
    /**
     * The flags are package-private rather than private, so code in the same package reads them
     * directly.
     */
    boolean uniformScale;
    private float scale;
    boolean separateScale;
    private float scaleX;
    private float scaleY;
    boolean rotates;
    private float angle;

    /**
     * Until set is first called, every value is 0 and every flag false.
     */
    public void set(float x, float y, boolean uniformScale, float scale, boolean separateScale,
                    float scaleX, float scaleY, boolean rotates, float angle) {
        this.x = x;
        this.y = y;
        this.uniformScale = uniformScale;
        this.scale = scale;
        this.separateScale = separateScale;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotates = rotates;
        this.angle = angle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }
}
