package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.a_2;

/**
 * Shows the ad only when it is the one currently stored on the activity.
 */
class StartFacebookAdListener implements com.facebook.ads.aq {
    final Start activity;

    StartFacebookAdListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Callbacks for any other ad object are ignored.
        if(this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }

    }

    /**
     * Errors and the remaining callbacks are ignored.
     */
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
