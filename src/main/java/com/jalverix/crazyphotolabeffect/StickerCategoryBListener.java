/*
 * Click handler that fills the sticker grid by handing StickerCategory.secondStickers to the
 * activity's sticker adapter.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerCategoryBListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerCategoryBListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 @Override
 public void onClick(View v) {
  activity.stickerAdapter.setStickers(StickerCategory.secondStickers);
 }
}
