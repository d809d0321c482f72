/*
 * Holds a status code and a list of people, each with user_id, real_name, an avatar and a num
 * count, plus a click flag that callers can flip.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmGetNameEntity {

    private int code;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String user_id;
        private String real_name;
        /**
         * The only field here with a setter. It starts false and changes only through setClick, so
         * each list element carries its own flag state.
         */
        private boolean click;
        private String user_avatar;
        private int num;

        public String getUser_id() {
            return user_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getNum() {
            return num;
        }
    }
}
