// Stand-in for Facebook Audience Network's com.facebook.ads.AdChoicesView (the SDK is not served).
package com.facebook.ads;

import android.content.Context;

/**
 * The AdChoices view under its readable name.
 */
public class AdChoicesView extends b {

    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context, ad, expandable);
    }
}
