/*
 * View click handler that dismisses the dialog passed in at construction rather than one from the
 * callback, so each instance is bound to one dialog.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class SlashDialogDismissListener implements View.OnClickListener {
    final Slash activity;
    private final Dialog dialog;

    SlashDialogDismissListener(Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
