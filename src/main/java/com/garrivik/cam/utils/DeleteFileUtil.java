/*
 * Deletes a file or a whole directory tree by path and reports success as a boolean. delete checks
 * that the path exists, then hands regular files to deleteFile and everything else to
 * deleteDirectory. deleteDirectory calls itself for each subdirectory and calls deleteFile for
 * each plain file, then removes the emptied directory itself. Outcomes are printed to standard
 * output, and directory outcomes are also written through LogUtil.
 */
package com.garrivik.cam.utils;

import java.io.File;

public class DeleteFileUtil {

    /**
     * 根据路径删除指定的目录或文件
     *
     * @param filePath
     *            要删除的目录或文件
     * @return 删除成功返回 true，否则返回 false。
     */
    public static boolean delete(String filePath) {
        // 判断目录或文件是否存在
        File file = new File(filePath);
        // A missing path fails at once, and nothing is touched.
        if (!file.exists()) { // 不存在返回 false
            System.out.println("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            // 判断是文件还是目录
            if (file.isFile()) { // 如果是文件则删除
                return deleteFile(filePath);
            } else { // 目录则删除目录
                // Anything that exists but is not a regular file lands here, and deleteDirectory
                // fails it if it is not a directory either.
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath
     *            被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);

        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // File.delete reports failure only as false, for example when the file is locked or
            // the parent directory is not writable.
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dirPath
     *            被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dirPath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dirPath.endsWith(File.separator)) {
            // For example "/data/voice" becomes "/data/voice/", and that form is what the log
            // messages show.
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败：" + dirPath + "不存在！");
            LogUtil.log("deleteDirectory", "删除目录失败：" + dirPath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // listFiles gives null on an I/O error, and this path returns false without printing or
        // logging anything.
        if (files == null) {
            return false;
        }
        // The loop stops at the first child that fails, so the children already removed stay
        // deleted and the tree is left partly removed.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                // Recursion goes one level deeper for each nested directory, so a very deep tree
                // means a deep call stack.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        if (!flag) {
            System.out.println("删除目录失败！");
            LogUtil.log("deleteDirectory", "删除目录失败！");
            return false;
        }

        // 删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + dirPath + "成功！");
            LogUtil.log("deleteDirectory", "删除目录" + dirPath + "成功！");
            return true;
        } else {
            // This fails if the directory still has entries, for example ones that are neither a
            // file nor a directory; this case is not printed or logged.
            return false;
        }
    }
}
