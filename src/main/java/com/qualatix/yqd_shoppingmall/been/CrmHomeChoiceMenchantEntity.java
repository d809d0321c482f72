/*
 * Holds a status code and a single data record with user, boss and shop ids, names, and department
 * and position details. Every member is exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmHomeChoiceMenchantEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * The user, boss and shop ids are Strings, unlike position_id and department_id. Comparing
         * them with the int ids therefore needs a conversion.
         */
        private String user_id;
        private String boss_id;
        private String shop_id;
        private String boss_name;
        private String user_nickname;
        /**
         * position_id and department_id are ints and default to 0 if never assigned. As a result,
         * an id of 0 cannot be told apart from an unset one, while the matching names default to
         * null.
         */
        private int position_id;
        private int department_id;
        private String department_name;
        private String position_name;
        private String real_name;

        public String getUser_id() {
            return user_id;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getPosition_id() {
            return position_id;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
