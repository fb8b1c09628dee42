/*
 * Opens the store listing of the running app, identified by its package name. A market: link is
 * tried first; when no activity handles it, the same listing opens as a web page.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page (share screen and splash), in the web store when no store app
 * handles market: links.
 */
class RateUsClickListener implements View.OnClickListener {
    final Activity activity;

    RateUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The package name is the store id, so the link always follows the app's own application
        // id.
        String id = this.activity.getPackageName();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
