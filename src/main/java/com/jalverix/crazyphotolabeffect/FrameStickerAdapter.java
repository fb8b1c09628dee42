package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid adapter for frame thumbnails; each cell's view id is its drawable resource id.
 */
public class FrameStickerAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;

    private int itemSize;
    private int[] frames;
    private g_2 imageLoader;
    private d_2 displayOptions;

    public FrameStickerAdapter(Context context, int imageSize, int[] shapeImages, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = imageSize;
        this.frames = shapeImages;
        // All images load through one shared g_2 instance.
        this.imageLoader = g_2.a();
        this.displayOptions = new f_2()
                .a(R.drawable.loaders_1)
                .c(android.R.drawable.ic_menu_gallery)
                .b(android.R.drawable.ic_menu_gallery)
                .a();
    }

    public void setStickers(int[] frames) {
        this.frames = frames;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if frames is null; setStickers does not check for null.
        return this.frames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // getItem and getItemId are not used; clicks carry the drawable id through the view id
        // instead.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, hence the lint
        // suppression.
        View v = LayoutInflater.from(this.context).inflate(R.layout.row_sticker_item, parent, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.album_imageview);
        // The drawable id becomes the view id, which FrameStickerClickListener reads back on
        // click.
        imageView.setId(this.frames[position]);

        //set thumb image
        String imageUrl = "drawable://" + this.frames[position];
        this.imageLoader.a(imageUrl, imageView, this.displayOptions);

        imageView.setOnClickListener(new FrameStickerClickListener(this, imageView));

        return v;
    }
}
