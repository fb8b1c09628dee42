package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Shows a progress dialog while the frame strip of the hosting activity is rebuilt; the Bitmap
 * result is always null.
 */
class FrameLoadTask extends AsyncTask<String, Void, Bitmap> {

    final StickerActivityPath1 activity;
    ProgressDialogHelper loader;

    FrameLoadTask(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        loader = new ProgressDialogHelper(activity);
        loader.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return null;
    }

    // fill the frame strip, then hide the progress dialog
    @Override
    protected void onPostExecute(Bitmap result) {
        // Views may only be touched on the UI thread, where this runs. The activity is passed both
        // as Context and as the SelectionListener that receives frame clicks.
        FrameUtils.populateFrames(activity,
                activity.findViewById(R.id.linear_frame),
                activity,
                activity.stickerType);
        // The dialog created in onPreExecute is always non-null here.
        loader.dismiss();
    }
}
