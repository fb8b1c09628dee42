/*
 * Loads the picture at path into the tapped item's frame shape on a background thread. A progress
 * dialog with a message is shown before the load and hidden after it, and then the sticker view is
 * redrawn.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFramePictureTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    /**
     * Set in onPreExecute, which runs before finishLoadFrame, so the dialog exists when it is
     * hidden.
     */
    ProgressDialogHelper progress;
    final StickerActivityPath1 activity;

    LoadFramePictureTask(StickerActivityPath1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Returns null; the work is done by addStickerToShape changing the activity's tapped item.
     */
    protected Bitmap loadFramePicture(String... params) {
        this.activity.addStickerToShape(this.path, this.activity.tappedItem.getFrameShape(), this.activity.tappedItem);
        return null;
    }

    protected void finishLoadFrame(Bitmap result) {
        this.progress.hideProgress();
        this.activity.stickerView.invalidate();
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
        this.progress.setProgressMessage("Loading picture in frame");
        this.progress.showProgress();
    }
}
