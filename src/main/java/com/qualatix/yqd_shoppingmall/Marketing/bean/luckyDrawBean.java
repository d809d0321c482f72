/*
 * Holds one lucky-draw record as plain mutable state. Each private field is read and written only
 * through its matching getter and setter, with no checks, conversions or derived values, so
 * whatever a caller stores is returned unchanged. The record nests a list of PrizeInfoBean
 * entries, and each entry wraps one PrizeJsonBean. The outer class and both nested classes
 * implement Serializable, so the whole tree can be written by Java serialization, and the isSelect
 * flag goes with it.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize into this class.
 */
public class luckyDrawBean implements Serializable {

    /**
     * Every int field defaults to 0, and every String and the list default to null until a setter
     * runs, so a reader cannot tell an unset count from a stored zero.
     */
    private int hit_num;
    private int people_num;
    private int lottery_num_set;
    private int exce_num_set;
    private int status;
    private int hierarchy_id;
    private String status_text;
    private int store_lottery_id;
    private int store_user_id;
    private int is_first_hit;
    private int prize_num;
    private int thank_prize_num;
    /**
     * This is a String here, but both nested classes keep create_time as an int, so comparing
     * values across levels needs a conversion first.
     */
    private String create_time;
    private String add_user_name;
    private String title;
    private int lottery_num;
    /**
     * The getter returns this same list reference rather than a copy, so edits made through it
     * change this object. It stays null until setPrize_info is called.
     */
    private List<PrizeInfoBean> prize_info;
    private int share_num;
    private int day_hit_type;
    private int day_hit_num;
    /**
     * This is held as text, while each PrizeInfoBean keeps hit_odds as a double. No code here
     * computes or checks this value against those entries, so a caller wanting a total must parse
     * it and work it out.
     */
    private String sum_odds;
    private String remarks;
    /**
     * The explicit false only repeats a boolean field's default. Through isSelect and setSelect it
     * forms a JavaBeans boolean property named select. It is not transient, so it is serialized
     * with the data fields.
     */
    private boolean isSelect=false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDay_hit_num() {
        return day_hit_num;
    }

    public void setDay_hit_num(int day_hit_num) {
        this.day_hit_num = day_hit_num;
    }

    public int getDay_hit_type() {
        return day_hit_type;
    }

    public void setDay_hit_type(int day_hit_type) {
        this.day_hit_type = day_hit_type;
    }

    public int getExce_num_set() {
        return exce_num_set;
    }

    public void setExce_num_set(int exce_num_set) {
        this.exce_num_set = exce_num_set;
    }

    public int getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(int hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public int getHit_num() {
        return hit_num;
    }

    public void setHit_num(int hit_num) {
        this.hit_num = hit_num;
    }

    public int getIs_first_hit() {
        return is_first_hit;
    }

    public void setIs_first_hit(int is_first_hit) {
        this.is_first_hit = is_first_hit;
    }

    public int getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(int lottery_num) {
        this.lottery_num = lottery_num;
    }

    public int getLottery_num_set() {
        return lottery_num_set;
    }

    public void setLottery_num_set(int lottery_num_set) {
        this.lottery_num_set = lottery_num_set;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public int getPrize_num() {
        return prize_num;
    }

    public void setPrize_num(int prize_num) {
        this.prize_num = prize_num;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getStore_lottery_id() {
        return store_lottery_id;
    }

    public void setStore_lottery_id(int store_lottery_id) {
        this.store_lottery_id = store_lottery_id;
    }

    public int getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(int store_user_id) {
        this.store_user_id = store_user_id;
    }

    public String getSum_odds() {
        return sum_odds;
    }

    public void setSum_odds(String sum_odds) {
        this.sum_odds = sum_odds;
    }

    public int getThank_prize_num() {
        return thank_prize_num;
    }

    public void setThank_prize_num(int thank_prize_num) {
        this.thank_prize_num = thank_prize_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PrizeInfoBean> getPrize_info() {
        return prize_info;
    }

    /**
     * Stores the caller's list itself, so the caller's later edits to that list show through
     * getPrize_info. Passing null makes the getter return null.
     */
    public void setPrize_info(List<PrizeInfoBean> prize_info) {
        this.prize_info = prize_info;
    }

    /**
     * The class is static, so an instance needs no enclosing luckyDrawBean and holds no reference
     * to one. It must stay Serializable: serializing the outer list writes each element, and a
     * non-serializable element makes the write fail with NotSerializableException.
     */
    public static class PrizeInfoBean  implements Serializable {

        private int store_lottery_related_id;
        private int store_lottery_id;
        /**
         * This is a double and may hold fractions. The outer sum_odds is a String, and no code
         * here keeps the two in step.
         */
        private double hit_odds;
        /**
         * This is an int here but a String in PrizeJsonBean, so matching an entry to its own
         * prize_json by this id needs a conversion.
         */
        private int store_prize_id;
        private int create_time;
        /**
         * Null until setPrize_json runs, so a caller reading prize details through getPrize_json
         * must check for null first.
         */
        private PrizeJsonBean prize_json;

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public double getHit_odds() {
            return hit_odds;
        }

        public void setHit_odds(double hit_odds) {
            this.hit_odds = hit_odds;
        }

        public PrizeJsonBean getPrize_json() {
            return prize_json;
        }

        public void setPrize_json(PrizeJsonBean prize_json) {
            this.prize_json = prize_json;
        }

        public int getStore_lottery_id() {
            return store_lottery_id;
        }

        public void setStore_lottery_id(int store_lottery_id) {
            this.store_lottery_id = store_lottery_id;
        }

        public int getStore_lottery_related_id() {
            return store_lottery_related_id;
        }

        public void setStore_lottery_related_id(int store_lottery_related_id) {
            this.store_lottery_related_id = store_lottery_related_id;
        }

        public int getStore_prize_id() {
            return store_prize_id;
        }

        public void setStore_prize_id(int store_prize_id) {
            this.store_prize_id = store_prize_id;
        }

        /**
         * Also static and Serializable for the same reason as PrizeInfoBean, because each entry
         * reaches it during serialization of the outer record.
         */
        public static class PrizeJsonBean implements Serializable {

            private String store_prize_id;
            private String prize_name;
            private int lotter_type;
            private String prize_details;
            private String prize_pic;
            private int create_time;
            private int prize_num;

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getLotter_type() {
                return lotter_type;
            }

            public void setLotter_type(int lotter_type) {
                this.lotter_type = lotter_type;
            }

            public String getPrize_details() {
                return prize_details;
            }

            public void setPrize_details(String prize_details) {
                this.prize_details = prize_details;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public int getPrize_num() {
                return prize_num;
            }

            public void setPrize_num(int prize_num) {
                this.prize_num = prize_num;
            }

            public String getPrize_pic() {
                return prize_pic;
            }

            public void setPrize_pic(String prize_pic) {
                this.prize_pic = prize_pic;
            }

            public String getStore_prize_id() {
                return store_prize_id;
            }

            public void setStore_prize_id(String store_prize_id) {
                this.store_prize_id = store_prize_id;
            }
        }
    }
}
