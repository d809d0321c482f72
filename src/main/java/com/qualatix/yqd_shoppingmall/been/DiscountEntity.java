/*
 * Holds a code and a body split into two sections, huodong and zhekou, each with a name and its
 * own list of entries. A huodong entry carries a min_money and max_money pair of strings, while a
 * zhekou entry carries one discount string and its section adds start_time and end_time. No field
 * has a setter or constructor, so unset objects and lists read as null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DiscountEntity {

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

        private HuodongEntity huodong;
        private ZhekouEntity zhekou;

        public HuodongEntity getHuodong() {
            return huodong;
        }

        public ZhekouEntity getZhekou() {
            return zhekou;
        }

        @ModuleAnnotation("APP")
        public static class HuodongEntity {

            private String name;
            /**
             * getList_ returns this list itself, so a caller that changes it changes this object.
             */
            private List<ListEntity> list_;

            public String getName() {
                return name;
            }

            public List<ListEntity> getList_() {
                return list_;
            }

            @ModuleAnnotation("APP")
            public static class ListEntity {

                /**
                 * Both money bounds are strings, so a numeric comparison must parse each one
                 * first. A null or non-numeric value makes that parse fail.
                 */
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

        @ModuleAnnotation("APP")
        public static class ZhekouEntity {

            private String name;
            private List<ListEntity> list_;
            private String start_time;
            private String end_time;

            public String getName() {
                return name;
            }

            public List<ListEntity> getList_() {
                return list_;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            @ModuleAnnotation("APP")
            public static class ListEntity {

                private String discount;

                public String getDiscount() {
                    return discount;
                }
            }
        }
    }
}
