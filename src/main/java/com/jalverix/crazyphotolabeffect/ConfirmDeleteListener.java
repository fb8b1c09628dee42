/*
 * Delete-dialog confirm handler: it deletes the file at ImageDisplayScreen.imgPath, closes the
 * dialog, then finishes the screen that opened it.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

/**
 * Yes in the delete dialog: deletes the shown file and goes back to the creations grid, which
 * lists the folder again when it resumes.
 */
class ConfirmDeleteListener implements View.OnClickListener {

    final DeleteClickListener listener;
    final Dialog dialog;

    ConfirmDeleteListener(DeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The path is read from a static field, so it must still point at the displayed image when
        // Yes is tapped.
        FileUtils.deleteFile(ImageDisplayScreen.imgPath);
        dialog.dismiss();
        // The dialog is dismissed before the screen finishes, so the dialog is not left attached
        // to a closing activity.
        listener.screen.finish();
    }
}
