package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Continues the screen's flow once the ad is dismissed.
 */
class AdClosedListener extends AdListener {
    final ImageDisplayScreen screen;

    AdClosedListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        screen.proceedAfterAd();
    }
}
