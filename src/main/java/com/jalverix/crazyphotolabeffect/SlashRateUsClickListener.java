/*
 * Reuses RateUsClickListener unchanged; the constructor only narrows the accepted activity to
 * Slash.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * Rate us on the splash: opens this app's store page, as RateUsClickListener does.
 */
final class SlashRateUsClickListener extends RateUsClickListener {
    SlashRateUsClickListener(Slash activity) {
        super(activity);
    }
}
