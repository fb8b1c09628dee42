// Stand-in name for Universal Image Loader's DisplayImageOptions.Builder (obfuscated name com.a.a.b.f_2); hands each call on to the served builder.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds display options: the images shown while loading, for an empty URI and on failure.
 */
public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** showImageOnLoading */
    public f_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    /** showImageForEmptyUri */
    public f_2 b(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    /** showImageOnFail */
    public f_2 c(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    /** build */
    public d_2 a() {
        return new d_2(builder.build());
    }
}
