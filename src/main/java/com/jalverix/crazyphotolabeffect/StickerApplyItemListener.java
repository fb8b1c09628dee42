/*
 * A click removes the stored item from the sticker view, redraws the view, then closes the dialog.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.view.View;

final class StickerApplyItemListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Object item;
    private final Dialog dialog;

    StickerApplyItemListener(StickerActivityPath1 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerView.removeItem(this.item);
        // Without this redraw the removed item would stay on screen until the view is next drawn.
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
