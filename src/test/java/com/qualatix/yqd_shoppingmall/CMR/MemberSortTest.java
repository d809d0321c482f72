/*
 * Checks under Robolectric that PinyinComparator orders member rows parsed by Gson as A, then Z,
 * then # last.
 */
package com.qualatix.yqd_shoppingmall.CMR;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberListBean;
import com.qualatix.yqd_shoppingmall.CMR.bean.PinyinComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberSortTest {

    /** The member list groups members by initial, with "#" (no letter) last. */
    @Test
    public void membersSortByInitialWithHashLast() {
        // The rows arrive as #, Z, A, the reverse of the expected order, so the assertions pass
        // only if the sort reorders them.
        MemberListBean bean = new Gson().fromJson("{\"data\":{\"list\":["
                + "{\"realname\":\"9\",\"letters\":\"#\"},"
                + "{\"realname\":\"Zoe\",\"letters\":\"Z\"},"
                + "{\"realname\":\"Ann\",\"letters\":\"A\"}]}}", MemberListBean.class);
        List<MemberListBean.DataBean.ListBean> list = bean.getData().getList();
        // Collections.sort reorders in place the list the bean holds, so the reads below see the
        // sorted order.
        Collections.sort(list, new PinyinComparator());
        assertEquals("A", list.get(0).getLetters());
        assertEquals("Z", list.get(1).getLetters());
        assertEquals("#", list.get(2).getLetters());
    }
}
