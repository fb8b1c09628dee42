/*
 * Dialog button handler that finishes the Slash activity. Any exception thrown by finish is caught
 * and ignored, so the click never throws.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

final class SlashExitListener implements DialogInterface.OnClickListener {
    final Slash activity;

    SlashExitListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.finish();
        } catch (Exception e) {
        }

    }
}
