/*
 * Cancels the dialog given at construction when the view is clicked. Unlike dismiss, cancel also
 * fires the dialog's cancel listener if one is set.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class StickerDialogCancelListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Dialog dialog;

    StickerDialogCancelListener(StickerActivityPath1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
