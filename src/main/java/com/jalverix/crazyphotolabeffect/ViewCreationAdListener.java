/*
 * Receives native ad callbacks for ViewCreationScreen and hands the loaded ad to handleFacebookAd.
 */
package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook ad callbacks for the creations screen; only onAdLoaded is handled.
 */
class ViewCreationAdListener implements com.facebook.ads.NativeAdListener {

    final ViewCreationScreen screen;

    ViewCreationAdListener(ViewCreationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the screen currently holds is handled; callbacks for any other ad instance
        // are dropped.
        if (this.screen.facebookAd != null && this.screen.facebookAd == ad) {
            this.screen.handleFacebookAd(this.screen.facebookAd);
        }
    }

    /**
     * Errors are ignored, so a failed load leaves the screen without an ad and makes no retry.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
