/*
 * Binds the five views that QunLiaoActivity uses to its public fields and sets them to null in
 * unbind; binding fails if a required view is missing or has another type. The field iv_back is
 * looked up by R.id.tv_back, which matches the @Bind annotation on that field. The names differ,
 * but it is the same view that the activity's click handler checks for.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Description: 代理商群聊界面
 */
@ModuleAnnotation("APP")
public class QunLiaoActivity$$ViewBinder<T extends QunLiaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_chatRoomNum = finder.castView(finder.findRequiredView(source, R.id.tv_chatRoomNum, "field 'tv_chatRoomNum'"), R.id.tv_chatRoomNum, "field 'tv_chatRoomNum'");
        target.rv_groupChatList = finder.castView(finder.findRequiredView(source, R.id.rv_groupChatList, "field 'rv_groupChatList'"), R.id.rv_groupChatList, "field 'rv_groupChatList'");
        target.iv_back = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'"), R.id.tv_back, "field 'iv_back'");
        target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_right = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same five fields that bind set.
        target.tv_chatRoomNum = null;
        target.rv_groupChatList = null;
        target.iv_back = null;
        target.tv_title_name = null;
        target.tv_title_right = null;
    }
}
