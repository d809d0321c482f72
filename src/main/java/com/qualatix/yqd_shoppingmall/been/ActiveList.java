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

        private List<Active1Bean> active_1;
        private List<Active0Bean> active_0;

        public List<Active1Bean> getActive_1() {
            return active_1;
        }

        public List<Active0Bean> getActive_0() {
            return active_0;
        }

        @ModuleAnnotation("APP")
        public static class Active1Bean {

            private List<ListBeanX> list_;
            private String name;
            private int id;

            public List<ListBeanX> getList_() {
                return list_;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            @ModuleAnnotation("APP")
            public static class ListBeanX {

                private String discount;

                public String getDiscount() {
                    return discount;
                }
            }
        }

        @ModuleAnnotation("APP")
        public static class Active0Bean {

            private List<ListBean> list_;
            private String name;
            private int id;

            public List<ListBean> getList_() {
                return list_;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            @ModuleAnnotation("APP")
            public static class ListBean {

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
}
