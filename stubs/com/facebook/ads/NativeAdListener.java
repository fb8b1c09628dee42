// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdListener (the ad network is not rebuilt here).
package com.facebook.ads;

/**
 * Native ad callbacks. The stand-in only ever calls onAdLoaded.
 */
public interface NativeAdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
