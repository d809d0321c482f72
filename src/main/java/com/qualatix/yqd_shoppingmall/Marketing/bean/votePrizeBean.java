/*
 * Holds one vote prize entry as plain mutable state, with setters and getters that store and
 * return values unchanged. It implements Serializable and has no nested types.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;

public class votePrizeBean implements Serializable {

    private String is_del_prize_peo;
    private int rank_rule;
    /**
     * ranking_num and def_ranking_num are Strings here, while voteBean.SetPrizeInfoBean keeps them
     * as ints. Moving values between the two therefore needs parsing, with handling for null or
     * non-numeric text.
     */
    private String ranking_num;
    private String prize_name;
    private String def_ranking_num;
    private String prize_pic;


    public String getIs_del_prize_peo() {
        return is_del_prize_peo;
    }

    public void setIs_del_prize_peo(String is_del_prize_peo) {
        this.is_del_prize_peo = is_del_prize_peo;
    }

    public int getRank_rule() {
        return rank_rule;
    }

    public void setRank_rule(int rank_rule) {
        this.rank_rule = rank_rule;
    }

    public String getRanking_num() {
        return ranking_num;
    }

    public void setRanking_num(String ranking_num) {
        this.ranking_num = ranking_num;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public String getDef_ranking_num() {
        return def_ranking_num;
    }

    public void setDef_ranking_num(String def_ranking_num) {
        this.def_ranking_num = def_ranking_num;
    }

    public String getPrize_pic() {
        return prize_pic;
    }

    public void setPrize_pic(String prize_pic) {
        this.prize_pic = prize_pic;
    }
}
