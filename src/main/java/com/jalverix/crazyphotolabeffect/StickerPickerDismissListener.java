/*
 * Click handler that closes the dialog given at construction; the stored activity is not touched.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class StickerPickerDismissListener implements View.OnClickListener{
   final StickerActivityPath1 activity;
    private final Dialog dialog;

    StickerPickerDismissListener(StickerActivityPath1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
