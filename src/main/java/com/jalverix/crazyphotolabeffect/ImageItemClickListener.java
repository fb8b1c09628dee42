package com.jalverix.crazyphotolabeffect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.shape.collage.maker.model.CreationItem;

/**
 * Opens the tapped creation in the full image screen.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final ViewCreationScreen screen;

    ImageItemClickListener(ViewCreationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {

        Intent intent = new Intent(screen, ImageDisplayScreen.class);
        // The path goes both into a static field and into the intent; pos must be a valid index
        // into creations.
        ImageDisplayScreen.imagePath = ((CreationItem) this.screen.creations.get(pos)).getPath();
        intent.putExtra("imgPath", ((CreationItem) this.screen.creations.get(pos)).getPath());
        this.screen.startActivity(intent);

    }
}
