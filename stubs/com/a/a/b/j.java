// Stand-in name for Universal Image Loader's ImageLoaderConfiguration.Builder (obfuscated name com.a.a.b.j); hands each call on to the served builder.
package com.a.a.b;

import android.content.Context;

import com.a.a.a.a.b.c;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Builds the loader configuration.
 */
public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** threadPriority */
    public j a(int priority) {
        builder.threadPriority(priority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** diskCacheFileNameGenerator */
    public j a(c generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    /** diskCacheSize, in bytes */
    public j b(int size) {
        builder.diskCacheSize(size);
        return this;
    }

    /** tasksProcessingOrder */
    public j a(com.a.a.b.a.h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    /** writeDebugLogs */
    public j b() {
        builder.writeDebugLogs();
        return this;
    }

    /** build */
    public h c() {
        return new h(builder.build());
    }
}
