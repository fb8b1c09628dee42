package com.jalverix.crazyphotolabeffect;

/**
 * Callbacks for the editor's pickers: font, frame, sticker, text colour and background colour.
 */
public abstract interface SelectionListener
{
    public abstract void onItemChosen(Object item);

    public abstract void onItemSelected(int drawableId);

    public abstract void onStickerChosen(int drawableId);

    public abstract void onTextColorChosen(int color);

    public abstract void onBackgroundColorChosen(int color);
}
