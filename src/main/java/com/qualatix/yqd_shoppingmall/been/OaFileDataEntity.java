/*
 * Holds a reply made of a status code, a message and a list of operation records, each with its
 * own list of file details. All three levels implement Serializable, so one instance can travel in
 * a Bundle or Intent extra as a single object graph. For that to work, the Lists must hold
 * serializable implementations. The classes only store values through getters and setters and
 * check nothing.
 */
package com.qualatix.yqd_shoppingmall.been;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class OaFileDataEntity implements Serializable {

    /**
     * code and msg carry the reply status, and nothing here interprets them.
     */
    private int code;
    private String msg;
    /**
     * body stays null until set, so callers iterating it need to check first.
     */
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    public void setBody(List<BodyEntity> body) {
        this.body = body;
    }

    /**
     * One record per operation, giving who performed it, their avatar, a type number, a remark, a
     * directory id and the files involved.
     */
    public static class BodyEntity implements Serializable{

        /**
         * time is an int, so it holds values only up to 2147483647.
         */
        private int time;
        private String user_avatar;
        /**
         * directory_id is a String here but an int in FileInfoEntity, so a mapper filling both
         * needs a numeric value for the inner one.
         */
        private String directory_id;
        private int operation_type;
        private String operation_user_name;
        private String operation_remark;
        /**
         * file_info may be null or empty when a record carries no files.
         */
        private List<FileInfoEntity> file_info;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getOperation_user_name() {
            return operation_user_name;
        }

        public void setOperation_user_name(String operation_user_name) {
            this.operation_user_name = operation_user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getDirectory_id() {
            return directory_id;
        }

        public void setDirectory_id(String directory_id) {
            this.directory_id = directory_id;
        }

        public int getOperation_type() {
            return operation_type;
        }

        public void setOperation_type(int operation_type) {
            this.operation_type = operation_type;
        }

        public String getOperation_remark() {
            return operation_remark;
        }

        public void setOperation_remark(String operation_remark) {
            this.operation_remark = operation_remark;
        }

        public List<FileInfoEntity> getFile_info() {
            return file_info;
        }

        public void setFile_info(List<FileInfoEntity> file_info) {
            this.file_info = file_info;
        }

        /**
         * Details of one file: stored and original names, URL, size, parent directory, suffix,
         * author, creation time and an effective value.
         */
        public static class FileInfoEntity implements Serializable{

            private String original_file_name;
            private String field_url;
            /**
             * size is a double so fractional values survive, and both setSize overloads write this
             * field.
             */
            private double size;
            private String parent_directory_id;
            private String suffix;
            private int directory_id;
            private String field_name;
            private String author_user_name;
            /**
             * create_time is an int like time and has the same upper limit.
             */
            private int create_time;
            /**
             * effective is stored as a raw int with no meaning assigned here.
             */
            private int effective;

            public int getDirectory_id() {
                return directory_id;
            }

            public void setDirectory_id(int directory_id) {
                this.directory_id = directory_id;
            }

            public String getField_name() {
                return field_name;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public String getOriginal_file_name() {
                return original_file_name;
            }

            public void setOriginal_file_name(String original_file_name) {
                this.original_file_name = original_file_name;
            }

            public String getField_url() {
                return field_url;
            }

            public void setField_url(String field_url) {
                this.field_url = field_url;
            }

            public double getSize() {
                return size;
            }

            /**
             * The int overload widens to double, so setSize(3) stores 3.0 and getSize returns 3.0.
             */
            public void setSize(int size) {
                this.size = size;
            }

            public void setSize(double size) {
                this.size = size;
            }

            public String getParent_directory_id() {
                return parent_directory_id;
            }

            public void setParent_directory_id(String parent_directory_id) {
                this.parent_directory_id = parent_directory_id;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getAuthor_user_name() {
                return author_user_name;
            }

            public void setAuthor_user_name(String author_user_name) {
                this.author_user_name = author_user_name;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getEffective() {
                return effective;
            }

            public void setEffective(int effective) {
                this.effective = effective;
            }
        }
    }
}
