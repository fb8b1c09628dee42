package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a sticker thumbnail click to the adapter's listener with the drawable id.
 */
class FrameStickerClickListener implements View.OnClickListener {

    final FrameStickerAdapter adapter;
    private final ImageView imageView;

    FrameStickerClickListener(FrameStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onStickerChosen(imageView.getId());
    }
}
