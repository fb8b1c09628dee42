package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the user closes the ad.
 */
class StartAdListener extends AdListener {
    final Start activity;

    StartAdListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
