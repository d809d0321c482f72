/*
 * Binds the views of the fragment's layout to the matching fields of OaHomeFragment, and later
 * releases them. bind looks up each resource id in the source through the ButterKnife Finder,
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. OaHomeFragment.init calls methods on these fields, so binding must happen
 * before it runs. A field added to or removed from one method must get the same change in the
 * other.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MarqueeView;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;

/**
 * The type parameter lets the binder fill any OaHomeFragment or subclass. It writes the fields
 * directly, so each bound field must stay accessible from this package.
 */
public class OaHomeFragment$$ViewBinder<T extends OaHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines below finds the view by id and
        // then assigns the cast result to one field.
        View view;
        // findRequiredView fails with an error instead of returning null when the id is absent
        // from the source. The quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        // castView converts to the declared type of the field being assigned. Here that is a
        // RecyclerView; for tv1 below it is a BGABadgeTextView, while tv2 gets a plain TextView.
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_dayTime, "field 'tv_dayTime'");
        target.tv_dayTime = finder.castView(view, R.id.tv_dayTime, "field 'tv_dayTime'");
        view = finder.findRequiredView(source, R.id.tv_dayTimes, "field 'tv_dayTimes'");
        target.tv_dayTimes = finder.castView(view, R.id.tv_dayTimes, "field 'tv_dayTimes'");
        // The ids tv_1 to tv_10 go to fields named without the underscore (tv1 to tv10). The
        // message string uses the field name, not the id.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9'");
        target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
        view = finder.findRequiredView(source, R.id.tv_10, "field 'tv10'");
        target.tv10 = finder.castView(view, R.id.tv_10, "field 'tv10'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
        target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2'");
        target.iv_2 = finder.castView(view, R.id.iv_2, "field 'iv_2'");
        // iv_new_mark is declared as a TextView in the fragment, so the cast produces a TextView
        // even though the id starts with iv.
        view = finder.findRequiredView(source, R.id.iv_new_mark, "field 'iv_new_mark'");
        target.iv_new_mark = finder.castView(view, R.id.iv_new_mark, "field 'iv_new_mark'");
        view = finder.findRequiredView(source, R.id.iv_3, "field 'iv_3'");
        target.iv_3 = finder.castView(view, R.id.iv_3, "field 'iv_3'");
        view = finder.findRequiredView(source, R.id.iv_4, "field 'iv_4'");
        target.iv_4 = finder.castView(view, R.id.iv_4, "field 'iv_4'");
        view = finder.findRequiredView(source, R.id.iv_banner, "field 'iv_banner'");
        target.iv_banner = finder.castView(view, R.id.iv_banner, "field 'iv_banner'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.ll_data = finder.castView(view, R.id.ll_data, "field 'll_data'");
        view = finder.findRequiredView(source, R.id.tv_noKa, "field 'tv_noKa'");
        target.tv_noKa = finder.castView(view, R.id.tv_noKa, "field 'tv_noKa'");
        view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
        target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
        view = finder.findRequiredView(source, R.id.ll_boss, "field 'll_boss'");
        target.ll_boss = finder.castView(view, R.id.ll_boss, "field 'll_boss'");
        view = finder.findRequiredView(source, R.id.tv_DkNumber, "field 'tv_DkNumber'");
        target.tv_DkNumber = finder.castView(view, R.id.tv_DkNumber, "field 'tv_DkNumber'");
        view = finder.findRequiredView(source, R.id.tv_Timetype, "field 'tv_Timetype'");
        target.tv_Timetype = finder.castView(view, R.id.tv_Timetype, "field 'tv_Timetype'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
        target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
        view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
        target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
        view = finder.findRequiredView(source, R.id.rs_all, "field 'rs_all'");
        target.rs_all = finder.castView(view, R.id.rs_all, "field 'rs_all'");
        view = finder.findRequiredView(source, R.id.ll_oa, "field 'll_oa'");
        target.ll_oa = finder.castView(view, R.id.ll_oa, "field 'll_oa'");
        view = finder.findRequiredView(source, R.id.btn_set_up, "field 'btn_set_up'");
        target.btn_set_up = finder.castView(view, R.id.btn_set_up, "field 'btn_set_up'");
        view = finder.findRequiredView(source, R.id.ll_5, "field 'll_5'");
        target.ll_5 = finder.castView(view, R.id.ll_5, "field 'll_5'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
        target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
        target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
        view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
        target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
        view = finder.findRequiredView(source, R.id.tv_two, "field 'tv_two'");
        target.tv_two = finder.castView(view, R.id.tv_two, "field 'tv_two'");
        // The cast here targets the app's own MarqueeView class, as declared on the field.
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        // ll__data, with two underscores, is a different id and view from ll_data bound above. The
        // fragment gives them separate click handling.
        view = finder.findRequiredView(source, R.id.ll__data, "field 'll__data'");
        target.ll__data = finder.castView(view, R.id.ll__data, "field 'll__data'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        // iv_zuzhi_mark is also a TextView field; the fragment writes a count into it.
        view = finder.findRequiredView(source, R.id.iv_zuzhi_mark, "field 'iv_zuzhi_mark'");
        target.iv_zuzhi_mark = finder.castView(view, R.id.iv_zuzhi_mark, "field 'iv_zuzhi_mark'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the fragment no longer holds
     * references to the old view tree. After this the fragment's TimerRunnable finds tv_time null,
     * skips its update and does not repost itself, which stops the one-second loop.
     */
    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.tv_time = null;
        target.tv_dayTime = null;
        target.tv_dayTimes = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_new_mark = null;
        target.iv_3 = null;
        target.iv_4 = null;
        target.iv_banner = null;
        target.ll_data = null;
        target.tv_noKa = null;
        target.rg_group = null;
        target.ll_boss = null;
        target.tv_DkNumber = null;
        target.tv_Timetype = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.rs_all = null;
        target.ll_oa = null;
        target.btn_set_up = null;
        target.ll_5 = null;
        target.rb_2 = null;
        target.rb_1 = null;
        target.tv_one = null;
        target.tv_two = null;
        target.marqueeView = null;
        target.ll__data = null;
        target.iv_more = null;
        target.tv_back = null;
        target.iv_zuzhi_mark = null;
    }
}
