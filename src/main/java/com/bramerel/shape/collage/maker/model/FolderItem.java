/*
 * Immutable pair holding a creation's file name and its path, fixed at construction.
 */
package com.bramerel.shape.collage.maker.model;

/**
 * One saved creation in the grid: its file name and its full path.
 */
public class FolderItem {
    /**
     * Both fields are final and are stored exactly as given, null included.
     */
    private final String name;
    private final String imagePath;

    public FolderItem(String name, String imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
