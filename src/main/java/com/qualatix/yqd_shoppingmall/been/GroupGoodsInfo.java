/*
 * Models a response with an int code, a message and one DataEntity for a group goods item.
 * DataEntity holds goods fields, counters and group fields, plus four lists of nested types:
 * goods_ext records, pictures, group entries and sponsors. No class here checks or links values:
 * ints start at 0, references at null, and lists are stored and returned by reference. None of
 * these classes implements Serializable.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * code holds any int; since 0 is also its default, a code of 0 cannot be told apart from one that
 * was never set.
 */
@ModuleAnnotation("APP")
public class GroupGoodsInfo {

    private int code;
    private String message;
    /**
     * Null until setData runs, so getData can return null and callers must check before reaching
     * nested fields.
     */
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Field declarations are spread among the accessors (group_sponsor_id, state, goods_material
     * and the four lists come further down), but all belong to this one object.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_name;
        private int goods_auth;
        private String goods_unique_id;
        /**
         * These and friend_price, goods_agent_price, rent_price, deposit_price and group_money are
         * Strings kept as text with no parsing or rounding, so "0.00" and "0" stay distinct.
         */
        private String goods_sell_price;
        private String goods_rent_price;
        /**
         * Typed Object, so it holds whatever is set, with no cast or conversion; callers must
         * check the runtime type before use.
         */
        private Object goods_rent_time;
        private String goods_keywords;
        /**
         * The four goods_is_ ints accept any value; nothing restricts them to a set, and unset
         * ones read as 0.
         */
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_new;
        private int goods_is_up;
        private String goods_type_id;
        private String friend_price;
        private String goods_agent_price;
        private String rent_price;
        private String deposit_price;
        /**
         * already_buy and member_total are independent ints; nothing stops already_buy from being
         * set above member_total.
         */
        private int already_buy;
        private int member_total;
        private String group_money;
        private String button;
        private String shop_name;
        private String shop_id;
        /**
         * Separate from the group_id fields in GoodsEntity and SponsorEntity; nothing copies or
         * compares them.
         */
        private int group_id;//团商品id

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getGroup_sponsor_id() {
            return group_sponsor_id;
        }

        public void setGroup_sponsor_id(int group_sponsor_id) {
            this.group_sponsor_id = group_sponsor_id;
        }

        /**
         * Declared after its accessors, which Java allows; it stays separate from
         * SponsorEntity.group_sponsor_id, with no syncing.
         */
        private int group_sponsor_id;
        private String state;
        private String goods_material;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public String getGoods_material() {
            return goods_material;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }


        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Null until set. Setters keep the passed list and getters return that same list, so
         * changes through either reference appear in both.
         */
        private List<GoodsExtEntity> goods_ext;
        private List<GoodsPictureEntity> goods_picture;
        private List<GoodsEntity> goods;
        private List<SponsorEntity> sponsor;

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public int getGoods_auth() {
            return goods_auth;
        }

        public void setGoods_auth(int goods_auth) {
            this.goods_auth = goods_auth;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public String getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public Object getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(Object goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }

        public String getGoods_keywords() {
            return goods_keywords;
        }

        public void setGoods_keywords(String goods_keywords) {
            this.goods_keywords = goods_keywords;
        }

        public int getGoods_is_recommend() {
            return goods_is_recommend;
        }

        public void setGoods_is_recommend(int goods_is_recommend) {
            this.goods_is_recommend = goods_is_recommend;
        }

        public int getGoods_is_hot() {
            return goods_is_hot;
        }

        public void setGoods_is_hot(int goods_is_hot) {
            this.goods_is_hot = goods_is_hot;
        }

        public int getGoods_is_new() {
            return goods_is_new;
        }

        public void setGoods_is_new(int goods_is_new) {
            this.goods_is_new = goods_is_new;
        }

        public int getGoods_is_up() {
            return goods_is_up;
        }

        public void setGoods_is_up(int goods_is_up) {
            this.goods_is_up = goods_is_up;
        }

        public String getFriend_price() {
            return friend_price;
        }

        public void setFriend_price(String friend_price) {
            this.friend_price = friend_price;
        }

        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(String goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }

        public String getRent_price() {
            return rent_price;
        }

        public void setRent_price(String rent_price) {
            this.rent_price = rent_price;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public int getAlready_buy() {
            return already_buy;
        }

        public void setAlready_buy(int already_buy) {
            this.already_buy = already_buy;
        }

        public int getMember_total() {
            return member_total;
        }

        public void setMember_total(int member_total) {
            this.member_total = member_total;
        }

        public String getGroup_money() {
            return group_money;
        }

        public void setGroup_money(String group_money) {
            this.group_money = group_money;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public List<GoodsExtEntity> getGoods_ext() {
            return goods_ext;
        }

        public void setGoods_ext(List<GoodsExtEntity> goods_ext) {
            this.goods_ext = goods_ext;
        }

        public List<GoodsPictureEntity> getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(List<GoodsPictureEntity> goods_picture) {
            this.goods_picture = goods_picture;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsEntity> goods) {
            this.goods = goods;
        }

        public List<SponsorEntity> getSponsor() {
            return sponsor;
        }

        public void setSponsor(List<SponsorEntity> sponsor) {
            this.sponsor = sponsor;
        }

        /**
         * The sample above shows one record. ext_id here is an int but a String in
         * GroupAddGoodEntity, so moving a value across needs conversion, e.g. 145 to "145".
         */
        @ModuleAnnotation("APP")
        public static class GoodsExtEntity {
            /**
             * ext_id : 145
             * goods_key : XXL/155
             * goods_price : 0.00
             * goods_rent_number : 0
             * goods_rent_total_number : 0
             */

            private int ext_id;
            private String goods_key;
            private String goods_price;
            private int goods_rent_number;
            private int goods_rent_total_number;

            public int getExt_id() {
                return ext_id;
            }

            public void setExt_id(int ext_id) {
                this.ext_id = ext_id;
            }

            public String getGoods_key() {
                return goods_key;
            }

            public void setGoods_key(String goods_key) {
                this.goods_key = goods_key;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public int getGoods_rent_number() {
                return goods_rent_number;
            }

            public void setGoods_rent_number(int goods_rent_number) {
                this.goods_rent_number = goods_rent_number;
            }

            public int getGoods_rent_total_number() {
                return goods_rent_total_number;
            }

            public void setGoods_rent_total_number(int goods_rent_total_number) {
                this.goods_rent_total_number = goods_rent_total_number;
            }
        }

        /**
         * Adds id, update_time and sort ints and two Object fields to the three picture strings;
         * nothing here orders entries by sort.
         */
        @ModuleAnnotation("APP")
        public static class GoodsPictureEntity {

            private int id;
            private String goods_unique_id;
            private String pic_origin;
            private String pic_thumb;
            private int update_time;
            private int sort;
            /**
             * batch and mark_unique are Object-typed and hold whatever is set; their runtime type
             * must be checked before use.
             */
            private Object batch;
            private Object mark_unique;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getPic_origin() {
                return pic_origin;
            }

            public void setPic_origin(String pic_origin) {
                this.pic_origin = pic_origin;
            }

            public String getPic_thumb() {
                return pic_thumb;
            }

            public void setPic_thumb(String pic_thumb) {
                this.pic_thumb = pic_thumb;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getBatch() {
                return batch;
            }

            public void setBatch(Object batch) {
                this.batch = batch;
            }

            public Object getMark_unique() {
                return mark_unique;
            }

            public void setMark_unique(Object mark_unique) {
                this.mark_unique = mark_unique;
            }
        }

        /**
         * Has only group_id, member_total and group_money. They share names with DataEntity fields
         * but hold separate values for each list entry.
         */
        @ModuleAnnotation("APP")
        public static class GoodsEntity {
            private int group_id;

            public int getMember_total() {
                return member_total;
            }

            public void setMember_total(int member_total) {
                this.member_total = member_total;
            }

            private int member_total;

            

            public String getGroup_money() {
                return group_money;
            }

            public void setGroup_money(String group_money) {
                this.group_money = group_money;
            }

            private String group_money;

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

        }

        /**
         * One record per sponsors entry. vacancy, member_total and end_time are independent ints;
         * nothing computes one from another, and unset ones read as 0.
         */
        @ModuleAnnotation("APP")
        public static class SponsorEntity {

            private int end_time;
            private int group_id;
            private int group_sponsor_id;
            private int member_total;
            private String user_avatar;
            private String user_nickname;
            private String user_id;
            private int vacancy;

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public int getMember_total() {
                return member_total;
            }

            public void setMember_total(int member_total) {
                this.member_total = member_total;
            }

            public int getGroup_sponsor_id() {
                return group_sponsor_id;
            }

            public void setGroup_sponsor_id(int group_sponsor_id) {
                this.group_sponsor_id = group_sponsor_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getVacancy() {
                return vacancy;
            }

            public void setVacancy(int vacancy) {
                this.vacancy = vacancy;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }
        }
    }
}
