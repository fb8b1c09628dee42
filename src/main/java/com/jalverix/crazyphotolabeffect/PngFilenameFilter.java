/*
 * File name filter that keeps only PNG files, matching the extension without regard to case.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {

    final ViewCreationScreen screen;

    PngFilenameFilter(ViewCreationScreen screen) {
        this.screen = screen;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String name) {
        // Lowercasing lets names ending in .PNG, as ShareClickListener builds them, pass too.
        return name.toLowerCase().endsWith(".png");
    }
}
