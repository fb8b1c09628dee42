/*
 * Highlights colorButton among the six tool buttons and hides the keyboard. It then fills
 * colorGrid with a TintStickerAdapter built anew on each tap over StickerCategory.swatchItems.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

/**
 * Shows the text colour swatch grid and hides the other panels.
 */
class StickerShowStickersListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerShowStickersListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 @Override
 public void onClick(View v) {
  activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
  activity.colorButton.setBackgroundResource(R.color.colors2);
  activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
  activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
  activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
  StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
  // Of the four panel views only colorGrid stays visible; colorContainer is hidden, unlike in
  // StickerShowPanelListener.
  activity.fontGrid.setVisibility(View.GONE);
  activity.colorGrid.setVisibility(View.VISIBLE);
  activity.colorGrid2.setVisibility(View.GONE);
  activity.colorContainer.setVisibility(View.GONE);
  // Kept in textColorAdapter, so the activity's field always points at the adapter now set on
  // colorGrid.
  activity.textColorAdapter = new TintStickerAdapter(activity, R.layout.row_sticker_item,
						  StickerCategory.swatchItems, activity);
  activity.colorGrid.setAdapter(activity.textColorAdapter);
 }
}
