/*
 * Click handler that fills the sticker grid by handing StickerCategory.firstStickers to the
 * activity's sticker adapter.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerCategoryAListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerCategoryAListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 
 public void onClick(View v) {
  activity.stickerAdapter.setStickers(StickerCategory.firstStickers);
 }
}
