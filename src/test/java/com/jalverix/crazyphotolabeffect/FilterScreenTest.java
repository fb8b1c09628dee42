/*
 * Exercises the filter screen Select_Effect under Robolectric with real native bitmaps. Setup
 * writes a solid orange 40×30 PNG to the cache folder and starts the activity with that file's
 * path under "inputpath". The first test waits for the Invert thumbnail on the HomeFeatureLayout
 * strip, taps it, checks that the EffectsView shows the inverted picture, then taps done and
 * decodes the file named by the result's "savepath". The second test checks that done with no
 * filter chosen cancels. After each click the main looper is idled so that work the app posted
 * runs before the asserts.
 */
package com.jalverix.crazyphotolabeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.editor2.EffectsView;
import com.bramerel.shape.collage.maker.editor2.HomeFeatureLayout;
import com.bramerel.shape.collage.maker.filter.FilterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** Filter screen: thumbnails, a tapped filter shown on the picture, done returns the saved file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {
    /**
     * A single flat colour means any one pixel shows whether the filter ran.
     */
    private static final int ORANGE = Color.rgb(200, 100, 50);
    /**
     * Each channel of ORANGE taken from 255: 255-200=55, 255-100=155, 255-50=205.
     */
    private static final int INVERTED = Color.rgb(55, 155, 205);
    private Select_Effect activity;

    @Before
    public void openOnImageFile() throws Exception {
        // AsyncTask bodies now run on the calling thread as soon as they are executed. It is set
        // before the activity is built so that tasks started in onCreate are covered too.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File in = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        // The sizes are checked again later: the width 40 on the shown result and the height 30 on
        // the saved file.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(ORANGE);
        try (FileOutputStream out = new FileOutputStream(in)) {
            // PNG is lossless, so the decoded pixels equal ORANGE exactly and INVERTED can be
            // compared with assertEquals.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Select_Effect.class)
                .putExtra("inputpath", in.getPath());
        // setup() drives the activity through create, start and resume until it is visible, so its
        // views exist before any test looks them up.
        activity = Robolectric.buildActivity(Select_Effect.class, intent).setup().get();
    }

    /**
     * Reads the top-left pixel of the bitmap an ImageView shows, which stands for the whole of a
     * flat-coloured picture. It throws if the drawable is not a BitmapDrawable.
     */
    private static int shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tapInvertThenDone_returnsSavedFilteredPicture() throws Exception {
        HomeFeatureLayout strip = (HomeFeatureLayout) activity.findViewById(R.id.filterViewSub);
        // The thumbnail is found by its tag, so the strip must tag each thumbnail view with its
        // FilterType.
        ImageView thumb = (ImageView) strip.findViewWithTag(FilterType.Invert);
        // the strip's worker thread renders the Invert thumbnail and posts it to the UI thread
        for (int i = 0; i < 100 && shown(thumb) != INVERTED; i++) {
            // Sleeping gives the worker thread time to render, and idle runs what it posted. The
            // loop stops after 100 rounds of 50 ms, about 5 seconds, and then the assert below
            // fails.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(INVERTED, shown(thumb));

        EffectsView effects = (EffectsView) activity.findViewById(R.id.filterViews);
        // Nothing is shown in the editor view until a filter is tapped.
        assertNull(effects.getDrawable());
        thumb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filtered result keeps the source width of 40.
        assertEquals(40, effects.getResultBitmap().getWidth());
        assertEquals(INVERTED, shown(effects));

        activity.findViewById(R.id.filterDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent must carry the path of the saved picture under "savepath".
        String path = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(30, saved.getHeight());
        // Checks the corner opposite to the one shown() reads: (39, 29) is the last pixel of a
        // 40×30 image.
        assertEquals(INVERTED, saved.getPixel(39, 29));
    }

    @Test
    public void doneWithoutFilter_returnsCanceled() {
        // The looper is not idled here, so the activity must set its result and finish during the
        // click itself.
        activity.findViewById(R.id.filterDone).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
