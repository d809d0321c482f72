package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Global.Variable;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;

/**
 * First-use setup of the audio tools, run once by MyApplication.initialise on a pool thread.
 */
@ModuleAnnotation("APP")
public class InitFunction {

    public static void Initialise(Context context) {
        File dir = new File(Variable.StorageDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
