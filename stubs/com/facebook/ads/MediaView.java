// Stand-in for Facebook Audience Network's com.facebook.ads.MediaView (the ad network is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ad's image or video, usable in XML layouts; empty in the stand-in.
 */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        // Draws nothing; the real view shows the ad's image or video.
        super(context, attrs);
    }
}
