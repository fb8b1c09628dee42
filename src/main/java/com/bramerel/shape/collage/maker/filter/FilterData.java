/*
 * Holds the strip's filter list and a matching array of display names, both filled once when the
 * class loads.
 */
package com.bramerel.shape.collage.maker.filter;

/**
 * The filters shown in the filter strip: every FilterType, in declaration order, and their names.
 */
public class FilterData {
    public static FilterType[] filterTypes = FilterType.values();
    public static String[] filterNames = new String[filterTypes.length];

    static {
        for (int i = 0; i < filterTypes.length; i++) {
            // The names are the enum constants exactly as spelled, e.g. Gama.
            filterNames[i] = filterTypes[i].name();
        }
    }
}
