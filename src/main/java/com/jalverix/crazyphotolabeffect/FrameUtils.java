/*
 * Fills a horizontal strip with one clickable ImageView per shape drawable from
 * JalveRixApplication.shapeDrawableIds. Each view is square at the textureSize dimension, with 5
 * px margins. Each view's id is the drawable's resource id, and a FrameClickListener forwards that
 * id to the SelectionListener.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameUtils {

    public static ArrayList frameList = new ArrayList();

    public static void populateFrames(final Context context,
                                      LinearLayout frameLayout,
                                      final SelectionListener listener,
                                      int type) {

        // getDimension returns pixels for the current density as a float; the cast truncates it.
        int textureSizeInPixels = (int) context.getResources().getDimension(R.dimen.textureSize);

        // Clears thumbnails from an earlier call, so calling again does not append a second set.
        if (frameLayout != null) {
            frameLayout.removeAllViewsInLayout();
        }

        // A static array shared across the app; StyleItemClickListener also uses its order to map
        // grid positions to frames.
        int[] shapeDrawableIds = JalveRixApplication.shapeDrawableIds;

        for (int i = 0; i < shapeDrawableIds.length; i++) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    textureSizeInPixels,
                    textureSizeInPixels);

            // set margins
            params.setMargins(5, 5, 5, 5);

            // create the image view
            final ImageView imageView = new ImageView(context);

            // set its position and size
            imageView.setLayoutParams(params);

            // set image texture
            imageView.setImageResource(shapeDrawableIds[i]);
            imageView.setId(shapeDrawableIds[i]);
            // set click listener
            imageView.setOnClickListener(
                    new FrameClickListener(listener, imageView));

            // add it to the container layout
            frameLayout.addView(imageView);
        }
    }
}
