/*
 * Holds one queued thumbnail job: the filter to apply, the key passed to applyFilter, the view to
 * fill and an optional progress view, all read by the worker thread.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.filter.FilterType;

public class LoadRequest {
   final FilterThumbnailLoader owner;

   public FilterType filter;
   public ImageView target;
   public View progressView;
   public String key;

   public LoadRequest(FilterThumbnailLoader owner, FilterType filter, String key, ImageView target, View progressView) {
      this.owner = owner;
      this.filter = filter;
      this.target = target;
      this.key = key;
      this.progressView = progressView;
   }

}
