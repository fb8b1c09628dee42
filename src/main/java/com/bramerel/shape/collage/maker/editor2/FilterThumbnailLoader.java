/*
 * Renders filter preview thumbnails of one source bitmap away from the UI thread. display shows a
 * cached result while its weak reference still holds one, and otherwise queues a LoadRequest on
 * the shared RequestStack. A single LoaderThread, started by the first request, pops the newest
 * request, runs applyFilter, stores the result in thumbnailCache and posts a BitmapUpdater to the
 * UI thread. Requests leave the stack last-in first, so the most recently asked-for thumbnails are
 * rendered first.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.filter.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterThumbnailLoader {
   /**
    * Drawable resource that BitmapUpdater shows when a filter yields no bitmap; 0 means no
    * placeholder.
    */
   final int placeholderRes;
   private static final String TAG = FilterThumbnailLoader.class.getSimpleName();
   int generation = 1;
   /**
    * The one background thread that does the filtering; it is created in the constructor but
    * started by the first enqueue.
    */
   LoaderThread worker;
   /**
    * Chosen at construction: a folder on external storage when it is mounted, else the app's cache
    * directory.
    */
   private File cacheDir;
   /**
    * The bitmap every filter is applied to; when it is null, applyFilter returns null for every
    * filter.
    */
   Bitmap source;
   /**
    * Maps a FilterType to a WeakReference to its filtered bitmap, so the garbage collector may
    * reclaim thumbnails; a cleared reference reads as null.
    */
   HashMap thumbnailCache = new HashMap();
   int width;
   int height;
   /**
    * Pending requests; its pending stack is also the lock and wait/notify object shared with the
    * worker.
    */
   RequestStack requests = new RequestStack(this);


   public FilterThumbnailLoader(Context context, int placeholderRes, int width, int height, Bitmap source) {


      this.source = source;
      this.width = width;
      this.height = height;
      worker = new LoaderThread(this);
      // Priority 4 is one step below Thread.NORM_PRIORITY (5), so filtering runs below normal
      // priority.
      worker.setPriority(4);
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
         this.cacheDir = new File(Environment.getExternalStorageDirectory(), "/selfiephotocollagemaker/filters/cache");
      } else {
         this.cacheDir = context.getCacheDir();
      }

      // mkdirs also creates any missing parent folders.
      if (!this.cacheDir.exists()) {
         this.cacheDir.mkdirs();
      }


      this.placeholderRes = placeholderRes;
   }


   private void enqueue(FilterType filter, String key, Context ctx, ImageView target, View progressView) {
      // drop any older request still waiting for the same view
      requests.cancel(target);
      LoadRequest r = new LoadRequest(this, filter, key, target, progressView);

      // notifyAll wakes the worker if it is blocked in wait() on this stack, and both calls must
      // be made while holding its lock.
      synchronized (requests.pending) {
         requests.pending.push(r);
         requests.pending.notifyAll();
      }

      // A Thread can be started only once, and a second start throws IllegalThreadStateException.
      // The worker is therefore started only while it is still in the NEW state.
      if (worker.getState() == Thread.State.NEW) {
         worker.start();
      }
   }


   /**
    * Returns null when there is no source bitmap, when the filter matches no branch, or when a
    * filter throws; key is not used.
    */
   public Bitmap applyFilter(FilterType filter, String key) {

      Bitmap newb = null;

      if (source != null) {
         try {

            // Each FilterType maps to one ImageFilters call with fixed arguments. A type with no
            // branch here leaves newb null, so every new filter type needs its own branch.
            if (filter == FilterType.Original) {

               // Returns the source instance itself rather than a copy, so the cache and the view
               // then refer to the source bitmap.
               newb = source;
            } else if (filter == FilterType.Sepia) {
               newb = ImageFilters.sepia(source);
            } else if (filter == FilterType.Saturate) {
               newb = ImageFilters.saturate(source, -70);
            } else if (filter == FilterType.Contrast) {
               newb = ImageFilters.contrast(source, 70);
            } else if (filter == FilterType.Sharpen) {
               newb = ImageFilters.sharpen(source);
            } else if (filter == FilterType.Blur) {
               newb = ImageFilters.blur(source, 5);
            } else if (filter == FilterType.Gama) {
               newb = ImageFilters.gamma(source, 15);
            } else if (filter == FilterType.Posterize) {
               newb = ImageFilters.posterize(source, 8);
            } else if (filter == FilterType.Invert) {
               newb = ImageFilters.invert(source);
            } else if (filter == FilterType.Alpha) {
               newb = ImageFilters.alpha(source, 10);
            } else if (filter == FilterType.Brighten) {
               newb = ImageFilters.brighten(source, 30);
            } else if (filter == FilterType.BoostRed) {
               newb = ImageFilters.boostRed(source);
            } else if (filter == FilterType.Adjust) {
               newb = ImageFilters.adjust(source);
            } else if (filter == FilterType.Slumber) {
               newb = ImageFilters.shiftColors(source, 0, 0, -30);
            } else if (filter == FilterType.Perpeta) {
               newb = ImageFilters.shiftColors(source, 28, 22, -16);
            } else if (filter == FilterType.Greenish) {
               newb = ImageFilters.shiftColors(source, -14, 24, -15);
            } else if (filter == FilterType.Expose) {
               newb = ImageFilters.expose(source, 10);
            } else if (filter == FilterType.Lomo) {
               newb = ImageFilters.lomo(source);
            } else if (filter == FilterType.EarlyBird) {

               newb = ImageFilters.earlyBird(source);
            } else if (filter == FilterType.EarlyBird2) {

               newb = ImageFilters.earlyBird2(source);
            } else if (filter == FilterType.Anna1) {

               newb = ImageFilters.anna1(source);
            } else if (filter == FilterType.Anna2) {

               newb = ImageFilters.anna2(source);
            } else if (filter == FilterType.Sepia2) {

               newb = ImageFilters.sepia2(source);
            } else if (filter == FilterType.Bluegreen) {

               newb = ImageFilters.blueGreen(source);
            } else if (filter == FilterType.Pop1) {

               newb = ImageFilters.pop1(source);
            } else if (filter == FilterType.Pop2) {

               newb = ImageFilters.pop2(source);
            } else if (filter == FilterType.RedScale) {

               newb = ImageFilters.redScale(source);
            } else if (filter == FilterType.Gray) {
               newb = ImageFilters.gray(source);
            } else if (filter == FilterType.Toster) {
               newb = ImageFilters.toaster(source);
            } else if (filter == FilterType.DXeffect1) {
               newb = ImageFilters.dxEffect1(source);
            } else if (filter == FilterType.DXeffect2) {
               newb = ImageFilters.dxEffect2(source);
            } else if (filter == FilterType.DXeffect3) {
               newb = ImageFilters.dxEffect3(source);
            } else if (filter == FilterType.DXeffect4) {
               newb = ImageFilters.dxEffect4(source);
            } else if (filter == FilterType.DXeffect5) {
               newb = ImageFilters.dxEffect5(source);
            } else if (filter == FilterType.DXeffect6) {
               newb = ImageFilters.dxEffect6(source);
            } else if (filter == FilterType.DXeffect7) {
               newb = ImageFilters.dxEffect7(source);
            } else if (filter == FilterType.DXeffect8) {
               newb = ImageFilters.dxEffect8(source);
            } else if (filter == FilterType.DXeffect9) {
               newb = ImageFilters.dxEffect9(source);
            } else if (filter == FilterType.DXeffect10) {
               newb = ImageFilters.dxEffect10(source);
            } else if (filter == FilterType.DXeffect11) {
               newb = ImageFilters.dxEffect11(source);
            } else if (filter == FilterType.DXeffect12) {
               newb = ImageFilters.dxEffect12(source);
            } else if (filter == FilterType.DXeffect13) {
               newb = ImageFilters.dxEffect13(source);
            } else if (filter == FilterType.DXeffect14) {
               newb = ImageFilters.dxEffect14(source);
            } else if (filter == FilterType.DXeffect15) {
               newb = ImageFilters.dxEffect15(source);
            } else if (filter == FilterType.DXeffect16) {
               newb = ImageFilters.dxEffect16(source);
            } else if (filter == FilterType.DXeffect17) {
               newb = ImageFilters.dxEffect17(source);
            } else if (filter == FilterType.DXeffect18) {
               newb = ImageFilters.dxEffect18(source);
            } else if (filter == FilterType.DXeffect19) {
               newb = ImageFilters.dxEffect19(source);
            } else if (filter == FilterType.DXeffect20) {
               newb = ImageFilters.dxEffect20(source);
            } else if (filter == FilterType.DXeffect21) {
               newb = ImageFilters.dxEffect21(source);
            } else if (filter == FilterType.DXeffect22) {
               newb = ImageFilters.dxEffect22(source);
            } else if (filter == FilterType.DXeffect23) {
               newb = ImageFilters.dxEffect23(source);
            } else if (filter == FilterType.DXeffect24) {
               newb = ImageFilters.dxEffect24(source);
            } else if (filter == FilterType.DXeffect25) {
               newb = ImageFilters.dxEffect25(source);
            } else if (filter == FilterType.DXeffect26) {
               newb = ImageFilters.dxEffect26(source);
            } else if (filter == FilterType.DXeffect27) {
               newb = ImageFilters.dxEffect27(source);
            } else if (filter == FilterType.DXeffect28) {
               newb = ImageFilters.dxEffect28(source);
            } else if (filter == FilterType.DXeffect29) {
               newb = ImageFilters.dxEffect29(source);
            } else if (filter == FilterType.DXeffect30) {
               newb = ImageFilters.dxEffect30(source);
            } else if (filter == FilterType.DXeffect31) {
               newb = ImageFilters.dxEffect31(source);
            } else if (filter == FilterType.DXeffect32) {
               newb = ImageFilters.dxEffect32(source);
            } else if (filter == FilterType.DXeffect33) {
               newb = ImageFilters.dxEffect33(source);
            } else if (filter == FilterType.DXeffect34) {
               newb = ImageFilters.dxEffect34(source);
            } else if (filter == FilterType.DXeffect35) {
               newb = ImageFilters.dxEffect35(source);
            } else if (filter == FilterType.DXeffect36) {
               newb = ImageFilters.dxEffect36(source);
            } else if (filter == FilterType.DXeffect37) {
               newb = ImageFilters.dxEffect37(source);
            } else if (filter == FilterType.DXeffect38) {
               newb = ImageFilters.dxEffect38(source);
            } else if (filter == FilterType.DXeffect39) {
               newb = ImageFilters.dxEffect39(source);
            }
         } catch (Exception ex) {
            // Only Exception is caught here. An Error such as OutOfMemoryError passes to the
            // caller, and the worker loop handles it by stopping.
            ex.printStackTrace();

         }

      }
      return newb;
   }

   /**
    * Called for each thumbnail view; it answers from thumbnailCache when it can and falls back to
    * background rendering.
    */
   public void display(FilterType filter, String key, Context ctx, ImageView target, View progressView) {


      Bitmap b = null;
      // The cache holds raw WeakReference values, hence the casts; a filter with no entry leaves b
      // null.
      WeakReference cachedRef = (WeakReference) thumbnailCache.get(filter);
      if (cachedRef != null) {
         // get() returns null once the garbage collector has cleared the bitmap.
         b = (Bitmap) cachedRef.get();
      }
      // The cached bitmap is scaled and centre-cropped to 100 by 100 pixels before it is shown.
      b = ThumbnailUtils.extractThumbnail(b, 100, 100);

      if (b == null) {
         if (progressView != null) {
            // An existing entry means this filter was processed before and its bitmap was cleared
            // or came out null, so it is rendered again with the progress view hidden. A first
            // request shows the progress view.
            if ((cachedRef != null) && thumbnailCache.containsKey(filter)) {
               progressView.setVisibility(View.GONE);
            } else {
               progressView.setVisibility(View.VISIBLE);
            }
         }
         // The worker later fills target only if target's tag equals this filter, so the caller
         // must tag the view with its filter before calling display.
         enqueue(filter, key, ctx, target, progressView);
      } else {

         if (progressView != null) {
            progressView.setVisibility(View.GONE);
         }
         // The image is set on the calling thread, which must therefore be the UI thread.
         target.setImageBitmap(b);
      }
   }


}
