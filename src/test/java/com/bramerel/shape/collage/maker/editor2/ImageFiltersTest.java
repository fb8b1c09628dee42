/*
 * Robolectric tests with native graphics, so Bitmap pixels are computed for real. Each builds tiny
 * one-row bitmaps with pixels(), runs a filter or helper, and checks exact channel values worked
 * out by hand.
 */
package com.bramerel.shape.collage.maker.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bramerel.shape.collage.maker.filter.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Pixel rules of the filters and of the colour helpers they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {

    /**
     * Width is the number of colours and height 1, so colour i sits at pixel (i, 0).
     */
    private static Bitmap pixels(int... colors) {
        Bitmap b = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        b.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        return b;
    }

    @Test
    public void grayAndInvert_giveExpectedPixels_keepAlpha_andLeaveSourceAlone() {
        int orange = Color.rgb(200, 100, 50);
        int halfWhite = Color.argb(128, 255, 255, 255);
        Bitmap src = pixels(orange, halfWhite);
        Bitmap gray = ImageFilters.gray(src);
        // .299*200 + .587*100 + .114*50 = 124.2
        assertEquals(Color.rgb(124, 124, 124), gray.getPixel(0, 0));
        // The gray of white is white, and the alpha of 128 survives.
        assertEquals(halfWhite, gray.getPixel(1, 0));
        Bitmap inv = ImageFilters.invert(src);
        // Each channel becomes 255 minus itself: 255 - 200 = 55, 255 - 100 = 155, 255 - 50 = 205;
        // white at half alpha becomes black at the same alpha.
        assertEquals(Color.rgb(55, 155, 205), inv.getPixel(0, 0));
        assertEquals(Color.argb(128, 0, 0, 0), inv.getPixel(1, 0));
        // The filter returns a new bitmap and leaves the source pixels untouched.
        assertNotSame(src, inv);
        assertEquals(orange, src.getPixel(0, 0));
    }

    @Test
    public void channelsClampTo0To255() {
        assertEquals(0, ColorMath.clamp(-7));
        assertEquals(255, ColorMath.clamp(300));
        assertEquals(77, ColorMath.clamp(77));
        Bitmap shifted = ImageFilters.shiftColors(pixels(Color.rgb(250, 10, 128)), 30, -30, 0);
        // 250 + 30 = 280 clamps to 255 and 10 - 30 = -20 clamps to 0, while a shift of 0 leaves
        // blue at 128.
        assertEquals(Color.rgb(255, 0, 128), shifted.getPixel(0, 0));
    }

    @Test
    public void histogramCountsOnlyThePixelsOfItsRegion() {
        // Both rows of three lie inside the 12 pixels, so all 6 count; an empty array counts none.
        assertEquals(6, new Histogram(new int[12], 3, 2, 1, 4).sampleCount());
        // second row would start at 8 and run past the 10 pixels: 3 + 2
        assertEquals(5, new Histogram(new int[10], 3, 2, 0, 8).sampleCount());
        assertEquals(0, new Histogram(new int[0], 3, 2, 0, 3).sampleCount());
    }

    @Test
    public void levelsStretchTheInputRangeToTheFullRange() {
        LevelsFilter levels = new LevelsFilter();
        levels.setInputBlack(0.2f);
        levels.setInputWhite(0.8f);
        // black 51 and white 204: 51 -> 0, 204 -> 255, 128 -> 128, outside clamps
        Bitmap out = levels.filter(pixels(Color.rgb(51, 204, 128), Color.rgb(10, 250, 51)));
        // The middle value traces as (128 - 51) * 255 / (204 - 51) = 128.3, kept as 128; in the
        // second pixel 10 and 51 both end at 0 and 250 ends at 255.
        assertEquals(Color.rgb(0, 255, 128), out.getPixel(0, 0));
        assertEquals(Color.rgb(0, 255, 0), out.getPixel(1, 0));
    }

    @Test
    public void effect23IsItsOwnThreshold() {
        FilterThumbnailLoader loader = new FilterThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 1, 1,
                pixels(Color.rgb(100, 100, 100)));
        // A single grey pixel of 100 in each channel comes out pure black.
        assertEquals(Color.BLACK, loader.applyFilter(FilterType.DXeffect23, null).getPixel(0, 0));
    }

    @Test
    public void hueOffsetWrapsRoundTheColourWheel() {
        // red (hue 0) turned back by 30 degrees is hue 330, half way to magenta
        int back = new HsbFilter(-30, 0, 0).filterPixel(0, 0, Color.RED);
        // The packed ints are compared as plain numbers, so a tolerance of 1 only lets blue be one
        // step off.
        assertEquals(Color.rgb(255, 0, 128), back, 1);
        // hue 330 turned on by 60 degrees is hue 30, orange
        int on = new HsbFilter(60, 0, 0).filterPixel(0, 0, Color.rgb(255, 0, 128));
        assertEquals(255, Color.red(on));
        // Hue 30 puts green at half of 255, that is 127.5, so nearby roundings pass.
        assertEquals(127, Color.green(on), 2);
        assertEquals(0, Color.blue(on));
    }
}
