/*
 * Static helpers and shared values: screen metrics kept for other screens, a connectivity check
 * through ConnectivityManager, and a gallery picker launch.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;

/**
 * Network checks, the gallery picker and the screen size recorded by Slash.
 */
public class AppUtils {
    /**
     * These stay 0 until assigned, so code that reads them earlier sees 0.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    /**
     * Base URLs of the start and exit pages, DES-encrypted and read through
     * Activity_SharePic.decrypt; their values are not part of this repository.
     */
    public static String encryptedStartUrl = "";
    public static String encryptedExitUrl = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        // Gives exactly the same result as isNetworkAvailable.
        return isNetworkAvailable(context);
    }

    /**
     * Opens the gallery; the chosen image comes back to onActivityResult under requestCode.
     */
    public static void startImagePicker(int requestCode, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The result arrives in the calling activity's onActivityResult, not here.
        activity.startActivityForResult(intent, requestCode);
    }
}
