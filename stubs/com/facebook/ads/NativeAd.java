// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (the ad network is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Native ad without network: loadAd() loads it at once with plain placeholder texts and tells the
 * listener on the main looper, so the activity has finished onCreate first.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always posts onAdLoaded; the real ad fetches over the network and may call onError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Nothing is registered in the stand-in. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        // The getters below return fixed texts, while the real ad returns the loaded ad's data.
        return "Ad title";
    }

    public String getAdBodyText() {
        return "Ad body";
    }

    public String getAdSocialContext() {
        return "Ad social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** There is no advertiser to open, so the views get no clicks. */
    public void registerViewForInteraction(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
