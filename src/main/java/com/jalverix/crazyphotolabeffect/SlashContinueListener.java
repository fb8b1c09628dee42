package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

final class SlashContinueListener implements View.OnClickListener {
    final Slash activity;

    SlashContinueListener(Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens without the permission, because the check below reads external storage.
        if(this.activity.checkStoragePermission()) {
            // Must match the folder creations are saved under: dcim plus the app_name string.
            File folder = new File(Environment.getExternalStorageDirectory().toString() + "/dcim/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/");
            // Saved creations go to the gallery screen, otherwise start a new one
            if(folder.exists() && folder.listFiles().length > 0) {
                Intent intent = new Intent(this.activity, ViewCreationScreen.class);
                this.activity.startActivity(intent);
                // Called after startActivity in both branches, so the ad shows once the next
                // screen has been requested.
                this.activity.showInterstitial();
            } else {
                Intent intent = new Intent(this.activity, Start.class);
                this.activity.startActivity(intent);
                this.activity.showInterstitial();
            }

        }
    }
}
