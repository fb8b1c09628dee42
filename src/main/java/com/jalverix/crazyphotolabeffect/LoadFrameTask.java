/*
 * Same flow as LoadFramePictureTask, but the progress dialog shows no message. onPreExecute shows
 * it, the background step adds the file at path to the tapped item's frame shape, and
 * onPostExecute hides it and redraws.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Set only in onPreExecute, which finishLoadFrame relies on having run first.
     */
    ProgressDialogHelper progress;
    final StickerActivityPath1 activity;
    private final String path;
    LoadFrameTask(StickerActivityPath1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadFramePicture(String... params) {
        activity.addStickerToShape(path, activity.tappedItem.getFrameShape(), activity.tappedItem);
        return null;
    }

    protected void finishLoadFrame(Bitmap result) {
        progress.hideProgress();
        activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.loadFramePicture(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.finishLoadFrame(result);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new ProgressDialogHelper(this.activity);
        this.progress.showProgress();
    }
}
