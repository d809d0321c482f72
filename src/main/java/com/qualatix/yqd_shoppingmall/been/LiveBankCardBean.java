/*
 * Holds one record with two price strings, a float rate, an int status, an int id and a nested
 * BankBean of three fields. All state is read-only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LiveBankCardBean {

    private String order_price;
    private String postal_price;
    /**
     * A float cannot hold most decimal fractions exactly, so round any product of this rate and a
     * parsed price before showing it.
     */
    private float rate;
    private int settlement_status;
    private int id;
    /**
     * Null when the source has no bank entry, so check it before reading any card field.
     */
    private BankBean bank;

    public String getOrder_price() {
        return order_price;
    }

    public String getPostal_price() {
        return postal_price;
    }

    public float getRate() {
        return rate;
    }

    public int getSettlement_status() {
        return settlement_status;
    }

    public int getId() {
        return id;
    }

    public BankBean getBank() {
        return bank;
    }

    @ModuleAnnotation("APP")
    public static class BankBean {

        private String bank_name;
        private int binding_id;
        private String bank_card_number;

        public String getBank_name() {
            return bank_name;
        }

        public int getBinding_id() {
            return binding_id;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }
    }
}
