// Stand-in for the hy frame library (com.hy.frame): directory size and clearing.
package com.hy.frame.util;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Deletes the files in the directory; with recursive, also its subdirectories and their
     * contents. The directory itself is kept.
     */
    public static void clearDir(String path, boolean recursive) {
        if (path == null) return;
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                if (recursive) {
                    clearDir(f.getAbsolutePath(), true);
                    f.delete();
                }
            } else {
                f.delete();
            }
        }
    }

    /**
     * Total size in bytes of the files under the path (a file gives its own length).
     */
    public static long getDirSize(String path) {
        if (path == null) return 0;
        return size(new File(path));
    }

    private static long size(File f) {
        if (!f.exists()) return 0;
        if (f.isFile()) return f.length();
        long total = 0;
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) total += size(c);
        }
        return total;
    }
}
