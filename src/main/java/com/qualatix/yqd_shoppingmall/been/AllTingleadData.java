package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllTingleadData {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String start_time;
        private zq.Q1057 end_time;
        private int thumbup_time;
        private List<String> flyer_desc;
        private CharSequence) flyer_name;
        public List<? goods;
        private String flyer_music_address;

        public String getStart_time() {
            return start_time;
        }

        public zq.Q1057 getEnd_time() {
            return end_time;
        }

        public int getThumbup_time() {
            return thumbup_time;
        }

        public List<String> getFlyer_desc() {
            return flyer_desc;
        }

        public CharSequence) getFlyer_name() {
            return flyer_name;
        }

        public List<? getGoods() {
            return goods;
        }

        public String getFlyer_music_address() {
            return flyer_music_address;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private boolean) goods_unique_id;
            private zq.Q1816 goods_thumb;
            private String goods_name;
            private String ext;
            private zq.Q1819 goods_sell_price;

            public boolean) getGoods_unique_id() {
                return goods_unique_id;
            }

            public zq.Q1816 getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getExt() {
                return ext;
            }

            public zq.Q1819 getGoods_sell_price() {
                return goods_sell_price;
            }
        }

        @ModuleAnnotation("APP")
        public static class flyer_name {
        }
    }
}
