/*
 * Saves a bitmap as a PNG off the UI thread. doInBackground writes the file and returns its path
 * or null; onPostExecute then runs on the UI thread and either passes the path to the context or
 * shows a failure toast. The context must implement OnSaveListener, since it is cast to one on
 * success.
 */
package com.bramerel.shape.collage.maker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.listener.OnSaveListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a bitmap as a PNG into the app's external cache folder (the internal one when there is no
 * external storage) and hands the file's path to the screen that started it, which must be an
 * OnSaveListener. A failed write shows a toast and calls no one.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    private final Context context;
    private final Bitmap bitmap;

    public SaveImageTask(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
        if (bitmap == null) {
            return null;
        }
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache.
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The timestamp in the name keeps successive saves from overwriting each other unless two
        // happen in the same millisecond.
        File file = new File(folder, "effect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; a false result from compress
            // is treated like an exception and gives null.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Null also comes from a null bitmap, so that case shows the toast as well.
        if (path != null) {
            ((OnSaveListener) context).onSaved(path);
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
