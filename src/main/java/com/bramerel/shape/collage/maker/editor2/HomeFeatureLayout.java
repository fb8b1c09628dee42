/*
 * Builds a scrolling row of square filter thumbnails and routes taps on them back to one listener.
 * init builds a fresh row and then replaces the old one, so calling it again rebuilds the strip.
 * Positions covered by thumbnailIds get a fixed drawable; the others show the plain preview at
 * once and are later given the loader's filtered image. The listener must be set before a tap for
 * it to be told.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.shape.collage.maker.filter.FilterType;

import java.util.ArrayList;

/**
 * Horizontal strip with one thumbnail per filter. Each thumbnail is tagged with its FilterType and
 * has its list position as id; a tap (FeatureClickListener) reports that position to the
 * OnItemLockedListener.
 */
public class HomeFeatureLayout extends HorizontalScrollView {
    /**
     * Starts at -1, which no thumbnail id (0 upward) can equal.
     */
    int selectedId = -1;
    OnItemLockedListener featureListener;

    public HomeFeatureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(OnItemLockedListener listener) {
        featureListener = listener;
    }

    /**
     * Fills the strip: each thumbnail first shows preview, then its filtered preview from loader
     * (keyed by thumbnailKey), unless thumbnailIds holds a drawable for its position. Thumbnails are
     * a fifth of the screen's short side. The views are made with this layout's own context (the
     * activity), because the loader's worker posts results through it; context goes to the loader.
     */
    public void init(Context context, FilterThumbnailLoader loader, Bitmap preview, String thumbnailKey,
                     ArrayList<Integer> thumbnailIds, Point screenSize, FilterType[] types) {
        LinearLayout strip = new LinearLayout(getContext());
        // Example: a 1080 x 1920 screen gives 216-pixel squares.
        int side = Math.min(screenSize.x, screenSize.y) / 5;
        for (int i = 0; i < types.length; i++) {
            ImageView thumb = new ImageView(getContext());
            // The id equals the list index, so ids run 0..types.length-1 and are unique only
            // within this strip.
            thumb.setId(i);
            thumb.setTag(types[i]);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setPadding(4, 4, 4, 4);
            thumb.setOnClickListener(new FeatureClickListener(this));
            strip.addView(thumb, new LinearLayout.LayoutParams(side, side));
            // Only the first thumbnailIds.size() positions use a fixed drawable; an empty list
            // sends every position through the loader.
            if (i < thumbnailIds.size()) {
                thumb.setImageResource(thumbnailIds.get(i));
            } else {
                // The preview is set first so the tile is not blank while the loader works.
                thumb.setImageBitmap(preview);
                loader.display(types[i], thumbnailKey, context, thumb, null);
            }
        }
        // A HorizontalScrollView holds a single child, so the old strip must be removed before the
        // new one is added.
        removeAllViews();
        addView(strip);
    }
}
