/*
 * Holds a code and a list of DataBean groups, each with a type_name and a list of ListBean
 * entries. Each entry gives video_name, video_cover and video_address strings. Reading every entry
 * takes two loops: over data, then over each group's list. Since no field is assigned in these
 * classes, either list reads as null when unset.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeVideoEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String type_name;
        private List<ListBean> list;

        public String getType_name() {
            return type_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String video_name;
            private String video_cover;
            private String video_address;

            public String getVideo_name() {
                return video_name;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_address() {
                return video_address;
            }
        }
    }
}
