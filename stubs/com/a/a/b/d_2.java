// Stand-in name for Universal Image Loader's DisplayImageOptions (obfuscated name com.a.a.b.d_2); wraps the served class.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options, made by f_2.a().
 */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
