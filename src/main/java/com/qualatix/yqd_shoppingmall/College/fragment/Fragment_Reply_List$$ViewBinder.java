/*
 * Connects Fragment_Reply_List's layout views to its fields. bind looks up the recycler, the reply
 * box and the send label by id, casts each one to its field's type, and routes clicks on the send
 * label to onViewClicked. unbind drops those references again.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Reply_List$$ViewBinder<T extends Fragment_Reply_List> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.et_reply, "field 'etReply'");
        target.etReply = finder.castView(view, R.id.et_reply, "field 'etReply'");
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
        // The debouncing listener ignores a click that comes too soon after the previous one, so
        // rapid taps don't send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.etReply = null;
        target.tvSend = null;
    }
}
