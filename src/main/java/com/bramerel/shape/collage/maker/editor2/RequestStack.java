/*
 * Keeps pending load requests on a stack shared with the worker thread, and the stack object is
 * also the lock both sides use.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.widget.ImageView;

import java.util.Stack;

class RequestStack {
   final FilterThumbnailLoader owner;
   Stack pending;

   RequestStack(FilterThumbnailLoader owner) {
      this.owner = owner;
      this.pending = new Stack();
   }

   public void cancel(ImageView target) {
      int i = 0;

      try {
         while (i < pending.size()) {
            // Matching is by identity. i advances only when nothing was removed, because a removal
            // shifts later entries down.
            if ((((LoadRequest) pending.get(i)).target == target)) {
               pending.remove(i);
            } else {
               i++;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

}
