/*
 * Reports a tap on a frame thumbnail by passing the ImageView's id to onItemSelected;
 * FrameUtils.populateFrames sets that id to the frame's drawable resource id.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView imageView;

    FrameClickListener(SelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        listener.onItemSelected(imageView.getId());
    }
}
