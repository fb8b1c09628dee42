// Stand-in for Facebook Audience Network's com.facebook.ads.AdError (the SDK is not served).
package com.facebook.ads;

/**
 * An ad error. The stand-in never fails, so none is ever made.
 */
public class AdError {
}
