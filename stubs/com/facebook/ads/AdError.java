// Stand-in for Facebook Audience Network's com.facebook.ads.AdError (the ad network is not rebuilt here).
package com.facebook.ads;

/**
 * An ad error. The stand-in never fails, so none is ever made.
 */
public class AdError {
}
