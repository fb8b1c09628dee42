/*
 * Image view that also keeps the filtered bitmap it shows, so callers can read back the exact
 * bitmap that is on screen.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture with the chosen filter applied; empty until a filter has been applied.
 */
public class EffectsView extends ImageView {
    /**
     * Null until setResultBitmap is first called.
     */
    private Bitmap resultBitmap;

    public EffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultBitmap(Bitmap bitmap) {
        resultBitmap = bitmap;
        // The field and the view are set together, so getResultBitmap always matches what is
        // displayed.
        setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }
}
