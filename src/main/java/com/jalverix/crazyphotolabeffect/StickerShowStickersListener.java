package com.jalverix.crazyphotolabeffect;

import android.view.View;

/**
 * Shows the texture swatch grid and hides the other panels.
 */
class StickerShowStickersListener implements View.OnClickListener {
 final StickerActivityPath1 a;

 StickerShowStickersListener(StickerActivityPath1 activity) {
  this.a = activity;
 }

 @Override
 public void onClick(View v) {
  a.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  a.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
  a.colorButton.setBackgroundResource(R.color.colors2);
  a.textureButton.setBackgroundResource(R.drawable.image_text_14);
  a.alignButton.setBackgroundResource(R.drawable.image_text_14);
  a.doneButton.setBackgroundResource(R.drawable.image_text_14);
  // The keyboard is hidden first so the grid is not covered.
  StickerActivityPath1.hideKeyboard(a, a.textEditor);
  a.fontGrid.setVisibility(View.GONE);
  a.colorGrid.setVisibility(View.VISIBLE);
  a.colorGrid2.setVisibility(View.GONE);
  a.colorContainer.setVisibility(View.GONE);
  // A new adapter is built on every tap and stored on the activity.
  a.textureAdapter = new TintStickerAdapter(a, R.layout.row_sticker_item,
						  StickerCategory.swatchItems, a);
  a.colorGrid.setAdapter(a.textureAdapter);
 }
}
