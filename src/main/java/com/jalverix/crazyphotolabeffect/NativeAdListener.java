package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.a_2;

/**
 * Facebook ad callbacks for the share screen; only a (loaded) is handled.
 */
class NativeAdListener implements com.facebook.ads.aq {

    final Activity_SharePic activity;

    NativeAdListener(Activity_SharePic activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad the share screen currently holds is shown.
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
