// Stand-in for Facebook Audience Network's com.facebook.ads.AdIconView (the ad network is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ad's icon, usable in XML layouts; empty in the stand-in.
 */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        // Draws nothing; the real view shows the ad's icon.
        super(context, attrs);
    }
}
