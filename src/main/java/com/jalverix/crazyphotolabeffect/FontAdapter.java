/*
 * Lists font choices as TextViews, each rendered in its own font loaded from the app's assets and
 * tagged with that font's asset path. A FontClickListener on each TextView passes the tag to the
 * SelectionListener's onItemChosen.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private int layoutResourceId;
    /**
     * Asset-relative font paths; each is both the typeface source and the value reported on click.
     */
    private String[] fonts;
    private DisplayImageOptions displayOptions;

    public FontAdapter(Context context, int layoutResourceId, String[] fonts, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layoutResourceId = layoutResourceId;
        this.fonts = fonts;
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects are exposed; the font path travels through the view tag.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = LayoutInflater.from(this.context).inflate(this.layoutResourceId, parent, false);
        TextView textView = (TextView) v.findViewById(R.id.textView_Font);
        // The tag is what FontClickListener reads back, so it must stay the same string used to
        // load the typeface.
        textView.setTag(this.fonts[position]);
        // The typeface is loaded from assets for every row built, so a path not present in assets
        // fails here when the row is created.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), this.fonts[position]));
        textView.setOnClickListener(new FontClickListener(this, textView));

        return v;
    }
}
