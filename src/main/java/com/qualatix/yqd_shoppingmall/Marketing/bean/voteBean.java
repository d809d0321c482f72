/*
 * Holds one vote record as plain mutable state, with getters and setters that store and return
 * values unchanged and compute nothing. The record nests a list of SetPrizeInfoBean entries, and
 * each entry wraps one PrizeJsonBean. All three classes implement Serializable, so the whole tree
 * can be written by Java serialization. No serialVersionUID is declared, so changing any field
 * changes the derived value and breaks reading of earlier serialized forms.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;
import java.util.List;

public class voteBean implements Serializable {

    /**
     * false_vote_num, vote_num, help_vote_num, vote_record_num and vote_record_peo_num are
     * independent ints. No code here ties them together, so setting one never changes another.
     */
    private int false_vote_num;
    private int status;
    private int vote_num;
    private String status_text;
    private String remarks;
    private int store_vote_id;
    private int store_user_id;
    /**
     * This is an int rather than a boolean, so nothing here limits it to 0 or 1.
     */
    private int is_switch;
    private int launch_num;
    /**
     * This is a String here but an int in SetPrizeInfoBean, so comparing the two needs a
     * conversion.
     */
    private String create_time;
    private int vote_record_peo_num;
    private int hierarchy_id;
    private int vote_record_num;
    /**
     * people_set and prize_set are plain ints with no range check. Zero is both their default and
     * a value a setter can store, so an unset value and a stored zero look the same.
     */
    private int people_set;
    private int prize_set;
    private String title;
    private int prize_num;
    private String add_user_name;
    private int help_vote_num;
    /**
     * The getter returns this same list reference, not a copy, so edits through it change this
     * object. It is null until setSet_prize_info is called.
     */
    private List<SetPrizeInfoBean> set_prize_info;
    /**
     * Has no initializer but still starts false as a boolean default. It is serialized with the
     * rest of the record.
     */
    private boolean isSelect;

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

    public int getFalse_vote_num() {
        return false_vote_num;
    }

    public void setFalse_vote_num(int false_vote_num) {
        this.false_vote_num = false_vote_num;
    }

    public int getHelp_vote_num() {
        return help_vote_num;
    }

    public void setHelp_vote_num(int help_vote_num) {
        this.help_vote_num = help_vote_num;
    }

    public int getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(int hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public int getIs_switch() {
        return is_switch;
    }

    public void setIs_switch(int is_switch) {
        this.is_switch = is_switch;
    }

    public int getLaunch_num() {
        return launch_num;
    }

    public void setLaunch_num(int launch_num) {
        this.launch_num = launch_num;
    }

    public int getPeople_set() {
        return people_set;
    }

    public void setPeople_set(int people_set) {
        this.people_set = people_set;
    }

    public int getPrize_num() {
        return prize_num;
    }

    public void setPrize_num(int prize_num) {
        this.prize_num = prize_num;
    }

    public int getPrize_set() {
        return prize_set;
    }

    public void setPrize_set(int prize_set) {
        this.prize_set = prize_set;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public int getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(int store_user_id) {
        this.store_user_id = store_user_id;
    }

    public int getStore_vote_id() {
        return store_vote_id;
    }

    public void setStore_vote_id(int store_vote_id) {
        this.store_vote_id = store_vote_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVote_num() {
        return vote_num;
    }

    public void setVote_num(int vote_num) {
        this.vote_num = vote_num;
    }

    public int getVote_record_num() {
        return vote_record_num;
    }

    public void setVote_record_num(int vote_record_num) {
        this.vote_record_num = vote_record_num;
    }

    public int getVote_record_peo_num() {
        return vote_record_peo_num;
    }

    public void setVote_record_peo_num(int vote_record_peo_num) {
        this.vote_record_peo_num = vote_record_peo_num;
    }

    public List<SetPrizeInfoBean> getSet_prize_info() {
        return set_prize_info;
    }

    public void setSet_prize_info(List<SetPrizeInfoBean> set_prize_info) {
        this.set_prize_info = set_prize_info;
    }

    /**
     * The class is static, so an instance needs no enclosing voteBean. It must stay Serializable,
     * because serializing the outer list writes each element and a non-serializable one makes the
     * write fail with NotSerializableException.
     */
    public static class SetPrizeInfoBean implements Serializable {

        private int create_time;
        private int store_vote_rank_id;
        private int store_vote_id;
        /**
         * This is an int here and in the nested PrizeJsonBean, so the two ids compare directly
         * without conversion.
         */
        private int store_prize_id;
        /**
         * rank_rule, ranking_num and def_ranking_num are ints here, whereas votePrizeBean keeps
         * ranking_num and def_ranking_num as Strings. Copying values between the two classes
         * therefore needs parsing.
         */
        private int rank_rule;
        private int ranking_num;
        /**
         * Null until setPrize_json runs, so callers must check it before reading prize fields.
         */
        private PrizeJsonBean prize_json;
        private int def_ranking_num;

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getDef_ranking_num() {
            return def_ranking_num;
        }

        public void setDef_ranking_num(int def_ranking_num) {
            this.def_ranking_num = def_ranking_num;
        }

        public PrizeJsonBean getPrize_json() {
            return prize_json;
        }

        public void setPrize_json(PrizeJsonBean prize_json) {
            this.prize_json = prize_json;
        }

        public int getRank_rule() {
            return rank_rule;
        }

        public void setRank_rule(int rank_rule) {
            this.rank_rule = rank_rule;
        }

        public int getRanking_num() {
            return ranking_num;
        }

        public void setRanking_num(int ranking_num) {
            this.ranking_num = ranking_num;
        }

        public int getStore_prize_id() {
            return store_prize_id;
        }

        public void setStore_prize_id(int store_prize_id) {
            this.store_prize_id = store_prize_id;
        }

        public int getStore_vote_id() {
            return store_vote_id;
        }

        public void setStore_vote_id(int store_vote_id) {
            this.store_vote_id = store_vote_id;
        }

        public int getStore_vote_rank_id() {
            return store_vote_rank_id;
        }

        public void setStore_vote_rank_id(int store_vote_rank_id) {
            this.store_vote_rank_id = store_vote_rank_id;
        }

        /**
         * Also static and Serializable, because it is reached from each SetPrizeInfoBean when the
         * outer record is serialized.
         */
        public static class PrizeJsonBean implements Serializable {

            private int lotter_type;
            private int store_prize_id;
            private String prize_name;
            private String prize_details;
            private String prize_pic;
            private int prize_num;
            /**
             * This class carries update_time and no create_time, while its enclosing
             * SetPrizeInfoBean carries create_time.
             */
            private int update_time;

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

            public int getStore_prize_id() {
                return store_prize_id;
            }

            public void setStore_prize_id(int store_prize_id) {
                this.store_prize_id = store_prize_id;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }
        }
    }
}
