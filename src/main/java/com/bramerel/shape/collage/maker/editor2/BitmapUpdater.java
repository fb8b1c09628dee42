/*
 * Delivers a worker-produced thumbnail to its ImageView on the UI thread. It hides the progress
 * view and shows the bitmap, or shows the loader's placeholder resource when the bitmap is null
 * and a placeholder was given.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapUpdater implements Runnable {
   Bitmap bitmap;
   ImageView target;
   View progressView;
   final FilterThumbnailLoader owner;

   public BitmapUpdater(FilterThumbnailLoader owner, Bitmap b, ImageView target, View progressView) {
      this.owner = owner;

      this.bitmap = b;
      this.target = target;
      this.progressView = progressView;
   }

   @Override
   public void run() {

      try {
         if (progressView != null) {
            progressView.setVisibility(View.GONE);
         }
         if (bitmap != null) {
            target.setImageBitmap(bitmap);
         } else if (owner.placeholderRes != 0) {

            target.setImageResource(owner.placeholderRes);
         }
      } catch (OutOfMemoryError e) {
         // Recycling frees the pixel memory, and clearing the field stops this runnable from
         // holding a recycled bitmap.
         if (bitmap != null) {
            bitmap.recycle();
         }
         bitmap = null;
         System.gc();
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
