/*
 * Process-wide holder for the editor kind, which starts at 1.
 */
package com.jalverix.crazyphotolabeffect;

/**
 * Editor kind passed to StickerActivityPath1 in the "type" extra.
 */
public class EditorType {
    public static int current = 1;
}
