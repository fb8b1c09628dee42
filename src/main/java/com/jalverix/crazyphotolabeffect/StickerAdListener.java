package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the user closes the ad.
 */
class StickerAdListener extends AdListener {
    final StickerActivityPath1 activity;

    StickerAdListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
