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
        private zq.Q1146 user_phone;
        private zq.Q1147 reward;
        private zq.Q1148 create_time;
        private int reward_states;
        private boolean) order_guid_id;

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public zq.Q1146 getUser_phone() {
            return user_phone;
        }

        public zq.Q1147 getReward() {
            return reward;
        }

        public zq.Q1148 getCreate_time() {
            return create_time;
        }

        public int getReward_states() {
            return reward_states;
        }

        public boolean) getOrder_guid_id() {
            return order_guid_id;
        }

        @ModuleAnnotation("APP")
        public static class order_guid_id {
        }
    }
}
