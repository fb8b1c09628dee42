/*
 * Dialog button handler for the Slash screen whose only action is to cancel the dialog that was
 * clicked.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.DialogInterface;

final class SlashDialogCancelListener implements DialogInterface.OnClickListener {
    final Slash activity;

    SlashDialogCancelListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
