/*
 * Describes a response with a code and one data object holding two String totals and a list of
 * user entries, each with avatar, phone, nickname and number. Values are only read through getters
 * and come from outside assignment.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyShapeDataEntity {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * all_visitor and save_advertising are Strings even when they hold numbers, so sums or
         * comparisons need parsing first.
         */
        private String all_visitor;
        private String save_advertising;
        /**
         * ListEntity carries its own annotation because Java does not apply a class annotation to
         * nested classes.
         */
        private List<ListEntity> list;

        public String getAll_visitor() {
            return all_visitor;
        }

        public String getSave_advertising() {
            return save_advertising;
        }

        public List<ListEntity> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListEntity {

            private String user_avatar;
            private String user_phone;
            private String user_nickname;
            private String user_number;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_number() {
                return user_number;
            }
        }
    }
}
