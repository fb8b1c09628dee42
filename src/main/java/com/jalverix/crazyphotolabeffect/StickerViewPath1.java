/*
 * Draws a photo composition and routes touch input for editing it. onDraw fits the base, image and
 * overlay bitmaps centred in the view and draws the TextSticker and StickerItem entries of items
 * in layers. It also draws StickerHandle markers placed from the shape coordinates for frameId,
 * and the freehand strokes last. In edit mode, touches build smoothed paths. Otherwise, a down on
 * a visible handle reports frameId and the handle index to onButtonClickListener, and other
 * touches go to a TouchHandler; for it, this view implements StickerListener to find, read and
 * update items. setSticker must run before handles are built, and each listener must be set before
 * the touches that use it.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerViewPath1 extends View implements StickerListener {
    /**
     * Only stored and read through setCount and getCount; drawing does not use it.
     */
    private int count = 0;
    private ObjectCallback tapListener;
    /**
     * Holds only TextSticker and StickerItem objects, since the code casts every entry to one of
     * the two. List order is drawing order within each layer, and findItemAt scans from the end,
     * so the last entry is on top; onItemMoved moves an item there.
     */
    private ArrayList items = new ArrayList();
    private TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Copy of the latest gesture from updateItem or onItemMoved, read by drawGuides.
     */
    private StrokeSample gestureState = new StrokeSample();
    private boolean drawGuides = true;
    /**
     * Bit value 2 picks which scale form passed to ItemState.set is flagged: the average of scaleX
     * and scaleY when clear, the separate pair when set. Bit value 1 sets the rotation flag. With
     * the value 1, the averaged scale and rotation are flagged and separate scaling is not.
     */
    private int flags = 1;
    private Paint guidePaint = new Paint();
    /**
     * Stroke in progress, drawn with strokePaint; replaced by a new Path each time finishPath
     * hands the old one to a PaintedPath.
     */
    public Path currentPath;
    /**
     * Finished PaintedPath strokes, each holding its own copy of the paint.
     */
    public ArrayList paths;
    public Paint strokePaint;
    /**
     * Previous touch point, used as the control point of the next quadratic segment.
     */
    private float lastX;
    private float lastY;

    private JalveRixApplication stickerHelper;
    private Context context;
    private Bitmap imageBitmap;
    private Bitmap baseBitmap;
    private Bitmap overlayBitmap;
    private StickerItem selectedItem;
    private Rect clipBounds;
    private ArrayList pendingItems;
    private int frameId;
    private Bitmap stickerBitmap;
    private Point viewSize;
    /**
     * Rewritten on every onDraw from the bitmap being fitted. left and top hold the margins around
     * the fitted rectangle, and right and bottom hold the same margin values, not edge
     * coordinates. toImageCoordinates reads left and top, so its results depend on the last draw.
     */
    public RectF imageBounds = new RectF();
    /**
     * StickerHandle markers, one per shape point, in shape order.
     */
    public ArrayList stickers = new ArrayList();
    /**
     * Once true, onDraw stops building handles; setStickerImage sets it after building them
     * itself.
     */
    private boolean stickersReady = false;
    private int color = Color.RED;
    private int strokeWidth = 10;

    /**
     * Guide circles appear only while the gesture's pointers are down, and for at most two points.
     * Radius is pressure * 40, e.g. pressure 0.5 gives 20 px.
     */
    private void drawGuides(Canvas canvas) {
        if (!gestureState.isDown()) {
            return;
        }
        guidePaint.setColor(Color.BLUE);
        guidePaint.setStrokeWidth(1);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setAntiAlias(true);
        float[] xs = gestureState.getXs();
        float[] ys = gestureState.getYs();
        float[] pressures = gestureState.getPressures();
        int c = Math.min(gestureState.getCount(), 2);
        for (int i = 0; i < c; i++) {
            float pressure = pressures[i];
            canvas.drawCircle(xs[i], ys[i], (pressure * 20.0f)*2, guidePaint);
        }
        if (c == 2) {
            guidePaint.setStrokeWidth(2);
            canvas.drawLine(xs[0], ys[0], xs[1], ys[1], guidePaint);
        }
    }

    // for mask
    private void finishPath(MotionEvent event) {
        // quadTo segments end at midpoints, so this lineTo carries the stroke to the last recorded
        // point. The PaintedPath gets a copy of strokePaint, so a later setColor does not recolour
        // finished strokes. A fresh Path is started because the old one now belongs to the
        // PaintedPath.
        currentPath.lineTo(lastX, lastY);
        paths.add(new PaintedPath(currentPath, strokeWidth, color, new Paint(strokePaint)));
        currentPath = new Path();
    }

    private void continuePath(MotionEvent event) {
        // Quadratic smoothing: the previous point is the control point, and the curve ends midway
        // to the new point. Example: last (0,0), move to (10,20) gives a curve to (5,10), and the
        // next move continues from there.
        currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
        lastX = event.getX();
        lastY = event.getY();
    }

    private void startPath(MotionEvent event) {
        // reset drops any stroke left unfinished, and moveTo starts the new one at the touch point
        // without a line from the old position.
        currentPath.reset();
        currentPath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public int setImage(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        invalidate();
        return 0;
    }

    /**
     * Maps a point given in pixels of the current image onto view coordinates. It scales by the
     * area that location's size leaves after removing both side margins and both top and bottom
     * margins taken from imageBounds, then adds the margin. Example: location 1080×1920, left 0
     * and top 360, image 1000×1000: the shown size is 1080×1200, so (500,500) becomes (540,960).
     * getImage must return a bitmap.
     */
    public PointF toImageCoordinates(Point location, float x, float y) {
        PointF pointF = new PointF();
        Bitmap bitmap = getImage();
        float locationX = location.x;
        float locationY = location.y;
        int image_height = bitmap.getHeight();
        int image_width = bitmap.getWidth();
        int shownHeight = (int) (locationY - (imageBounds.top * 2));
        float imageX = (int) (locationX - (imageBounds.left * 2)) * 1f / image_width * x + imageBounds.left;
        float imageY = y * (shownHeight * 1f / image_height) + imageBounds.top;
        pointF.x = imageX;
        pointF.y = imageY;
        return pointF;
    }

    /**
     * Uses the midpoint of the gesture's pointers and scans three times from the top of items
     * down: text stickers first, then finished StickerItems, then unfinished ones. A text sticker
     * therefore wins even when it lies under a StickerItem. Returns null when nothing contains the
     * point.
     */
    @Override
    public Object findItemAt(StrokeSample gestureState) {
        Object item;
        float x = gestureState.getMidX();
        float y = gestureState.getMidY();
        int count = this.items.size();
        for (int i = count - 1; i >= 0; i--) {
            item = this.items.get(i);
            if (item instanceof TextSticker) {
                if (((TextSticker) item).contains(x, y)) {
                    return item;
                }
            }
        }

        for (int i = count - 1; i >= 0; i--) {
            item = this.items.get(i);
            if (item instanceof StickerItem &&
                    ((StickerItem) item).isFinished()) {
                if (((StickerItem) item).contains(x, y)) {
                    return item;
                }
            }
        }

        for (int i = count - 1; i >= 0; i--) {
            item = this.items.get(i);
            if (item instanceof StickerItem &&
                    !((StickerItem) item).isFinished()) {
                if (((StickerItem) item).contains(x, y)) {
                    return item;
                }
            }
        }
        return null;
    }

    public void onPageSelected(int p) {
    }

    /**
     * Stores what onDraw needs to build handles and clears the current ones. stickersReady is left
     * as it is, so handles come back in onDraw only while it is still false, or through
     * setStickerImage.
     */
    public void setSticker(int frameId, Bitmap sticker, Point viewSize) {
        this.frameId = frameId;
        this.stickerBitmap = sticker;
        this.viewSize = viewSize;

        stickers.clear();
    }

    /**
     * Works on the last entry of items, which must not be empty. With null bounds, only a
     * StickerItem is updated, for the screen size. With bounds and a path, a StickerItem is fitted
     * with the path; with bounds alone, it gets plain bounds. In both bounded cases, any entry
     * that is not a StickerItem is cast to TextSticker.
     */
    public void applyLastItem(Context context, RectF imageBounds, Path path) {
        Resources resources = context.getResources();
        int count = this.items.size();
        if (imageBounds == null) {
            if (this.items.get(count - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(count - 1)).updateScreenSize(resources);
            }
        } else if (path != null) {
            if (this.items.get(count - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(count - 1)).updateBoundsWithPath(resources, imageBounds, path);
            } else {
                ((TextSticker) this.items.get(count - 1)).updateBounds(resources, imageBounds);
            }

        } else {
            if (this.items.get(count - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(count - 1)).updateBounds(resources, imageBounds);
            } else {
                ((TextSticker) this.items.get(count - 1)).updateBounds(resources, imageBounds);
            }
        }
    }

    /**
     * Acts only when flag is true and the last entry is a StickerItem, updating it for the screen
     * size; items must not be empty.
     */
    public void applyLastItemFlagged(Context context, boolean flag, int[] imageSize) {
        Resources resources = context.getResources();
        int count = this.items.size();
        if (flag) {
            if (this.items.get(count - 1) instanceof StickerItem) {
                ((StickerItem) this.items.get(count - 1)).updateScreenSize(resources);
            }
        }
    }

    /**
     * viewSize and stickerBitmap must already be set by setSticker. The handles are replaced as a
     * whole.
     */
    public void setStickerImage(Bitmap image, int frameId) {
        this.frameId = frameId;
        // Each row is an [x, y] pair that toImageCoordinates maps into the view. That mapping uses
        // the image bitmap still held, since it is replaced only below, and imageBounds from the
        // last draw. Handle indexes are 1-based, and total is the row count.
        float[][] handlePoints = stickerHelper.getShapeSize(this.frameId);
        float x;
        float y;
        List<StickerHandle> handles = new ArrayList<StickerHandle>();
        for (int i = 0; i < handlePoints.length; i++) {
            x = handlePoints[i][0];
            y = handlePoints[i][1];
            PointF pointF = toImageCoordinates(viewSize, x, y);
            StickerHandle handle = new StickerHandle(stickerBitmap, pointF.x, pointF.y);
            handle.index = i + 1;
            handle.total = handlePoints.length;
            handles.add(handle);
        }
        stickers.clear();
        stickers.addAll(handles);
        stickersReady = true;

        // The old image is recycled before the new one is stored, so callers must not keep using
        // the bitmap they set earlier, and passing that same bitmap again would recycle it.
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
            imageBitmap = null;
            System.gc();
        }
        this.imageBitmap = image;
        invalidate();
    }

    /**
     * Appended at the end, so it draws last in its layer and is found first by findItemAt.
     */
    public void addItem(Object item) {
        this.items.add(item);
    }

    /**
     * Copies the item's position, scale and rotation into state with the flags described at flags,
     * and records a StickerItem as selectedItem. Any object that is not a TextSticker is cast to
     * StickerItem, so other types throw ClassCastException.
     */
    @Override
    public void fillItemState(Object obj, ItemState state) {
        if (obj instanceof TextSticker) {
            TextSticker ts = (TextSticker) obj;
            state.set(ts.getX(), ts.getY(), (this.flags & 2) == 0, (ts.getScaleX() + ts.getScaleY()) / 2,
                    (this.flags & 2) != 0, ts.getScaleX(), ts.getScaleY(),
                    (this.flags & 1) != 0, ts.getRotation());
        } else {
            if (obj instanceof StickerItem) {
                StickerItem sticker = (StickerItem) obj;
                selectedItem = sticker;
                state.set(sticker.getX(), sticker.getY(), (this.flags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2,
                        (this.flags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(),
                        (this.flags & 1) != 0, sticker.getRotation());
            } else {
                StickerItem item = (StickerItem) obj;
                selectedItem = item;
                state.set(item.getX(), item.getY(), (this.flags & 2) == 0, (item.getScaleX() + item.getScaleY()) / 2,
                        (this.flags & 2) != 0, item.getScaleX(), item.getScaleY(),
                        (this.flags & 1) != 0, item.getRotation());
            }
        }
    }

    @Override
    public void onItemTapped(Object item, StrokeSample gestureState) {
        // -1 is passed as the third argument; tapListener must have been set with
        // setOnTapListener.
        tapListener.onResult(item, gestureState, -1);
    }

    /**
     * The item is either a StickerItem or a TextSticker. The view redraws only when the update
     * reports a change, and that result goes back to the caller.
     */
    @Override
    public boolean updateItem(Object item, ItemState state, StrokeSample gestureState) {
        // This will allow us to read gesture state for debugging and
        // use it to draw guidelines and debugging information.
        this.gestureState.copyFrom(gestureState);
        boolean changed;
        if (item instanceof StickerItem) {
            changed = ((StickerItem) item).updateFrom(state);
        } else {
            changed = ((TextSticker) item).updateFrom(state);
        }
        if (changed) {
            this.invalidate();
        }
        return changed;
    }

    /**
     * Same mapping as fillItemState, written into a new ItemState that is returned.
     */
    public ItemState getItemState(Object obj) {
        ItemState state = new ItemState();
        if (obj instanceof TextSticker) {
            TextSticker ts = (TextSticker) obj;
            state.set(ts.getX(), ts.getY(), (this.flags & 2) == 0, (ts.getScaleX() + ts.getScaleY()) / 2,
                    (this.flags & 2) != 0, ts.getScaleX(), ts.getScaleY(),
                    (this.flags & 1) != 0, ts.getRotation());
        } else {
            if (obj instanceof StickerItem) {
                StickerItem sticker = (StickerItem) obj;
                selectedItem = sticker;
                state.set(sticker.getX(), sticker.getY(), (this.flags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2,
                        (this.flags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(),
                        (this.flags & 1) != 0, sticker.getRotation());
            } else {
                StickerItem item = (StickerItem) obj;
                selectedItem = item;
                state.set(item.getX(), item.getY(), (this.flags & 2) == 0, (item.getScaleX() + item.getScaleY()) / 2,
                        (this.flags & 2) != 0, item.getScaleX(), item.getScaleY(),
                        (this.flags & 1) != 0, item.getRotation());
            }
        }
        return state;
    }

    /**
     * i is stepped back after a removal because the next element shifts into index i. Example:
     * with [A, B] both unfinished, A is removed at 0, i returns to 0, and B, now at 0, is removed
     * too.
     */
    public void removeUnfinishedItems() {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof StickerItem) {
                if (!((StickerItem) this.items.get(i)).isFinished()) {
                    this.items.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * stickerId is a 0-based position in stickers, while handle.index is 1-based, so
     * hideSticker(0) hides the handle reported as index 1. Hidden handles are neither drawn nor
     * hit in onTouchEvent, and the change shows at the next redraw.
     */
    public void hideSticker(int stickerId) {
        ((StickerHandle) this.stickers.get(stickerId)).hidden = true;
    }

    @Override
    public void onItemMoved(Object item, StrokeSample gestureState) {
        // This will allow us to read gesture state for debugging and
        // use it to draw guidelines and debugging information.
        this.gestureState.copyFrom(gestureState);
        // Removing and re-adding moves the item to the end of items, on top for drawing and first
        // for findItemAt; a null item still triggers a redraw.
        if (item != null) {
            this.items.remove(item);
            this.items.add(item);
        }
        invalidate();
    }

    public void setCount(int newCount) {
        count = newCount;
    }

    public void removeItem(Object item) {
        this.items.remove(item);
        this.invalidate();
    }

    /**
     * Only the live stroke paint changes; finished strokes keep their own paint copies.
     */
    public void setColor(int color) {
        this.color = color;
        this.strokePaint.setColor(this.color);
        invalidate();
    }

    public Bitmap getOverlayBitmap() {
        return overlayBitmap;
    }

    public ArrayList getItems() {
        return items;
    }

    public Bitmap getBaseBitmap() {
        return baseBitmap;
    }

    public int getCount() {
        return count;
    }

    public Bitmap getImage() {
        return imageBitmap;
    }

    // Android Code

    public StickerViewPath1(Context context) {
        this(context, null);
        this.context = context;
    }

    public StickerViewPath1(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.context = context;
    }

    /**
     * Every constructor ends here; stickerHelper supplies the shape coordinates for handles
     * through getShapeSize.
     */
    public StickerViewPath1(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        this.context = context;
        stickerHelper = new JalveRixApplication();

        // create the attributes for our ondraw method.
        strokePaint = new Paint();
        // set the stroke width
        strokePaint.setStrokeWidth(strokeWidth);
        // smooth the edges
        strokePaint.setAntiAlias(true);
        // set the paint to be dithered
        strokePaint.setDither(true);
        // set the paintbrush style
        strokePaint.setStyle(Paint.Style.STROKE);
        // set the paintbrush join
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // set the paint cap style
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // set the paint color to red
        strokePaint.setColor(color);
        // instantiate the path
        currentPath = new Path();
        // instantiate our paths array list (our drawing memory)
        paths = new ArrayList();

        pendingItems = new ArrayList();
    }

    /**
     * Layers in order: the base bitmap fitted alone when no image is set; text stickers and
     * unfinished StickerItems; then, with an image, a clip to the fitted image rectangle followed
     * by the image, base, overlay and handles. After that come text stickers and finished
     * StickerItems, then finished strokes, the stroke in progress and the guides. The clip is
     * never restored, so everything drawn after it stays inside the image rectangle.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect stickerBounds;
        if(imageBitmap == null && baseBitmap != null){
            // Fits by width first, then by height if too tall, centring on the other axis.
            // Example: view 1080×1920 and a 2000×1000 bitmap (ratio 2) give height 540 and top
            // margin 690. A 1000×3000 bitmap gives height 3240, which is too tall, so the height
            // becomes 1920, the width 640 and the left margin 220.
            float image_ratio = baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight();
            float screen_height = getWidth() * 1.0f / image_ratio;
            float screen_width = getWidth();
            imageBounds.top = (getHeight() - screen_height) / 2;
            imageBounds.bottom = (getHeight() - screen_height) / 2;
            imageBounds.left = 0;
            imageBounds.right = 0;
            if (screen_height > getHeight() * 1.0f) {
                screen_height = getHeight();
                screen_width = getHeight() * 1.0f * image_ratio;
                imageBounds.left = (getWidth() - screen_width) / 2;
                imageBounds.right = (getWidth() - screen_width) / 2;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            stickerBounds = new Rect((int) imageBounds.left, (int) imageBounds.top,
                    (int) (screen_width + imageBounds.left), (int) (screen_height + imageBounds.top));
            canvas.drawBitmap(baseBitmap, null, stickerBounds, null);
        }
        // baseBitmap must be non-null here; setBaseBitmap has to run before the first draw.
        float image_ratio = baseBitmap.getWidth() * 1.0f / baseBitmap.getHeight();
        // Recomputed from baseBitmap, so stickerBounds, which is passed to every TextSticker draw,
        // is the base bitmap's fitted rectangle.
        float screen_height = getWidth() * 1.0f / image_ratio;
        float screen_width = getWidth();
        imageBounds.top = (getHeight() - screen_height) / 2;
        imageBounds.bottom = (getHeight() - screen_height) / 2;
        imageBounds.left = 0;
        imageBounds.right = 0;
        if (screen_height > getHeight() * 1.0f) {
            screen_height = getHeight();
            screen_width = getHeight() * 1.0f * image_ratio;
            imageBounds.left = (getWidth() - screen_width) / 2;
            imageBounds.right = (getWidth() - screen_width) / 2;
            imageBounds.top = 0;
            imageBounds.bottom = 0;
        }
        stickerBounds = new Rect((int) imageBounds.left, (int) imageBounds.top,
                (int) (screen_width + imageBounds.left), (int) (screen_height + imageBounds.top));
        // draw text stickers
        int count = this.items.size();
        // count is read once and reused by the second item loop, so items must not change while
        // drawing.
        for (int i = 0; i < count; i++) {
            if (this.items.get(i) instanceof TextSticker) {
                ((TextSticker) (this.items.get(i))).draw(canvas, stickerBounds);
            } else if (this.items.get(i) instanceof StickerItem) {
                if (!(((StickerItem) this.items.get(i)).isFinished())) {
                    ((StickerItem) this.items.get(i)).draw(canvas);
                }
            }
        }
        if (imageBitmap != null) {
            // imageBounds is refitted to the image bitmap, so later toImageCoordinates calls use
            // the image's margins.
            image_ratio = imageBitmap.getWidth() * 1.0f / imageBitmap.getHeight();
            screen_height = getWidth() * 1.0f / image_ratio;
            screen_width = getWidth();
            imageBounds.top = (getHeight() - screen_height) / 2;
            imageBounds.bottom = (getHeight() - screen_height) / 2;
            imageBounds.left = 0;
            imageBounds.right = 0;
            if (screen_height > getHeight() * 1.0f) {
                screen_height = getHeight();
                screen_width = getHeight() * 1.0f * image_ratio;
                imageBounds.left = (getWidth() - screen_width) / 2;
                imageBounds.right = (getWidth() - screen_width) / 2;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            clipBounds = new Rect((int) imageBounds.left, (int) imageBounds.top,
                    (int) (screen_width + imageBounds.left), (int) (screen_height + imageBounds.top));
            canvas.clipRect(clipBounds);
            canvas.drawBitmap(imageBitmap, null, clipBounds, null);

            // Base and overlay are drawn over the image in the same rectangle, so any opaque pixel
            // in them hides the image beneath.
            if (baseBitmap != null) {
                canvas.drawBitmap(baseBitmap, null, clipBounds, null);
            }

            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, clipBounds, null);
            }
            // While locked, handles are neither built nor drawn.
            if(!locked){
                if (!stickersReady) {
                    // Handles are built here once shape data exists for frameId, which needs
                    // viewSize and stickerBitmap from setSticker; if getShapeSize returns null,
                    // the build is tried again on the next draw.
                    float[][] handlePoints = stickerHelper.getShapeSize(frameId);
                    if (handlePoints != null) {
                        float x;
                        float y;
                        for (int i = 0; i < handlePoints.length; i++) {
                            x = handlePoints[i][0];
                            y = handlePoints[i][1];
                            PointF pointF = toImageCoordinates(viewSize, x, y);
                            StickerHandle handle = new StickerHandle(stickerBitmap, pointF.x, pointF.y);
                            handle.index = i + 1;
                            handle.total = handlePoints.length;
                            stickers.add(handle);
                        }
                        stickersReady = true;
                    }
                }
                if(!locked){
                    for (int i = 0; i < stickers.size(); i++) {
                        if (!((StickerHandle) stickers.get(i)).hidden) {
                            ((StickerHandle) stickers.get(i)).draw(canvas);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < count; i++) {
            if (this.items.get(i) instanceof TextSticker) {
                ((TextSticker) (this.items.get(i))).draw(canvas, stickerBounds);
            } else if (this.items.get(i) instanceof StickerItem) {
                if (((StickerItem) this.items.get(i)).isFinished()) {
                    ((StickerItem) this.items.get(i)).draw(canvas);
                }
            }
        }
        for (Object path : paths) {
            // draw the path with the path paint on the canvas when onDraw
            PaintedPath paintedPath = (PaintedPath) path;
            canvas.drawPath(paintedPath.getPath(), paintedPath.getPaint());
        }
        // The stroke in progress is drawn after the finished ones, with the live strokePaint.
        canvas.drawPath(currentPath, strokePaint);
        if (drawGuides) {
            drawGuides(canvas);
        }
    }

    private boolean editMode;
    private TwoIntCallback onButtonClickListener;
    public boolean locked = false;


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    /**
     * In edit mode every event is consumed and drives the stroke: down starts it, move extends it,
     * up finishes it, and other action values only redraw. Outside edit mode, a down inside a
     * visible handle reports frameId and the handle's 1-based index to onButtonClickListener,
     * which must be set, and the first matching handle in list order wins. All other events go to
     * touchHandler.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        if(editMode) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startPath(motionEvent);
                    break;
                case MotionEvent.ACTION_UP:
                    finishPath(motionEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    continuePath(motionEvent);
                    break;
                default: break;
            }

            this.invalidate();
            return true;
        }
        else {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                for (int i = 0; i < stickers.size(); i++) {
                    StickerHandle handle = (StickerHandle) stickers.get(i);
                    if (handle != null &&
                            handle.contains(x, y) &&
                            !handle.hidden
                            ) {
                        onButtonClickListener.onSelected(this.frameId, handle.index);
                        return true;
                    }
                }
            }
            return touchHandler.handleTouch(motionEvent);
        }
    }


    /**
     * No invalidate here, so the overlay appears at the next redraw.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    /**
     * Invalidates so the new base is drawn right away.
     */
    public void setBaseBitmap(Bitmap bitmap) {
        this.baseBitmap = bitmap;
        invalidate();
    }

    public void setOnButtonClickListener(TwoIntCallback onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
    public void setOnTapListener(final ObjectCallback callback) {
        this.tapListener = callback;
    }
}
