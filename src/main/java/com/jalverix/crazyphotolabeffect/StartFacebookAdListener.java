/*
 * Receives native ad events for the Start screen and, when a load completes, fills the ad layout
 * through populateNativeAd.
 */
package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class StartFacebookAdListener implements com.facebook.ads.NativeAdListener {
    final Start activity;

    StartFacebookAdListener(Start activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips callbacks for any ad other than the one now stored in nativeAd.
        if(this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }

    }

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
