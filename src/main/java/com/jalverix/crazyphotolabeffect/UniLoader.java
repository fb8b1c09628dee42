package com.jalverix.crazyphotolabeffect;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class UniLoader extends Application {

    public static void initImageLoader(Context context) {
        com.a.a.b.h config = new com.a.a.b.j(context).a(3).a().a(new com.a.a.a.a.b.c()).b(52428800)
                .a(com.a.a.b.a.h.LIFO).b().c();
        g_2.a().a(config);
    }

    @Override
    public void onCreate() {
        // Runs once per process before any activity starts, so the image loader is configured
        // before first use.
        super.onCreate();
        com.facebook.a.a.a.a.a(this);
        initImageLoader(getApplicationContext());
    }

}
