/*
 * Models a response holding an int code, a messages string and a list of DataEntity items. Each
 * item has a guid, title, int type, creation time, thumbnail and content. Both classes only store
 * values and hand them back unchanged.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SpecialEntity {

    private int code;
    /**
     * Spelled messages here, unlike message in SignEntity and StaffRewardB, so its accessors are
     * getMessages and setMessages.
     */
    private String messages;
    /**
     * Null until set, which is a different state from an empty list.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String special_guid;
        private String special_title;
        /**
         * special_type is the only int in DataEntity and reads 0 when unset. special_create_time
         * is kept as a String and is never parsed here, so any ordering by date needs conversion
         * elsewhere.
         */
        private int special_type;
        private String special_create_time;
        private String special_thumb;
        private String special_content;

        public String getSpecial_create_time() {
            return special_create_time;
        }

        public void setSpecial_create_time(String special_create_time) {
            this.special_create_time = special_create_time;
        }

        public String getSpecial_guid() {
            return special_guid;
        }

        public void setSpecial_guid(String special_guid) {
            this.special_guid = special_guid;
        }

        public String getSpecial_title() {
            return special_title;
        }

        public void setSpecial_title(String special_title) {
            this.special_title = special_title;
        }

        public int getSpecial_type() {
            return special_type;
        }

        public void setSpecial_type(int special_type) {
            this.special_type = special_type;
        }

        public String getSpecial_thumb() {
            return special_thumb;
        }

        public void setSpecial_thumb(String special_thumb) {
            this.special_thumb = special_thumb;
        }

        public String getSpecial_content() {
            return special_content;
        }

        public void setSpecial_content(String special_content) {
            this.special_content = special_content;
        }
    }
}
