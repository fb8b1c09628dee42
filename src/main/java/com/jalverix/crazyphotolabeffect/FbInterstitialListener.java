package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.a_2;

/**
 * Facebook ad callbacks for the style chooser; only a is handled.
 */
class FbInterstitialListener implements com.facebook.ads.aq {

    final StyleChooserActivity1 activity;

    FbInterstitialListener(StyleChooserActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad the activity currently holds is handled; other or outdated ad instances are
        // ignored.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h adError) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
