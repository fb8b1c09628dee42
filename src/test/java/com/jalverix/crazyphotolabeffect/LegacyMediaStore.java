/*
 * Serves as a MediaStore content provider for Robolectric tests, keeping inserted file paths in
 * memory. install() registers an instance under MediaStore's authority. insert records the _data
 * path and hands back a uri whose id is that path's 1-based position in the list. query looks up
 * its first selection argument among the recorded paths and answers with a one-column _ID cursor,
 * and pathOf reverses insert. delete and update change nothing.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The media store of a device before scoped storage, which takes a file's path (_data) on insert,
 * as the app's findMediaUri expects; Robolectric's own fake refuses it.
 */
public class LegacyMediaStore extends ContentProvider {
    /**
     * Index i holds the file behind id i+1. The same path inserted twice gets two ids, but query
     * finds only the first one, because it uses indexOf.
     */
    final List<String> paths = new ArrayList<>();

    static LegacyMediaStore install() {
        LegacyMediaStore store = new LegacyMediaStore();
        // From here on, ContentResolver calls to MediaStore's authority reach this instance. It
        // must be installed before the code under test touches the media store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        return store;
    }

    /** The file behind a content uri that insert gave out. */
    String pathOf(Uri uri) {
        // An id that insert never gave out makes List.get throw IndexOutOfBoundsException.
        // Example: the first insert returns id 1, and pathOf maps that to paths.get(0).
        return paths.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        paths.add(values.getAsString(MediaStore.Images.Media.DATA));
        // The id is appended to whatever table uri the caller passed in. With one earlier insert
        // into Images.Media.EXTERNAL_CONTENT_URI, this gives that uri followed by /2.
        return ContentUris.withAppendedId(uri, paths.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
        // The projection, selection and sort are ignored, and args[0] is taken as the path. An
        // unknown path gives indexOf -1, so id is 0 and the cursor stays empty.
        int id = paths.indexOf(args[0]) + 1;
        if (id > 0) {
            cursor.addRow(new Object[]{id});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
