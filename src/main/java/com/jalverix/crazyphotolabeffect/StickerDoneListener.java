/*
 * Finishes text entry. With an empty editor it only shows a toast. Otherwise it locks the editor,
 * marks the done button, hides the keyboard, turns off sticker edit mode, adds the editor's
 * rendered bitmap as a text sticker and closes the text dialog.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.Toast;

class StickerDoneListener implements View.OnClickListener {

 final StickerActivityPath1 activity;

 StickerDoneListener(StickerActivityPath1 activity) {
  this.activity = activity;
 }

 @Override
 public void onClick(View view) {
  // Text made only of spaces has a length above zero and passes this check.
  if (activity.textEditor.getText().toString().length() == 0) {
   Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
   return;
  }
  activity.textEditor.setFocusableInTouchMode(false);
  activity.textEditor.setFocusable(false);
  activity.textEditor.clearFocus();
  activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
  activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
  activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
  activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
  activity.doneButton.setBackgroundResource(R.color.colors2);
  StickerActivityPath1.hideKeyboard(activity, activity.textEditor);
  activity.stickerView
		  .setEditMode(false);
  // The typed text is rendered to a bitmap and added as a sticker
  StickerItem sticker =
		  new StickerItem(
				  StickerActivityPath1.captureView(activity
						  .textEditor),
				  activity
						  .getResources());
  activity.stickerView
		  .addItem(sticker);
  sticker.setPhotoItem(false);
  sticker.setTextItem(true);

  // The base image size is read after the sticker was added and is passed with true to
  // applyLastItemFlagged.
  int imageSize[] = {activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
  activity.stickerView.applyLastItemFlagged(activity, true, imageSize);
  activity.stickerView.invalidate();
  activity.textDialog.dismiss();
 }
}
