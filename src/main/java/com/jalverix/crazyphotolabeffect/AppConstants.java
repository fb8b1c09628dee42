package com.jalverix.crazyphotolabeffect;

/**
 * Process-wide values shared by the screens: the save folder name and how the share screen finds
 * its picture.
 */
public class AppConstants {
    /**
     * Folder under dcim that creations are saved to and listed from; Slash.onCreate sets it from
     * R.string.app_name.
     */
    public static String appName;
    /**
     * 1: the share screen shows ImageDisplayScreen.imgPath; otherwise the creation just saved.
     */
    public static int saveMode;
}
