/*
 * Holds a response code and a two-level list: groups with a title, an int id and a sub list, and
 * sub-items with title, id, choose and status. Only choose and status have setters, so a screen
 * can keep its selection state in the loaded objects.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LableBean {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String title;
        private List<SubBean> sub;
        private int id;

        public String getTitle() {
            return title;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public int getId() {
            return id;
        }

        @ModuleAnnotation("APP")
        public static class SubBean {

            private String title;
            /**
             * Reads false when the data left it unset.
             */
            private boolean choose;
            private int id;
            /**
             * status can be set as well, and it reads 0 until something sets it.
             */
            private int status;

            public String getTitle() {
                return title;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
