// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd (the ad network is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full-screen ad without network: loadAd marks it loaded at once. Since there is no ad to look at,
 * show closes it again straight away, so the listener's onAdClosed carries the screen on.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Closes at once, whereas the real ad calls onAdClosed only when the user dismisses it.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
