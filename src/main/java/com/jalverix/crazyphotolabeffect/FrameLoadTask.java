package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.LinearLayout;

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

    // fill the frame strip in background
    @Override
    protected Bitmap doInBackground(String... params) {
        // The activity is passed both as Context and as the SelectionListener that receives frame
        // clicks.
        FrameUtils.populateFrames(activity,
                (LinearLayout) activity.findViewById(R.id.linear_frame),
                activity,
                activity.stickerType);
        return null;
    }

    // frames added, hide the progress dialog
    @Override
    protected void onPostExecute(Bitmap result) {
        // Runs on the UI thread, so the dialog created in onPreExecute is always non-null here.
        loader.dismiss();
    }
}
