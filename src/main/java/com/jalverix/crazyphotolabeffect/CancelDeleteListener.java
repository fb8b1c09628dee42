/*
 * Click handler for the delete dialog's cancel button; it only dismisses the dialog, so the file
 * and the screen stay as they are.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

/**
 * No in the delete dialog: closes it and keeps the file.
 */
class CancelDeleteListener implements View.OnClickListener {

    final DeleteClickListener listener;
    final Dialog dialog;

    CancelDeleteListener(DeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
