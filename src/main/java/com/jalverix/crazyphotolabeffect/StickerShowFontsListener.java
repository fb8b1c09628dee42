/*
 * Opens the font panel of the text tools. It highlights the typeface button, hides the keyboard,
 * shows fontGrid and hides the colour panels, then fills fontGrid with a FontAdapter over
 * fontPaths.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;

class StickerShowFontsListener implements View.OnClickListener {
 final StickerActivityPath1 activity;

 StickerShowFontsListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 @Override
 public void onClick(View v) {
  // Same highlight pattern as the other tool buttons, with typefaceButton as the selected one.
  activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  activity.typefaceButton.setBackgroundResource(R.color.colors2);
  activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
  activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
  activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
  activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
  StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
  // After these four calls only fontGrid is visible; colorGrid, colorGrid2 and colorContainer are
  // hidden.
  activity.fontGrid.setVisibility(View.VISIBLE);
  activity.colorGrid.setVisibility(View.GONE);
  activity.colorGrid2.setVisibility(View.GONE);
  activity.colorContainer.setVisibility(View.GONE);
  // A new font adapter is created on every tap and stored on the activity.
  activity.fontAdapter = new FontAdapter(activity,
						  R.layout.row_grid_font,
						  activity.fontPaths, activity);
  activity.fontGrid.setAdapter(activity.fontAdapter);
 }
}
