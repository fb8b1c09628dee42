// Stand-in for Facebook Audience Network's native ad (obfuscated name com.facebook.ads.ak; the SDK is not served).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Native ad without network: i() loads it at once with plain placeholder texts and tells the
 * listener on the main looper, so the activity has finished onCreate first.
 */
public class ak implements a_2 {
    private aq listener;

    public ak(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(aq listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void i() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(ak.this);
                }
            }
        });
    }

    /** Unregisters the views; nothing is registered in the stand-in. */
    public void v() {
    }

    /** Title. */
    public String m() {
        return "Ad title";
    }

    /** Body. */
    public String n() {
        return "Ad body";
    }

    /** Social context. */
    public String p() {
        return "Ad social context";
    }

    /** Whether there is a call to action. */
    public boolean k() {
        return true;
    }

    /** Call-to-action text. */
    public String o() {
        return "Learn more";
    }

    /** Sponsored label. */
    public String q() {
        return "Sponsored";
    }

    /** Registers the ad views for clicks; there is no advertiser to open, so it does nothing. */
    public void a(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
