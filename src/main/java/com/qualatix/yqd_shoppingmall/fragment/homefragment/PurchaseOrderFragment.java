/*
 * Hosts six order-list fragments in one child container and switches among them from six radio
 * buttons. Each toFragment method creates its fragment the first time it is needed, gives it a
 * "page" argument, adds it through addFragment, then calls showFragment. showFragment hides every
 * visible child, shows the target if it was hidden, and records it in selectFragment. getIndex
 * maps selectFragment back to a number. init first removes any children the child manager already
 * holds, then wires the buttons and opens the all-orders fragment.
 */
package com.qualatix.yqd_shoppingmall.Fragment.homefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.CompletedFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.DistributionFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ForCollection;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.SendGoodsFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ToPurchaseFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllOrderFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PurchaseOrderFragment extends BaseFragment {

    /**
     * rb_0 to rb_4 lead to toFragment_0 to toFragment_4, and rb_purchaseorder_aa leads to
     * toFragment_5.
     */
    private RadioButton rb_0,rb_1,rb_2,rb_3,rb_4,rb_purchaseorder_aa;
    /**
     * The last fragment passed to showFragment, which getIndex reads; it is null until the first
     * page is shown.
     */
    private Fragment selectFragment;
    private FragmentManager fm;
    /**
     * Each page field stays null until its toFragment method first runs; after that the same
     * instance is reused.
     */
    private ForCollection forCollection;
    private ToPurchaseFragment toPurchaseFragment;
    private SendGoodsFragment sendGoodsFragment;
    private DistributionFragment distributionFragment;
    private CompletedFragment completedFragment;
    private AllOrderFragment allOrderFragment;

    @Override
    protected int getContentId() {
        return R.layout.purchaseorder_fragment;
    }

    @Override
    protected void init(View mView){
        super.init(mView);
        // Uses the child manager so the pages live inside this fragment's fy_purchaseorder
        // container.
        fm = getChildFragmentManager();
        // Children the manager already holds are removed because the page fields start null, so
        // the lazy creation below would otherwise stack new copies over old ones.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // This commit is allowed even after state has been saved; the cost is that the removal
            // may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        rb_0 = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_1);
        rb_1 = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_2);
        rb_2 = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_3);
        rb_3 = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_4);
        rb_4 = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_5);
        rb_purchaseorder_aa = (RadioButton) mView.findViewById(R.id.rb_purchaseorder_aa);

        // Passing this works because BaseFragment must implement View.OnClickListener; clicks
        // arrive in onClick below.
        rb_0.setOnClickListener(this);
        rb_1.setOnClickListener(this);
        rb_2.setOnClickListener(this);
        rb_3.setOnClickListener(this);
        rb_4.setOnClickListener(this);
        rb_purchaseorder_aa.setOnClickListener(this);
        // Opens on the all-orders page, the one tied to rb_purchaseorder_aa. This sets
        // selectFragment before any click.
        toFragment_5();
    }

    /**
     * Uses plain commit(), which throws if called after the host has saved its state. The add runs
     * later, so the new fragment is not yet visible when showFragment follows.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fy_purchaseorder, fragment);
        transaction.commit();
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment added just before may not be listed yet, but its pending add runs before this
        // transaction, so it still ends up shown.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment1 : fragments) {
                // Null entries in the list are skipped, and only fragments that are currently
                // visible get hidden.
                if (fragment1 != null && fragment1.isVisible()) {
                    transaction.hide(fragment1);
                }
            }
        }
        // A freshly added fragment is not hidden and appears once its add runs; show is needed
        // only for a page hidden earlier.
        if (fragment.isHidden()) {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        selectFragment = fragment;
    }

    /**
     * Returns 1 to 5 for the pages built by toFragment_1 to toFragment_5, and 0 for any other
     * fragment, including forCollection. selectFragment must be set first. Right after init it is
     * allOrderFragment, so the result is 5. A page field that is still null never matches, because
     * equals(null) is false.
     */
    public int getIndex() {
        if (selectFragment.equals(toPurchaseFragment)) {
            return 1;
        } else if (selectFragment.equals(sendGoodsFragment)) {
            return 2;
        } else if (selectFragment.equals(distributionFragment)) {
            return 3;
        } else if (selectFragment.equals(completedFragment)) {
            return 4;
        } else if(selectFragment.equals(allOrderFragment)){
            return 5;
        } else {
            return 0;
        }
    }

    /**
     * Builds the ForCollection page with page=0 once, then reuses it. The visibility check returns
     * early, so tapping the current tab again commits nothing.
     */
    private void toFragment_0() {
        if (forCollection == null) {
            forCollection = new ForCollection();
            Bundle bundle = new Bundle();
            bundle.putInt("page",0);
            forCollection.setArguments(bundle);
            addFragment(forCollection);
        }
        if (forCollection.isVisible()){
            return;
        }
        showFragment(forCollection);
    }


    /**
     * Same create-once, skip-if-visible, show pattern with page=1.
     */
    private void toFragment_1() {
        if (toPurchaseFragment == null) {
            toPurchaseFragment = new ToPurchaseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page",1);
            toPurchaseFragment.setArguments(bundle);
            addFragment(toPurchaseFragment);
        }
        if (toPurchaseFragment.isVisible()){
            return;
        }
        showFragment(toPurchaseFragment);
    }

    /**
     * Same pattern with page=2.
     */
    private void toFragment_2() {
        if (sendGoodsFragment == null) {
            sendGoodsFragment = new SendGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page",2);
            sendGoodsFragment.setArguments(bundle);
            addFragment(sendGoodsFragment);
        }
        if (sendGoodsFragment.isVisible()){
            return;
        }
        showFragment(sendGoodsFragment);
    }

    /**
     * Same pattern with page=3.
     */
    private void toFragment_3() {
        if (distributionFragment == null) {
            distributionFragment = new DistributionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page",3);
            distributionFragment.setArguments(bundle);
            addFragment(distributionFragment);
        }
        if (distributionFragment.isVisible()){
            return;
        }
        showFragment(distributionFragment);
    }

    /**
     * Same pattern with page=4.
     */
    private void toFragment_4() {
        if (completedFragment == null) {
            completedFragment = new CompletedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page",4);
            completedFragment.setArguments(bundle);
            addFragment(completedFragment);
        }
        if (completedFragment.isVisible()){
            return;
        }
        showFragment(completedFragment);
    }

    /**
     * Same pattern with page=5; this is also the page init opens on.
     */
    private void toFragment_5() {
        if (allOrderFragment == null) {
            allOrderFragment = new AllOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page",5);
            allOrderFragment.setArguments(bundle);
            addFragment(allOrderFragment);
        }
        if (allOrderFragment.isVisible()){
            return;
        }
        showFragment(allOrderFragment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The button ids run one ahead of the method numbers: rb_purchaseorder_1 opens
        // toFragment_0 and rb_purchaseorder_5 opens toFragment_4. Any other id does nothing beyond
        // super.onClick.
        switch (v.getId()) {
            case R.id.rb_purchaseorder_1:
                toFragment_0();
                break;
            case R.id.rb_purchaseorder_2:
                toFragment_1();
                break;
            case R.id.rb_purchaseorder_3:
                toFragment_2();
                break;
            case R.id.rb_purchaseorder_4:
                toFragment_3();
                break;
            case R.id.rb_purchaseorder_5:
                toFragment_4();
                break;
            case R.id.rb_purchaseorder_aa:
                toFragment_5();
        }
    }
}
