// Stand-in for Facebook Audience Network's Ad interface (obfuscated name com.facebook.ads.a_2; the SDK is not served).
package com.facebook.ads;

/**
 * An ad, as handed to the listener callbacks.
 */
public interface a_2 {
}
