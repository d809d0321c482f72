/*
 * A response with an int code and a list of DataBean records; getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShopCheck {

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

        private String be_recommended_name;
        private String user_phone;
        /**
         * reward is a String, so totals need parsing and a null check.
         */
        private String reward;
        private String create_time;
        /**
         * reward_states is an int defaulting to 0, so an unset value and a real 0 read the same;
         * its codes are not defined here.
         */
        private int reward_states;
        private String order_guid_id;

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getReward() {
            return reward;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getReward_states() {
            return reward_states;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }
    }
}
