/*
 * Counts how many pixels of a strided rectangular region actually exist in an array.
 */
package com.bramerel.shape.collage.maker.editor2;

/**
 * Counts the pixels of a w x h region of a pixel array (rows stride apart, from offset); a region
 * reaching past the array counts only the pixels it holds.
 */
public class Histogram {
    private int numSamples;

    public Histogram(int[] pixels, int w, int h, int offset, int stride) {
        // A null array stops the loop at once and leaves the count at 0.
        for (int y = 0; pixels != null && y < h; y++) {
            int start = offset + y * stride;
            // Each row adds w pixels, or fewer when it runs past the array end; e.g. length 10,
            // offset 0, stride 4, w 4, h 3 gives 4 + 4 + 2 = 10.
            numSamples += Math.max(0, Math.min(w, pixels.length - start));
        }
    }

    public int sampleCount() {
        return numSamples;
    }
}
