/*
 * Read-only holder for a response with an int code and a list of records. Each record holds a
 * realname, an integral value as text, a numeric hand_type with its text form, and a creation
 * time.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.util.List;

public class IntegrationBean {

    /**
     * No member of this class assigns code or data, so they stay 0 and null unless set from
     * outside the class.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String hand_user_realname;
            /**
             * Kept as a String, so callers must parse it before doing arithmetic.
             */
            private String integral;
            private String hand_type_text;
            private String create_time;
            private int hand_type;


            public String getIntegral() {
                return integral;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getHand_type() {
                return hand_type;
            }

            public String getHand_type_text() {
                return hand_type_text;
            }

            public String getHand_user_realname() {
                return hand_user_realname;
            }
        }
    }
}
