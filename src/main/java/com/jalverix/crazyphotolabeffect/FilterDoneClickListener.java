/*
 * Done-button handler that hands the work to Select_Effect.effectSave, which does the saving.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

/**
 * Done on the filter screen: saves the filtered picture and returns it.
 */
class FilterDoneClickListener implements View.OnClickListener {
    final Select_Effect activity;

    FilterDoneClickListener(Select_Effect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.effectSave();
    }
}
