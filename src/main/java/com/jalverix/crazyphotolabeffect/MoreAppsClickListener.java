/*
 * Opens the developer's Play Store page when the view is clicked. The developer id is read from
 * the app's string resources at click time, and the activity passed in starts the view intent.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's page in the store from the share screen and the splash
 * (R.string.developer_id).
 */
class MoreAppsClickListener implements View.OnClickListener {
    final Activity activity;

    MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=" + this.activity.getString(R.string.developer_id))));
    }
}
