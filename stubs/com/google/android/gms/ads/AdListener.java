// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (the ad network is not rebuilt here).
package com.google.android.gms.ads;

/**
 * Ad callbacks; subclasses override what they need.
 */
public abstract class AdListener {

    /**
     * The only callback here; the real class also has onAdLoaded, onAdOpened and others.
     */
    public void onAdClosed() {
    }
}
