/*
 * An editor that fills a frame shape with photos, stickers, text and freehand strokes, all drawn
 * by one StickerViewPath1. The frame bitmap decoded from the "frame" extra is the shared mask: a
 * tiled texture or a plain colour is cut to its opaque pixels, given a drop shadow and set as the
 * view's base. A tapped add-photo handle records its index, clears tappedItem and starts a picker
 * with request 105. onActivityResult turns the returned URI into a file path and starts one of two
 * load tasks, chosen by whether tappedItem is set. Saving locks the view, captures it as a bitmap
 * and hands that to SaveImageTask.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editor: the frame shape from the "frame" extra, photos put into it through its add-photo
 * handles, a texture or colour fill, stickers, text and freehand drawing, saved as a PNG.
 */
public class StickerActivityPath1 extends Activity implements SelectionListener, TwoIntCallback, ObjectCallback {
    StickerViewPath1 stickerView;
    FrameStickerAdapter stickerAdapter;
    TintStickerAdapter textColorAdapter;
    ColorStickerAdapter colorAdapter;
    FontAdapter fontAdapter;
    GridView fontGrid;
    GridView colorGrid;
    GridView colorGrid2;
    View colorContainer;
    ImageView keyboardButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView backgroundButton;
    ImageView alignButton;
    ImageView doneButton;
    EditText textEditor;
    Dialog textDialog;
    int textBackgroundColor = Color.TRANSPARENT;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    int textAlignment = 1;
    String[] fontPaths = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif-Bold.ttf"};
    int stickerType;
    /** The photo whose options dialog was used last; null when a handle adds a new photo. */
    StickerItem tappedItem;
    Bitmap previewBitmap;
    String imagePath;
    boolean bitmapChanged;
    ProgressDialogHelper flipProgress;
    private Dialog stickerDialog;
    private InterstitialAd interstitialAd;
    /**
     * The decoded frame shape; its size sets the size of every fill bitmap and its alpha is the
     * mask they are cut with.
     */
    private Bitmap frame;
    private int frameId;
    /**
     * Handle index from the last onSelected; loadPictureInFrame hides the handle at handleIndex -
     * 1, so 0 hides none and 2 hides the one at index 1.
     */
    private int handleIndex;
    private Bitmap handleIcon;
    /**
     * Starts as the second texture; showFrame rebuilds the fill from it whenever fillColor is
     * null.
     */
    private int fillTexture = JalveRixApplication.textureDrawableIds[1];
    /** Colour filling the frame, or null while fillTexture does. */
    private Integer fillColor;
    /**
     * Toggled by the draw button and passed to setEditMode.
     */
    private boolean drawing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        stickerType = getIntent().getIntExtra("type", EditorType.current);
        // Without the extra, the first shape of shapeDrawableIds is used.
        frameId = getIntent().getIntExtra("frame", JalveRixApplication.shapeDrawableIds[0]);
        handleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.btn_add_photo);
        frame = BitmapFactory.decodeResource(getResources(), frameId);
        stickerView = findViewById(R.id.stickerView);
        stickerView.setOnButtonClickListener(this);
        stickerView.setOnTapListener(this);
        // onDraw needs the fill before its first frame; the frame itself waits for the view size.
        stickerView.setBaseBitmap(shadowBitmap(texturedBitmap(fillTexture)));
        stickerView.post(new Runnable() {
            @Override
            public void run() {
                // The first draw builds the handles over this image.
                stickerView.setSticker(frameId, handleIcon, new Point(stickerView.getWidth(), stickerView.getHeight()));
                stickerView.setImage(frame);
            }
        });

        LinearLayout textures = findViewById(R.id.linear_texture);
        // getDimension gives pixels as a float; the cast drops the fraction.
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        // One swatch per texture id, in the order of textureDrawableIds.
        for (int i = 0; i < JalveRixApplication.textureDrawableIds.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            swatch.setImageResource(JalveRixApplication.textureDrawableIds[i]);
            // StickerColorSwatchListener reads the position back from the id.
            swatch.setId(i);
            swatch.setOnClickListener(new StickerColorSwatchListener(this));
            textures.addView(swatch);
        }
        new FrameLoadTask(this).execute();

        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextDialog();
            }
        });
        findViewById(R.id.btnSticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStickerDialog();
            }
        });
        findViewById(R.id.btnDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's background shows the state: colors2 while drawing, the normal
                // drawable otherwise.
                drawing = !drawing;
                stickerView.setEditMode(drawing);
                v.setBackgroundResource(drawing ? R.color.colors2 : R.drawable.image_text_14);
                if (drawing) {
                    // The pen's colour is picked as drawing starts.
                    new AmbilWarnaDialog(StickerActivityPath1.this, stickerView.strokePaint.getColor(), false,
                            new StickerPenColorListener(StickerActivityPath1.this)).show();
                }
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handles are left out of the saved picture.
                stickerView.locked = true;
                // The capture is drawn on the UI thread now, before the task starts, so later
                // edits do not reach the saved picture.
                new SaveImageTask(StickerActivityPath1.this, StickerActivityPath1.this, captureView(stickerView)).execute();
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new StickerAdListener(this));
        // Loading at start lets finishEditing find an ad ready to show.
        loadInterstitial();
    }

    final void showInterstitial() {
        // With no ad loaded yet, no ad is shown this time; a new load is started instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            // The request is marked for child-directed treatment.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * Replaces the shown frame and its add-photo handles, filled with the current texture or colour.
     */
    private void showFrame(int id) {
        Bitmap shape = BitmapFactory.decodeResource(getResources(), id);
        frameId = id;
        // Handles are rebuilt for the new shape at the current view size, so the view must already
        // be laid out.
        stickerView.setSticker(id, handleIcon, new Point(stickerView.getWidth(), stickerView.getHeight()));
        stickerView.setStickerImage(shape, id);
        // frame has to be replaced before the fill is built on the next line, since both fill
        // builders size and mask by frame.
        frame = shape;
        // A colour chosen earlier stays in use; otherwise the last texture is tiled again over the
        // new shape.
        stickerView.setBaseBitmap(shadowBitmap(fillColor != null ? colorFilledBitmap(fillColor) : texturedBitmap(fillTexture)));
    }

    /** The texture tiled over the frame's opaque part. */
    Bitmap texturedBitmap(int textureId) {
        // Remembered so a later showFrame rebuilds the same texture; clearing fillColor makes the
        // texture win.
        fillTexture = textureId;
        fillColor = null;
        // Same size as frame so the mask lines up pixel for pixel.
        Bitmap fill = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Bitmap texture = BitmapFactory.decodeResource(getResources(), textureId);
        // REPEAT tiles both ways: a 100-pixel texture over a 300-pixel frame repeats three times
        // across and down.
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(fill).drawRect(0, 0, fill.getWidth(), fill.getHeight(), paint);
        return maskedByFrame(fill);
    }

    /** The colour over the frame's opaque part. */
    Bitmap colorFilledBitmap(int color) {
        // fillTexture is left as it was, so a later texture choice needs only texturedBitmap.
        fillColor = color;
        Bitmap fill = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        fill.eraseColor(color);
        return maskedByFrame(fill);
    }

    private Bitmap maskedByFrame(Bitmap fill) {
        Paint paint = new Paint();
        // DST_IN keeps the fill scaled by the frame's alpha: a transparent frame pixel clears the
        // fill there, and a half-opaque one halves its alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(fill).drawBitmap(frame, 0, 0, paint);
        // The same bitmap passed in, now changed in place.
        return fill;
    }

    /** Puts a half-transparent black copy 4 pixels down and right under the bitmap. */
    Bitmap shadowBitmap(Bitmap bitmap) {
        // The result keeps the source size, so the 4-pixel shadow offset is cut off at the right
        // and bottom edges.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint shadow = new Paint();
        // SRC_IN paints the filter colour through the bitmap's alpha: an opaque pixel gives black
        // at alpha 0x80, a half-opaque one about 0x40.
        shadow.setColorFilter(new PorterDuffColorFilter(0x80000000, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4, 4, shadow);
        // Drawn second so the picture covers its own shadow.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            matrix.preScale(1.0f, -1.0f);
        }
        // createBitmap moves the mirrored result back into place at the same size; true turns on
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    static Bitmap captureView(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    Point getDisplaySize() {
        // Screen size in pixels, passed to BitmapLoader as the decode bounds.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Runs off the UI thread: puts a new photo under the frame, over its whole area. */
    void loadPictureInFrame(String path) {
        Point size = getDisplaySize();
        Bitmap photo = BitmapLoader.decodeBitmap(this, size.x, size.y, true, null, path);
        if (photo == null) {
            // A failed decode adds nothing, and the tapped handle stays visible.
            return;
        }
        StickerItem item = new StickerItem(photo, getResources());
        // Marks the item as a photo and records its source path and shape so it can be changed
        // later.
        item.setPhotoItem(true);
        item.sourcePath = path;
        item.frameShape = frameId;
        stickerView.addItem(item);
        Point viewSize = new Point(stickerView.getWidth(), stickerView.getHeight());
        // The frame's corners (0,0) and (width,height) are passed through toImageCoordinates with
        // the view size to give the clip rectangle.
        PointF topLeft = stickerView.toImageCoordinates(viewSize, 0, 0);
        PointF bottomRight = stickerView.toImageCoordinates(viewSize, frame.getWidth(), frame.getHeight());
        Path outline = new Path();
        // Each point array becomes its own subpath, starting with moveTo: a shape of two 4-point
        // arrays gives 2 moveTo and 6 lineTo. No subpath is closed here.
        for (float[][] points : JalveRixApplication.getShapePaths(frameId)) {
            for (int i = 0; i < points.length; i++) {
                PointF p = stickerView.toImageCoordinates(viewSize, points[i][0], points[i][1]);
                if (i == 0) {
                    outline.moveTo(p.x, p.y);
                } else {
                    outline.lineTo(p.x, p.y);
                }
            }
        }
        stickerView.applyLastItem(this, new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y), outline);
        // The handle used for this photo is hidden once the photo is placed.
        if (handleIndex > 0) {
            stickerView.hideSticker(handleIndex - 1);
        }
    }

    /** Runs off the UI thread: shows the picture at path in the item, which keeps its place. */
    void addStickerToShape(String path, int frameShape, StickerItem item) {
        Point size = getDisplaySize();
        Bitmap photo = BitmapLoader.decodeBitmap(this, size.x, size.y, true, null, path);
        // On a failed decode the item keeps its old bitmap, path and shape.
        if (photo != null) {
            item.bitmap = photo;
            item.sourcePath = path;
            item.frameShape = frameShape;
        }
    }

    /** Writes the picture as dcim/appName/currentPath + name + ".PNG", the file the share screen reads. */
    boolean saveBitmap(String name, int quality, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appName);
        // The result of mkdirs is ignored; if the folder cannot be made, the open below fails and
        // the method returns false.
        folder.mkdirs();
        // The name joins currentPath, name and ".PNG" with no separator: "x" and "y" give
        // "xy.PNG". try-with-resources closes the stream on every path.
        try (FileOutputStream out = new FileOutputStream(new File(folder, JalveRixApplication.currentPath + name + ".PNG"))) {
            // PNG is lossless, so the library ignores the quality value for this format.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    void finishEditing() {
        // The ad is shown or requested before the activity closes.
        showInterstitial();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 105) {
            String path = pathOf(data.getData());
            // A null tappedItem means a handle asked for a new photo; otherwise the tapped photo
            // gets the new picture.
            if (tappedItem == null) {
                new LoadPictureTask(this).execute(path);
            } else {
                new LoadFramePictureTask(this, path).execute(path);
            }
        } else if (requestCode == 101) {
            // Results of request 101 carry a file path in the "savepath" extra.
            new LoadFrameTask(this, data.getStringExtra("savepath")).execute();
        }
    }

    private String pathOf(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // A content URI is looked up in the media store's DATA column for a file path.
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Other schemes, and content URIs with no cursor or no row, fall back to the URI's own
        // path.
        return uri.getPath();
    }

    /** A handle was tapped: pick a photo for the frame. */
    @Override
    public void onSelected(int frameId, int handle) {
        handleIndex = handle;
        // Cleared so the picked picture is added as a new photo, not put into an earlier tapped
        // one.
        tappedItem = null;
        AppUtils.startImagePicker(105, this);
    }

    /** An item was tapped: photos get change, effect and flip besides delete and cancel. */
    @Override
    public void onResult(Object item, StrokeSample strokeSample, int i) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_options);
        // Only a StickerItem whose isFinished is false counts as a photo; anything else gets just
        // delete and cancel.
        boolean photo = item instanceof StickerItem && !((StickerItem) item).isFinished();
        if (photo) {
            // tappedItem is not cleared for non-photos, so it still holds the previous photo.
            tappedItem = (StickerItem) item;
        }
        // Indexes 0, 1 and 2 are change, effect and flip.
        View[] photoButtons = {dialog.findViewById(R.id.btnChangePhoto), dialog.findViewById(R.id.btnEffect), dialog.findViewById(R.id.btnFlip)};
        photoButtons[0].setOnClickListener(new StickerAddPhotoListener(this, dialog));
        photoButtons[1].setOnClickListener(new StickerSelectEffectListener(this, dialog, item));
        photoButtons[2].setOnClickListener(new StickerFlipListener(this, dialog, item));
        for (View button : photoButtons) {
            button.setVisibility(photo ? View.VISIBLE : View.GONE);
        }
        dialog.findViewById(R.id.btnDelete).setOnClickListener(new StickerApplyItemListener(this, item, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new StickerDialogCancelListener(this, dialog));
        dialog.show();
    }

    private void showStickerDialog() {
        stickerDialog = new Dialog(this);
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.setContentView(R.layout.dialog_stickers);
        // The grid opens on the firstStickers set.
        stickerAdapter = new FrameStickerAdapter(this, (int) getResources().getDimension(R.dimen.textureSize), StickerCategory.firstStickers, this);
        ((GridView) stickerDialog.findViewById(R.id.stickerGrid)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.btnCategoryA).setOnClickListener(new StickerCategoryAListener(this));
        stickerDialog.findViewById(R.id.btnCategoryB).setOnClickListener(new StickerCategoryBListener(this));
        stickerDialog.findViewById(R.id.btnCategoryC).setOnClickListener(new StickerCategoryCListener(this));
        stickerDialog.findViewById(R.id.btnCategoryD).setOnClickListener(new StickerCategoryDListener(this));
        stickerDialog.findViewById(R.id.btnStickerClose).setOnClickListener(new StickerPickerDismissListener(this, stickerDialog));
        stickerDialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_text);
        textEditor = textDialog.findViewById(R.id.textEditor);
        keyboardButton = textDialog.findViewById(R.id.btnKeyboard);
        typefaceButton = textDialog.findViewById(R.id.btnFont);
        colorButton = textDialog.findViewById(R.id.btnTextColor);
        backgroundButton = textDialog.findViewById(R.id.btnTextBackground);
        alignButton = textDialog.findViewById(R.id.btnAlign);
        doneButton = textDialog.findViewById(R.id.btnTextDone);
        fontGrid = textDialog.findViewById(R.id.fontGrid);
        colorGrid = textDialog.findViewById(R.id.colorGrid);
        colorGrid2 = textDialog.findViewById(R.id.colorGrid2);
        colorContainer = textDialog.findViewById(R.id.colorContainer);
        // Reset on every open, so new text starts centred with no background.
        textAlignment = 1;
        textBackgroundColor = Color.TRANSPARENT;
        keyboardButton.setOnClickListener(new StickerKeyboardToggleListener(this));
        typefaceButton.setOnClickListener(new StickerShowFontsListener(this));
        colorButton.setOnClickListener(new StickerShowStickersListener(this));
        backgroundButton.setOnClickListener(new StickerShowPanelListener(this));
        alignButton.setOnClickListener(new StickerAlignToggleListener(this));
        doneButton.setOnClickListener(new StickerDoneListener(this));
        ((SeekBar) textDialog.findViewById(R.id.alphaSeek)).setOnSeekBarChangeListener(new StickerAlphaSeekListener(this));
        textDialog.findViewById(R.id.btnTextCancel).setOnClickListener(new StickerDialogDismissListener(this, textDialog));
        textDialog.show();
    }

    /** A font of the font grid. */
    @Override
    public void onItemChosen(Object fontPath) {
        // The chosen item must be a String font path, or the cast throws.
        textEditor.setTypeface(FontLoader.loadTypeface(this, (String) fontPath));
    }

    /** A frame of the frame strip. */
    @Override
    public void onItemSelected(int drawableId) {
        showFrame(drawableId);
    }

    /** A sticker of the sticker picker: placed at the centre above the picture. */
    @Override
    public void onStickerChosen(int drawableId) {
        stickerView.addItem(new StickerItem(BitmapFactory.decodeResource(getResources(), drawableId), getResources()));
        // The item added just above is placed as the last item.
        stickerView.applyLastItemFlagged(this, true, null);
        stickerView.invalidate();
        stickerDialog.dismiss();
    }

    /** A swatch of the text colour grid; its first cell opens the colour picker. */
    @Override
    public void onTextColorChosen(int color) {
        // The value is compared with the swatchItems[0] marker, so a real colour equal to it also
        // opens the picker.
        if (color == StickerCategory.swatchItems[0]) {
            new AmbilWarnaDialog(this, textEditor.getCurrentTextColor(), true, new StickerTextColorListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** A swatch of the text background grid; its first cell is no background, its second the picker. */
    @Override
    public void onBackgroundColorChosen(int color) {
        if (color == StickerCategory.swatchItems[1]) {
            new AmbilWarnaDialog(this, textBackgroundColor, true, new StickerBackgroundColorListener(this)).show();
        } else {
            // Kept so the background picker opens on the current colour.
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
    }
}
