package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyDataEntity {

    private zq.Q370 message;
    private int code;
    public List<? data;

    public zq.Q370 getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String user_nickname;
        private zq.Q976 boss_id;
        private zq.Q977 totalMoney;
        private zq.Q978 user_avatar;
        public boolean) user_id;
        private zq.Q980 user_phone;
        private String letters;
        private boolean childSelected;

        public DataEntity(zq.Q975 p0, zq.Q977 p1, zq.Q980 p2, zq.Q979 p3, zq.Q976 p4, String p5, zq.Q978 p6) {
            this.p0 = p0;
            this.p1 = p1;
            this.p2 = p2;
            this.p3 = p3;
            this.p4 = p4;
            this.p5 = p5;
            this.p6 = p6;
        }

        public DataEntity() {
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public zq.Q976 getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(zq.Q976 boss_id) {
            this.boss_id = boss_id;
        }

        public zq.Q977 getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(zq.Q977 totalMoney) {
            this.totalMoney = totalMoney;
        }

        public zq.Q978 getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(zq.Q978 user_avatar) {
            this.user_avatar = user_avatar;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        public void setUser_id(boolean) user_id) {
            this.user_id = user_id;
        }

        public zq.Q980 getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(zq.Q980 user_phone) {
            this.user_phone = user_phone;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
