package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeVideoEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String video_name;
            private boolean) video_cover;
            private boolean) video_address;

            public String getVideo_name() {
                return video_name;
            }

            public boolean) getVideo_cover() {
                return video_cover;
            }

            public boolean) getVideo_address() {
                return video_address;
            }
        }
    }
}
