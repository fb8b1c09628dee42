/*
 * Closes the dialog first, then starts the image picker through AppUtils with request code 105 and
 * the sticker activity.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class StickerAddPhotoListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Dialog dialog;

    StickerAddPhotoListener(StickerActivityPath1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        AppUtils.startImagePicker(105, this.activity);
    }
}
