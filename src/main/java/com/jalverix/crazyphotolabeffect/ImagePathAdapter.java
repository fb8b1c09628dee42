/*
 * Fills a grid with one row per FolderItem, showing the folder name and a square thumbnail of its
 * image path that the shared Universal Image Loader instance loads. getCount and getView read the
 * folders field, which setFolders replaces before asking the views to redraw. clearCache empties
 * the loader's memory and disk caches and stops its pending work.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.model.FolderItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImagePathAdapter extends ArrayAdapter {
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private Context appContext;
    private ArrayList folders;
    private int layoutId;

    public ImagePathAdapter(Context context, int layoutResourceId, ArrayList folders) {
        super(context, layoutResourceId, folders);
        this.context = context;
        this.layoutId = layoutResourceId;
        this.appContext = context;
        this.folders = folders;
        imageLoader = ImageLoader.getInstance();
        // A loading drawable shows while the image is fetched. The stock gallery icon stands in
        // when loading fails or the path is empty.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void clearCache() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void setFolders(ArrayList folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public int getCount() {
        return folders.size();
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is ignored.
        View result = LayoutInflater.from(context).inflate(R.layout.row_grid, parent, false);
        ImageView imageView = (ImageView) result.findViewById(R.id.imageView_items1);
        TextView titleTextView = (TextView) result.findViewById(R.id.textView_items1);
        // Thumbnails are square with a side of 40% of the screen width, so a screen 1080 px wide
        // gives 432 px per side.
        imageView.getLayoutParams().width = (int) (Slash.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (Slash.screenWidth / 2.5);
        FolderItem folder = (FolderItem) folders.get(position);
        titleTextView.setText(folder.getName());
        imageLoader.displayImage("file://" + folder.getImagePath(), imageView,
                displayOptions);
        return result;
    }
}
