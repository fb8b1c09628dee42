package com.jalverix.crazyphotolabeffect;

/**
 * Callback carrying a frame id and the 1-based index of its tapped handle.
 */
public interface TwoIntCallback {
    void onSelected(int frameId, int handle);
}
