/*
 * Loads a typeface by first treating the path as a filesystem file and then as an asset path,
 * returning null when both attempts throw.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    public static Typeface loadTypeface(Context context, String fontPath) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(fontPath);
        } catch (Exception e) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (Exception ignored) {
            }
        }
        return typeface;
    }
}
