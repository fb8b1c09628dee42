/*
 * Maps every colour channel through one lookup table sampled from curve(), which subclasses
 * override; the table is built on the first filterImage call and reused by later calls.
 */
package com.bramerel.shape.collage.maker.editor2;

public abstract class CurveFilter extends PixelFilter {
    protected int[] redTable;
    protected int[] greenTable;
    protected int[] blueTable;
    protected boolean tablesBuilt = false;

    public CurveFilter() {
        this.ready = true;
    }

    protected float curve(float value) {
        return 0.0F;
    }

    public int filterPixel(int x, int y, int rgb) {
        // The mask keeps the source alpha byte, while red, green and blue each index the same
        // shared table.
        return -16777216 & rgb | this.redTable[rgb >> 16 & 255] << 16 | this.greenTable[rgb >> 8 & 255] << 8 | this.blueTable[rgb & 255];
    }

    protected void buildTables() {
        this.tablesBuilt = true;
        int[] all = this.buildTable();
        this.blueTable = this.greenTable = this.redTable = all;
    }

    public int[] filterImage(int[] pixels, int width, int height) {
        if(!this.tablesBuilt) {
            this.buildTables();
        }

        return super.filterImage(pixels, width, height);
    }

    protected int[] buildTable() {
        int[] tab = new int[256];

        for(int i = 0; i < 256; ++i) {
            // Samples the curve at i/255; for a curve that returns its input, i=128 gives
            // (128/255)*255 = 128.
            tab[i] = ColorMath.clamp((int)(this.curve(i / 255.0F) * 255.0F));
        }

        return tab;
    }
}
