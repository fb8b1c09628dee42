/*
 * Callback that delivers a result item together with a StrokeSample and an int.
 */
package com.jalverix.crazyphotolabeffect;

public interface ObjectCallback {
    void onResult(Object item, StrokeSample strokeSample, int i);
}
