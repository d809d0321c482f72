/*
 * The outer class declares no fields or methods of its own; its content is the nested DataBean.
 * DataBean holds pic_url, user_nickname, sex, age, expression, icon_name, beauty, desc,
 * game_rules, game_desc, end_time and key. Only DataBean implements Serializable, so it can be
 * serialized on its own but a GameImgInfo instance cannot.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class GameImgInfo {

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private String pic_url;
        private String user_nickname;
        /**
         * sex is the only int field, and when unset it reads as 0. age and beauty are kept as
         * Strings, so numeric use of them needs parsing.
         */
        private int sex;
        private String age;
        private String expression;
        private String icon_name;
        private String beauty;
        private String desc;
        private String game_rules;
        private String game_desc;
        private String end_time;
        private String key;

        public String getPic_url() {
            return pic_url;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getExpression() {
            return expression;
        }

        public String getIcon_name() {
            return icon_name;
        }

        public String getBeauty() {
            return beauty;
        }

        public String getDesc() {
            return desc;
        }

        public String getGame_rules() {
            return game_rules;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getKey() {
            return key;
        }
    }
}
