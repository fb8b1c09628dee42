/*
 * Second stage of a photo flip, started by FlipBitmapTask with the path of the saved flipped
 * image. The background step adds that file to the tapped item's frame shape. The UI step then
 * hides the progress dialog, shows a toast and redraws the sticker view.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final StickerActivityPath1 activity;

    FlipPhotoTask(StickerActivityPath1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadFlippedPhoto(String... params) {
        this.activity.addStickerToShape(this.path, this.activity.tappedItem.getFrameShape(), this.activity.tappedItem);
        return null;
    }

    protected void showFlipResult(Bitmap result) {
        // flipProgress was created and shown by FlipBitmapTask.onPreExecute; this task creates no
        // dialog of its own.
        this.activity.flipProgress.hideProgress();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.loadFlippedPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.showFlipResult(result);
    }

    @Override
    protected void onPreExecute() {
    }
}
