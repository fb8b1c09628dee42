/*
 * Exposes the application's shape drawable table under a second name; both fields refer to one
 * array.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * Shapes shown in the style chooser grid. A grid position indexes shapeDrawableIds, so this is the
 * same table in the same order.
 */
public class StyleIds {
    public static final int[] ids = JalveRixApplication.shapeDrawableIds;
}
