/*
 * Keeps one gesture's state between calls. handleTouch copies each event's pointers into reusable
 * arrays and a StrokeSample, picks the item under the first finger, and re-anchors whenever a
 * finger joins or leaves. On each move it asks the listener to apply the anchored state plus the
 * change. A release after one finger and little travel is reported as a tap, and the listener
 * hears onItemMoved with the item at the start and with null at the end.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.MotionEvent;

/**
 * Turns touches into moves, pinch scaling, two-finger turning and taps of a StickerListener's
 * items. Each event sets the touched item to its state at the gesture's start, moved by the
 * pointers' midpoint, scaled by their spread and turned by the line between the first two.
 */
public class TouchHandler {
    /**
     * Events with more pointers are cut to their first 20, so the fixed arrays never overflow.
     */
    private static final int MAX_POINTERS = 20;
    /** A gesture whose midpoint moves less than this many pixels, with one finger, is a tap. */
    private static final float TAP_SLOP = 10.0f;
    private final StickerListener listener;
    /**
     * current is rebuilt from every event; start is a copy taken at the last anchor, and all
     * change is measured from it.
     */
    private final StrokeSample current = new StrokeSample();
    private final StrokeSample start = new StrokeSample();
    /**
     * startState holds the item as it was at the anchor; newState is reused on every move so no
     * object is made per event.
     */
    private final ItemState startState = new ItemState();
    private final ItemState newState = new ItemState();
    private final float[] xs = new float[MAX_POINTERS];
    private final float[] ys = new float[MAX_POINTERS];
    private final float[] pressures = new float[MAX_POINTERS];
    private final int[] pointerIds = new int[MAX_POINTERS];
    private Object selected;
    /**
     * Set when a finger joins or leaves or when travel passes TAP_SLOP; once set, the release is
     * not a tap.
     */
    private boolean moved;

    public TouchHandler(StickerListener listener) {
        this.listener = listener;
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting pointer is still in its event; it is left out so the others anchor the rest.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < Math.min(event.getPointerCount(), MAX_POINTERS); i++) {
            if (i != lifted) {
                xs[count] = event.getX(i);
                ys[count] = event.getY(i);
                pressures[count] = event.getPressure(i);
                pointerIds[count] = event.getPointerId(i);
                count++;
            }
        }
        // Only ACTION_UP and ACTION_CANCEL mark the sample as no longer down; a second finger
        // lifting keeps it down.
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        current.setSamples(count, xs, ys, pressures, pointerIds, 0, down, event.getEventTime());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                // No item under the finger leaves selected null, and the rest of this gesture then
                // changes nothing.
                selected = listener.findItemAt(current);
                if (selected != null) {
                    anchor();
                    listener.onItemMoved(selected, current);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Two-finger gestures are never taps. Re-anchoring here keeps the midpoint's jump,
                // as a finger joins or leaves, from being read as a move.
                moved = true;
                if (selected != null) {
                    anchor();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    float dx = current.getMidX() - start.getMidX();
                    float dy = current.getMidY() - start.getMidY();
                    // Travel is measured from the anchor's midpoint, not from the last event, so
                    // small drifts that stay within 10 pixels still end in a tap; the item follows
                    // even inside the slop.
                    if (Math.hypot(dx, dy) > TAP_SLOP) {
                        moved = true;
                    }
                    move(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selected != null && !moved) {
                    listener.onItemTapped(selected, current);
                }
                selected = null;
                listener.onItemMoved(null, current);
                break;
            // Cancel and any other action drop the selection without reporting a tap.
            default:
                selected = null;
                break;
        }
        // Always true, whatever the action and whether an item was hit.
        return true;
    }

    private void anchor() {
        // The item's state and the sample are taken from the same event; otherwise move would add
        // the change to the wrong base.
        listener.fillItemState(selected, startState);
        start.copyFrom(current);
    }

    private void move(float dx, float dy) {
        float scale = startState.getScale();
        float scaleX = startState.getScaleX();
        float scaleY = startState.getScaleY();
        float angle = startState.getAngle();
        // Two pointers at the start and now: spread and turn relative to the start.
        if (start.getValid() && current.getValid() && start.getRadius() > 0) {
            // Example: fingers 40 apart at the anchor and 80 apart now double the scale, and a
            // line turned from horizontal to vertical adds about π/2 to the angle, as EditorTest
            // checks.
            scale *= current.getRadius() / start.getRadius();
            // A zero span at the anchor leaves that axis's scale as it was instead of dividing by
            // zero.
            if (start.getSpanX() > 0) {
                scaleX *= current.getSpanX() / start.getSpanX();
            }
            if (start.getSpanY() > 0) {
                scaleY *= current.getSpanY() / start.getSpanY();
            }
            angle += current.getAngle() - start.getAngle();
        }
        // The flags come from startState unchanged; only position, scales and angle come from the
        // gesture. The listener's boolean result is not used.
        newState.set(startState.getX() + dx, startState.getY() + dy, startState.uniformScale, scale,
                startState.separateScale, scaleX, scaleY, startState.rotates, angle);
        listener.updateItem(selected, newState, current);
    }
}
