// Stand-in for Facebook Audience Network's AdError (obfuscated name com.facebook.ads.h; the SDK is not served).
package com.facebook.ads;

/**
 * An ad error. The stand-in never fails, so none is ever made.
 */
public class h {
}
