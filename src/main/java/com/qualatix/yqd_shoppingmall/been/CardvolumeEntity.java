/*
 * Holds a nested result made of an integer code, a message string, and a body. The body carries an
 * activity count plus two lists: goods-type entries and customer-level entries. Only the
 * goods-type entries can change after creation, through their click flag.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CardvolumeEntity {

    /**
     * Defaults to 0 when never assigned. There is no setter, so nothing in this class changes it.
     */
    private int code;
    private BodyBean body;
    private String msg;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private int activity_num;
        /**
         * getGoodtype returns this same list reference, so edits made by a caller show up in the
         * body itself. It is null when never assigned.
         */
        private List<GoodtypeBean> goodtype;
        private List<CustmerBean> custmer;

        public int getActivity_num() {
            return activity_num;
        }

        public List<GoodtypeBean> getGoodtype() {
            return goodtype;
        }

        public List<CustmerBean> getCustmer() {
            return custmer;
        }

        @ModuleAnnotation("APP")
        public static class GoodtypeBean {

            private String name;
            /**
             * The only mutable state in the file. It starts false and changes only through
             * setClick.
             */
            private boolean click;
            private int id;

            public String getName() {
                return name;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public int getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class CustmerBean {

            private String level_name;
            private int id;

            public String getLevel_name() {
                return level_name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
