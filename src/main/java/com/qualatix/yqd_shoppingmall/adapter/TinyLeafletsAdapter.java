/*
 * Supplies pages to a pager. data gives both the page count and each tab title, and tabPosition
 * gives an int that each page's fragment receives as its "type" argument. gameType picks one
 * fragment class for every page.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.Fragment.PlayGameFragment;
import com.qualatix.yqd_shoppingmall.Fragment.TinyLeafletsFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TinyLeafletsAdapter extends FragmentPagerAdapter {
private  final String[] data;
    private final int[] type;
    private final int gameType;

    /**
     * tabPosition is read with the same index as data, so it needs at least data.length entries.
     */
    public TinyLeafletsAdapter(FragmentManager fm, String[] data,  int[] tabPosition, int gameType) {
        super(fm);
        this.data=data;
        this.type=tabPosition;
        this.gameType=gameType;
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet, so the arguments are fixed when the page is first created.
     */
    @Override
    public Fragment getItem(int position) {
        // gameType 1 yields PlayGameFragment and any other value yields TinyLeafletsFragment. With
        // tabPosition {3,7}, page 1 gets a fragment whose "type" argument is 7.
        if (gameType==1){
            PlayGameFragment collectFragment=new PlayGameFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type", type[position]);
            collectFragment.setArguments(bundle);
            return collectFragment;
        }else {
            TinyLeafletsFragment collectFragment=new TinyLeafletsFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type", type[position]);
            collectFragment.setArguments(bundle);
            return collectFragment;
        }

    }

    @Override
    public int getCount() {
        return data.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data[position];
    }
}
