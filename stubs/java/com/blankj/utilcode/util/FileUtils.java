// Stand-in for utilcode's FileUtils: the file operations the app calls.
package com.blankj.utilcode.util;

import java.io.File;

public class FileUtils {
    /** The file's size in bytes, or -1 if there is no such file. */
    public static long getFileLength(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }
}
