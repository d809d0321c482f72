/*
 * Wires the member-form layout to Activity_Add_Member_Msg by implementing ButterKnife.ViewBinder.
 * bind looks up each view by resource id, casts it to the target field's declared type and stores
 * it on the activity. For twelve of the views it also installs a click listener, and every
 * listener forwards to the single target.onViewClicked, which tells the views apart by id. unbind
 * clears the same thirty fields so the activity stops holding view references.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type bound T extends Activity_Add_Member_Msg lets bind write the activity's package-private
 * view fields and call onViewClicked directly.
 */
public class Activity_Add_Member_Msg$$ViewBinder<T extends Activity_Add_Member_Msg> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched. finder decides how a view is found in it, so
   * the same code works with any root that Finder supports.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. Each listener is attached to whatever
    // view it holds at that moment, so a setOnClickListener call must come before the next lookup
    // reassigns it.
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted description goes
    // into that error. A layout without any of these thirty ids therefore stops binding at the
    // first missing one.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // castView converts the found View to the field's type, here ImageView. If the layout puts a
    // different widget class under this id, binding fails here.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick. This stops a
    // double tap from running an action twice, such as finishing the activity or sending a save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the row container gets a click listener for the name; the EditText itself is bound as a
    // field only.
    view = finder.findRequiredView(source, R.id.tv_add_edit_name, "field 'tvAddEditName'");
    target.tvAddEditName = finder.castView(view, R.id.tv_add_edit_name, "field 'tvAddEditName'");
    view = finder.findRequiredView(source, R.id.rl_membership_edit_name, "field 'rlMembershipEditName' and method 'onViewClicked'");
    target.rlMembershipEditName = finder.castView(view, R.id.rl_membership_edit_name, "field 'rlMembershipEditName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_edit_iphone, "field 'tvAddEditIphone'");
    target.tvAddEditIphone = finder.castView(view, R.id.tv_add_edit_iphone, "field 'tvAddEditIphone'");
    // The phone row is bound without a listener, so tapping it does nothing beyond the EditText's
    // own focus handling.
    view = finder.findRequiredView(source, R.id.rl_membership_edit_phone, "field 'rlMembershipEditPhone'");
    target.rlMembershipEditPhone = finder.castView(view, R.id.rl_membership_edit_phone, "field 'rlMembershipEditPhone'");
    // The sex TextView gets its own listener as well as its row. Both reach onViewClicked, but
    // only the row id opens the picker.
    view = finder.findRequiredView(source, R.id.tv_add_edit_sex, "field 'tvAddEditSex' and method 'onViewClicked'");
    target.tvAddEditSex = finder.castView(view, R.id.tv_add_edit_sex, "field 'tvAddEditSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on this row opens the sex picker in onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_membership_edit_sex, "field 'rlMembershipEditSex' and method 'onViewClicked'");
    target.rlMembershipEditSex = finder.castView(view, R.id.rl_membership_edit_sex, "field 'rlMembershipEditSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_edit_birth, "field 'tvAddEditBirth'");
    target.tvAddEditBirth = finder.castView(view, R.id.tv_add_edit_birth, "field 'tvAddEditBirth'");
    view = finder.findRequiredView(source, R.id.rl_membership_edit_birth, "field 'rlMembershipEditBirth' and method 'onViewClicked'");
    target.rlMembershipEditBirth = finder.castView(view, R.id.rl_membership_edit_birth, "field 'rlMembershipEditBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_edit_marry, "field 'tvAddEditMarry'");
    target.tvAddEditMarry = finder.castView(view, R.id.tv_add_edit_marry, "field 'tvAddEditMarry'");
    view = finder.findRequiredView(source, R.id.rl_membership_edit_merry, "field 'rlMembershipEditMerry' and method 'onViewClicked'");
    target.rlMembershipEditMerry = finder.castView(view, R.id.rl_membership_edit_merry, "field 'rlMembershipEditMerry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_edit_ems, "field 'tvAddEditEms'");
    target.tvAddEditEms = finder.castView(view, R.id.tv_add_edit_ems, "field 'tvAddEditEms'");
    view = finder.findRequiredView(source, R.id.rl_membership_edit_ems, "field 'rlMembershipEditEms' and method 'onViewClicked'");
    target.rlMembershipEditEms = finder.castView(view, R.id.rl_membership_edit_ems, "field 'rlMembershipEditEms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_dengji, "field 'tvAddDengji'");
    target.tvAddDengji = finder.castView(view, R.id.tv_add_dengji, "field 'tvAddDengji'");
    view = finder.findRequiredView(source, R.id.rl_membership_dengji, "field 'rlMembershipDengji' and method 'onViewClicked'");
    target.rlMembershipDengji = finder.castView(view, R.id.rl_membership_dengji, "field 'rlMembershipDengji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.rl_membership_edit_label, "field 'rlMembershipEditLabel' and method 'onViewClicked'");
    target.rlMembershipEditLabel = finder.castView(view, R.id.rl_membership_edit_label, "field 'rlMembershipEditLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlLabe is cast to a FlowLayout, the container the activity fills with the chosen label
    // chips.
    view = finder.findRequiredView(source, R.id.rl_labe, "field 'rlLabe'");
    target.rlLabe = finder.castView(view, R.id.rl_labe, "field 'rlLabe'");
    view = finder.findRequiredView(source, R.id.tv_add_mendian, "field 'tvAddMendian'");
    target.tvAddMendian = finder.castView(view, R.id.tv_add_mendian, "field 'tvAddMendian'");
    view = finder.findRequiredView(source, R.id.rl_membership_mendian, "field 'rlMembershipMendian' and method 'onViewClicked'");
    target.rlMembershipMendian = finder.castView(view, R.id.rl_membership_mendian, "field 'rlMembershipMendian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_genjin, "field 'tvAddGenjin'");
    target.tvAddGenjin = finder.castView(view, R.id.tv_add_genjin, "field 'tvAddGenjin'");
    view = finder.findRequiredView(source, R.id.rl_membership_genjin, "field 'rlMembershipGenjin' and method 'onViewClicked'");
    target.rlMembershipGenjin = finder.castView(view, R.id.rl_membership_genjin, "field 'rlMembershipGenjin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_edit_bz, "field 'tvAddEditBz'");
    target.tvAddEditBz = finder.castView(view, R.id.tv_add_edit_bz, "field 'tvAddEditBz'");
    // llBz is cast to RelativeLayout even though its id and name suggest a linear layout, so the
    // layout must declare it as a RelativeLayout or a subclass.
    view = finder.findRequiredView(source, R.id.ll_bz, "field 'llBz'");
    target.llBz = finder.castView(view, R.id.ll_bz, "field 'llBz'");
    // The save button. A click validates the form and posts it.
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'onViewClicked'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    // btnJujue is bound as a field only; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
  }

  /**
   * unbind nulls exactly the thirty fields that bind set. Listeners already installed on the views
   * are left in place.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvAddEditName = null;
    target.rlMembershipEditName = null;
    target.tvAddEditIphone = null;
    target.rlMembershipEditPhone = null;
    target.tvAddEditSex = null;
    target.rlMembershipEditSex = null;
    target.tvAddEditBirth = null;
    target.rlMembershipEditBirth = null;
    target.tvAddEditMarry = null;
    target.rlMembershipEditMerry = null;
    target.tvAddEditEms = null;
    target.rlMembershipEditEms = null;
    target.tvAddDengji = null;
    target.rlMembershipDengji = null;
    target.tvLabel = null;
    target.rlMembershipEditLabel = null;
    target.rlLabe = null;
    target.tvAddMendian = null;
    target.rlMembershipMendian = null;
    target.tvAddGenjin = null;
    target.rlMembershipGenjin = null;
    target.tvAddEditBz = null;
    target.llBz = null;
    target.btn_post = null;
    target.llBtn = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.btnJujue = null;
  }
}
