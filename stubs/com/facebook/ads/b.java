// Stand-in for Facebook Audience Network's AdChoices view (obfuscated name com.facebook.ads.b; the SDK is not served).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The AdChoices corner of a native ad; an empty view in the stand-in.
 */
public class b extends LinearLayout {

    public b(Context context, ak ad, boolean expandable) {
        super(context);
    }
}
