package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class GameImgInfo {

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private String pic_url;
        private zq.Q1034 user_nickname;
        private zq.Q1035 sex;
        private zq.Q1036 age;
        private zq.Q1037 expression;
        private zq.Q1038 icon_name;
        private zq.Q1039 beauty;
        private CharSequence) desc;
        private String game_rules;
        private zq.Q1042 game_desc;
        private String end_time;
        private String key;

        public String getPic_url() {
            return pic_url;
        }

        public zq.Q1034 getUser_nickname() {
            return user_nickname;
        }

        public zq.Q1035 getSex() {
            return sex;
        }

        public zq.Q1036 getAge() {
            return age;
        }

        public zq.Q1037 getExpression() {
            return expression;
        }

        public zq.Q1038 getIcon_name() {
            return icon_name;
        }

        public zq.Q1039 getBeauty() {
            return beauty;
        }

        public CharSequence) getDesc() {
            return desc;
        }

        public String getGame_rules() {
            return game_rules;
        }

        public zq.Q1042 getGame_desc() {
            return game_desc;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getKey() {
            return key;
        }

        @ModuleAnnotation("APP")
        public static class desc {
        }
    }
}
