package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.a_2;

/**
 * Facebook ad callbacks for the creations screen; only a is handled.
 */
class ViewCreationAdListener implements com.facebook.ads.aq {

    final ViewCreationScreen screen;

    ViewCreationAdListener(ViewCreationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad the screen currently holds is handled; outdated instances are ignored.
        if (this.screen.facebookAd != null && this.screen.facebookAd == ad) {
            this.screen.handleFacebookAd(this.screen.facebookAd);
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
