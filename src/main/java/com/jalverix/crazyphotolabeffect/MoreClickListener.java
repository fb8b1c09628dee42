/*
 * Reuses MoreAppsClickListener unchanged; the constructor only narrows the accepted activity to
 * Slash.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * More apps on the splash: opens the developer's store page, as MoreAppsClickListener does.
 */
final class MoreClickListener extends MoreAppsClickListener {
    MoreClickListener(Slash activity) {
        super(activity);
    }
}
