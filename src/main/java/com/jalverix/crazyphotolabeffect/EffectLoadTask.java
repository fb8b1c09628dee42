/*
 * Background task that runs one filter over the activity's picture and hands the result to its
 * effects view on the UI thread. It reads filterThumbnailLoader and effectsView straight from the
 * activity, so both must be set before execute is called.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bramerel.shape.collage.maker.filter.FilterType;

/**
 * Applies the chosen filter to the whole picture (through the activity's full-size loader) off the
 * UI thread and shows the result in the effects view; a failed filter leaves the view as it was.
 */
class EffectLoadTask extends AsyncTask<FilterType, Void, Bitmap> {
    final Select_Effect activity;

    EffectLoadTask(Select_Effect activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(FilterType... types) {
        // Only the first type passed to execute is used; the second argument of applyFilter is
        // always null here.
        return activity.filterThumbnailLoader.applyFilter(types[0], null);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // A null result keeps the previous image on screen.
        if (result != null) {
            activity.effectsView.setResultBitmap(result);
        }
    }
}
