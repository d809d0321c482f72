package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DiscountEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        @ModuleAnnotation("APP")
        public static class HuodongEntity {

            @ModuleAnnotation("APP")
            public static class ListEntity {

                private String max_money;
                private String min_money;

                public String getMax_money() {
                    return max_money;
                }

                public String getMin_money() {
                    return min_money;
                }
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private HuodongBean huodong;
        private ZhekouBean zhekou;

        public HuodongBean getHuodong() {
            return huodong;
        }

        public ZhekouBean getZhekou() {
            return zhekou;
        }

        @ModuleAnnotation("APP")
        public static class HuodongBean {

            private String name;
            private List<BodyEntity.HuodongEntity.ListEntity> list_;

            public String getName() {
                return name;
            }

            public List<BodyEntity.HuodongEntity.ListEntity> getList_() {
                return list_;
            }
        }

        @ModuleAnnotation("APP")
        public static class ZhekouBean {

            private String name;
            private List<ListBean> list_;
            private String start_time;
            private String end_time;

            public String getName() {
                return name;
            }

            public List<ListBean> getList_() {
                return list_;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            @ModuleAnnotation("APP")
            public static class ListBean {

                private String discount;

                public String getDiscount() {
                    return discount;
                }
            }
        }
    }
}
