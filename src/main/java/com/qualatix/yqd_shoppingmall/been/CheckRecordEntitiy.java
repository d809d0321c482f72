/*
 * Carries a status code and a list of record entries, all exposed only through getters. Each entry
 * holds a staff name and phone, a recommended person's name, a user phone, a creation time, a
 * reward and an id.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CheckRecordEntitiy {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String staff_name;
        private String staff_phone;
        private String be_recommended_name;
        private String user_phone;
        private String create_time;
        /**
         * Kept as a String rather than a number, like create_time, so any arithmetic on it needs
         * parsing first.
         */
        private String reward;
        private int id;

        public String getStaff_name() {
            return staff_name;
        }

        public String getStaff_phone() {
            return staff_phone;
        }

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReward() {
            return reward;
        }

        public int getId() {
            return id;
        }
    }
}
