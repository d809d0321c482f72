package com.zalrerex.cloudlivepublish.model.gson;

import java.util.ArrayList;
import java.util.List;

public class LiveGson {
    public static class LiveData {
        public String liveid;
        public List<NewRtmpServerData> rtmpServers;

        /**
         * Gson binds these fields to JSON keys by name, so renaming one stops that key from
         * parsing. Absent keys leave objects null and ints 0.
         */
        public static class NewRtmpServerData {
            public String app;
            public String host;
            public String hostGet;
            public String ip;
            public String path;
            public String pushMode;
            public int type;
            public String query;
            public ArrayList<Object> proxys;
            public RtmpProxy rtmpProxy;
            public String quic;
            public int pushProxy;
        }

        public static class RtmpProxy {
            public String id;
        }
    }
}
