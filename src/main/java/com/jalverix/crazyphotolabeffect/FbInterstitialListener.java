/*
 * Receives native ad callbacks for StyleChooserActivity1 and hands the loaded ad to the activity's
 * populateNativeAd.
 */
package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook ad callbacks for the style chooser; only onAdLoaded is handled.
 */
class FbInterstitialListener implements com.facebook.ads.NativeAdListener {

    final StyleChooserActivity1 activity;

    FbInterstitialListener(StyleChooserActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for any ad instance other than the one the activity
        // currently holds in nativeAd.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
        }
    }

    /**
     * Errors are ignored, so a failed load leaves the chooser without a native ad and makes no
     * retry.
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
