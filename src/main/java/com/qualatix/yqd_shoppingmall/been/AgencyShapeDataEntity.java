package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyShapeDataEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        @ModuleAnnotation("APP")
        public static class ListEntity {

            private zq.Q1987 user_avatar;
            private zq.Q1988 user_phone;
            private String user_nickname;
            private zq.Q1990 user_number;

            public zq.Q1987 getUser_avatar() {
                return user_avatar;
            }

            public zq.Q1988 getUser_phone() {
                return user_phone;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public zq.Q1990 getUser_number() {
                return user_number;
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q1682 all_visitor;
        private zq.Q1683 save_advertising;
        private List<? list;

        public zq.Q1682 getAll_visitor() {
            return all_visitor;
        }

        public zq.Q1683 getSave_advertising() {
            return save_advertising;
        }

        public List<? getList() {
            return list;
        }
    }
}
