/*
 * Handles the keyboard tool button. It highlights that button, gives the other five the plain
 * background, and toggles the soft keyboard, showing it when hidden and hiding it when shown.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class StickerKeyboardToggleListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    StickerKeyboardToggleListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only keyboardButton gets the highlight colour; each of the other tool listeners does the
        // same for its own button.
        this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
