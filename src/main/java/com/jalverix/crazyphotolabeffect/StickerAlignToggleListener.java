/*
 * Handles the text alignment button. It marks that button as the selected tool among six, and it
 * moves textAlignment one step, setting the editor gravity and the button icon to match.
 */
package com.jalverix.crazyphotolabeffect;

import android.view.Gravity;
import android.view.View;

final class StickerAlignToggleListener implements View.OnClickListener {
    final StickerActivityPath1 activity;

    StickerAlignToggleListener(StickerActivityPath1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tool button gets the plain background and only alignButton gets the highlight
        // colour, so exactly one tool looks selected.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles center -> left -> right -> center
        if(this.activity.textAlignment == 1) {
            // Example: a value of 1 becomes 2, left gravity and the image_text_7 icon; the next
            // tap turns 2 into 3 with right gravity.
            this.activity.textAlignment = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if(this.activity.textAlignment == 2) {
            this.activity.textAlignment = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if(this.activity.textAlignment == 3) {
            // Value 3 wraps back to 1 and centres the text; a value outside 1 to 3 matches no
            // branch, so gravity and icon stay as they were.
            this.activity.textAlignment = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }

    }
}
