/*
 * Shows a list of drawable resources in which each item is an Integer resource ID. getView renders
 * each one into a freshly inflated item_template image view.
 */
package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageResourceAdapter
        extends ArrayAdapter
{
    public ImageResourceAdapter(Context context, int layoutResourceId, ArrayList items)
    {
        super(context, layoutResourceId, items);
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Items must be Integer or the cast throws ClassCastException, and a null item throws when
        // intValue unboxes it.
        Integer resId = (Integer)getItem(position);
        View view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_template, parent, false);
        ViewHolder holder = new ViewHolder(this);
        holder.imageView = ((ImageView)view.findViewById(R.id.itemImageView));
        holder.imageView.setImageResource(resId.intValue());
        return view;
    }
}
