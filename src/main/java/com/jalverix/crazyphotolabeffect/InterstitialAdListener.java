package com.jalverix.crazyphotolabeffect;

import com.google.android.gms.ads.AdListener;

/**
 * Returns control to the style chooser when an interstitial ad is closed.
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
