/*
 * Dismisses the dialog given at construction when the view is clicked, without firing a cancel
 * listener the way StickerDialogCancelListener does.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class StickerDialogDismissListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Dialog dialog;

    StickerDialogDismissListener(StickerActivityPath1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
