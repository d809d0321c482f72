/*
 * Builds a two-tab pager for one item id. getData stores the "id" argument. loadDatas then creates
 * a Bararining_adapter with the tab titles, ids 0 and 1, and the number 30, passes it that id, and
 * attaches the tab layout to the pager. getData therefore has to run before loadDatas.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FragmentBuyPrepaid extends BaseFragment {

    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private String ID;

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // ID stays null if the bundle has no "id". That null is then logged and handed to the
        // adapter.
        ID = bundle.getString("id");
        Log.d("FragmentBuyPrepaid",ID+"---------");
    }

    @Override
    protected void loadDatas() {
        String title[] = new String[]{"已核销", "未核销"};
        int id[] = new int[]{0, 1};
        Bararining_adapter bararining_adapter = new Bararining_adapter(getChildFragmentManager(), title, id, 30);
        // The adapter receives the id before it is set on the pager.
        bararining_adapter.setID(ID);
        viewPager.setAdapter(bararining_adapter);
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);
        // A limit of 3 is above the 2 pages, so both pages are kept alive.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_audit_succes_layout;
    }

    public String getID() {
        return ID;
    }

    /**
     * Changing ID here after loadDatas has run does not reach the adapter, which already received
     * its copy of the reference.
     */
    public void setID(String ID) {
        this.ID = ID;
    }
}
