/*
 * Callback through which the filter strip reports a tapped thumbnail's position.
 */
package com.bramerel.shape.collage.maker.editor2;

/**
 * Told which item of a HomeFeatureLayout strip was tapped, by its list position.
 */
public interface OnItemLockedListener {
    void onItemSelected(int listPos);
}
