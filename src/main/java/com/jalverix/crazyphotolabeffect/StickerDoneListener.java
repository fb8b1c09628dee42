package com.jalverix.crazyphotolabeffect;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a text sticker placed on the image.
 */
class StickerDoneListener implements View.OnClickListener {

 final StickerActivityPath1 a;

 StickerDoneListener(StickerActivityPath1 text) {
  a = text;
 }

 @Override
 public void onClick(View view) {
  // Empty text shows a toast and leaves the dialog open.
  if (a.textEditor.getText().toString().length() == 0) {
   Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
   return;
  }
  // Focus is dropped first so the captured bitmap shows no cursor or highlight.
  a.textEditor.setFocusableInTouchMode(false);
  a.textEditor.setFocusable(false);
  a.textEditor.clearFocus();
  a.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
  a.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
  a.colorButton.setBackgroundResource(R.drawable.image_text_14);
  a.textureButton.setBackgroundResource(R.drawable.image_text_14);
  a.alignButton.setBackgroundResource(R.drawable.image_text_14);
  a.doneButton.setBackgroundResource(R.color.colors2);
  StickerActivityPath1.hideKeyboard(a, a.textEditor);
  a.stickerView
		  .setEditMode(false);
  // The typed text is rendered to a bitmap and added as a sticker
  StickerItem sticker =
		  new StickerItem(
				  StickerActivityPath1.captureView(a
						  .textEditor),
				  a
						  .getResources());
  a.stickerView
		  .addItem(sticker);
  // The flags are set after adding, on the same object the view holds.
  sticker.setPhotoItem(false);
  sticker.setTextItem(true);

  // Width and height of the current image, passed on for placing the stickers.
  int arr[] = {a.stickerView.getImage().getWidth(), a.stickerView.getImage().getHeight()};
  a.stickerView.applyLastItemFlagged(a, true, arr);
  a.stickerView.invalidate();
  a.textDialog.dismiss();
 }
}
