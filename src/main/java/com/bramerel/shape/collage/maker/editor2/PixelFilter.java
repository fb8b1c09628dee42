/*
 * Base for filters that compute each output pixel from one input pixel and its position.
 * filterImage copies each row into a scratch line, runs filterPixel on every entry, then writes
 * the row into a new output array, leaving the input untouched.
 */
package com.bramerel.shape.collage.maker.editor2;

public abstract class PixelFilter {
    protected boolean ready = false;
    private int width;
    private int height;

    public PixelFilter() {
    }

    public abstract int filterPixel(int x, int y, int rgb);

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // filters the image one row at a time into a new pixel array
    public int[] filterImage(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        this.setSize(this.width, this.height);
        int[] pelInLine = new int[this.width];
        int[] pout = new int[this.width * this.height];

        int j;
        int k;
        for(int y = 0; y < this.height; ++y) {
            // Row y starts at index width*y; with width 4, row 2 covers indices 8 to 11.
            j = this.width * y;

            for(k = 0; j < this.width * y + this.width; ++k) {
                pelInLine[k] = pixels[j];
                ++j;
            }

            for(int x = 0; x < this.width; ++x) {
                pelInLine[x] = this.filterPixel(x, y, pelInLine[x]);
            }

            j = this.width * y;

            for(k = 0; j < this.width * y + this.width; ++k) {
                pout[j] = pelInLine[k];
                ++j;
            }
        }

        return pout;
    }
}
