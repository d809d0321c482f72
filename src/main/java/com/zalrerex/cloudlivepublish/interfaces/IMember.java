/*
 * Declares member-list access. getMemberList answers once through GetMemberListCallback with a
 * list or an error message. An UpdateMemberListener set on the presenter receives the whole list
 * or a count when these change. MemberListener is a separate interface for total, join and leave
 * events with single members.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 成员列表接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IMember {

    /**
     * 成员列表 Presenter 接口
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface MemberPresenter {
        void setUpdateMemberListener(UpdateMemberListener updateMemberListener);

        void getMemberList(GetMemberListCallback getMemberListCallback);

        /**
         * Ends presenter use alongside the listener set through setUpdateMemberListener.
         */
        void destroy();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface MemberListener {
        /**
         * Spelled onMemerTotal; implementers must match this exact name to override it.
         */
        void onMemerTotal(int total);

        void onMemberJoin(MemberInfoBean memberInfoBean);

        void onMemberLeave(MemberInfoBean memberInfoBean);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface UpdateMemberListener {
        void onUpdateMemberList(List<MemberInfoBean> memberInfoBeanList);

        void onUpdateMemberNum(int memberNum);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface GetMemberListCallback {
        void success(List<MemberInfoBean> memberInfoBeanList);

        /**
         * Failure passes a message only, with no code.
         */
        void fail(String errMsg);
    }
}
