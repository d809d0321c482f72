package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ActiveList {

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

        private List<? active_1;
        private List<? active_0;

        public List<? getActive_1() {
            return active_1;
        }

        public List<? getActive_0() {
            return active_0;
        }

        @ModuleAnnotation("APP")
        public static class Active1Bean {

            private List<BodyBean.Active1Bean.ListBeanX> list_;
            private String name;
            private zq.Q1968 id;

            public List<BodyBean.Active1Bean.ListBeanX> getList_() {
                return list_;
            }

            public String getName() {
                return name;
            }

            public zq.Q1968 getId() {
                return id;
            }

            @ModuleAnnotation("APP")
            public static class ListBeanX {

                private zq.Q2128 discount;

                public zq.Q2128 getDiscount() {
                    return discount;
                }
            }
        }

        @ModuleAnnotation("APP")
        public static class Active0Bean {

            private List<BodyBean.Active0Bean.ListBean> list_;
            private String name;
            private zq.Q1972 id;

            public List<BodyBean.Active0Bean.ListBean> getList_() {
                return list_;
            }

            public String getName() {
                return name;
            }

            public zq.Q1972 getId() {
                return id;
            }

            @ModuleAnnotation("APP")
            public static class ListBean {

                private zq.Q2130 max_money;
                private zq.Q2131 min_money;

                public zq.Q2130 getMax_money() {
                    return max_money;
                }

                public zq.Q2131 getMin_money() {
                    return min_money;
                }
            }
        }
    }
}
