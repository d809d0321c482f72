/*
 * Builds a new list of member rows copied from a source list, each tagged with an index letter
 * taken from the pinyin of the member's real name. The letters it sets are the values
 * PinyinComparator orders by, with "#" placed last. The source list and its rows are not modified.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class CrmUtlis {
    //复制列表数据，并按姓名拼音首字母设置分组字母
    public static List<MemberListBean.DataBean.ListBean> filledData(List<MemberListBean.DataBean.ListBean> dataList){
        // The result has the same size and order as dataList, with a fresh ListBean per entry; an
        // empty input gives an empty list.
        List<MemberListBean.DataBean.ListBean> mSortList = new ArrayList<>();

        for(int i=0; i<dataList.size(); i++){
            MemberListBean.DataBean.ListBean sortModel = new MemberListBean.DataBean.ListBean();

            String pinyin;
            // A missing or empty real name is replaced by "z", so the index letter for such a
            // member comes from that placeholder instead of the name.
            if (dataList.get(i).getRealname() == null || dataList.get(i).getRealname().length() <= 0) {
                pinyin = PinyinUtils.getPingYin("z");
            }else {
                pinyin = PinyinUtils.getPingYin(dataList.get(i).getRealname());
            }

            String sortString;
            // Only the first character of the pinyin is used, upper-cased; for example, a pinyin
            // starting with "li" gives "L". An empty pinyin falls back to "Z".
            if (pinyin.length() > 0) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }else {
                sortString = "Z";
            }

            // Every field of ListBean is copied, so the new row mirrors the source; strings are
            // shared references, not duplicated.
            sortModel.setClient_user_id(dataList.get(i).getClient_user_id());

            sortModel.setClient_account_id(dataList.get(i).getClient_account_id());
            sortModel.setClick(dataList.get(i).isClick());
            sortModel.setHierarchy_id(dataList.get(i).getHierarchy_id());
            // This copied letter is always overwritten further down, where letters is set from
            // sortString.
            sortModel.setLetters(dataList.get(i).getLetters());// 存储字母
            sortModel.setBirthday_time(dataList.get(i).getBirthday_time());
            sortModel.setCommemoration_time(dataList.get(i).getCommemoration_time());
            sortModel.setFollow_store_user_id(dataList.get(i).getFollow_store_user_id());
            sortModel.setIs_distr(dataList.get(i).getIs_distr());
            sortModel.setRealname(dataList.get(i).getRealname());
            sortModel.setIntegral(dataList.get(i).getIntegral());
            sortModel.setConsume_integral(dataList.get(i).getConsume_integral());
            sortModel.setUsername(dataList.get(i).getUsername());
            sortModel.setSpend_money(dataList.get(i).getSpend_money());
            sortModel.setSpend_num(dataList.get(i).getSpend_num());
            sortModel.setGender(dataList.get(i).getGender());
            sortModel.setRegister_time(dataList.get(i).getRegister_time());
            sortModel.setIs_del(dataList.get(i).getIs_del());
            sortModel.setRemark(dataList.get(i).getRemark());
            sortModel.setClient_level_id(dataList.get(i).getClient_level_id());
            sortModel.setSource(dataList.get(i).getSource());
            sortModel.setSource_text(dataList.get(i).getSource_text());
            sortModel.setStr_tag_name(dataList.get(i).getStr_tag_name());
            sortModel.setClient_level_text(dataList.get(i).getClient_level_text());
            sortModel.setIs_distr_text(dataList.get(i).getIs_distr_text());
            sortModel.setFollow_store_user_name(dataList.get(i).getFollow_store_user_name());
            sortModel.setAvatar(dataList.get(i).getAvatar());
            sortModel.setGender_text(dataList.get(i).getGender_text());

            //对此字母进行正则匹配，判断是否是[A-Z]
            if (sortString.matches("[A-Z]")) {
                // A single character in A-Z is stored as the letter; anything else becomes "#".
                // For example, a sortString of "3" fails the regex and yields "#".
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);

        }

        return mSortList;

    }
}
