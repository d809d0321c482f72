/*
 * Keeps the room's member map and relays its changes to one listener. The base class calls
 * onMemberTotal, onMemberJoin2 and onMemberLeave2, which update memberMap (keyed by uid, written
 * under this object's lock) and post the count or a rebuilt list to the UI thread. The listener is
 * read only when each posted task runs, so setting it late or clearing it in destroy also affects
 * tasks still pending.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.IMember;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

import org.json.JSONObject;

/**
 * 直播间成员列表：在线人数、加入、离开。The host itself is left out of the list; join and leave
 * events update the list that getMemberList loaded.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class MemberPresenterImpl extends BaseMemberPresenter implements IMember.MemberPresenter {
    /**
     * Read only inside posted UI-thread tasks; while null, those updates are dropped.
     */
    private IMember.UpdateMemberListener updateMemberListener;

    public MemberPresenterImpl() {
        // Makes onMemberJoin2 skip joiners whose role is spadmin.
        setFilterZhubo(true);
    }

    @Override
    public void setUpdateMemberListener(IMember.UpdateMemberListener updateMemberListener) {
        this.updateMemberListener = updateMemberListener;
    }

    @Override
    protected void onMemberTotal(Object[] args) {
        // A missing or non-numeric first argument is ignored, with no callback.
        if (args == null || args.length == 0 || !(args[0] instanceof Number)) {
            return;
        }
        // intValue truncates, so a total sent as 12.7 is reported as 12.
        final int total = ((Number) args[0]).intValue();
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberNum(total);
                }
            }
        });
    }

    /**
     * Each argument holds the member under args.member.
     */
    @Override
    protected void onMemberJoin2(Object[] args) {
        for (Object arg : args) {
            // Any arg that is not a JSONObject, lacks args or member, or fails to parse ends up
            // null and is skipped.
            JSONObject object = arg instanceof JSONObject ? ((JSONObject) arg).optJSONObject("args") : null;
            JSONObject member = object == null ? null : object.optJSONObject("member");
            MemberInfoBean memberInfo = member == null ? null : MemberInfoBean.objectFromData(member.toString());
            if (memberInfo == null || (filterZhubo && "spadmin".equals(memberInfo.role))) {
                continue;
            }
            fillAvatar(DataRepository.getUser(), memberInfo);
            synchronized (this) {
                // Keyed by uid, so a repeated join replaces the earlier entry instead of adding a
                // second one.
                memberMap.put(memberInfo.uid, memberInfo);
            }
        }
        // Posts once per batch, even when every argument was skipped.
        notifyListChanged();
    }

    /**
     * Each argument holds the leaving member's fields under args.
     */
    @Override
    protected void onMemberLeave2(Object[] args) {
        for (Object arg : args) {
            JSONObject object = arg instanceof JSONObject ? ((JSONObject) arg).optJSONObject("args") : null;
            if (object != null) {
                synchronized (this) {
                    memberMap.remove(object.optString("uid"));
                }
            }
        }
        notifyListChanged();
    }

    private void notifyListChanged() {
        // The list is built on the calling thread before posting, so the task delivers the members
        // as of this event.
        final List<MemberInfoBean> list = toList(memberMap);
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberList(list);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Cleared before the base teardown, so tasks already posted find no listener when they
        // run.
        updateMemberListener = null;
        super.destroy();
    }
}
