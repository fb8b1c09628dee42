/*
 * Applies the colour chosen in the AmbilWarna picker's OK to the activity's sticker view; the
 * activity reference is kept only so onOk can reach stickerView.
 */
package com.jalverix.crazyphotolabeffect;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Gives the freehand pen the picked colour. Cancelling keeps the pen as it was.
 */
class StickerPenColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    StickerPenColorListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.stickerView.setColor(color);
    }
}
