/*
 * Enumerates every filter the strip can offer. Declaration order is the strip order, and each
 * constant's ordinal equals its index in FilterData's arrays, because FilterData takes values() in
 * order.
 */
package com.bramerel.shape.collage.maker.filter;

/**
 * The filters offered on the filter screen, in strip order; FilterThumbnailLoader maps each to
 * its ImageFilters call.
 */
public enum FilterType {
    /**
     * Reordering or inserting constants shifts every later position, so any data kept per
     * position, such as fixed thumbnail drawables, must move with them.
     */
    Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten,
    BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, Lomo, EarlyBird, EarlyBird2, Anna1, Anna2,
    Sepia2, Bluegreen, Pop1, Pop2, RedScale, Gray, Toster,
    DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8,
    DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16,
    DXeffect17, DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24,
    DXeffect25, DXeffect26, DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32,
    DXeffect33, DXeffect34, DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39
}
