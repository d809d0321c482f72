/*
 * Models a chat log response as a list of Data messages, each a flat record of sender, receiver,
 * room, content, time and several int status fields. The outer class adds only the public data
 * list to what BaseEntity provides. Each Data exposes its fields both directly as public fields
 * and through getter and setter pairs, which read and write the same storage.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ChatLog extends BaseEntity{



    /**
     * Public with no accessor, so callers read and replace it directly, and it stays null until
     * assigned.
     */
    public List<Data> data;

    /**
     * Serializable, and every field is an int or a String, so a Data can go through Java object
     * serialization; with no serialVersionUID declared, Java derives one from the class shape, so
     * adding, removing or retyping fields changes it.
     */
    @ModuleAnnotation("APP")
    public static class Data implements Serializable {

        /**
         * The int fields start at 0, so a message that never had messageType set reads as 0.
         */
        public int messageType;
        public String type;
        public String room_id;
        public String from_client_name;
        public String content;
        public int mt;
        /**
         * from_client_id, to_client_id and receive_id are separate strings, and the class never
         * fills one from another.
         */
        public String from_client_id;
        public String receive_id;
        public int commstatus;
        public int actype;
        public String to_client_id;
        public int sqlcode;
        public String identity;//类型
        /**
         * Kept as text, so sorting by it depends on its text format, which this class does not
         * fix.
         */
        public String time;

        /**
         * Gives the same value as reading the public field, and a write through either the setter
         * or the field is seen by both.
         */
        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getFrom_client_name() {
            return from_client_name;
        }

        public void setFrom_client_name(String from_client_name) {
            this.from_client_name = from_client_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMt() {
            return mt;
        }

        public void setMt(int mt) {
            this.mt = mt;
        }

        public String getFrom_client_id() {
            return from_client_id;
        }

        public void setFrom_client_id(String from_client_id) {
            this.from_client_id = from_client_id;
        }

        public String getReceive_id() {
            return receive_id;
        }

        public void setReceive_id(String receive_id) {
            this.receive_id = receive_id;
        }

        public int getCommstatus() {
            return commstatus;
        }

        public void setCommstatus(int commstatus) {
            this.commstatus = commstatus;
        }

        public int getActype() {
            return actype;
        }

        public void setActype(int actype) {
            this.actype = actype;
        }

        public String getTo_client_id() {
            return to_client_id;
        }

        public void setTo_client_id(String to_client_id) {
            this.to_client_id = to_client_id;
        }

        public int getSqlcode() {
            return sqlcode;
        }

        public void setSqlcode(int sqlcode) {
            this.sqlcode = sqlcode;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


}
