package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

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

                private zq.Q2107 max_money;
                private zq.Q2108 min_money;

                public zq.Q2107 getMax_money() {
                    return max_money;
                }

                public zq.Q2108 getMin_money() {
                    return min_money;
                }
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private BodyBean.HuodongBean huodong;
        private BodyBean.ZhekouBean zhekou;

        public BodyBean.HuodongBean getHuodong() {
            return huodong;
        }

        public BodyBean.ZhekouBean getZhekou() {
            return zhekou;
        }

        @ModuleAnnotation("APP")
        public static class HuodongBean {
        }

        @ModuleAnnotation("APP")
        public static class ZhekouBean {
        }
    }
}
