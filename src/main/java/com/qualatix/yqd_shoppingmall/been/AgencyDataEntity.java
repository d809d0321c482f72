package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class AgencyDataEntity {

    private String message;
    private int code;
    private List<DataEntity> data;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable {

        private String user_nickname;
        private String boss_id;
        private String totalMoney;
        private String user_avatar;
        private String user_id;
        private String user_phone;
        private String letters;
        private boolean childSelected;

        public DataEntity() {
        }

        public DataEntity(String user_nickname, String totalMoney, String user_phone, String user_id, String boss_id, String letters, String user_avatar) {
            this.user_nickname = user_nickname;
            this.totalMoney = totalMoney;
            this.user_phone = user_phone;
            this.user_id = user_id;
            this.boss_id = boss_id;
            this.letters = letters;
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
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
    }
}
