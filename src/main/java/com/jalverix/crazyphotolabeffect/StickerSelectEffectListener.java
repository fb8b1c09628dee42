/*
 * Closes the dialog and opens the Select_Effect screen for the item's source image, waiting for a
 * result under request code 101.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class StickerSelectEffectListener implements View.OnClickListener {
    final StickerActivityPath1 activity;
    private final Dialog dialog;
    private final Object item;
    StickerSelectEffectListener(StickerActivityPath1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Select_Effect.class);
        // The item must be a StickerItem or the cast throws; its path travels under the key
        // inputpath, which the receiving screen has to read.
        intent.putExtra("inputpath", ((StickerItem)this.item).getSourcePath());
        this.activity.startActivityForResult(intent, 101);
    }
}
