// Stand-in for the Facebook SDK's initializer (obfuscated name com.facebook.a.a.a.a; the ad network is not rebuilt here).
package com.facebook.a.a.a;

import android.content.Context;

/**
 * SDK start-up; the stand-in has nothing to start.
 */
public class a {

    public static void a(Context context) {
    }
}
