/*
 * On a click, opens the Slash screen from the A_Exit activity and then finishes A_Exit so it does
 * not stay behind.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

final class ExitToSlashListener implements View.OnClickListener {
    final A_Exit activity;

    ExitToSlashListener(A_Exit activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces every earlier flag, so addFlags is used here to keep CLEAR_TASK and
        // add CLEAR_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
