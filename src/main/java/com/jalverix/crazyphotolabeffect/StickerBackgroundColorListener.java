/*
 * Colour picker callback that sets the text editor background to the chosen colour; cancelling
 * changes nothing.
 */
package com.jalverix.crazyphotolabeffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class StickerBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    StickerBackgroundColorListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so StickerAlphaSeekListener can later reuse its red, green and blue with a new
        // alpha.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
