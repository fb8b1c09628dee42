package com.bramerel.shape.collage.maker.editor2;

import android.app.Activity;
import android.graphics.Bitmap;


import java.lang.ref.WeakReference;

/**
 * Single consumer loop; it ends on interrupt or on out-of-memory and is never restarted.
 */
class LoaderThread extends Thread {
   final FilterThumbnailLoader owner;

   LoaderThread(FilterThumbnailLoader owner) {
      this.owner = owner;
   }

   public void run() {
      while (true) {
         try {
            // The size check is made under the lock, so a request pushed before wait() is seen.
            synchronized (owner.requests.pending) {
               if (owner.requests.pending.size() == 0) {
                  owner.requests.pending.wait();
               }
            }

            if (owner.requests.pending.size() != 0) {
               LoadRequest r;
               synchronized (owner.requests.pending) {
                  r = (LoadRequest) owner.requests.pending.pop();
               }


               Bitmap b = owner.applyFilter(r.filter, r.key);


               // Failed results are cached too, as a weak reference to null.
               owner.thumbnailCache.put(r.filter, new WeakReference(b));

               // only update the view if it still shows the filter this request was made for
               if (r.target.getTag().equals(r.filter)) {
                  ((Activity) r.target.getContext()).runOnUiThread(new BitmapUpdater(owner, b, r.target, r.progressView));
               }

            }


         } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            break;
         } catch (InterruptedException e) {
            break;
         }

         if (Thread.interrupted()) {
            break;
         }
      }

   }
}
