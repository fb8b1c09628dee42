// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (the ad network is not rebuilt here).
package com.facebook.ads;

/**
 * An ad, as handed to the listener callbacks.
 */
public interface Ad {
}
