/*
 * Robolectric tests that walk the splash (Slash), exit (A_Exit), Start and shape chooser screens
 * by following each started intent to the next screen instead of launching every screen directly.
 * open builds an activity and idles the main looper. click taps a view, idles, and takes the next
 * started intent, checking its target class when one is given. Where a flow must get past the
 * storage permission step, the permission is granted on the shadow application first; without it,
 * Slash asks for the permission instead of moving on.
 */
package com.jalverix.crazyphotolabeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Jobs 1-4: splash, exit, start and shape chooser screens, joined as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs Runnables posted during creation, such as NativeAd's onAdLoaded, so the views they
        // fill are ready before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Slash slash() {
        return open(Slash.class, null);
    }

    private static void grant() {
        // Later permission checks report WRITE_EXTERNAL_STORAGE as granted for the whole
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** Clicks the view, then returns the next started intent after checking its screen. */
    private static Intent click(Activity from, int id, Class<?> expected) {
        // getNextStartedActivity takes the oldest intent not yet read off the queue, so an earlier
        // unread start would be returned here instead. If nothing was started it returns null, and
        // a non-null expected then fails with NullPointerException.
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (expected != null) {
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    @Test
    public void splashStartGoesThroughStartAndChooserToTheEditorWithTheTappedShape() {
        Slash slash = slash();
        for (int id : new int[] {R.id.img_start, R.id.img_rateus, R.id.img_more, R.id.my_craetion}) {
            assertEquals(View.VISIBLE, slash.findViewById(id).getVisibility());
        }
        slash.findViewById(R.id.img_start).performClick();
        // Storage is not granted yet, so tapping Start requests the permission instead of moving
        // on.
        assertEquals(STORAGE, shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);
        // Only the system's permission request was started, not Start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(slash).getNextStartedActivity().getAction());

        grant();
        // The interstitial stand-in closes at once; SlashAdListener must carry on without a crash.
        Start start = open(Start.class, click(slash, R.id.img_start, Start.class));
        TextView title = (TextView) start.findViewById(R.id.native_ad_title);
        // The title holds the advertiser name, which shows that the ad callback ran after open
        // idled the looper and filled the view.
        assertEquals(start.nativeAd.getAdvertiserName(), title.getText().toString());

        StyleChooserActivity1 chooser = open(StyleChooserActivity1.class,
                click(start, R.id.imageview_start, StyleChooserActivity1.class));
        // Start finishes itself when it hands over to the chooser.
        assertTrue(start.isFinishing());
        GridView grid = (GridView) chooser.findViewById(R.id.gridViewFrames);
        assertEquals(StyleIds.ids.length, grid.getAdapter().getCount());
        // The last cell is used so that the check reaches the end of the list.
        int n = StyleIds.ids.length - 1;
        View cell = grid.getAdapter().getView(n, null, grid);
        ImageView thumb = (ImageView) cell.findViewById(R.id.itemImageView);
        // The thumbnail must be built from the resource at the same position in StyleIds.ids.
        assertEquals(StyleIds.ids[n], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        grid.performItemClick(cell, n, n);
        Intent toEditor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(StickerActivityPath1.class.getName(), toEditor.getComponent().getClassName());
        // The editor gets the shape from JalveRixApplication.shapeDrawableIds, not from
        // StyleIds.ids, so the two arrays must line up by position.
        assertEquals(JalveRixApplication.shapeDrawableIds[n], toEditor.getIntExtra("frame", 0));
        assertFalse(open(StickerActivityPath1.class, toEditor).isFinishing());
    }

    @Test
    public void deniedPermissionShowsDialogWhoseAllowAsksAgain() {
        Slash slash = slash();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // The result is delivered directly with request code 1 and a denial, without the test
        // asking first.
        slash.onRequestPermissionsResult(1, new String[] {STORAGE}, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_permition_later).performClick();
        assertFalse(dialog.isShowing());
        // Later only closes the dialog; no permission has been requested since the screen opened.
        assertNull(shadowOf(slash).getLastRequestedPermission());

        slash.onRequestPermissionsResult(1, new String[] {STORAGE}, denied);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_permition_dos).performClick();
        assertFalse(dialog.isShowing());
        // Allow closes the dialog and requests the permission again.
        assertEquals(STORAGE, shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void rateAndMoreOpenTheStore() {
        Slash slash = slash();
        // No class is checked, because these are ACTION_VIEW intents for store uris rather than
        // intents aimed at one of the app's screens.
        Intent rate = click(slash, R.id.img_rateus, null);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + slash.getPackageName(), rate.getDataString());
        Intent more = click(slash, R.id.img_more, null);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void myCreationsOpensTheGridOnlyWhenTheSaveFolderHasPictures() throws Exception {
        // Granted before Slash opens, so My Creations goes past the permission step.
        grant();
        Slash slash = slash();
        // The save folder does not exist yet, so the tap leads to Start instead of the grid.
        click(slash, R.id.my_craetion, Start.class);
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName);
        // mkdirs returns true only if it created the folder, which proves the folder was not there
        // during the first tap.
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "a.PNG").createNewFile());
        // An empty file named with an upper-case .PNG is enough for the grid to open.
        click(slash, R.id.my_craetion, ViewCreationScreen.class);
    }

    @Test
    public void backOpensExitWhoseButtonsReturnOrClose() {
        Slash slash = slash();
        // Robolectric reports a connected network by default, so back finishes Slash and starts
        // A_Exit.
        slash.onBackPressed();
        assertTrue(slash.isFinishing());
        Intent toExit = shadowOf(slash).getNextStartedActivity();
        assertEquals(A_Exit.class.getName(), toExit.getComponent().getClassName());
        A_Exit exit = open(A_Exit.class, toExit);
        // Return goes back to Slash and closes the exit screen.
        click(exit, R.id.appreturns, Slash.class);
        assertTrue(exit.isFinishing());

        // A new A_Exit is built from the same intent to try its other button.
        exit = open(A_Exit.class, toExit);
        exit.findViewById(R.id.closebtn).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void backOfflineAsksBeforeExiting() {
        Slash slash = slash();
        // With no active network the device counts as offline.
        shadowOf(slash.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        slash.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        // While offline, back only shows the confirmation; no screen is started.
        assertNull(shadowOf(slash).getNextStartedActivity());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slash.isFinishing());
    }
}
