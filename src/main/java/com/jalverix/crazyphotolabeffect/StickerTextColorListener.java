/*
 * Colour picker callback that sets the text editor's text colour to the chosen value; cancelling
 * leaves it unchanged, and no colour field is stored.
 */
package com.jalverix.crazyphotolabeffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class StickerTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath1 activity;

    StickerTextColorListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
