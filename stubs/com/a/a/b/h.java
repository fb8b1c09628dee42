// Stand-in name for Universal Image Loader's ImageLoaderConfiguration (obfuscated name com.a.a.b.h); wraps the served class.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * A built loader configuration, made by j.c().
 */
public class h {
    final ImageLoaderConfiguration configuration;

    h(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
