/*
 * Passes Facebook native ad callbacks on to Activity_SharePic. When an ad finishes loading, the
 * screen's populateNativeAd gets it, but only if it is still the ad the screen holds; the other
 * callbacks do nothing.
 */
package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook ad callbacks for the share screen; only onAdLoaded is handled.
 */
class NativeAdListener implements com.facebook.ads.NativeAdListener {

    final Activity_SharePic activity;

    NativeAdListener(Activity_SharePic activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the share screen currently holds is shown.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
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
