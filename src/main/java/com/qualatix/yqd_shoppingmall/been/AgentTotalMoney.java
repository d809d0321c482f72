/*
 * Wraps a response code and a data object whose dataList holds entries of a type with no fields.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgentTotalMoney {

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

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * DataListBean declares no fields, so an entry carries no values; only the list's size and
         * whether it is null can be read.
         */
        @ModuleAnnotation("APP")
        public static class DataListBean {
        }
    }
}
