/*
 * Callbacks TouchHandler drives: findItemAt on first touch, fillItemState at each anchor,
 * updateItem per move, onItemTapped on a still release, onItemMoved at start and end.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * What TouchHandler asks of the view whose items it moves, scales and rotates.
 */
public interface StickerListener {
    Object findItemAt(StrokeSample gestureState);

    void fillItemState(Object item, ItemState state);

    void onItemTapped(Object item, StrokeSample gestureState);

    boolean updateItem(Object item, ItemState state, StrokeSample gestureState);

    void onItemMoved(Object item, StrokeSample gestureState);
}
