/*
 * Closes the splash's permission dialog and asks Slash to check storage permission again.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

/**
 * "Allow" in the permission dialog: closes the dialog and asks for storage permission again.
 */
final class SlashDialogConfirmListener implements View.OnClickListener {
    final Slash activity;
    private final Dialog dialog;

    SlashDialogConfirmListener(Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The boolean result is not used here; Start still opens only through StartClickListener
        // on a later tap.
        this.activity.checkStoragePermission();
    }
}
