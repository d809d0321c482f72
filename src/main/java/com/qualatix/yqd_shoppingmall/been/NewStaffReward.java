/*
 * Holds a three-level reply: a message and an int code, a body with a money string, and three
 * sibling records that each carry the same three string values. Every class is a mutable holder of
 * private fields with plain get and set methods. Nothing is checked or computed, and no call order
 * is required. equals and hashCode are not overridden, so two instances with equal contents still
 * compare unequal.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewStaffReward {

    private String msg;
    private int code;
    /**
     * Stays null until setBody is called, so a caller that reads getBody().getMoney() must check
     * for null first.
     */
    private BodyBean body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Annotations on an enclosing class do not carry over to nested classes, so each nested class
     * repeats the ModuleAnnotation itself.
     */
    @ModuleAnnotation("APP")
    public static class BodyBean {

        /**
         * Kept as a String, so any arithmetic needs parsing. A value such as "0.10" read with new
         * BigDecimal stays exact, while Double.parseDouble may round it. A null or non-numeric
         * value makes either parse throw.
         */
        private String Money;
        /**
         * WJBean, HJBean and HRBean declare the same three fields but share no supertype, so code
         * that handles all three must treat each type separately or copy values between them.
         */
        private WJBean W_J;
        private HJBean H_J;
        private HRBean H_R;

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public WJBean getW_J() {
            return W_J;
        }

        public void setW_J(WJBean W_J) {
            this.W_J = W_J;
        }

        public HJBean getH_J() {
            return H_J;
        }

        public void setH_J(HJBean H_J) {
            this.H_J = H_J;
        }

        public HRBean getH_R() {
            return H_R;
        }

        public void setH_R(HRBean H_R) {
            this.H_R = H_R;
        }

        @ModuleAnnotation("APP")
        public static class WJBean {

            private String Reward;
            private String TiChen;
            private String YongJ;

            public String getReward() {
                return Reward;
            }

            public void setReward(String Reward) {
                this.Reward = Reward;
            }

            public String getTiChen() {
                return TiChen;
            }

            public void setTiChen(String TiChen) {
                this.TiChen = TiChen;
            }

            public String getYongJ() {
                return YongJ;
            }

            public void setYongJ(String YongJ) {
                this.YongJ = YongJ;
            }
        }

        @ModuleAnnotation("APP")
        public static class HJBean {

            private String Reward;
            private String TiChen;
            private String YongJ;

            public String getReward() {
                return Reward;
            }

            public void setReward(String Reward) {
                this.Reward = Reward;
            }

            public String getTiChen() {
                return TiChen;
            }

            public void setTiChen(String TiChen) {
                this.TiChen = TiChen;
            }

            public String getYongJ() {
                return YongJ;
            }

            public void setYongJ(String YongJ) {
                this.YongJ = YongJ;
            }
        }

        @ModuleAnnotation("APP")
        public static class HRBean {

            private String Reward;
            private String TiChen;
            private String YongJ;

            public String getReward() {
                return Reward;
            }

            public void setReward(String Reward) {
                this.Reward = Reward;
            }

            public String getTiChen() {
                return TiChen;
            }

            public void setTiChen(String TiChen) {
                this.TiChen = TiChen;
            }

            public String getYongJ() {
                return YongJ;
            }

            public void setYongJ(String YongJ) {
                this.YongJ = YongJ;
            }
        }
    }
}
