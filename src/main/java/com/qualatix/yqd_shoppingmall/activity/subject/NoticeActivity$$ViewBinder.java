/*
 * Binds NoticeActivity's message list and back button by id, casting them to RecyclerView and
 * ImageView, and nulls both on unbind. A missing id or a mismatched type makes bind throw, so the
 * layout must keep rv_notice and ivTitleBack.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View findRequiredView = finder.findRequiredView(source, R.id.rv_notice, "field 'rv_notice'");
        target.rv_notice = (RecyclerView) finder.castView(findRequiredView, R.id.rv_notice, "field 'rv_notice'");
        findRequiredView = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ivTitleBack = (ImageView) finder.castView(findRequiredView, R.id.ivTitleBack, "field 'ivTitleBack'");
    }

    @Override
    public void unbind(T target) {

        target.rv_notice = null;
        target.ivTitleBack = null;
    }

}
