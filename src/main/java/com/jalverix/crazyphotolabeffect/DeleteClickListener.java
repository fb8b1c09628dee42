/*
 * Opens a title-less confirmation dialog over the image display screen on each click. Its yes and
 * no buttons are wired to ConfirmDeleteListener and CancelDeleteListener, and each of those is
 * given this listener and the dialog.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener implements View.OnClickListener {
    final ImageDisplayScreen screen;

    DeleteClickListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(screen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // Clears the window's default background so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog leave it open, so the choice has to go through the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
        Button noButton = (Button) dialog.findViewById(R.id.dialogNo);
        ((TextView) dialog.findViewById(R.id.textViewName)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        yesButton.setOnClickListener(new ConfirmDeleteListener(this, dialog));
        noButton.setOnClickListener(new CancelDeleteListener(this, dialog));
        dialog.show();
    }
}
