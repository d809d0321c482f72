package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PotentialBean {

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

        public List<? category;
        public List<? money;
        public List<? style;

        public List<? getCategory() {
            return category;
        }

        public List<? getMoney() {
            return money;
        }

        public List<? getStyle() {
            return style;
        }

        @ModuleAnnotation("APP")
        public static class CategoryBean {

            private zq.Q1553 name;
            private zq.Q1554 id;

            public zq.Q1553 getName() {
                return name;
            }

            public zq.Q1554 getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class MoneyBean {

            private zq.Q1557 name;
            private zq.Q1558 id;

            public zq.Q1557 getName() {
                return name;
            }

            public zq.Q1558 getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class StyleBean {

            private zq.Q1555 name;
            private zq.Q1556 id;

            public zq.Q1555 getName() {
                return name;
            }

            public zq.Q1556 getId() {
                return id;
            }
        }
    }
}
