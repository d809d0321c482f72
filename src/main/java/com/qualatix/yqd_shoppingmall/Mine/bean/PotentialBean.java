/*
 * Holds a response code and a body with three option lists (category, money and style entries),
 * each entry a name string with an int id. Each list getter is null when that list was never
 * filled.
 */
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

        private List<CategoryBean> category;
        private List<MoneyBean> money;
        private List<StyleBean> style;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<MoneyBean> getMoney() {
            return money;
        }

        public List<StyleBean> getStyle() {
            return style;
        }

        /**
         * CategoryBean, MoneyBean and StyleBean have the same fields but are distinct classes, so
         * a list of one cannot be passed where another is expected, and code handling all three
         * must be written per class.
         */
        @ModuleAnnotation("APP")
        public static class CategoryBean {

            private String name;
            /**
             * An id missing from the data reads 0.
             */
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class MoneyBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class StyleBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
