package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.a_2;

/**
 * Facebook ad callbacks for the image screen; only a loaded ad is handled.
 */
class ImageDisplayNativeAdListener implements com.facebook.ads.aq {

    final ImageDisplayScreen screen;

    ImageDisplayNativeAdListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad the screen currently holds is filled in.
        if (this.screen.nativeAd != null && this.screen.nativeAd == ad) {
            this.screen.populateNativeAd(this.screen.nativeAd);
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
