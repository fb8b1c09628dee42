/*
 * Forwards a tap on a color swatch to the adapter's SelectionListener, reading the color from the
 * swatch view's id.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.ImageView;

class ColorStickerClickListener implements View.OnClickListener {

    /**
     * The listener is read from the adapter on each click rather than captured here.
     */
    final ColorStickerAdapter adapter;
    private final ImageView imageView;

    ColorStickerClickListener(ColorStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The id is the color int from ColorStickerAdapter, passed through onBackgroundColorChosen.
        adapter.listener.onBackgroundColorChosen(imageView.getId());
    }
}
