/*
 * Captures one multi-touch snapshot of up to 20 pointers and derives measures from its first two
 * pointers: midpoint, spans, distance and angle. setSamples or copyFrom fills it. Radius, squared
 * length and angle are computed on first request and cached until the next setSamples. With fewer
 * than two pointers the sample is invalid, so spans, radius, length and angle are zero, while the
 * midpoint is the single pointer's position.
 */
package com.jalverix.crazyphotolabeffect;

public class StrokeSample
{
    private int[] pointerIds = new int[20];
    private int count;
    private boolean valid;
    long timestamp;
    private float midX;
    private float midY;
    private float midPressure;
    private float[] xs = new float[20];
    private float[] ys = new float[20];
    private float[] pressures = new float[20];
    private int sourceIndex;
    private boolean radiusCached;
    private boolean lengthSquaredCached;
    private boolean angleCached;
    private boolean down;
    private float spanX;
    private float spanY;
    private float radius;
    private float lengthSquared;
    private float angle;
    
    // Bit-by-bit integer square root.
    private int integerSqrt(long value) {
        int root = 0;
        int bit = 1 << 23;
        for (int shift = 23; shift >= 0; shift--) {
            long trial = (long) ((root << 1) + bit) << shift;
            if (value >= trial) {
                root += bit;
                value -= trial;
            }
            bit >>= 1;
        }

        return root;
    }

    /**
     * Needs between 1 and 20 samples: index 0 is read even for an invalid sample, and the fixed
     * arrays hold 20.
     */
    final void setSamples(int sampleCount, float[] xValues, float[] yValues, float[] pressureValues, int[] pointerIdValues, int source, boolean isDown, long time) {
        timestamp = time;
        sourceIndex = source;
        count = sampleCount;
        for (int i = 0; i < sampleCount; i++) {
            xs[i] = xValues[i];
            ys[i] = yValues[i];
            pressures[i] = pressureValues[i];
            pointerIds[i] = pointerIdValues[i];
        }

        down = isDown;
        valid = sampleCount >= 2;
        if (valid) {
            midX = ((xValues[0] + xValues[1]) * 0.5F);
            midY = ((yValues[0] + yValues[1]) * 0.5F);
            midPressure = ((pressureValues[0] + pressureValues[1]) * 0.5F);
            spanX = Math.abs(xValues[1] - xValues[0]);
            spanY = Math.abs(yValues[1] - yValues[0]);
        } else {
            midX = xValues[0];
            midY = yValues[0];
            midPressure = pressureValues[0];
            spanY = 0.0F;
            spanX = 0.0F;
        }

        // Clearing the flags makes the next getter calls recompute from the new spans instead of
        // returning the previous sample's cached values.
        angleCached = (radiusCached = lengthSquaredCached = false);
    }

    /**
     * The cache flags and cached values are copied too, so derived measures carry over without
     * recomputation. Only the first count array entries are copied.
     */
    public void copyFrom(StrokeSample strokesample) {
        count = strokesample.count;
        for (int i = 0; i < count; i++) {
            xs[i] = strokesample.xs[i];
            ys[i] = strokesample.ys[i];
            pressures[i] = strokesample.pressures[i];
            pointerIds[i] = strokesample.pointerIds[i];
        }

        midX = strokesample.midX;
        midY = strokesample.midY;
        midPressure = strokesample.midPressure;
        spanX = strokesample.spanX;
        spanY = strokesample.spanY;
        radius = strokesample.radius;
        lengthSquared = strokesample.lengthSquared;
        angle = strokesample.angle;
        down = strokesample.down;
        sourceIndex = strokesample.sourceIndex;
        valid = strokesample.valid;
        radiusCached = strokesample.radiusCached;
        lengthSquaredCached = strokesample.lengthSquaredCached;
        angleCached = strokesample.angleCached;
        timestamp = strokesample.timestamp;
    }

    public boolean getValid() {
        return valid;
    }

    public float getSpanX() {
        return valid?spanX:0.0F;
    }

    public float getSpanY() {
        return valid?spanY:0.0F;
    }

    public float getLengthSquared() {
        if (!lengthSquaredCached) {
            lengthSquared = (valid?spanX * spanX + spanY * spanY:0.0F);
            lengthSquaredCached = true;
        }
        return lengthSquared;
    }

    public float getRadius() {
        if (!radiusCached) {
            if (valid) {
                float squared;
                // Fixed-point square root: 8 fractional bits in, 4 fractional bits out.
                radius = ((squared = getLengthSquared()) != 0.0F?integerSqrt((long) (squared * 256.0F)) / 16.0F:(0.0F));
                // For example, spans 3 and 4 give a squared length of 25, which scales to 6400,
                // has root 80 and so gives radius 5.0. Truncating the root can land just below the
                // larger span, so the radius is raised to at least each span.
                if (radius < spanX) {
                    radius = spanX;
                }

                if (radius < spanY) {
                    radius = spanY;
                }
            } else {
                radius = 0.0F;
            }

            radiusCached = true;
        }

        return radius;
    }

    public float getAngle() {
        if (!angleCached) {
            // The angle is in radians, in (-π, π], measured from pointer 0 to pointer 1; pointers
            // at (0,0) and (0,10) give π/2.
            angle = (valid?(float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]):0.0F);
            angleCached = true;
        }

        return angle;
    }

    public int getCount() {
        return count;
    }

    public float getMidX() {
        return midX;
    }

    /**
     * Returns the internal array itself. Only the first getCount entries belong to this sample,
     * and a later setSamples overwrites them.
     */
    public float[] getXs() {
        return xs;
    }

    public float getMidY() {
        return midY;
    }

    public float[] getYs() {
        return ys;
    }

    public float[] getPressures() {
        return pressures;
    }

    public boolean isDown() {
        return down;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
