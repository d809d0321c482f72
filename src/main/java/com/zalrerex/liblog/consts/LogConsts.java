package com.zalrerex.liblog.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libcommon.jar")
public class LogConsts {
    /**
     * Path on the log server (LogApiService's base URL) that ServerLogStrategy posts to.
     */
    public static final String URL = "log/upload";
}
