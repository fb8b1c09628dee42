package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    /**
     * Tries the path on the filesystem first, then as an asset path; returns null when both fail.
     */
    public static Typeface loadTypeface(Context ContextParam, String fontPathParam) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(fontPathParam);
        } catch (Exception e) {
            try {
                typeface = Typeface.createFromAsset(ContextParam.getAssets(), fontPathParam);
            } catch (Exception localException) {
            }
        }
        return typeface;
    }
}
