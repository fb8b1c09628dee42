// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the ad network is not rebuilt here).
package com.google.android.gms.ads;

/**
 * An ad request; the stand-in needs no targeting, so it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Ignored here; the real builder records the test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
