/*
 * Creates folders and files on demand and writes to them, either appending text lines or copying
 * bytes. createFile builds missing parent folders through createDir, and both writers go through
 * it, so callers need not prepare paths. Write errors return false instead of throwing.
 */
package com.zalrerex.common.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@ModuleAnnotation("libcommon.jar")
public class FileUtils {
    public static File createDir(String path) throws IOException {
        File dir = new File(path);
        // An existing folder is accepted; if mkdirs fails, for example because a plain file is in
        // the way, this throws.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        return dir;
    }

    /**
     * Creates the file, and its folders, if it does not exist yet.
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            createDir(file.getParent());
            // The result is ignored, so a file created in the meantime is not an error.
            file.createNewFile();
        }
        return file;
    }

    /**
     * Appends the text as one line to the file, creating it first.
     */
    public static boolean writeFileSdcard(String path, String content) {
        // true opens in append mode, so each call adds a line after the existing content.
        try (FileWriter writer = new FileWriter(createFile(path), true)) {
            writer.write(content);
            writer.write('\n');
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(createFile(target.getPath()))) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
