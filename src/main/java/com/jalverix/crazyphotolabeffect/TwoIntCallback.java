package com.jalverix.crazyphotolabeffect;

/**
 * Callback carrying an index and a second int value.
 */
public interface TwoIntCallback {
    void onSelected(int index, int i2);
}
