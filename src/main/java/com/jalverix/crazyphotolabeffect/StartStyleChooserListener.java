/*
 * Opens the style chooser screen and finishes Start so it leaves the back stack. It then shows the
 * interstitial ad once the next screen has been requested.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;

final class StartStyleChooserListener implements View.OnClickListener {
    final Start activity;

    StartStyleChooserListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, StyleChooserActivity1.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.showInterstitial();
    }
}
