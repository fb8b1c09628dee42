package com.jalverix.crazyphotolabeffect;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Fills the sticker with the custom colour, adds the shadow, and hands the result to setBaseBitmap.
 */
class StickerCustomColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerColorSwatchListener swatchListener;

    StickerCustomColorListener(StickerColorSwatchListener swatchListener) {
        this.swatchListener = swatchListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.swatchListener.activity.stickerView.setBaseBitmap(this.swatchListener.activity.shadowBitmap(this.swatchListener.activity.colorFilledBitmap(color)));
    }
}
