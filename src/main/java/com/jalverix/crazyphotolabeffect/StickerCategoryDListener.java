/*
 * Click handler that fills the sticker grid by handing StickerCategory.fourthStickers to the
 * activity's sticker adapter.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerCategoryDListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerCategoryDListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 
 public void onClick(View v) {
  activity.stickerAdapter.setStickers(StickerCategory.fourthStickers);
 }
}
