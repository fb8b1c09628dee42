package com.jalverix.crazyphotolabeffect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, in the web store when no store app handles market: links.
 */
final class SlashRateUsClickListener implements View.OnClickListener {
    final Slash activity;

    SlashRateUsClickListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String id = this.activity.getPackageName();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
