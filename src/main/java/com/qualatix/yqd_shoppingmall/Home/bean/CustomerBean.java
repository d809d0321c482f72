/*
 * Holds customer figures as two parallel groups, sale_amount and sale_num, each split into a
 * new-customer bean and an old-customer bean with this_time, last_time and to_qoq_rate. The amount
 * group keeps every value as a String, while the num group keeps this_time and last_time as int.
 * Nothing in these classes assigns a field, so until they are populated from outside, getters
 * return null for String and object fields and 0 for int fields.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class CustomerBean {

    private SaleAmountBean sale_amount;
    private SaleNumBean sale_num;

    public SaleAmountBean getSale_amount() {
        return sale_amount;
    }


    public SaleNumBean getSale_num() {
        return sale_num;
    }

    /**
     * Its two nested classes have identical fields, all Strings, so amounts are returned exactly
     * as received, with no numeric parsing.
     */
    public static class SaleAmountBean {

        private NewCustomerBean new_customer;
        private OldCustomerBean old_customer;

        public OldCustomerBean getOld_customer() {
            return old_customer;
        }


        public NewCustomerBean getNew_customer() {
            return new_customer;
        }


        public static class NewCustomerBean {

            private String this_time;
            private String last_time;
            /**
             * Kept as a String, like its this_time and last_time siblings; no rate is computed
             * from the two values here.
             */
            private String to_qoq_rate;

            public String getThis_time() {
                return this_time;
            }


            public String getLast_time() {
                return last_time;
            }


            public String getTo_qoq_rate() {
                return to_qoq_rate;
            }

        }

        public static class OldCustomerBean {

            private String this_time;
            private String last_time;
            private String to_qoq_rate;


            public String getThis_time() {
                return this_time;
            }


            public String getLast_time() {
                return last_time;
            }


            public String getTo_qoq_rate() {
                return to_qoq_rate;
            }

        }
    }

    /**
     * Mirrors SaleAmountBean, but its X classes hold the counts as int while to_qoq_rate stays a
     * String.
     */
    public static class SaleNumBean {

        private OldCustomerBeanX old_customer;
        private NewCustomerBeanX new_customer;

        public OldCustomerBeanX getOld_customer() {
            return old_customer;
        }


        public NewCustomerBeanX getNew_customer() {
            return new_customer;
        }


        public static class OldCustomerBeanX {

            /**
             * An int, unlike the String this_time in OldCustomerBean, so an absent value reads as
             * 0 instead of null.
             */
            private int this_time;
            private int last_time;
            private String to_qoq_rate;


            public int getThis_time() {
                return this_time;
            }


            public int getLast_time() {
                return last_time;
            }


            public String getTo_qoq_rate() {
                return to_qoq_rate;
            }

        }

        public static class NewCustomerBeanX {

            private int this_time;
            private int last_time;
            private String to_qoq_rate;

            public int getThis_time() {
                return this_time;
            }


            public int getLast_time() {
                return last_time;
            }


            public String getTo_qoq_rate() {
                return to_qoq_rate;
            }

        }
    }
}
