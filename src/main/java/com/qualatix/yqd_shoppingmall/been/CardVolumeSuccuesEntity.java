/*
 * Holds a response with a code, a msg String and a body that pairs an activity description with
 * merchant details. All four classes implement Serializable, so the whole graph can be written as
 * one unit; none declares serialVersionUID, so the runtime derives one from the class shape and
 * changing fields makes copies written before unreadable. Only getters exist.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class CardVolumeSuccuesEntity implements Serializable {

    private int code;
    /**
     * msg is the only top-level text field besides the body; it is null when never set.
     */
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
    public static class BodyBean implements Serializable {

        /**
         * activityInfo and merchant are separate objects, so either can be null on its own and
         * each needs its own check.
         */
        private ActivityInfoBean activityInfo;
        private MerchantBean merchant;

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        @ModuleAnnotation("APP")
        public static class ActivityInfoBean implements Serializable {

            /**
             * activity_id is an int that reads 0 when never set, while the money and time fields
             * beside it are Strings.
             */
            private int activity_id;
            private String deduction_money;
            private String goods_material_name;
            private String activity_num;
            private String activity_name;
            private String full_money;
            private String end_time;
            private String remark;

            public int getActivity_id() {
                return activity_id;
            }

            public String getDeduction_money() {
                return deduction_money;
            }

            public String getGoods_material_name() {
                return goods_material_name;
            }

            public String getActivity_num() {
                return activity_num;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public String getFull_money() {
                return full_money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getRemark() {
                return remark;
            }
        }

        @ModuleAnnotation("APP")
        public static class MerchantBean implements Serializable {

            /**
             * merchant_logo appears only here; the flat merchant fields of CardVolumeDesEntity
             * have no logo.
             */
            private String merchant_logo;
            private String merchant_name;
            private String merchant_phone;
            private String merchant_address;

            public String getMerchant_logo() {
                return merchant_logo;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getMerchant_phone() {
                return merchant_phone;
            }

            public String getMerchant_address() {
                return merchant_address;
            }
        }
    }
}
