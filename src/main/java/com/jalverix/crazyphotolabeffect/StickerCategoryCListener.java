/*
 * Click handler that fills the sticker grid by handing StickerCategory.thirdStickers to the
 * activity's sticker adapter.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerCategoryCListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerCategoryCListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 @Override
 public void onClick(View v) {
  activity.stickerAdapter.setStickers(StickerCategory.thirdStickers);
 }
}
