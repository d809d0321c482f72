package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class YongJinEntity {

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

        private String created_at;
        private String user_name;
        private zq.Q1126 user_phone;
        private String yongJMoney;
        private zq.Q1128 order_sn;
        private boolean) order_guid_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getUser_name() {
            return user_name;
        }

        public zq.Q1126 getUser_phone() {
            return user_phone;
        }

        public String getYongJMoney() {
            return yongJMoney;
        }

        public zq.Q1128 getOrder_sn() {
            return order_sn;
        }

        public boolean) getOrder_guid_id() {
            return order_guid_id;
        }

        @ModuleAnnotation("APP")
        public static class order_guid_id {
        }
    }
}
