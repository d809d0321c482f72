/*
 * Holds one tool entry. Setters fill number, sort, tool_id and tool_type. No getter exists, and no
 * method changes delivery_method or pay_method, so they keep "10"; number holds "0" until
 * setNumber runs.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class activityTypeBean{

        private String delivery_method="10";

        private String pay_method="10";

        private String number="0";

        private String sort;

        private String tool_id;

        private String tool_type;

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTool_id(String tool_id) {
            this.tool_id = tool_id;
        }

        public void setTool_type(String tool_type) {
            this.tool_type = tool_type;
        }


}
