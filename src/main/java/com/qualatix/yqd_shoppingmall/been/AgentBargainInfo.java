/*
 * Carries a bargain detail response: a code and a body with countdown parts, prices, stock, state
 * values, participant lists, related goods and image lists. The root and every nested type
 * implement Serializable, so the whole graph can go through Java object serialization as one unit.
 * None declares serialVersionUID, so the runtime computes one from the class shape; adding,
 * removing or retyping a field makes copies written earlier fail to read with
 * InvalidClassException. Only getters exist, and they return values and list references as stored.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class AgentBargainInfo implements Serializable {

    private int code;
    /**
     * Null until filled; every nested list is reached through body, so a null body blocks all of
     * them.
     */
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity implements Serializable {

        /**
         * days, hours and mins are three independent Strings with no check here that they agree
         * with end_time.
         */
        private String days;
        private String hours;
        private String mins;
        private String member;
        private String visit_time;
        private String goods_img;
        /**
         * start_price and min_price are Strings; comparing them as text puts "10" before "9", so
         * numeric order needs parsing.
         */
        private String start_price;
        private String min_price;
        private String goods_name;
        private String goods_ext;
        /**
         * left_stock, ext_id and state are ints that read 0 when never set, while activeStatus is
         * a String and needs a text comparison.
         */
        private int left_stock;
        private String activeStatus;
        private String goods_unique_id;
        private int ext_id;
        private int state;
        private String already_cut;
        private String need_bargain_money;
        /**
         * Declared as the List interface, so the object actually stored must itself be
         * serializable (ArrayList is), or writing this body throws NotSerializableException; the
         * same holds for each list field below.
         */
        private List<String> degree;
        private List<MoreGoodsEntity> more_goods;
        private String bargain_music_address;
        /**
         * end_time is a String here, while BargainList.BodyBean keeps end_time as a long, so code
         * handling one cannot take the other unchanged.
         */
        private String end_time;
        private String cut_rules;
        /**
         * The member lists use their own nested types; the getters return the list references, so
         * edits through them change this body.
         */
        private List<BargainAlreadyBuyEntity> bargain_already_buy;
        private List<BargainMemberEntity> bargain_member;
        private List<GoodsInfoEntity> goods_info;
        private List<String> bargain_images;

        public String getDays() {
            return days;
        }

        public String getHours() {
            return hours;
        }

        public String getMins() {
            return mins;
        }

        public String getMember() {
            return member;
        }

        public String getVisit_time() {
            return visit_time;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext() {
            return goods_ext;
        }

        public int getLeft_stock() {
            return left_stock;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public int getExt_id() {
            return ext_id;
        }

        public int getState() {
            return state;
        }

        public String getAlready_cut() {
            return already_cut;
        }

        public String getNeed_bargain_money() {
            return need_bargain_money;
        }

        public List<String> getDegree() {
            return degree;
        }

        public List<MoreGoodsEntity> getMore_goods() {
            return more_goods;
        }

        public String getBargain_music_address() {
            return bargain_music_address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCut_rules() {
            return cut_rules;
        }

        public List<BargainAlreadyBuyEntity> getBargain_already_buy() {
            return bargain_already_buy;
        }

        public List<BargainMemberEntity> getBargain_member() {
            return bargain_member;
        }

        public List<GoodsInfoEntity> getGoods_info() {
            return goods_info;
        }

        public List<String> getBargain_images() {
            return bargain_images;
        }

        /**
         * Each nested type implements Serializable on its own; without it, serializing a body
         * holding these lists would throw NotSerializableException.
         */
        @ModuleAnnotation("APP")
        public static class MoreGoodsEntity implements Serializable {

            private String goods_name;
            private String goods_ext;
            private String start_price;
            private String min_price;
            private String goods_img;
            /**
             * bargain_id is an int, unlike the String goods_unique_id on the body, so the two are
             * matched differently.
             */
            private int bargain_id;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_ext() {
                return goods_ext;
            }

            public String getStart_price() {
                return start_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public int getBargain_id() {
                return bargain_id;
            }
        }

        @ModuleAnnotation("APP")
        public static class BargainAlreadyBuyEntity implements Serializable {

            /**
             * user_avatar, user_phone and time are plain Strings with no format check in this
             * class.
             */
            private String user_avatar;
            private String user_phone;
            private String time;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getTime() {
                return time;
            }
        }

        @ModuleAnnotation("APP")
        public static class BargainMemberEntity implements Serializable {

            /**
             * Shares member_avatar, member_phone and time with the already-buy entries but adds
             * money, so the two types cannot be swapped in a list.
             */
            private String member_avatar;
            private String member_phone;
            private String time;
            private String money;

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }
        }

        @ModuleAnnotation("APP")
        public static class GoodsInfoEntity implements Serializable {

            /**
             * One String per picture; goods_info is a list of these wrappers, whereas
             * bargain_images is a plain List of Strings.
             */
            private String goods_picture;

            public String getGoods_picture() {
                return goods_picture;
            }
        }
    }
}
