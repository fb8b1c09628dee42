/*
 * Wraps one ProgressDialog made for the given context. Callers set the message, show it and
 * dismiss it when their work ends; the three Progress methods are plain aliases of setMessage,
 * show and dismiss.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Non-cancelable progress dialog shown while a task runs.
 */
public class ProgressDialogHelper {
    private final ProgressDialog dialog;

    public ProgressDialogHelper(Context context) {
        dialog = new ProgressDialog(context);
        // With cancelling off, back presses and outside taps leave the dialog up, so only dismiss
        // or hideProgress closes it.
        dialog.setCancelable(false);
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The isShowing guard makes dismiss a no-op before show or after an earlier dismiss, so
        // callers may hide it more than once.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setProgressMessage(String message) {
        setMessage(message);
    }

    public void showProgress() {
        show();
    }

    public void hideProgress() {
        dismiss();
    }
}
