/*
 * Sends the picture at ImageDisplayScreen.imgPath to another app when clicked. The file is turned
 * into a Uri by Activity_SharePic.findMediaUri and put in an ACTION_SEND intent that the screen
 * starts.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * Shares the shown picture (ImageDisplayScreen.imgPath) with ACTION_SEND.
 */
class ShareImageClickListener implements View.OnClickListener {

    final ImageDisplayScreen screen;

    ShareImageClickListener(ImageDisplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // imgPath is static and read at click time, so whichever path was set last is the one
        // shared.
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                Activity_SharePic.findMediaUri(screen.getApplicationContext(), new File(ImageDisplayScreen.imgPath)));
        screen.startActivity(shareIntent);
    }
}
