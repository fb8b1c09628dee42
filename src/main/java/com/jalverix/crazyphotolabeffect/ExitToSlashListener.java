package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Returns to the Slash screen and closes the exit screen.
 */
final class ExitToSlashListener implements View.OnClickListener {
    final A_Exit activity;

    ExitToSlashListener(A_Exit activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Slash.class);
        // setFlags replaces all flags, so only the value passed in the last call is in effect.
        intent.setFlags(32768);
        intent.setFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
