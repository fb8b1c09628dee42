package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Grid adapter showing folder thumbnails and names, loading images from local file paths.
 */
public class ImagePathAdapter extends ArrayAdapter {
    Context context;
    private g_2 imageLoader;
    private d_2 displayOptions;
    private Context appContext;
    private ArrayList paths;
    private int layoutId;

    public ImagePathAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.paths = new ArrayList();
        this.layoutId = layoutResourceId;
        this.appContext = context;
        this.paths = data;
        imageLoader = g_2.a();
        displayOptions = new f_2()
                .a(R.drawable.loaders_1)
                .c(android.R.drawable.ic_menu_gallery)
                .b(android.R.drawable.ic_menu_gallery)
                .a();
    }

    /**
     * Calls three methods on the shared loader obtained in the constructor, so every user of that
     * loader is affected.
     */
    public void clearCache() {
        imageLoader.b();
        imageLoader.c();
        imageLoader.d();
    }

    /**
     * Replaces the list used by getCount and getView, which can differ from the one passed to the
     * superclass.
     */
    public void setPaths(ArrayList p) {
        this.paths = p;
        notifyDataSetChanged();
    }

    /**
     * Counts the list held here, not the superclass list.
     */
    public int getCount() {
        return paths.size();
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = LayoutInflater.from(context).inflate(R.layout.row_grid, parent, false);
        ImageView imageView = (ImageView) result.findViewById(R.id.imageView_items1);
        TextView titleTextView = (TextView) result.findViewById(R.id.textView_items1);
        // Cells are square, sized to screen width divided by 2.5.
        imageView.getLayoutParams().width = (int) (Slash.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (Slash.screenWidth / 2.5);
        // Every list entry must be a FolderItem, or this cast throws.
        com.bramerel.shape.collage.maker.model.FolderItem folder = (com.bramerel.shape.collage.maker.model.FolderItem) paths.get(position);
        titleTextView.setText(folder.getName());
        imageLoader.a("file://" + folder.getImagePath(), imageView,
                displayOptions);
        return result;
    }
}
