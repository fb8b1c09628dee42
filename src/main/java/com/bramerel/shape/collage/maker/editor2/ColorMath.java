/*
 * Clamps colour channel values into 0..255, so the filters can pack results computed in doubles
 * back into bytes.
 */
package com.bramerel.shape.collage.maker.editor2;

/**
 * Small colour arithmetic shared by the filters.
 */
public class ColorMath {
    /** Limits a channel value to 0..255. */
    public static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }
}
