/*
 * Drives ViewCreationScreen and ImageDisplayScreen under Robolectric against real files in the
 * emulated external storage. The tests write small PNGs into the creations folder, build the grid,
 * tap a cell and start the intent it sends. They then use the display screen's delete dialog and
 * share button, and check the files, the dialog, whether the screen finishes, and the grid after a
 * resume.
 */
package com.jalverix.crazyphotolabeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** My creations: grid of saved PNGs, open one, share it, delete it through the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File folder;

    @Before
    public void setUp() {
        // Sets the shared app name from resources first, so this folder and the one the screen
        // lists are the same.
        AppConstants.appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName);
    }

    private String png(String name) throws Exception {
        // Creates the folder on first use, so a test that never writes a PNG sees no folder at
        // all.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 4 by 4 bitmap is enough; the listing filters by file name, not content.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static int count(ActivityController<ViewCreationScreen> grid) {
        // Counts entries through the grid's adapter, so the count reflects the last setPaths call.
        return ((GridView) grid.get().findViewById(R.id.gridView)).getAdapter().getCount();
    }

    /** Taps the grid cell showing path and starts the ImageDisplayScreen intent it sends. */
    private static ImageDisplayScreen open(ActivityController<ViewCreationScreen> grid, String path) {
        GridView gridView = (GridView) grid.get().findViewById(R.id.gridView);
        int pos = 0;
        // The grid order follows listFiles and is not fixed, so the position is looked up by path;
        // a path not in the list runs past the end and throws.
        while (!((com.bramerel.shape.collage.maker.model.FolderItem) grid.get().creations.get(pos)).getImagePath().equals(path)) {
            pos++;
        }
        // A real cell view is passed so the click goes through the grid's item click listener.
        gridView.performItemClick(gridView.getAdapter().getView(pos, null, gridView), pos, pos);
        Intent intent = shadowOf(grid.get()).getNextStartedActivity();
        assertEquals(ImageDisplayScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("imgPath"));
        // setup() runs the display screen through to resumed with the intent the grid sent.
        return Robolectric.buildActivity(ImageDisplayScreen.class, intent).setup().get();
    }

    @Test
    public void openAndDeleteWithYes_gridShowsOneLeft() throws Exception {
        String first = png("first.PNG");
        String second = png("second.png");
        // A non-PNG file beside them must not appear in the grid.
        new File(folder, "notes.txt").createNewFile();
        ActivityController<ViewCreationScreen> grid = Robolectric.buildActivity(ViewCreationScreen.class).setup();
        assertEquals(2, count(grid));
        // The native ad container holds exactly one child after setup.
        assertEquals(1, ((ViewGroup) grid.get().findViewById(R.id.native_ad_container)).getChildCount());

        ImageDisplayScreen shown = open(grid, first);
        assertEquals(first, ImageDisplayScreen.imgPath);
        shown.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogYes).performClick();

        // Yes removes the file, dismisses the dialog and finishes the display screen.
        assertFalse(new File(first).exists());
        assertFalse(dialog.isShowing());
        assertTrue(shown.isFinishing());
        // pause then resume runs onResume again, which relists the folder; the deleted file is
        // gone and only second remains.
        grid.pause().resume();
        assertEquals(1, count(grid));
        assertEquals(second, ((com.bramerel.shape.collage.maker.model.FolderItem) grid.get().creations.get(0)).getImagePath());
    }

    @Test
    public void noKeepsTheFile_shareSendsIt() throws Exception {
        png("first.PNG");
        String second = png("second.PNG");
        ActivityController<ViewCreationScreen> grid = Robolectric.buildActivity(ViewCreationScreen.class).setup();
        ImageDisplayScreen shown = open(grid, second);
        // Installed before share is pressed, so the content URI in the share intent can be mapped
        // back to a file path.
        LegacyMediaStore store = LegacyMediaStore.install();

        shown.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(second).exists());
        // No only dismisses the dialog: the file stays and the screen keeps running, so share can
        // still be pressed.
        assertFalse(shown.isFinishing());

        shown.findViewById(R.id.img_share).performClick();
        Intent send = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share is a plain SEND of an image type, with the picture as its stream.
        assertEquals("image/*", send.getType());
        assertEquals(second, store.pathOf((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void missingOrEmptyFolder_showsEmptyGrid() {
        // Each test starts with no folder. The first grid lists from a missing folder and the
        // second from an empty one, and both show nothing.
        assertFalse(folder.exists());
        assertEquals(0, count(Robolectric.buildActivity(ViewCreationScreen.class).setup()));
        folder.mkdirs();
        assertEquals(0, count(Robolectric.buildActivity(ViewCreationScreen.class).setup()));
    }
}
