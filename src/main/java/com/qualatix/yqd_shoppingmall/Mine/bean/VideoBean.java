/*
 * Three-level read-only holder: an integer code, then a DataBean with a title and a list of
 * ListBean entries. Each entry holds the video's name, author, description, cover and address as
 * strings. No class here has setters, so every value is filled in from outside.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class VideoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * May be null when never assigned, so callers should check before iterating.
         */
        private List<ListBean> list;
        private String title;

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String video_name;
            private String author;
            private String video_desc;
            private String video_cover;
            private String video_address;

            public String getVideo_name() {
                return video_name;
            }

            public String getAuthor() {
                return author;
            }

            public String getVideo_desc() {
                return video_desc;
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
