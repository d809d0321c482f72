package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class AgentBargainInfo implements Serializable {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        @ModuleAnnotation("APP")
        public static class MoreGoodsEntity {

            private String goods_name;
            private String goods_ext;
            private String start_price;
            private String min_price;
            private zq.Q1779 goods_img;
            private zq.Q1780 bargain_id;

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

            public zq.Q1779 getGoods_img() {
                return goods_img;
            }

            public zq.Q1780 getBargain_id() {
                return bargain_id;
            }
        }

        @ModuleAnnotation("APP")
        public static class BargainAlreadyBuyEntity {

            private zq.Q1974 user_avatar;
            private String user_phone;
            private String time;

            public zq.Q1974 getUser_avatar() {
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
        public static class BargainMemberEntity {

            private zq.Q1978 member_avatar;
            private String member_phone;
            private String time;
            private zq.Q1981 money;

            public zq.Q1978 getMember_avatar() {
                return member_avatar;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public String getTime() {
                return time;
            }

            public zq.Q1981 getMoney() {
                return money;
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private zq.Q1781 days;
        private zq.Q1782 hours;
        private zq.Q1783 mins;
        private zq.Q1784 member;
        private zq.Q1785 visit_time;
        private String goods_img;
        private String start_price;
        private String min_price;
        private CharSequence) goods_name;
        private CharSequence) goods_ext;
        private int left_stock;
        private zq.Q1792 activeStatus;
        private String goods_unique_id;
        private int ext_id;
        private int state;
        private CharSequence) already_cut;
        private zq.Q1797 need_bargain_money;
        private List<zq.Q2096> degree;
        private List<? more_goods;
        private String bargain_music_address;
        private zq.Q1801 end_time;
        private CharSequence) cut_rules;
        private List<BodyEntity.BargainAlreadyBuyEntity> bargain_already_buy;
        private List<BodyEntity.BargainMemberEntity> bargain_member;
        private List<zq.Q2134> goods_info;
        private List<zq.Q2135> bargain_images;

        public zq.Q1781 getDays() {
            return days;
        }

        public zq.Q1782 getHours() {
            return hours;
        }

        public zq.Q1783 getMins() {
            return mins;
        }

        public zq.Q1784 getMember() {
            return member;
        }

        public zq.Q1785 getVisit_time() {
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

        public CharSequence) getGoods_name() {
            return goods_name;
        }

        public CharSequence) getGoods_ext() {
            return goods_ext;
        }

        public int getLeft_stock() {
            return left_stock;
        }

        public zq.Q1792 getActiveStatus() {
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

        public CharSequence) getAlready_cut() {
            return already_cut;
        }

        public zq.Q1797 getNeed_bargain_money() {
            return need_bargain_money;
        }

        public List<zq.Q2096> getDegree() {
            return degree;
        }

        public List<? getMore_goods() {
            return more_goods;
        }

        public String getBargain_music_address() {
            return bargain_music_address;
        }

        public zq.Q1801 getEnd_time() {
            return end_time;
        }

        public CharSequence) getCut_rules() {
            return cut_rules;
        }

        public List<BodyEntity.BargainAlreadyBuyEntity> getBargain_already_buy() {
            return bargain_already_buy;
        }

        public List<BodyEntity.BargainMemberEntity> getBargain_member() {
            return bargain_member;
        }

        public List<zq.Q2134> getGoods_info() {
            return goods_info;
        }

        public List<zq.Q2135> getBargain_images() {
            return bargain_images;
        }
    }
}
