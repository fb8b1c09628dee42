/*
 * Exit-screen button handler that closes the task's whole activity stack rather than only the
 * current screen.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

/**
 * Close button of the exit screen: ends the app by finishing every activity of its task.
 */
final class CloseClickListener implements View.OnClickListener {
    final A_Exit activity;

    CloseClickListener(A_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        this.activity.finishAffinity();
    }
}
