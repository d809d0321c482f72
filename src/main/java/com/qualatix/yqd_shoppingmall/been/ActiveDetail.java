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

        private CharSequence) name;
        private zq.Q1808 start_time;
        private zq.Q1809 end_time;
        private List<BodyBean.GoodsNameListBean> goods_name_list;
        private List<BodyBean.ListBean> list_;

        public CharSequence) getName() {
            return name;
        }

        public zq.Q1808 getStart_time() {
            return start_time;
        }

        public zq.Q1809 getEnd_time() {
            return end_time;
        }

        public List<BodyBean.GoodsNameListBean> getGoods_name_list() {
            return goods_name_list;
        }

        public List<BodyBean.ListBean> getList_() {
            return list_;
        }

        @ModuleAnnotation("APP")
        public static class GoodsNameListBean {
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private int id;
            private String max_money;
            private String min_money;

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
        }
    }
}
