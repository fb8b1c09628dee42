/*
 * Shows a progress dialog, runs StickerActivityPath1.loadPictureInFrame on a background thread
 * with the first execute argument, then dismisses the dialog and redraws the sticker view.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {

    final StickerActivityPath1 activity;
    ProgressDialogHelper loader;

    LoadPictureTask(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        loader = new ProgressDialogHelper(activity);
        loader.setMessage("Loading picture in frame");
        loader.show();
    }

    // load the picture in background
    @Override
    protected Bitmap doInBackground(String... params) {
        // Runs off the UI thread; params must hold at least one element or this throws.
        activity.loadPictureInFrame(params[0]);
        return null;
    }

    // loading finished, update UI
    @Override
    protected void onPostExecute(Bitmap result) {
        loader.dismiss();
        activity.stickerView.invalidate();
    }
}
