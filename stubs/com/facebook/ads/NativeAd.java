// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (the SDK is not served).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The native ad under its readable name.
 */
public class NativeAd extends ak {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
        a(adView, media, icon, clickableViews);
    }
}
