// Stand-in for Facebook Audience Network's com.facebook.ads.AdChoicesView (the ad network is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The AdChoices corner of a native ad; an empty view in the stand-in.
 */
public class AdChoicesView extends LinearLayout {

    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        // The ad is ignored here; the real view shows the AdChoices icon.
        super(context);
    }
}
