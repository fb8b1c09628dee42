package com.jalverix.crazyphotolabeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows a list of drawable resource ids, one image per row.
 */
public class ImageResourceAdapter
        extends ArrayAdapter
{
    public ImageResourceAdapter(Context paramContext, int paramInt, ArrayList paramArrayList)
    {
        super(paramContext, paramInt, paramArrayList);
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // Items must be Integer resource ids; anything else throws a ClassCastException.
        Integer localInteger = (Integer)getItem(paramInt);
        View localView = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.item_template, paramViewGroup, false);
        ViewHolder localViewHolder = new ViewHolder(this);
        localViewHolder.imageView = ((ImageView)localView.findViewById(R.id.itemImageView));
        localViewHolder.imageView.setImageResource(localInteger.intValue());
        return localView;
    }
}
