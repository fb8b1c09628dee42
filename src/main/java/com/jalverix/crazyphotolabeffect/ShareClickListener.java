/*
 * Shares the picture most recently named by SaveImageTask. It rebuilds the file path from
 * AppConstants.appName and JalveRixApplication.currentPath and looks up the file's media URI. It
 * then opens a share chooser with that image and a text line naming the app and its store page.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {

    final Activity_SharePic activity;

    ShareClickListener(Activity_SharePic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Depends on currentPath having been set by SaveImageTask; the .PNG suffix is
            // uppercase.
            File save = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                    + AppConstants.appName + "/" + JalveRixApplication.currentPath + ".PNG");
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri outputFileUri = Activity_SharePic.findMediaUri(activity.getApplicationContext(), save);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Develop by: "
                    + activity.getResources().getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
