/*
 * Deletes single files and whole directory trees by path. clearDirectory and deleteDirectory call
 * each other, so each subfolder is emptied before it is removed.
 */
package com.jalverix.crazyphotolabeffect;

import java.io.File;

public class FileUtils
{
    /**
     * The && short-circuits, so the directory itself is kept whenever clearing any of its entries
     * fails.
     */
    public static boolean deleteDirectory(String filePath)
    {
        return (clearDirectory(filePath)) && (new File(filePath)).delete();
    }

    /**
     * Returns true only when an existing regular file is deleted.
     */
    public static boolean deleteFile(String filePath)
    {
        boolean success = false;
        File file = new File(filePath);
        // A missing path or a directory yields false without attempting a delete.
        if ((file.isFile()) && (file.exists()))
        {
            success = file.delete();
        }
        return success;
    }

    public static boolean clearDirectory(String filePath)
    {
        if (!filePath.endsWith(File.separator))
        {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // A missing path or a plain file counts as failure. An existing empty directory returns
        // true because success starts as true.
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        boolean success = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile())
            {
                success = deleteFile(files[i].getAbsolutePath());
                if (!success) {
                    // Stops at the first entry that cannot be removed, leaving the remaining
                    // entries in place and returning false.
                    break;
                }
            }
            else
            {
                success = deleteDirectory(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            }
        }
        return success;
    }
}
