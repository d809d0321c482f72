package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@ModuleAnnotation("APP")
public class FileFunction {

    /** A new stream over the file, creating its folder; null when the file cannot be opened. */
    public static FileOutputStream GetFileOutputStreamFromFile(String path) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        } catch (IOException exception) {
            LogFunction.error("open file异常", exception);
            return null;
        }
    }
}
