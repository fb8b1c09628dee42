/*
 * Two flip directions; StickerFlipListener passes Aaadis to StickerActivityPath1.flipBitmap.
 */
package com.jalverix.crazyphotolabeffect;

public enum FlipDirection
{
     Ubhais,Aaadis;
}
