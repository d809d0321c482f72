/*
 * Orders member rows by their index letter, always putting "#" after every other letter and
 * otherwise using String.compareTo.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<MemberListBean.DataBean.ListBean> {

    @Override
    public int compare(MemberListBean.DataBean.ListBean lhs, MemberListBean.DataBean.ListBean rhs) {
        // 按首字母排序，"#"排在最后
        if (lhs.getLetters().equals("#") && !rhs.getLetters().equals("#")) {
            // For example, "#" against "B" returns 1, so "#" sorts later; two "#" rows fall
            // through to compareTo and compare equal.
            return 1;
        } else if (!lhs.getLetters().equals("#") && rhs.getLetters().equals("#")) {
            return -1;
        } else {
            return lhs.getLetters().compareTo(rhs.getLetters());
        }
    }

}
