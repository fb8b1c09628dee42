/*
 * Holds the constant tables behind the sticker picker and the text colour grids.
 * StickerActivityPath1 compares picked colours with swatchItems entries by value, so reordering
 * them changes which cell opens a picker.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Color;

/**
 * Sticker sets behind the four category buttons, and the colour swatches of the text panels.
 */
public class StickerCategory {
    /**
     * The set the sticker picker shows when it opens.
     */
    public static final int[] firstStickers = {R.drawable.sticker_a1, R.drawable.sticker_a2};
    public static final int[] secondStickers = {R.drawable.sticker_b1, R.drawable.sticker_b2};
    public static final int[] thirdStickers = {R.drawable.sticker_c1, R.drawable.sticker_c2};
    public static final int[] fourthStickers = {R.drawable.sticker_d1, R.drawable.sticker_d2};
    /**
     * Cell 0 shows image_text_4 (custom colour) in the text colour grid and image_text_5 (no
     * background) in the background grid; cell 1 is the custom colour of the background grid.
     */
    public static final int[] swatchItems = {Color.TRANSPARENT, Color.WHITE, Color.BLACK, Color.RED,
            Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY};
}
