/*
 * Pairs a drawn Path with the Paint used for it and records a width and a colour, but only the
 * path and the paint can be read back.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {
    private Path path;
    private Paint paint;
    private int width;
    private int color;

    public PaintedPath(Path pathValue, int widthValue, int colorValue, Paint paintValue) {
        path = pathValue;
        width = widthValue;
        paint = paintValue;
        color = colorValue;
    }

    public Paint getPaint() { return paint; }
    public Path getPath() { return path; }
}
