/*
 * Callback that receives the absolute path of a picture that was written.
 */
package com.bramerel.shape.collage.maker.listener;

/**
 * Told on the UI thread where a picture was written.
 */
public interface OnSaveListener {
    void onSaved(String path);
}
