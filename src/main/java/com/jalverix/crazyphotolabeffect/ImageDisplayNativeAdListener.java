/*
 * Receives native ad events for ImageDisplayScreen. Only a successful load does anything: it fills
 * the screen's ad views through populateNativeAd. Errors, clicks, impressions and media downloads
 * are ignored.
 */
package com.jalverix.crazyphotolabeffect;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook ad callbacks for the image screen; only a loaded ad is handled.
 */
class ImageDisplayNativeAdListener implements com.facebook.ads.NativeAdListener {

    final ImageDisplayScreen screen;

    ImageDisplayNativeAdListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the screen currently holds is filled in.
        if (this.screen.nativeAd != null && this.screen.nativeAd == ad) {
            this.screen.populateNativeAd(this.screen.nativeAd);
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
