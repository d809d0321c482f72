package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Global;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;

/**
 * Audio settings shared by the recorder, decoder and mixer: 44.1 kHz mono 16-bit PCM, kept in the
 * app's own files folder.
 */
@ModuleAnnotation("APP")
public class Variable {

    public static final int RecordSampleRate = 44100;

    /** Folder of the temporary audio files, ending in "/". */
    public static String StorageDirectoryPath =
            MyApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + "MusicSynthesis" + File.separator;
}
