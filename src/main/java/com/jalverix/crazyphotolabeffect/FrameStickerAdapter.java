/*
 * Feeds sticker thumbnails to a grid, loading each drawable asynchronously through Universal Image
 * Loader. Each cell gets a FrameStickerClickListener that reports the sticker's resource id via
 * onStickerChosen. setStickers swaps the whole array and asks the grid to rebuild its cells.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter for sticker thumbnails; each cell's view id is its drawable resource id.
 */
public class FrameStickerAdapter extends BaseAdapter {

    Context context;
    /**
     * Read by FrameStickerClickListener when a thumbnail is tapped.
     */
    SelectionListener listener;

    private int itemSize;
    private int[] stickers;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public FrameStickerAdapter(Context context, int itemSize, int[] stickers, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = itemSize;
        this.stickers = stickers;
        // All images load through one shared ImageLoader instance.
        this.imageLoader = ImageLoader.getInstance();
        // While loading, the cell shows the loader drawable; on failure or an empty URI it shows
        // the platform gallery icon.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // Without notifyDataSetChanged the grid would keep showing cells counted and filled from
        // the old array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if stickers is null; setStickers does not check for null.
        return this.stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Uses the fixed row_sticker_item layout, inflated anew for every position.
        View v = LayoutInflater.from(this.context).inflate(R.layout.row_sticker_item, parent, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.album_imageview);
        imageView.setId(this.stickers[position]);

        //set thumb image
        String imageUrl = "drawable://" + this.stickers[position];
        this.imageLoader.displayImage(imageUrl, imageView, this.displayOptions);

        imageView.setOnClickListener(new FrameStickerClickListener(this, imageView));

        return v;
    }
}
