package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the style chooser's next interstitial once the user closes the ad.
 */
class InterstitialAdListener extends AdListener {

    final StyleChooserActivity1 activity;

    InterstitialAdListener(StyleChooserActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
