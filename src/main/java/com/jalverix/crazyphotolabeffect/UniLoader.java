/*
 * Application class that configures the Universal Image Loader singleton in onCreate, before any
 * activity uses it. The setup is a 50 MB disk cache (52428800 = 50 × 1024 × 1024 bytes) with
 * MD5-hashed file names, newest-first task order, one cached size per image in memory, and debug
 * logging.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UniLoader extends Application {

    public static void initImageLoader(Context context) {
        // With LIFO order, the most recently requested image loads first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(52428800).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.facebook.a.a.a.a.a(this);
        initImageLoader(getApplicationContext());
    }

}
