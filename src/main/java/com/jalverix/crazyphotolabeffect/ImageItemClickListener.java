/*
 * Opens ImageDisplayScreen for the tapped saved creation, taking the image path from the
 * FolderItem at that position in the screen's creations list.
 */
package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.shape.collage.maker.model.FolderItem;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final ViewCreationScreen screen;

    ImageItemClickListener(ViewCreationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {

        Intent intent = new Intent(screen, ImageDisplayScreen.class);
        // The path is handed over twice, in the static imgPath and in the imgPath extra, so the
        // display screen can read either.
        ImageDisplayScreen.imgPath = ((FolderItem) this.screen.creations.get(pos)).getImagePath();
        intent.putExtra("imgPath", ((FolderItem) this.screen.creations.get(pos)).getImagePath());
        this.screen.startActivity(intent);

    }
}
