/*
 * Reloads the splash interstitial after the user closes it, so the next showInterstitial call can
 * find a loaded ad.
 */
package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * The next screen is already started when the interstitial shows, so on close the splash only
 * loads the next ad.
 */
class SlashAdListener extends AdListener {
    final Slash activity;

    SlashAdListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
