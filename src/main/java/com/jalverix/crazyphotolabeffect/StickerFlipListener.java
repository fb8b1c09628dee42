/*
 * First step of a photo flip. It closes the dialog and decodes the item's source image at display
 * size into previewBitmap. It then hands a flipped copy to FlipBitmapTask, which saves it and
 * starts FlipPhotoTask.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.shape.collage.maker.util.BitmapLoader;

final class StickerFlipListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Dialog dialog;
    private final Object item;

    StickerFlipListener(StickerActivityPath1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point size = this.activity.getDisplaySize();
        int width = size.x;
        int height = size.y;
        this.activity.previewBitmap = BitmapLoader.decodeBitmap(this.activity, width, height, true, null, ((StickerItem)this.item).getSourcePath().toString());

        try {
            // If decoding returns null, no task starts and no progress dialog appears. Exceptions
            // from the flip or from starting the task are printed and dropped.
            if(this.activity.previewBitmap != null) {
                (new FlipBitmapTask(this.activity, StickerActivityPath1.flipBitmap(this.activity.previewBitmap, FlipDirection.Aaadis))).execute(new String[]{this.activity.imagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
