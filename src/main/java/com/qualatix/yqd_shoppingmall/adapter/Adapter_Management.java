package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Tab pager of a member's integral / distribution / approval lists: page i is fragments[i] under
 * titles[i], and gets as arguments its tab index (as "type" and as "hand_type") and the member's
 * "client_user_id".
 */
@ModuleAnnotation("APP")
public class Adapter_Management extends OrderManagementAdapter {

    private final String client_user_id;

    public Adapter_Management(FragmentManager fm, String[] titles, List<Fragment> fragments, String client_user_id) {
        super(fm, titles, fragments);
        this.client_user_id = client_user_id;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = super.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putInt("hand_type", position);
        bundle.putString("client_user_id", client_user_id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
