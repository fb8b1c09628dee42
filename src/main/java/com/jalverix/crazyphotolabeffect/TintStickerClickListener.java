/*
 * Forwards a tap on a tint swatch to the adapter's SelectionListener, reading the tint from the
 * swatch view's id.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.ImageView;

class TintStickerClickListener implements View.OnClickListener {

    /**
     * The listener is read from the adapter on each click rather than captured here.
     */
    final TintStickerAdapter adapter;
    private final ImageView imageView;

    TintStickerClickListener(TintStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The id is the tint color from TintStickerAdapter, passed through onTextColorChosen.
        adapter.listener.onTextColorChosen(imageView.getId());
    }
}
