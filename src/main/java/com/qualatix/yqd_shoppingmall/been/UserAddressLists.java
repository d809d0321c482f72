/*
 * Wraps one address record in the nested Data class, and the outer class holds no fields of its
 * own. Data mixes public fields, which callers can read and write directly, with a setter for
 * every field, so each value can be set either way.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UserAddressLists {

    @ModuleAnnotation("APP")
    public static class Data {

        public String city;
        /**
         * country, create_update_time and user_id are private, so outside this class they can be
         * written through their setters but not read.
         */
        private String country;
        private int create_update_time;
        public int address_id;
        public String detail_address;
        /**
         * An int rather than a boolean, and the shown code puts no limit on which values it holds.
         */
        public int is_default;
        public String province;
        public String region;
        private String user_id;
        public String user_name;
        public String user_phone;

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreate_update_time(int create_update_time) {
            this.create_update_time = create_update_time;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }
}
