/*
 * Saves an edited bitmap in the background behind a progress dialog. It trims transparent borders,
 * sets JalveRixApplication.currentPath to a fresh name and calls the activity's saveBitmap. Back
 * on the UI thread, a successful save sets AppConstants.saveMode to 2, opens Activity_SharePic and
 * finishes editing. Otherwise a failure toast is shown.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;


import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private boolean saved;
    private Context context;
    private int width;
    private int height;
    private ProgressDialogHelper progressDialog;
    final StickerActivityPath1 activity;

    public SaveImageTask(StickerActivityPath1 activity,Context context, Bitmap bitmap) {
        this.activity=activity;
        this.context = context;
        // The size is read at construction, so a null bitmap throws here rather than in the
        // background.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialogHelper(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    // trims the transparent border around the content
    private Bitmap cropToContent(Bitmap original) {
        // Min bounds start at the image size and max bounds at 0, so a fully transparent W by H
        // image ends with width 0 - W + 1, which is never positive when W is at least 1.
        int minx = original.getWidth();
        int miny = original.getHeight();
        int maxx = 0;
        int maxy = 0;
        for (int x = 0; x < original.getWidth(); ++x) {
            for (int y = 0; y < original.getHeight(); ++y) {
                // Color.TRANSPARENT is 0, so any pixel with a nonzero ARGB value, even one with
                // zero alpha but color bits set, counts as content.
                if (original.getPixel(x, y) != Color.TRANSPARENT) {
                    if (miny > y) miny = y;
                    if (maxy < y) maxy = y;
                    if (minx > x) minx = x;
                    if (maxx < x) maxx = x;
                }
            }
        }
        // Max is inclusive: opaque columns 10 to 19 give a width of 10.
        final int width = maxx - minx + 1;
        final int height = maxy - miny + 1;
        // A fully transparent image is returned uncropped.
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(original, minx, miny, width, height);
        }
        return original;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-size bitmap skips the save, leaving saved false so the failure toast appears.
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);
            // This timestamped name is what ShareClickListener later uses to rebuild the saved
            // file's path.
            JalveRixApplication.currentPath =
			          context.getString(R.string.app_name)
                    + "_" + Calendar.getInstance().getTimeInMillis();
           saved= this.activity.saveBitmap("", 100, bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Only after a successful save is saveMode set and the share screen opened.
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConstants.saveMode = 2;
            context.startActivity(new Intent(context, Activity_SharePic.class));
            // finishEditing runs only after the share screen has been started.
            activity.finishEditing();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }
}
