/*
 * Uses the seek bar position as the alpha of the text editor background, keeping the red, green
 * and blue of textBackgroundColor.
 */
package com.jalverix.crazyphotolabeffect;

import android.graphics.Color;
import android.widget.SeekBar;

class StickerAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath1 activity;

    StickerAlphaSeekListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Color.argb takes alpha from 0 to 255; progress 128 on a white background colour gives
        // 0x80FFFFFF. textBackgroundColor itself is not changed.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
