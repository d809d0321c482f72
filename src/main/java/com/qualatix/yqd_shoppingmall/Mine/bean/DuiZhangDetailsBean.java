/*
 * Holds a response code, a message and a data object. The data object pairs a count_num string
 * with a list of entries, each giving prestore_status as an int and user_pic, user_name, tel,
 * pay_time, prepaid_amoun and ret_price as strings. Each level can be null when that part was
 * never filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DuiZhangDetailsBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private List<ListBean> list;
        /**
         * Nothing here ties count_num to list.size(); the two are read independently, and
         * count_num needs parsing before it is used as a number.
         */
        private String count_num;

        public List<ListBean> getList() {
            return list;
        }

        public String getCount_num() {
            return count_num;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            /**
             * When unfilled this reads 0, which callers cannot tell apart from a 0 that was sent.
             */
            private int prestore_status;
            private String user_pic;
            private String user_name;
            private String tel;
            private String pay_time;
            private String prepaid_amoun;
            private String ret_price;

            public int getPrestore_status() {
                return prestore_status;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTel() {
                return tel;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getPrepaid_amoun() {
                return prepaid_amoun;
            }

            public String getRet_price() {
                return ret_price;
            }
        }
    }
}
