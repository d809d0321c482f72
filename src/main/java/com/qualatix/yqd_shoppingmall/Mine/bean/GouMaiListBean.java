package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GouMaiListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private int count;
        private List<DataBean.ListBean> list;

        public int getCount() {
            return count;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private DataBean.ListBean.UserBean user;
            private String create_time;
            private String prepaid_amoun;
            private String content;
            private boolean) id;
            private int prestore_status;
            private CharSequence) refund_time;
            private CharSequence) exchange_time;

            public DataBean.ListBean.UserBean getUser() {
                return user;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPrepaid_amoun() {
                return prepaid_amoun;
            }

            public String getContent() {
                return content;
            }

            public boolean) getId() {
                return id;
            }

            public int getPrestore_status() {
                return prestore_status;
            }

            public CharSequence) getRefund_time() {
                return refund_time;
            }

            public CharSequence) getExchange_time() {
                return exchange_time;
            }

            @ModuleAnnotation("APP")
            public static class UserBean {
            }
        }
    }
}
