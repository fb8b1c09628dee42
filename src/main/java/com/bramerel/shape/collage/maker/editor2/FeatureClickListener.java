/*
 * Records the clicked view's id as the layout's selected item, then passes that id to the layout's
 * feature listener.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.view.View;

class FeatureClickListener implements View.OnClickListener
{
    final HomeFeatureLayout layout;

    FeatureClickListener(HomeFeatureLayout homeFeatureLayout)
    {
        layout = homeFeatureLayout;
    }

    public void onClick(View view)
    {
        layout.selectedId = view.getId();
        layout.featureListener.onItemSelected(layout.selectedId);
    }
}
