/*
 * Starts the app from the launcher intent the package manager builds from the manifest, builds
 * whatever activity that intent names, and checks that it is Slash with its four buttons on
 * screen. It also checks that AppConstants.appName matches the app_name string, then prints one
 * line naming the screen, the app and the buttons.
 */
package com.jalverix.crazyphotolabeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way the launcher does and reports what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsSlashWithItsButtons() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The component's class name becomes an Activity class; asSubclass throws
        // ClassCastException if the launcher entry is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        assertEquals(Slash.class, activity.getClass());
        int[] buttons = {R.id.img_start, R.id.img_rateus, R.id.img_more, R.id.my_craetion};
        for (int id : buttons) {
            // isShown is stricter than a visibility check: the view and every ancestor must be
            // visible and attached to a window.
            assertTrue(activity.findViewById(id).isShown());
        }
        // ScreensTest builds the save folder from this constant, so it has to match the resource
        // name.
        assertEquals(activity.getString(R.string.app_name), AppConstants.appName);
        System.out.println("Running: " + activity.getClass().getSimpleName() + " of " + AppConstants.appName
                + ", showing " + buttons.length + " buttons: " + describe(activity, buttons));
    }

    /**
     * Joins each view's resource entry name, followed by " (clickable) " or a single space, and
     * trims the trailing space. For example, a clickable img_start and a non-clickable my_craetion
     * give "img_start (clickable) my_craetion".
     */
    private static String describe(Activity activity, int[] ids) {
        StringBuilder names = new StringBuilder();
        for (int id : ids) {
            View view = activity.findViewById(id);
            names.append(activity.getResources().getResourceEntryName(id)).append(view.isClickable() ? " (clickable) " : " ");
        }
        return names.toString().trim();
    }
}
