package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the sticker editor for the tapped style and shows the chooser's interstitial.
 */
class StyleItemClickListener implements AdapterView.OnItemClickListener {

    final StyleChooserActivity1 activity;

    StyleItemClickListener(StyleChooserActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
        int[] shapeDrawableIds = JalveRixApplication.shapeDrawableIds;

        Intent intent = new Intent();
        intent.putExtra("type", EditorType.current);
        // pos indexes shapeDrawableIds directly, so the grid must list shapes in the same order
        // and count.
        intent.putExtra("frame", shapeDrawableIds[pos]);
        intent.setClass(activity, StickerActivityPath1.class);
        activity.startActivity(intent);

        // Called after startActivity, so the interstitial shows once the editor has been launched.
        activity.showInterstitial();
    }
}
