package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MarketPoster {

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

        private int number;
        private int money;
        private List<? list;

        public int getNumber() {
            return number;
        }

        public int getMoney() {
            return money;
        }

        public List<? getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private int type;
            private CharSequence) title;
            private zq.Q1846 share_number;
            private boolean) content_image;
            private boolean) second_type;
            private int id;

            public int getType() {
                return type;
            }

            public CharSequence) getTitle() {
                return title;
            }

            public zq.Q1846 getShare_number() {
                return share_number;
            }

            public boolean) getContent_image() {
                return content_image;
            }

            public boolean) getSecond_type() {
                return second_type;
            }

            public int getId() {
                return id;
            }
        }
    }
}
