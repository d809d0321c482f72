package com.qualatix.yqd_shoppingmall.OA.fragment;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The later tabs of the approval pager ("已审批" of 我审批的): the same list as
 * Fragment_My_Approval, asked with its own tab index as approval_type.
 */
@ModuleAnnotation("APP")
public class Fragment_My_Started extends Fragment_My_Approval {
}
