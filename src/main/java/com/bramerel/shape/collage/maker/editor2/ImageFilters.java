/*
 * Implements every filter as a composition of a few primitives: per-pixel rgb maps, 3x3 colour
 * matrices, 3x3 convolutions, box blur, vignette, and CurveFilter, HsbFilter and LevelsFilter.
 * Whole-image work goes through run, which wraps an Op in an anonymous RegionFilter, so each
 * primitive copies the pixels once and yields a new bitmap. Compound effects such as lomo or
 * toaster nest these calls innermost first, so every stage allocates its own intermediate bitmap.
 * Channel arithmetic is done in doubles and brought back to bytes by pack.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.function.DoubleUnaryOperator;

/**
 * The filters of the filter strip. Each reads the source bitmap's pixels and returns a new
 * ARGB_8888 bitmap (through RegionFilter.filter); the source is never changed and alpha is kept
 * unless the filter says otherwise.
 */
public class ImageFilters {

    /** Works on a whole pixel array; may change it in place and return it. */
    private interface Op {
        /**
         * The op may return the same array or a new one of the same length; convolve and boxPass
         * return a new one.
         */
        int[] run(int w, int h, int[] p);
    }

    /** Maps one pixel's red, green and blue (0..255) to a packed rgb, see pack. */
    private interface Rgb {
        /**
         * The result must have its top byte clear, because rgb ORs it with the source alpha.
         */
        int to(int r, int g, int b);
    }

    /**
     * The Rect passed to filterPixels is ignored; ops see only width, height and pixels.
     */
    private static Bitmap run(Bitmap src, final Op op) {
        return new RegionFilter() {
            protected int[] filterPixels(int w, int h, int[] p, Rect space) {
                return op.run(w, h, p);
            }
        }.filter(src);
    }

    private static Bitmap rgb(Bitmap src, final Rgb f) {
        return run(src, (w, h, p) -> {
            for (int i = 0; i < p.length; i++) {
                int c = p[i];
                // Alpha is copied from the source pixel, so no Rgb map can change transparency.
                p[i] = c & 0xFF000000 | f.to(c >> 16 & 255, c >> 8 & 255, c & 255);
            }
            return p;
        });
    }

    /** Rounds and clamps each channel, e.g. pack(300, 127.6, -4) is 0xFF8000. */
    private static int pack(double r, double g, double b) {
        // Clamping before shifting keeps each channel in its own byte; an unclamped 300 would
        // spill into the neighbouring channel.
        return ColorMath.clamp((int) Math.round(r)) << 16 | ColorMath.clamp((int) Math.round(g)) << 8
                | ColorMath.clamp((int) Math.round(b));
    }

    private static Bitmap apply(Bitmap src, final PixelFilter f) {
        // PixelFilter.filterImage takes the pixels first and then width and height, the reverse of
        // Op's order.
        return run(src, (w, h, p) -> f.filterImage(p, w, h));
    }

    /** Same 0..1 curve on the three channels, through CurveFilter. */
    private static Bitmap curve(Bitmap src, final DoubleUnaryOperator f) {
        return apply(src, new CurveFilter() {
            protected float curve(float v) {
                return (float) f.applyAsDouble(v);
            }
        });
    }

    private static Bitmap hsb(Bitmap src, float saturation, float brightness) {
        return apply(src, new HsbFilter(0, saturation, brightness));
    }

    /** Stretches the input range black..white (0..1) to the full range, through LevelsFilter. */
    private static Bitmap levels(Bitmap src, float black, float white) {
        LevelsFilter f = new LevelsFilter();
        f.setInputBlack(black);
        f.setInputWhite(white);
        // LevelsFilter is called through its own filter method, not through run.
        return f.filter(src);
    }

    /** 3x3 colour matrix, rows for red, green and blue. */
    private static Bitmap mix(Bitmap src, final double... m) {
        return rgb(src, (r, g, b) -> pack(m[0] * r + m[1] * g + m[2] * b, m[3] * r + m[4] * g + m[5] * b,
                m[6] * r + m[7] * g + m[8] * b));
    }

    /** 3x3 convolution, rows top to bottom; edge pixels repeat outward. */
    private static Bitmap convolve(Bitmap src, final double... k) {
        return run(src, (w, h, p) -> {
            // Results go to a separate array so that later pixels read unfiltered neighbours;
            // writing in place would feed already changed values into the next sums.
            int[] out = new int[p.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    double r = 0, g = 0, b = 0;
                    for (int j = 0; j < 9; j++) {
                        // j / 3 - 1 and j % 3 - 1 turn kernel index 0..8 into offsets -1..1 in y
                        // and x; e.g. j = 5 is (0, +1), the right neighbour. Clamping repeats the
                        // edge row or column.
                        int yy = Math.min(h - 1, Math.max(0, y + j / 3 - 1));
                        int c = p[yy * w + Math.min(w - 1, Math.max(0, x + j % 3 - 1))];
                        r += k[j] * (c >> 16 & 255);
                        g += k[j] * (c >> 8 & 255);
                        b += k[j] * (c & 255);
                    }
                    // Alpha is taken from the centre pixel and is not convolved.
                    out[y * w + x] = p[y * w + x] & 0xFF000000 | pack(r, g, b);
                }
            }
            return out;
        });
    }

    /** Mean of 2*radius+1 pixels along rows (across) or columns, all four channels. */
    private static int[] boxPass(int[] in, int w, int h, int radius, boolean across) {
        int[] out = new int[in.length];
        // Dividing by n is right at the edges too, because clamped taps re-read the edge pixel
        // instead of being skipped.
        int n = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int c = across ? in[y * w + Math.min(w - 1, Math.max(0, x + k))]
                            : in[Math.min(h - 1, Math.max(0, y + k)) * w + x];
                    // The unsigned shift keeps alpha non-negative; a signed shift would go
                    // negative for alpha above 127.
                    a += c >>> 24;
                    r += c >> 16 & 255;
                    g += c >> 8 & 255;
                    b += c & 255;
                }
                // Integer division truncates, e.g. taps 10, 11 and 11 with radius 1 give 32 / 3 =
                // 10.
                out[y * w + x] = a / n << 24 | r / n << 16 | g / n << 8 | b / n;
            }
        }
        return out;
    }

    /** Darkens towards the corners: the centre keeps its colour, the corners keep 1 - strength. */
    private static Bitmap vignette(Bitmap src, final double strength) {
        return run(src, (w, h, p) -> {
            // max is the squared distance from the centre to a corner, so the factor f falls from
            // 1 at the centre to 1 - strength at the corners.
            double cx = w / 2.0, cy = h / 2.0, max = cx * cx + cy * cy;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = p[y * w + x];
                    // Example: in a 100 x 100 image with strength 0.8, the pixel (0, 50) has
                    // squared distance 2500 of max 5000, so f = 0.6.
                    double f = 1 - strength * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                    p[y * w + x] = c & 0xFF000000 | pack((c >> 16 & 255) * f, (c >> 8 & 255) * f, (c & 255) * f);
                }
            }
            return p;
        });
    }

    /** Lifts the blacks to amount (0..1) for a matte look. */
    private static Bitmap fade(Bitmap src, double amount) {
        // Maps 0 to amount and 1 to 1; e.g. amount 0.2 turns black into 0.2 and 0.5 into 0.6.
        return curve(src, v -> amount + (1 - amount) * v);
    }

    public static Bitmap sepia(Bitmap src) {
        // The red row sums to 1.351, so bright pixels overflow and pack clamps them to 255.
        return mix(src, .393, .769, .189, .349, .686, .168, .272, .534, .131);
    }

    public static Bitmap gray(Bitmap src) {
        // All three rows are equal, so every output pixel is grey; e.g. pure red 255 gives about
        // 76 on each channel.
        return mix(src, .299, .587, .114, .299, .587, .114, .299, .587, .114);
    }

    /** Moves each channel away from the pixel's luminance by value percent (-100 gives grey). */
    public static Bitmap saturate(Bitmap src, int value) {
        // Value 0 gives s = 1 and leaves the pixel unchanged; 100 doubles each channel's distance
        // from the luminance.
        final double s = 1 + value / 100.0;
        return rgb(src, (r, g, b) -> {
            double l = .299 * r + .587 * g + .114 * b;
            return pack(l + (r - l) * s, l + (g - l) * s, l + (b - l) * s);
        });
    }

    /** Spreads the channels around mid grey by ((100 + value) / 100)^2. */
    public static Bitmap contrast(Bitmap src, int value) {
        // E.g. value 40 gives f = 1.96, so 200 becomes 72 * 1.96 + 128, about 269, which is
        // clamped to 255; value -100 gives f = 0 and flattens every channel to 128.
        final double f = Math.pow((100 + value) / 100.0, 2);
        return rgb(src, (r, g, b) -> pack((r - 128) * f + 128, (g - 128) * f + 128, (b - 128) * f + 128));
    }

    public static Bitmap sharpen(Bitmap src) {
        // The kernel weights sum to 1, so flat areas keep their colour.
        return convolve(src, 0, -1, 0, -1, 5, -1, 0, -1, 0);
    }

    /** Box blur of the given radius, done across and then down. */
    public static Bitmap blur(Bitmap src, final int radius) {
        // A horizontal pass followed by a vertical one gives a (2r+1)-square box mean while
        // reading only 2(2r+1) pixels per output pixel.
        return run(src, (w, h, p) -> boxPass(boxPass(p, w, h, radius, true), w, h, radius, false));
    }

    /** Gamma value / 10, e.g. 15 gives 1.5, which brightens the midtones. */
    public static Bitmap gamma(Bitmap src, int value) {
        final double g = value / 10.0;
        // The curve raises v to 1/g; e.g. g = 1.5 maps 0.25 to about 0.40.
        return curve(src, v -> Math.pow(v, 1 / g));
    }

    /** Rounds each channel to the nearest of levels evenly spaced values. */
    public static Bitmap posterize(Bitmap src, int levels) {
        final double n = levels - 1;
        // Example with levels 5: n = 4, so 100 gives round(1.57) = 2, and 2 * 255 / 4 = 127.5
        // packs as 128.
        return rgb(src, (r, g, b) -> pack(Math.round(r * n / 255) * 255 / n, Math.round(g * n / 255) * 255 / n,
                Math.round(b * n / 255) * 255 / n));
    }

    public static Bitmap invert(Bitmap src) {
        return rgb(src, (r, g, b) -> pack(255 - r, 255 - g, 255 - b));
    }

    /** Makes the picture value percent more transparent. */
    public static Bitmap alpha(Bitmap src, final int value) {
        return run(src, (w, h, p) -> {
            for (int i = 0; i < p.length; i++) {
                // Alpha is scaled in integer arithmetic, e.g. value 30 turns 255 into 178; the
                // colour bits are kept as they are.
                p[i] = (p[i] >>> 24) * (100 - value) / 100 << 24 | p[i] & 0xFFFFFF;
            }
            return p;
        });
    }

    public static Bitmap brighten(Bitmap src, int value) {
        return shiftColors(src, value, value, value);
    }

    public static Bitmap boostRed(Bitmap src) {
        return rgb(src, (r, g, b) -> pack(r * 1.5, g, b));
    }

    public static Bitmap adjust(Bitmap src) {
        return hsb(src, 0.2f, 0.05f);
    }

    /** Adds the given amounts to red, green and blue. */
    public static Bitmap shiftColors(Bitmap src, final int red, final int green, final int blue) {
        return rgb(src, (r, g, b) -> pack(r + red, g + green, b + blue));
    }

    /** Exposure in tenths of a stop: 10 doubles every channel, -10 halves it. */
    public static Bitmap expose(Bitmap src, int value) {
        final double f = Math.pow(2, value / 10.0);
        // Value 0 gives f = 1 and leaves the picture unchanged.
        return curve(src, v -> v * f);
    }

    public static Bitmap lomo(Bitmap src) {
        // Applied innermost first: saturate, then contrast, then vignette, each stage making a new
        // bitmap.
        return vignette(contrast(saturate(src, 30), 30), 0.8);
    }

    public static Bitmap earlyBird(Bitmap src) {
        return vignette(shiftColors(fade(src, 0.12), 25, 10, -20), 0.4);
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return shiftColors(saturate(fade(src, 0.2), -30), 20, 15, 0);
    }

    public static Bitmap anna1(Bitmap src) {
        return contrast(shiftColors(src, 0, 10, 25), 20);
    }

    public static Bitmap anna2(Bitmap src) {
        return saturate(shiftColors(src, 30, 0, 20), 40);
    }

    public static Bitmap sepia2(Bitmap src) {
        return brighten(contrast(sepia(src), 25), 15);
    }

    public static Bitmap blueGreen(Bitmap src) {
        return mix(src, .3, .3, .2, .1, .9, .2, .1, .4, .9);
    }

    public static Bitmap pop1(Bitmap src) {
        return saturate(contrast(src, 40), 60);
    }

    public static Bitmap pop2(Bitmap src) {
        return posterize(saturate(src, 80), 5);
    }

    /** Monochrome in shades of red. */
    public static Bitmap redScale(Bitmap src) {
        return mix(src, .359, .704, .137, .135, .264, .051, .105, .205, .040);
    }

    public static Bitmap toaster(Bitmap src) {
        return vignette(shiftColors(contrast(src, 25), 45, 5, -35), 0.7);
    }

    public static Bitmap dxEffect1(Bitmap src) {
        return hsb(src, 0.3f, 0);
    }

    public static Bitmap dxEffect2(Bitmap src) {
        return hsb(src, -0.5f, 0.1f);
    }

    public static Bitmap dxEffect3(Bitmap src) {
        return hsb(src, 0, -0.2f);
    }

    public static Bitmap dxEffect4(Bitmap src) {
        return levels(src, 0.2f, 0.8f);
    }

    public static Bitmap dxEffect5(Bitmap src) {
        return levels(src, 0.1f, 0.6f);
    }

    public static Bitmap dxEffect6(Bitmap src) {
        return levels(src, 0.35f, 1f);
    }

    public static Bitmap dxEffect7(Bitmap src) {
        // Darkens the midtones, e.g. 0.5 becomes 0.25.
        return curve(src, v -> v * v);
    }

    public static Bitmap dxEffect8(Bitmap src) {
        // Brightens the midtones, e.g. 0.25 becomes 0.5.
        return curve(src, Math::sqrt);
    }

    public static Bitmap dxEffect9(Bitmap src) {
        // S-curve that keeps 0.5 fixed and pushes 0.25 down to about 0.16.
        return curve(src, v -> v * v * (3 - 2 * v));
    }

    public static Bitmap dxEffect10(Bitmap src) {
        // Lifts the midtones, e.g. 0.5 becomes 0.75.
        return curve(src, v -> 1 - (1 - v) * (1 - v));
    }

    public static Bitmap dxEffect11(Bitmap src) {
        return fade(src, 0.25);
    }

    /** Emboss. */
    public static Bitmap dxEffect12(Bitmap src) {
        return convolve(src, -2, -1, 0, -1, 1, 1, 0, 1, 2);
    }

    /** Edge detect. */
    public static Bitmap dxEffect13(Bitmap src) {
        // The weights sum to 0, so flat areas turn black and only edges remain.
        return convolve(src, -1, -1, -1, -1, 8, -1, -1, -1, -1);
    }

    public static Bitmap dxEffect14(Bitmap src) {
        return brighten(blur(src, 3), 20);
    }

    public static Bitmap dxEffect15(Bitmap src) {
        return vignette(src, 0.9);
    }

    public static Bitmap dxEffect16(Bitmap src) {
        // Rotates the channels: the new red is the old blue, the new green the old red, the new
        // blue the old green.
        return mix(src, 0, 0, 1, 1, 0, 0, 0, 1, 0);
    }

    public static Bitmap dxEffect17(Bitmap src) {
        // Rotates the other way: red takes green, green takes blue, blue takes red.
        return mix(src, 0, 1, 0, 0, 0, 1, 1, 0, 0);
    }

    /** Purple tone. */
    public static Bitmap dxEffect18(Bitmap src) {
        return mix(src, .8, .2, .2, .1, .6, .1, .3, .2, .9);
    }

    public static Bitmap dxEffect19(Bitmap src) {
        return contrast(gray(src), 50);
    }

    public static Bitmap dxEffect20(Bitmap src) {
        return posterize(gray(src), 4);
    }

    public static Bitmap dxEffect21(Bitmap src) {
        return invert(gray(src));
    }

    /** Solarize. */
    public static Bitmap dxEffect22(Bitmap src) {
        // Values above 0.5 are mirrored, e.g. 0.8 becomes 0.2, so no channel ends above 0.5.
        return curve(src, v -> v > 0.5 ? 1 - v : v);
    }

    /** Black and white threshold. */
    public static Bitmap dxEffect23(Bitmap src) {
        // gray makes the three channels equal first, so every pixel ends pure black or pure white.
        return curve(gray(src), v -> v < 0.5 ? 0 : 1);
    }

    public static Bitmap dxEffect24(Bitmap src) {
        return hsb(levels(src, 0.1f, 0.9f), 0.2f, 0);
    }

    public static Bitmap dxEffect25(Bitmap src) {
        return shiftColors(fade(src, 0.1), -20, 0, 30);
    }

    public static Bitmap dxEffect26(Bitmap src) {
        return vignette(sepia(src), 0.7);
    }

    public static Bitmap dxEffect27(Bitmap src) {
        return saturate(src, 100);
    }

    public static Bitmap dxEffect28(Bitmap src) {
        return contrast(src, -40);
    }

    /** Cyanotype. */
    public static Bitmap dxEffect29(Bitmap src) {
        return mix(src, .15, .29, .06, .27, .53, .10, .36, .70, .14);
    }

    public static Bitmap dxEffect30(Bitmap src) {
        return sharpen(contrast(src, 30));
    }

    public static Bitmap dxEffect31(Bitmap src) {
        return gamma(src, 6);
    }

    public static Bitmap dxEffect32(Bitmap src) {
        return expose(src, -10);
    }

    public static Bitmap dxEffect33(Bitmap src) {
        return posterize(src, 3);
    }

    public static Bitmap dxEffect34(Bitmap src) {
        return shiftColors(lomo(src), -10, 0, 30);
    }

    /** Infrared look: green drives red. */
    public static Bitmap dxEffect35(Bitmap src) {
        return mix(src, .2, .9, 0, .3, .7, 0, .1, .1, .8);
    }

    /** Pastel. */
    public static Bitmap dxEffect36(Bitmap src) {
        return brighten(saturate(src, -50), 40);
    }

    public static Bitmap dxEffect37(Bitmap src) {
        return brighten(gray(src), 40);
    }

    /** Soft focus. */
    public static Bitmap dxEffect38(Bitmap src) {
        return vignette(blur(src, 4), 0.8);
    }

    public static Bitmap dxEffect39(Bitmap src) {
        return levels(shiftColors(src, -10, 20, -10), 0.1f, 0.9f);
    }
}
