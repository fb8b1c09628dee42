// Stand-in name for Universal Image Loader's ImageLoader (obfuscated name com.a.a.b.g_2); hands each call on to the served loader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The shared image loader.
 */
public class g_2 {
    private static final g_2 instance = new g_2();
    private final ImageLoader loader = ImageLoader.getInstance();

    private g_2() {
    }

    /** getInstance */
    public static g_2 a() {
        return instance;
    }

    /** init */
    public void a(h configuration) {
        loader.init(configuration.configuration);
    }

    /** displayImage; URIs such as "drawable://id" and "file://path". */
    public void a(String uri, ImageView imageView, d_2 options) {
        loader.displayImage(uri, imageView, options.options);
    }

    /** clearMemoryCache */
    public void b() {
        loader.clearMemoryCache();
    }

    /** clearDiskCache */
    public void c() {
        loader.clearDiskCache();
    }

    /** stop: cancels the running loads; the next display starts the loader again. */
    public void d() {
        loader.stop();
    }
}
