// Stand-in for Facebook Audience Network's AdListener (obfuscated name com.facebook.ads.aq; the SDK is not served).
package com.facebook.ads;

/**
 * Ad callbacks: a(ad) = loaded, a(ad, error) = error, b = clicked, c = impression logged,
 * d = media downloaded. The stand-in only ever calls a(ad).
 */
public interface aq {

    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
