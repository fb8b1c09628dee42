/*
 * Supplies color swatch cells to an AdapterView. Each cell is an ImageView whose view id is set to
 * the color int at its position. A ColorStickerClickListener on the cell reports that id to the
 * SelectionListener. The first two positions show fixed drawables in place of a swatch.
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

public class ColorStickerAdapter extends BaseAdapter {

    Context context;
    /**
     * Read by ColorStickerClickListener at click time, so it is package-visible rather than
     * private.
     */
    SelectionListener listener;

    private int layoutResourceId;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ColorStickerAdapter(Context context, int layoutResourceId, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layoutResourceId = layoutResourceId;
        this.colors = colors;
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // One cell for each entry in colors.
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects are exposed; the color travels through the cell's view id instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call; convertView is not reused.
        View v = LayoutInflater.from(this.context).inflate(this.layoutResourceId, parent, false);
        final ImageView imageView = (ImageView) v.findViewById(R.id.album_imageview);
        imageView.setId(this.colors[position]);

        // Positions 0 and 1 show drawables, yet their ids still carry colors[0] and colors[1], and
        // those are what a tap on them reports.
        if (position == 0) {
            imageView.setImageResource(R.drawable.image_text_5);
        } else if(position == 1) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            imageView.setBackgroundColor(this.colors[position]);
        }

        imageView.setOnClickListener(new ColorStickerClickListener(this, imageView));

        return v;
    }
}
