/*
 * Opens the background colour panel. It highlights backgroundButton, hides the keyboard, shows
 * colorGrid2 with colorContainer and hides the font and text colour grids. It then fills
 * colorGrid2 with a ColorStickerAdapter.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerShowPanelListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerShowPanelListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 
 public void onClick(View v) {
  // Only backgroundButton gets the highlight colour here.
  activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
  activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
  activity.backgroundButton.setBackgroundResource(R.color.colors2);
  activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
  activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
  StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
  // colorContainer is shown along with colorGrid2 in this panel, while the text colour panel hides
  // it.
  activity.fontGrid.setVisibility(View.GONE);
  activity.colorGrid.setVisibility(View.GONE);
  activity.colorGrid2.setVisibility(View.VISIBLE);
  activity.colorContainer.setVisibility(View.VISIBLE);

  // A new colour adapter is built on every tap, over the same swatch items as the text colour grid.
  activity.colorAdapter = new ColorStickerAdapter(activity, R.layout.row_sticker_item, StickerCategory.swatchItems, activity);
  activity.colorGrid2.setAdapter(activity.colorAdapter);
 }
}
