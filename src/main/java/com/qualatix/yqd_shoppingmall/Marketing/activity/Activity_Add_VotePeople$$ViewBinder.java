/*
 * Wires the views of the Activity_Add_VotePeople layout to that activity's fields and routes their
 * clicks. bind runs once against the source: it looks up each id, casts the view and stores it on
 * the target. Five of the views also get a debouncing listener that forwards to the single
 * onViewClicked handler, which tells them apart by view id. unbind later clears the ten fields
 * that bind set.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

/**
 * Generic over the activity type, so the same binder works for the activity class and any subclass
 * of it.
 */
public class Activity_Add_VotePeople$$ViewBinder<T extends Activity_Add_VotePeople> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each click listener is attached right after its
        // own findRequiredView and before the next lookup overwrites the variable.
        View view;
        // The quoted text names the field in the error ButterKnife raises if the id is missing
        // from the layout, and castView uses the same text if the view has a different type.
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.et_vote_name, "field 'etVoteName'");
        target.etVoteName = (EditText) finder.castView(view, R.id.et_vote_name, "field 'etVoteName'");
        view = (View) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = (EditText) finder.castView(view, R.id.et_username, "field 'etUsername'");
        // The description names both the field and the method because this view is also a click
        // target; the listener below is set on this same view object.
        view = (View) finder.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic' and method 'onViewClicked'");
        target.ivUserPic = (CornerImageView) finder.castView(view, R.id.iv_user_pic, "field 'ivUserPic'");
        // A debouncing listener ignores further clicks until the current one has been dispatched,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_vote_number, "field 'etVoteNumber'");
        target.etVoteNumber = (EditText) finder.castView(view, R.id.et_vote_number, "field 'etVoteNumber'");
        view = (View) finder.findRequiredView(source, R.id.is_share_prize, "field 'isSharePrize' and method 'onViewClicked'");
        target.isSharePrize = (ToggleButton) finder.castView(view, R.id.is_share_prize, "field 'isSharePrize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
        target.myRecyclerGoodsDetails = (RecyclerView) finder.castView(view, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
        view = (View) finder.findRequiredView(source, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails' and method 'onViewClicked'");
        target.ivAddGoodsDetails = (ImageView) finder.castView(view, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
        target.etMobile = (EditText) finder.castView(view, R.id.et_mobile, "field 'etMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back control has no field on the activity, so it is looked up only to receive a
        // listener, and unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets every field that bind assigned back to null, so the activity keeps no references to
     * these views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.etVoteName = null;
        target.etUsername = null;
        target.ivUserPic = null;
        target.etVoteNumber = null;
        target.isSharePrize = null;
        target.myRecyclerGoodsDetails = null;
        target.ivAddGoodsDetails = null;
        target.etMobile = null;
        target.tvSave = null;
    }
}
