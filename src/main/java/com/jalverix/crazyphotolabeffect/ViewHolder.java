/*
 * Holds one row's image view and the ImageResourceAdapter that created it.
 */
package com.jalverix.crazyphotolabeffect;

import android.widget.ImageView;

class ViewHolder
{
  public ImageView imageView;
  final ImageResourceAdapter adapter;
  
  ViewHolder(ImageResourceAdapter adapter)
  {
    this.adapter = adapter;
  }
}
