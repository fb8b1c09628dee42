/*
 * Runs StickerActivityPath1 end to end under Robolectric with native graphics, so drawn pixels can
 * be read back. setUp opens the editor on the first frame and draws once. The helpers then act as
 * a user would: tap sends touches through the window, addPhoto answers the gallery pick, and
 * addSticker and openTextDialog go through the editor's dialogs. Work that the editor runs on
 * background threads is awaited with waitFor, which keeps the main looper turning so the results
 * are delivered. The checks read items, paths, and rendered or saved bitmaps.
 */
package com.jalverix.crazyphotolabeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The editor's jobs: photo into the frame, touch, photo options, frame, texture and colour fill,
 * stickers, text, drawing, and saving to the PNG that the share screen shows and shares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Set fresh in setUp for every test; view is the activity's sticker view, which every helper
     * touches and renders.
     */
    StickerActivityPath1 activity;
    StickerViewPath1 view;

    @Before
    public void setUp() {
        // Runs before the activity starts; the saved PNG is later looked for in the folder named
        // by appName.
        AppConstants.appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // The frame extra is the first shape id, so every test starts on the same frame.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerActivityPath1.class)
                .putExtra("frame", JalveRixApplication.shapeDrawableIds[0]);
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // lets posted work run.
        activity = Robolectric.buildActivity(StickerActivityPath1.class, intent).setup().get();
        view = activity.stickerView;
        idle();
        // The first frame on screen builds the add-photo handles.
        render();
    }

    static void idle() {
        // Runs every task queued on the main looper, such as posted dialog or view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tasks run on real background threads, as in the app. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times every 10 ms, about 5 seconds, turning the main looper each time so
        // results posted back from worker threads run; the last assertion fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A PNG whose left half is red and right half blue. */
    static File photo(String name) throws Exception {
        // Distinct halves let a test tell where the photo lies and whether it was mirrored:
        // columns 0 to 19 are red and 20 to 39 blue.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                b.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
            }
        }
        // Written to the app's cache dir; the tests pass it on as a file URI or a path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static MotionEvent touch(int action, float... xy) {
        // One pointer per x, y pair, with ids 0, 1 and so on; a trailing odd value is dropped by
        // the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // The down time and event time are 0, each pointer has pressure 1, and the source marks
        // the event as from a touchscreen.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** A finger's tap at the view's (x, y), delivered through the window. */
    void tap(float x, float y) {
        int[] at = new int[2];
        // The view's offset in the window turns view coordinates into window coordinates, because
        // the event enters at the decor view and is hit-tested down to the sticker view like a
        // real touch.
        view.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + at[0], y + at[1]));
        // Down and up at one spot, with no move in between, count as a tap under the editor's slop
        // rule.
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + at[0], y + at[1]));
        idle();
    }

    PointF frameCentre() {
        // Maps the point 300, 300 of the frame picture into view pixels; that point lies in the
        // frame's clear hole, as the texture test checks.
        return view.toImageCoordinates(new Point(view.getWidth(), view.getHeight()), 300, 300);
    }

    Bitmap render() {
        // Same size as the view, so pixel x, y here is view pixel x, y.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /** Taps the add-photo handle and picks the file in the gallery. */
    StickerItem addPhoto(File file) throws Exception {
        PointF c = frameCentre();
        // The first frame's add-photo handle sits at the centre of the hole.
        tap(c.x, c.y);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(105, started.requestCode);
        Intent pick = started.intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery's answer carries the file's URI as its data; the editor then decodes it
        // while a loading dialog shows, and its closing marks the photo as placed.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return (StickerItem) view.getItems().get(0);
    }

    /** At a phone's size the button bar above the editor is wider than half the handle. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedPhotoShowsInsideTheFrame() throws Exception {
        File file = photo("in.png");
        StickerItem item = addPhoto(file);
        // A photo item reports not finished, unlike the sticker and text items in later tests.
        assertFalse(item.isFinished());
        assertEquals(file.getPath(), item.getSourcePath());
        PointF c = frameCentre();
        Bitmap shown = render();
        // The hole shows the photo (its left half left of the centre), the corner the frame's fill.
        assertEquals(Color.RED, shown.getPixel((int) c.x - 20, (int) c.y));
        assertEquals(Color.BLUE, shown.getPixel((int) c.x + 20, (int) c.y));
        PointF corner = view.toImageCoordinates(new Point(view.getWidth(), view.getHeight()), 10, 10);
        // Point 10, 10 of the frame picture lies outside the hole: it is opaque and not the
        // photo's red.
        int fill = shown.getPixel((int) corner.x, (int) corner.y);
        assertNotEquals(Color.RED, fill);
        assertEquals(255, Color.alpha(fill));
    }

    @Test
    public void oneFingerMovesTwoFingersScaleAndTurn() throws Exception {
        StickerItem item = addPhoto(photo("in.png"));
        // Position and scale are read first, so the expected values are relative to them.
        float x = item.getX(), y = item.getY(), scale = item.getScaleX();
        // Events go straight to the view's onTouchEvent in view coordinates, without passing
        // through the window.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // A travel of 30, 10 is about 31.6 pixels, past the tap slop, so no options dialog opens
        // and the item follows by the same amount.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 30, y + 10));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, x + 30, y + 10));
        assertEquals(x + 30, item.getX(), 0.01);
        assertEquals(y + 10, item.getY(), 0.01);
        assertEquals(scale, item.getScaleX(), 0.001);

        x = item.getX();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 20, y));
        // The pointer index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT; with the
        // second finger 20 right of x, the midpoint is x, y.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, y, x + 20, y));
        // The pointers spread to twice their distance and the line between them turns by 90 degrees.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40));
        // The fingers go from 40 to 80 apart and the midpoint stays at x, y, so the item scales by
        // 2, turns by π/2 and does not move.
        assertEquals(2 * scale, item.getScaleX(), 0.05 * scale);
        assertEquals(Math.PI / 2, item.getRotation(), 0.001);
        assertEquals(x, item.getX(), 0.01);
        // A hit test follows the turned box: the photo is now taller than wide on screen.
        float halfWidth = 40 * item.getScaleX() / 2;
        assertTrue(item.contains(x, y + halfWidth - 1));
        // Far outside every item, the hit test finds nothing.
        assertFalse(view.findItemAt(sampleAt(x + 1000, y)) != null);
    }

    static StrokeSample sampleAt(float x, float y) {
        // One down pointer with id 0 at x, y and pressure 1, used to call findItemAt directly.
        StrokeSample s = new StrokeSample();
        s.setSamples(1, new float[]{x}, new float[]{y}, new float[]{1}, new int[]{0}, 0, true, 0);
        return s;
    }

    Dialog tapPhotoForOptions(StickerItem item) {
        // A still tap at the item's centre opens its options dialog.
        tap(item.getX(), item.getY());
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        return options;
    }

    @Test
    public void photoOptionsFlipEffectChangeDeleteCancel() throws Exception {
        StickerItem item = addPhoto(photo("in.png"));
        Dialog options = tapPhotoForOptions(item);
        options.findViewById(R.id.btnFlip).performClick();
        // Flip runs on a worker thread; the wait ends when the item's source path points into a
        // temp folder.
        waitFor(() -> item.getSourcePath().contains("/temp/"));
        // Mirrored left to right: the left edge is now blue.
        assertEquals(Color.BLUE, item.bitmap.getPixel(0, 20));
        // Column 39 turning red shows that the whole row was reversed, not only its first column.
        assertEquals(Color.RED, item.bitmap.getPixel(39, 20));

        tapPhotoForOptions(item).findViewById(R.id.btnEffect).performClick();
        Intent effect = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Select_Effect.class.getName(), effect.getComponent().getClassName());
        assertEquals(item.getSourcePath(), effect.getStringExtra("inputpath"));
        File filtered = photo("filtered.png");
        // A savepath in the result makes the item load that file; the wait ends when the item's
        // source path is the new file.
        shadowOf(activity).receiveResult(effect, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        waitFor(() -> filtered.getPath().equals(item.getSourcePath()));

        tapPhotoForOptions(item).findViewById(R.id.btnChangePhoto).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File other = photo("other.png");
        // Change photo reuses the gallery pick, and the new file replaces the photo in the same
        // item instead of adding a second one.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        waitFor(() -> other.getPath().equals(item.getSourcePath()));
        assertEquals(1, view.getItems().size());

        Dialog cancel = tapPhotoForOptions(item);
        cancel.findViewById(R.id.btnCancel).performClick();
        // Cancel only closes the dialog; the delete below removes the item.
        assertFalse(cancel.isShowing());
        assertEquals(1, view.getItems().size());
        tapPhotoForOptions(item).findViewById(R.id.btnDelete).performClick();
        assertTrue(view.getItems().isEmpty());
    }

    @Test
    public void frameStripTexturesAndCustomColourFillTheFrame() {
        LinearLayout frames = (LinearLayout) activity.findViewById(R.id.linear_frame);
        // There is one strip entry per shape id, in the same order.
        assertEquals(JalveRixApplication.shapeDrawableIds.length, frames.getChildCount());
        int before = view.getImage().getPixel(0, 0);
        // Picking the fifth frame replaces the frame picture, which shows in its top-left pixel,
        // while the sticker count stays at one.
        frames.getChildAt(4).performClick();
        assertNotEquals(before, view.getImage().getPixel(0, 0));
        assertEquals(1, view.getStickerCount());

        LinearLayout textures = (LinearLayout) activity.findViewById(R.id.linear_texture);
        textures.getChildAt(3).performClick();
        // Scaling the texture drawable to 1 by 1 without filtering picks one of its pixels, and
        // the frame's fill at 10, 10 must match it.
        int texture = Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeResource(activity.getResources(),
                JalveRixApplication.textureDrawableIds[3]), 1, 1, false).getPixel(0, 0);
        assertEquals(texture, view.getBaseBitmap().getPixel(10, 10));
        // The hole stays clear for the photo.
        assertEquals(0, Color.alpha(view.getBaseBitmap().getPixel(300, 300)));

        textures.getChildAt(0).performClick();
        // The first texture cell opens a colour picker instead of applying a texture; it starts on
        // red, and OK fills the frame with that colour.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle lets any posted update run before the pixel is read.
        idle();
        assertEquals(Color.RED, view.getBaseBitmap().getPixel(10, 10));

        // A wide frame after a tall one is drawn from the view's left edge again.
        view.setImage(Bitmap.createBitmap(10, 1000, Bitmap.Config.ARGB_8888));
        render();
        view.setImage(Bitmap.createBitmap(1000, 10, Bitmap.Config.ARGB_8888));
        render();
        assertEquals(0, view.imageBounds.left, 0);
    }

    @Test
    public void flipMirrorsEachWay() {
        // A 2 by 2 bitmap with one red corner shows each mirror by where that corner lands.
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.setPixel(0, 0, Color.RED);
        assertEquals(Color.RED, StickerActivityPath1.flipBitmap(b, FlipDirection.Aaadis).getPixel(1, 0));
        assertEquals(Color.RED, StickerActivityPath1.flipBitmap(b, FlipDirection.Ubhais).getPixel(0, 1));
    }

    /**
     * Builds a fresh cell from the adapter and clicks its child, so the click listener has to be
     * set in getView rather than by the grid.
     */
    static void clickCell(GridView grid, int position, int viewId) {
        ((BaseAdapter) grid.getAdapter()).getView(position, null, grid).findViewById(viewId).performClick();
    }

    StickerItem addSticker() {
        // Sticker opens a picker dialog, and category B fills its grid with secondStickers.
        activity.findViewById(R.id.btnSticker).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btnCategoryB).performClick();
        GridView grid = (GridView) picker.findViewById(R.id.stickerGrid);
        assertEquals(StickerCategory.secondStickers.length, grid.getAdapter().getCount());
        int before = view.getItems().size();
        // Each cell's clickable child has the sticker's drawable id as its view id.
        clickCell(grid, 0, StickerCategory.secondStickers[0]);
        assertFalse(picker.isShowing());
        assertEquals(before + 1, view.getItems().size());
        // The new sticker is appended after the items already there.
        return (StickerItem) view.getItems().get(before);
    }

    Dialog openTextDialog(String text) {
        // The text button shows textDialog with textEditor inside; idling after setText lets
        // posted updates run before Done is pressed.
        activity.findViewById(R.id.btnText).performClick();
        activity.textEditor.setText(text);
        idle();
        return activity.textDialog;
    }

    @Test
    public void stickerOfAChosenCategoryIsPlacedAboveThePicture() {
        StickerItem sticker = addSticker();
        assertTrue(sticker.isFinished());
        // A tolerance of half the width only checks that the sticker's centre lies somewhere
        // across the view, from 0 to its width.
        assertEquals(view.getWidth() / 2f, sticker.getX(), view.getWidth() / 2f);
    }

    @Test
    public void textDialogStylesTheTextAndDonePlacesIt() {
        Dialog dialog = openTextDialog("Hi");
        // One press of align makes the text left-aligned.
        activity.alignButton.performClick();
        assertEquals(Gravity.LEFT, activity.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        activity.typefaceButton.performClick();
        assertEquals(View.VISIBLE, activity.fontGrid.getVisibility());
        android.graphics.Typeface before = activity.textEditor.getTypeface();
        // Font cell 1 sets a typeface different from the one the editor had.
        clickCell(activity.fontGrid, 1, R.id.textView_Font);
        assertNotEquals(before, activity.textEditor.getTypeface());
        activity.colorButton.performClick();
        // Colour cell 2 gives black text.
        clickCell(activity.colorGrid, 2, StickerCategory.swatchItems[2]);
        assertEquals(Color.BLACK, activity.textEditor.getCurrentTextColor());
        activity.backgroundButton.performClick();
        assertEquals(View.VISIBLE, activity.colorContainer.getVisibility());
        // Background cell 3 is red, and the seek bar's 128 becomes the background's alpha.
        clickCell(activity.colorGrid2, 3, StickerCategory.swatchItems[3]);
        ((android.widget.SeekBar) dialog.findViewById(R.id.alphaSeek)).setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) activity.textEditor.getBackground()).getColor());
        activity.doneButton.performClick();
        assertFalse(dialog.isShowing());
        StickerItem text = (StickerItem) view.getItems().get(0);
        assertTrue(text.isFinished());
        // The placed text's bitmap has the editor's width.
        assertEquals(activity.textEditor.getWidth(), text.bitmap.getWidth());
    }

    @Test
    public void emptyTextIsRefused() {
        Dialog dialog = openTextDialog("");
        activity.doneButton.performClick();
        // Done with empty text only shows a toast: the dialog stays open and nothing is added.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(view.getItems().isEmpty());
    }

    @Test
    public void textItemIsPlacedAtItsBoundsAndStaysThere() {
        TextSticker text = new TextSticker();
        text.text = "Hi";
        view.addItem(text);
        // The centre of these bounds is 150, 350.
        RectF bounds = new RectF(50, 300, 250, 400);
        view.applyLastItem(activity, bounds, null);
        assertEquals(150, text.getX(), 0);
        // A later placement moves only a box that lies off the screen.
        view.applyLastItem(activity, bounds, null);
        // After the second call the item sits at the height of the bounds' centre, 350.
        assertEquals(350, text.getY(), 0);
        // Drawing the view with the placed text must not throw.
        render();
    }

    @Test
    public void drawToggleTurnsStrokesIntoPathsAndBack() throws Exception {
        StickerItem photo = addPhoto(photo("in.png"));
        float x = photo.getX();
        // Draw mode opens the pen colour picker, which starts on red.
        activity.findViewById(R.id.btnDraw).performClick();
        AlertDialog pen = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's sliders are red, green and blue: red pen plus full green is yellow.
        seekBars(pen.getWindow().getDecorView()).get(1).setProgress(255);
        // OK hands the yellow to the pen.
        pen.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // In draw mode the drag is recorded as one path, and the photo stays where it was.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, 50));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 20, 80));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, x + 40, 90));
        assertEquals(1, view.paths.size());
        assertEquals(Color.YELLOW, ((PaintedPath) view.paths.get(0)).getPaint().getColor());
        assertEquals(x, photo.getX(), 0.01);
        // A second press leaves draw mode: the same kind of drag now moves the photo by 30, and
        // the earlier path is kept.
        activity.findViewById(R.id.btnDraw).performClick();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, photo.getY()));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 30, photo.getY()));
        assertEquals(x + 30, photo.getX(), 0.01);
        assertEquals(1, view.paths.size());
    }

    static java.util.List<android.widget.SeekBar> seekBars(View root) {
        java.util.List<android.widget.SeekBar> found = new java.util.ArrayList<>();
        // Depth-first in child order, so index 1 is the second slider in the dialog's layout.
        if (root instanceof android.widget.SeekBar) {
            found.add((android.widget.SeekBar) root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(seekBars(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Counts exact ARGB matches, so blended edge pixels are not counted.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void saveWritesThePictureThatTheShareScreenShowsAndShares() throws Exception {
        addPhoto(photo("in.png"));
        // The sticker drawable's pixel at 64, 64 is the colour to look for in the saved picture.
        int stickerColor = BitmapFactory.decodeResource(activity.getResources(), StickerCategory.secondStickers[0]).getPixel(64, 64);
        addSticker();
        openTextDialog("Hi");
        activity.doneButton.performClick();
        activity.findViewById(R.id.btnSave).performClick();
        // A one-slot array lets the lambda keep the last intent that has a component.
        Intent[] next = new Intent[1];
        // The gallery pick started first; the share screen follows the save.
        waitFor(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes each intent as it is read; implicit ones, such as the
            // gallery pick, have no component and are skipped.
            next[0] = started != null && started.getComponent() != null ? started : next[0];
            return next[0] != null;
        });
        assertEquals(Activity_SharePic.class.getName(), next[0].getComponent().getClassName());
        // The editor names the file from currentPath with a .PNG suffix inside the creations
        // folder.
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName,
                JalveRixApplication.currentPath + ".PNG");
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The whole frame is kept: it fills the view's width, or its height if that is shorter.
        assertEquals(Math.min(view.getWidth(), view.getHeight()), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
        // The photo's red, the sticker's colour and the text colour each appear in the saved
        // picture.
        assertTrue(count(picture, Color.RED) > 0);
        assertTrue(count(picture, stickerColor) > 0);
        // The captured text shows dark glyphs on its clear background.
        assertTrue(count(picture, activity.textEditor.getCurrentTextColor()) > 0);

        // The share screen is started with the intent the editor sent.
        Activity_SharePic share = Robolectric.buildActivity(Activity_SharePic.class, next[0]).setup().get();
        ImageView shown = (ImageView) share.findViewById(R.id.imageView_share);
        // The share screen shows its picture later, so the wait lasts until its bitmap holds red.
        waitFor(() -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && count(((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap(), Color.RED) > 0);
        // The picture and all three buttons show on the default small screen.
        assertTrue(shown.getHeight() > 0);
        int[] at = new int[2];
        View shareButton = share.findViewById(R.id.img_all);
        shareButton.getLocationOnScreen(at);
        // The share button's right edge must lie within the screen width.
        assertTrue(shareButton.getWidth() > 0
                && at[0] + shareButton.getWidth() <= share.getResources().getDisplayMetrics().widthPixels);
        // Installed before sharing, so the stream URI can be mapped back to a path.
        LegacyMediaStore media = LegacyMediaStore.install();
        share.findViewById(R.id.img_all).performClick();
        // img_all starts a chooser, and the SEND intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(saved.getPath(), media.pathOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        share.findViewById(R.id.img_rate_us).performClick();
        // Rate us opens the store page for this package.
        assertEquals("market://details?id=" + share.getPackageName(), shadowOf(share).getNextStartedActivity().getDataString());
        share.findViewById(R.id.img_more_apps).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(share).getNextStartedActivity().getAction());
        // Under Robolectric a fresh NativeAd gives this advertiser name, so matching it shows that
        // the share screen filled the title from its ad.
        assertEquals(new com.facebook.ads.NativeAd(share, "").getAdvertiserName(),
                ((android.widget.TextView) share.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
