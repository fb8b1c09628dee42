package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the ad is dismissed.
 */
class AdClosedListener extends AdListener {
    final ImageDisplayScreen screen;

    AdClosedListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        screen.loadInterstitial();
    }
}
