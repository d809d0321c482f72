package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CheckRecordEntitiy {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String staff_name;
        private zq.Q997 staff_phone;
        private String be_recommended_name;
        private zq.Q999 user_phone;
        private String create_time;
        private zq.Q1001 reward;

        public String getStaff_name() {
            return staff_name;
        }

        public zq.Q997 getStaff_phone() {
            return staff_phone;
        }

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public zq.Q999 getUser_phone() {
            return user_phone;
        }

        public String getCreate_time() {
            return create_time;
        }

        public zq.Q1001 getReward() {
            return reward;
        }
    }
}
