package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class Distr {

    private zq.Q197 id;
    private List<String> picurl;
    private CharSequence) title;
    private CharSequence) contents;
    private CharSequence) address;
    private zq.Q202 sales_type;
    private zq.Q203 sales_rule;
    private zq.Q204 pay_type;
    private zq.Q205 start_time;
    private zq.Q206 end_time;
    private zq.Q207 is_start;
    private String shop_ids;
    private String music;
    private CharSequence) remark;
    private CharSequence) virtual_number;
    private String is_false;
    private List<GoodsInfoBean> goods_info;
    private zq.Q214 goods_picurl;

    public zq.Q197 getId() {
        return id;
    }

    public List<String> getPicurl() {
        return picurl;
    }

    public CharSequence) getTitle() {
        return title;
    }

    public CharSequence) getContents() {
        return contents;
    }

    public CharSequence) getAddress() {
        return address;
    }

    public zq.Q202 getSales_type() {
        return sales_type;
    }

    public zq.Q203 getSales_rule() {
        return sales_rule;
    }

    public zq.Q204 getPay_type() {
        return pay_type;
    }

    public zq.Q205 getStart_time() {
        return start_time;
    }

    public zq.Q206 getEnd_time() {
        return end_time;
    }

    public zq.Q207 getIs_start() {
        return is_start;
    }

    public String getShop_ids() {
        return shop_ids;
    }

    public String getMusic() {
        return music;
    }

    public CharSequence) getRemark() {
        return remark;
    }

    public CharSequence) getVirtual_number() {
        return virtual_number;
    }

    public String getIs_false() {
        return is_false;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public zq.Q214 getGoods_picurl() {
        return goods_picurl;
    }

    @ModuleAnnotation("APP")
    public static class GoodsInfoBean {

        private zq.Q748 thumb;
        private String sales_two;
        private String sales_one;
        private String paymet_price;
        private String goods_price;
        private zq.Q753 goods_number;
        private String goods_name;
        private zq.Q755 goods_id;

        public zq.Q748 getThumb() {
            return thumb;
        }

        public String getSales_two() {
            return sales_two;
        }

        public String getSales_one() {
            return sales_one;
        }

        public String getPaymet_price() {
            return paymet_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public zq.Q753 getGoods_number() {
            return goods_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public zq.Q755 getGoods_id() {
            return goods_id;
        }
    }

    @ModuleAnnotation("APP")
    public static class title {
    }

    @ModuleAnnotation("APP")
    public static class contents {
    }

    @ModuleAnnotation("APP")
    public static class address {
    }

    @ModuleAnnotation("APP")
    public static class remark {
    }

    @ModuleAnnotation("APP")
    public static class virtual_number {
    }
}
