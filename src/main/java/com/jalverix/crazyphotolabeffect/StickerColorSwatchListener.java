package com.jalverix.crazyphotolabeffect;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The view id is used as an index into textureDrawableIds, so ids must stay within that array.
 */
final class StickerColorSwatchListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    StickerColorSwatchListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The custom swatch opens a color picker instead of applying a texture
        if(JalveRixApplication.textureDrawableIds[view.getId()] == R.drawable.image_text_4) {
            // The picker starts at opaque red; true enables the alpha slider.
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this.activity, Color.RED, true, new StickerCustomColorListener(this));
            colorDialog.show();
        } else {
            this.activity.stickerView.setBaseBitmap(this.activity.shadowBitmap(this.activity.texturedBitmap(JalveRixApplication.textureDrawableIds[view.getId()])));
        }

    }
}
