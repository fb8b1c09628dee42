package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

// Saves the flipped bitmap to a temp file, then reloads it into the tapped item
class FlipBitmapTask extends AsyncTask<String, Void, Bitmap> {
    private final Bitmap flippedBitmap;
    final StickerActivityPath1 activity;

    FlipBitmapTask(StickerActivityPath1 activity, Bitmap flippedBitmap) {
        this.activity = activity;
        this.flippedBitmap = flippedBitmap;
    }

    protected Bitmap saveBitmapToFile(String... params) {
        // Temp files go under dcim/appName/temp, and the name is made unique with the current
        // time in milliseconds.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName + "/temp");
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if(!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, fileName + "." + "." + "png");

        try {
            // imagePath is set before writing and stays set even if the write fails; bitmapChanged
            // then stops the reload.
            this.activity.imagePath = file.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            this.flippedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }

        // Recycled off the UI thread, once the flipped copy has been written.
        if(this.activity.previewBitmap != null) {
            this.activity.previewBitmap.recycle();
            this.activity.previewBitmap = null;
        }

        // The result is always null; later steps read imagePath instead.
        return null;
    }

    protected void startFlipPhotoTask(Bitmap result) {
        try {
            // Runs on the UI thread, so the reload task starts only after the file is written; after
            // a failed write only the progress dialog is hidden.
            if(this.activity.imagePath != null && this.activity.bitmapChanged) {
                (new FlipPhotoTask(this.activity, this.activity.imagePath)).execute(new String[]{this.activity.imagePath});
            } else {
                this.activity.flipProgress.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.saveBitmapToFile(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.startFlipPhotoTask(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept in flipProgress because FlipPhotoTask hides it.
        this.activity.flipProgress = new ProgressDialogHelper(this.activity);
        this.activity.flipProgress.setProgressMessage("Fliping Photo...");
        this.activity.flipProgress.showProgress();
    }
}
