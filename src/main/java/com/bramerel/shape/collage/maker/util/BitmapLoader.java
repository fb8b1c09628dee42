/*
 * Loads pictures from files or content uris in two decoding passes: the first reads only the
 * dimensions, the second decodes the pixels at a power-of-two reduction, and an optional exact
 * downscale follows. Errors from opening or decoding are printed and turned into null rather than
 * thrown.
 */
package com.bramerel.shape.collage.maker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture scaled down to fit a given size, keeping its aspect ratio.
 */
public class BitmapLoader {

    /**
     * Decodes path (a file path, or a content:// or file:// uri read through context) with the
     * largest power-of-two sample size that keeps it at least maxWidth x maxHeight; with fit it is
     * then scaled down until it lies within maxWidth x maxHeight. options may be null. Returns null
     * when the picture cannot be read.
     */
    public static Bitmap decodeBitmap(Context context, int maxWidth, int maxHeight, boolean fit,
                                      BitmapFactory.Options options, String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options opts = options != null ? options : new BitmapFactory.Options();
        try {
            // The bounds-only pass fills outWidth and outHeight without allocating pixels; the
            // flag must be cleared before the real decode, or no bitmap comes back.
            opts.inJustDecodeBounds = true;
            decode(context, path, opts);
            opts.inJustDecodeBounds = false;
            int w = opts.outWidth;
            int h = opts.outHeight;
            // Non-positive sizes mean the bounds pass could not read the image.
            if (w <= 0 || h <= 0) {
                return null;
            }
            // Reset to 1 because options supplied by a caller may still carry an earlier sample
            // size.
            opts.inSampleSize = 1;
            // Example: 4000 x 3000 with a 1000 x 1000 limit doubles once to 2, since halving again
            // would give 750 rows; the decode yields 2000 x 1500, which fit then scales by 0.5 to
            // 1000 x 750.
            while (w / (opts.inSampleSize * 2) >= maxWidth && h / (opts.inSampleSize * 2) >= maxHeight) {
                opts.inSampleSize *= 2;
            }
            Bitmap b = decode(context, path, opts);
            if (fit && b != null && (b.getWidth() > maxWidth || b.getHeight() > maxHeight)) {
                float scale = Math.min((float) maxWidth / b.getWidth(), (float) maxHeight / b.getHeight());
                // Math.max(1, ...) keeps a very thin picture from rounding to zero width or
                // height.
                b = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * scale)),
                        Math.max(1, Math.round(b.getHeight() * scale)), true);
            }
            return b;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap decode(Context context, String path, BitmapFactory.Options opts) throws IOException {
        // Anything containing :// is opened as a uri through the content resolver; anything else
        // is opened as a plain file path.
        try (InputStream in = path.contains("://")
                ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }
}
