// Stand-in for com.bigkoo:convenientbanner (holder.CBViewHolderCreator): makes a Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH extends Holder> {
    VH createHolder();
}
