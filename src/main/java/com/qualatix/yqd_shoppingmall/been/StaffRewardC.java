/*
 * Holds a response listing reward records. Each record has be_recommended_name, user_phone,
 * reward_money, total_reward, reward_states and create_time, all read-only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StaffRewardC {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * A long, unlike the string times in StaffRewardD and StaffRewardD2, so it can be compared
         * numerically without parsing. A missing value reads as 0.
         */
        private long create_time;
        private String be_recommended_name;
        private String reward_money;
        private String user_phone;
        private int reward_states;
        private String total_reward;

        public long getCreate_time() {
            return create_time;
        }

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public String getReward_money() {
            return reward_money;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public int getReward_states() {
            return reward_states;
        }

        public String getTotal_reward() {
            return total_reward;
        }
    }
}
