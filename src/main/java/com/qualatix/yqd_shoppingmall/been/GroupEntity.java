package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private zq.Q957 start_time;
        private zq.Q958 end_time;
        private zq.Q959 period;
        private zq.Q960 member_number;
        private List<BodyEntity.GoodsEntityX> goods;

        public zq.Q957 getStart_time() {
            return start_time;
        }

        public zq.Q958 getEnd_time() {
            return end_time;
        }

        public zq.Q959 getPeriod() {
            return period;
        }

        public zq.Q960 getMember_number() {
            return member_number;
        }

        public List<BodyEntity.GoodsEntityX> getGoods() {
            return goods;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntityX {

            private zq.Q1758 member_total;
            private List<zq.Q2087> goods;

            public zq.Q1758 getMember_total() {
                return member_total;
            }

            public List<zq.Q2087> getGoods() {
                return goods;
            }

            @ModuleAnnotation("APP")
            public static class GoodsEntity {

                private zq.Q2088 goods_price;
                private zq.Q2089 goods_unique_id;
                private zq.Q2090 goods_name;
                private zq.Q2091 goods_thumb;
                private zq.Q2092 goods_ext_name;
                private zq.Q2093 group_money;
                private zq.Q2094 goods_id;
                private zq.Q2095 goods_ext_id;

                public zq.Q2088 getGoods_price() {
                    return goods_price;
                }

                public zq.Q2089 getGoods_unique_id() {
                    return goods_unique_id;
                }

                public zq.Q2090 getGoods_name() {
                    return goods_name;
                }

                public zq.Q2091 getGoods_thumb() {
                    return goods_thumb;
                }

                public zq.Q2092 getGoods_ext_name() {
                    return goods_ext_name;
                }

                public zq.Q2093 getGroup_money() {
                    return group_money;
                }

                public zq.Q2094 getGoods_id() {
                    return goods_id;
                }

                public zq.Q2095 getGoods_ext_id() {
                    return goods_ext_id;
                }
            }
        }
    }
}
