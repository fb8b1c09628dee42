/*
 * Supplies text-tint swatch cells to an AdapterView. Each cell is an ImageView whose view id is
 * the color int at its position. A TintStickerClickListener on the cell reports that id through
 * onTextColorChosen. Position 0 shows a fixed drawable in place of a swatch.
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

public class TintStickerAdapter extends BaseAdapter {

    Context context;
    /**
     * Read by TintStickerClickListener at click time, so it is package-visible.
     */
    SelectionListener listener;

    private int layoutResourceId;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public TintStickerAdapter(Context context, int layoutResourceId, int[] colors, SelectionListener listener) {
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
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects are exposed; the color travels through the cell's view id.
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

        // Position 0 shows a drawable, but its id still carries colors[0], and that is what a tap
        // on it reports.
        if (position == 0) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            imageView.setBackgroundColor(this.colors[position]);
        }

        imageView.setOnClickListener(new TintStickerClickListener(this, imageView));

        return v;
    }
}
