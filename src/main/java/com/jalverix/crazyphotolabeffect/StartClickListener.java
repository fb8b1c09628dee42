/*
 * Guards the splash's Start button behind Slash.checkStoragePermission, then opens Start and asks
 * for the interstitial.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;

/**
 * Start button of the splash: opens Start once storage permission is held (checkStoragePermission
 * asks for it otherwise), then shows the interstitial.
 */
final class StartClickListener implements View.OnClickListener {
    final Slash activity;

    StartClickListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.checkStoragePermission()) {
            // Start is launched before the ad is shown, so closing the ad reveals Start;
            // SlashAdListener then only reloads.
            this.activity.startActivity(new Intent(this.activity, Start.class));
            this.activity.showInterstitial();
        }
    }
}
