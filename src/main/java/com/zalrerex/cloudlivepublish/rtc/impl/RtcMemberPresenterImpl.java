/*
 * Turns raw member events from the base presenter into listener calls on the UI thread: the online
 * total, members joining and members leaving. Join and leave payloads arrive as arrays of
 * JSONObject. The "args" object of each element is parsed into a MemberInfoBean and delivered
 * through its own posted callback. Joins skip spadmin members when filterZhubo is set and get
 * their avatar filled from the current user first. The listener is read when each Runnable runs,
 * so clearing it stops deliveries that are still pending.
 */
package com.zalrerex.cloudlivepublish.rtc.impl;

import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.presenter.BaseMemberPresenter;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcMemberPresenterImpl extends BaseMemberPresenter {
    /**
     * May be null; it is checked inside each posted Runnable rather than before posting.
     */
    MemberListener memberListener;

    @Override
    protected final void onMemberTotal(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }
        // args[0] must be an Integer; any other type throws ClassCastException here.
        final int total = (int) args[0];
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (memberListener != null) {
                    memberListener.onMemerTotal(total);
                }
            }
        });
    }

    @Override
    protected final void onMemberJoin2(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }

        // Read once per batch and used for the avatar of every member.
        final UserBean user = DataRepository.getUser();
        MemberInfoBean memberInfoBean;
        for (int i = 0; i < args.length; i++) {
            // Each element must be a JSONObject. This cast sits outside the try, so a
            // non-JSONObject element ends the whole loop.
            JSONObject object = ((JSONObject) args[i]).optJSONObject("args");
            if(object == null) continue;

            try {
                // If "member" is absent, optJSONObject returns null and toString throws; the catch
                // logs it and moves to the next element.
                memberInfoBean = MemberInfoBean.objectFromData(object.optJSONObject("member").toString());

                if (memberInfoBean == null || (filterZhubo && "spadmin".equals(memberInfoBean.role))) {
                    continue;
                }
                fillAvatar(user, memberInfoBean);

                // A final copy is needed for the anonymous Runnable, because memberInfoBean is
                // reassigned on each iteration.
                final MemberInfoBean member = memberInfoBean;
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberListener == null) {
                            return;
                        }
                        memberListener.onMemberJoin(member);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected final void onMemberLeave2(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }

        MemberInfoBean member;
        for (int i = 0; i < args.length; i++) {

            JSONObject object = ((JSONObject) args[i]).optJSONObject("args");
            if(object == null) continue;

            try {
                // Leave events parse the whole args object, not a nested member object as joins
                // do. No role filter or avatar fill applies, and a null result is still delivered.
                member = MemberInfoBean.objectFromData(object.toString());
                final MemberInfoBean leaveMember = member;
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberListener == null) {
                            return;
                        }
                        memberListener.onMemberLeave(leaveMember);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMemberListener(MemberListener memberListener) {
        this.memberListener = memberListener;
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface MemberListener {
        /**
         * 成员列表变化 在线人数变化
         *
         * @param total 在线人数
         */
        void onMemerTotal(int total);

        /**
         * 有成员加入
         */
        void onMemberJoin(MemberInfoBean memberInfoBean);

        /**
         * Receives the bean parsed from the leave payload, which may be null.
         */
        void onMemberLeave(MemberInfoBean memberInfoBean);
    }
}
