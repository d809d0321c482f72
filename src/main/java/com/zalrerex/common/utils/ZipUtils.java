/*
 * Writes a file or a whole folder tree into one zip archive with java.util.zip. zipFile opens the
 * output, and add recurses through folders, giving each file an entry path relative to the source.
 * Folders get no entries of their own, so empty folders are left out.
 */
package com.zalrerex.common.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@ModuleAnnotation("libcommon.jar")
public class ZipUtils {
    /**
     * Zips a file or a folder (entries relative to it) into zipFile, replacing its content.
     */
    public static void zipFile(File source, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // For a folder the prefix is empty, so its children land at the archive root:
            // src/a/b.txt becomes "a/b.txt". A lone file keeps just its name.
            add(out, source, source.isDirectory() ? "" : source.getName());
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            // listFiles returns null for an unreadable folder, which is then skipped without
            // error.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
                }
            }
            return;
        }
        // Each entry stays open until closeEntry below, after its content is written and before
        // the next putNextEntry.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
