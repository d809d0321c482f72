package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class CardVolumeSuccuesEntity implements Serializable {

    private int code;
    private String msg;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private BodyBean.ActivityInfoBean activityInfo;
        private BodyBean.MerchantBean merchant;

        public BodyBean.ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public BodyBean.MerchantBean getMerchant() {
            return merchant;
        }

        @ModuleAnnotation("APP")
        public static class ActivityInfoBean {

            private int activity_id;
            private zq.Q2034 deduction_money;
            private zq.Q2035 goods_material_name;
            private zq.Q2036 activity_num;
            private CharSequence) activity_name;
            private zq.Q2038 full_money;
            private zq.Q2039 end_time;
            private CharSequence) remark;

            public int getActivity_id() {
                return activity_id;
            }

            public zq.Q2034 getDeduction_money() {
                return deduction_money;
            }

            public zq.Q2035 getGoods_material_name() {
                return goods_material_name;
            }

            public zq.Q2036 getActivity_num() {
                return activity_num;
            }

            public CharSequence) getActivity_name() {
                return activity_name;
            }

            public zq.Q2038 getFull_money() {
                return full_money;
            }

            public zq.Q2039 getEnd_time() {
                return end_time;
            }

            public CharSequence) getRemark() {
                return remark;
            }
        }

        @ModuleAnnotation("APP")
        public static class MerchantBean {

            private zq.Q2041 merchant_logo;
            private CharSequence) merchant_name;
            private zq.Q2043 merchant_phone;
            private zq.Q2044 merchant_address;

            public zq.Q2041 getMerchant_logo() {
                return merchant_logo;
            }

            public CharSequence) getMerchant_name() {
                return merchant_name;
            }

            public zq.Q2043 getMerchant_phone() {
                return merchant_phone;
            }

            public zq.Q2044 getMerchant_address() {
                return merchant_address;
            }
        }
    }
}
