package com.jalverix.crazyphotolabeffect;

/**
 * Callbacks for item choice and slider changes in selection panels.
 */
public abstract interface SelectionListener
{
    public abstract void onItemChosen(Object paramObject);

    public abstract void onItemSelected(int itemShowing);

    public abstract void onProgressChanged(int progress);

    public abstract void onSizeChanged(int size);

    public abstract void onOpacityChanged(int opacity);
}
