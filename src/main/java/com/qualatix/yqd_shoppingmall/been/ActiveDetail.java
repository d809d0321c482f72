package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ActiveDetail {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String name;
        private String start_time;
        private String end_time;
        private List<GoodsNameListBean> goods_name_list;
        private List<ListBean> list_;

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<GoodsNameListBean> getGoods_name_list() {
            return goods_name_list;
        }

        public List<ListBean> getList_() {
            return list_;
        }

        @ModuleAnnotation("APP")
        public static class GoodsNameListBean {

            private String goods_name;
            private int goods_id;

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_id() {
                return goods_id;
            }
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private int id;
            private String max_money;
            private String min_money;
            private String discount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMax_money() {
                return max_money;
            }

            public void setMax_money(String max_money) {
                this.max_money = max_money;
            }

            public String getMin_money() {
                return min_money;
            }

            public void setMin_money(String min_money) {
                this.min_money = min_money;
            }

            public String getDiscount() {
                return discount;
            }
        }
    }
}
