package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's page in the store (developer id from R.string.developer_id).
 */
final class MoreClickListener implements View.OnClickListener {
    final Slash activity;

    MoreClickListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=" + this.activity.getString(R.string.developer_id))));
    }
}
