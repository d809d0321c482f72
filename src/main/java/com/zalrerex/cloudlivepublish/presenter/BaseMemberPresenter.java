/*
 * Keeps a room's member roster in sync with a socket connection for subclasses to present. The
 * constructor subscribes three socket events on the shared SocketManager and passes their raw
 * arguments to the abstract onMemberTotal, onMemberJoin2 and onMemberLeave2 hooks, and destroy
 * detaches the same listener objects. getMemberList requests one page of members and parses the
 * acknowledgement into memberMap, keyed by uid. It then reports a list snapshot built by toList,
 * on the UI thread. Both memberMap and memberList are guarded by locking on the presenter
 * instance, because socket acknowledgements and UI-thread work both touch them.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.interfaces.IMember;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成员管理p
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public abstract class BaseMemberPresenter {
    public static final String EVENT_MEMBER_TOTAL = "member:total";

    /**
     * Scratch list that toList refills on each call; callers only ever receive copies of it.
     */
    private CopyOnWriteArrayList<MemberInfoBean> memberList;
    /**
     * Insertion-ordered, so toList reports members in the order the server first listed them. This
     * class locks on the presenter instance around each of its reads and writes of this map.
     */
    protected Map<String, MemberInfoBean> memberMap;

    private SocketManager socketManager;

    //过滤主播
    protected boolean filterZhubo;

    public BaseMemberPresenter() {
        // The listener fields are already set here, because instance field initializers run before
        // the constructor body even though they appear later in the class.
        socketManager = SocketManager.getInstance();
        if (socketManager != null) {
            socketManager.on(EVENT_MEMBER_TOTAL, totalListener);
            socketManager.on("member:join:other", joinListener);
            socketManager.on("member:leave", leaveListener);
        }

        memberMap = new LinkedHashMap<>();
        memberList = new CopyOnWriteArrayList<>();
    }

    /**
     * 填充头像
     */
    protected static void fillAvatar(UserBean user, MemberInfoBean memberInfo) {
        if (user == null || memberInfo == null) {
            return;
        }

        // Only a missing avatar is filled in, and only when the user has a default avatar; an
        // avatar already sent by the server is kept.
        if (user != null && user.defaultAvatar != null && TextUtils.isEmpty(memberInfo.avatar)) {
            String avatar = AvatarHelper.getAvatarUrl(memberInfo.a, memberInfo.xid, memberInfo.role, user.avatarHost, user.defaultAvatar);
            memberInfo.avatar = avatar;
        }
    }

    /**
     * 转换
     */
    protected final List<MemberInfoBean> toList(Map<String, MemberInfoBean> map) {
        // Refills under the presenter lock, so a put from getMemberList cannot change the map
        // mid-iteration. The returned ArrayList copy lets the caller keep it while later calls
        // refill memberList.
        synchronized (BaseMemberPresenter.this) {
            memberList.clear();
            for (String id : map.keySet()) {
                memberList.add(map.get(id));
            }
        }
        return new ArrayList<>(memberList);
    }

    private final Emitter.Listener totalListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            onMemberTotal(args);
        }
    };

    private final Emitter.Listener joinListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            onMemberJoin2(args);
        }
    };

    private final Emitter.Listener leaveListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            onMemberLeave2(args);
        }
    };

    protected abstract void onMemberTotal(Object[] args);

    protected abstract void onMemberJoin2(Object[] args);

    protected abstract void onMemberLeave2(Object[] args);

    public void destroy() {
        filterZhubo = false;

        // off must receive the exact listener objects that were passed to on, which is why they
        // are held in final fields.
        if (socketManager != null) {
            socketManager.off(EVENT_MEMBER_TOTAL, totalListener);
            socketManager.off("member:join:other", joinListener);
            socketManager.off("member:leave", leaveListener);
        }

        socketManager = null;
    }

    /**
     * 获取成员列表
     */
    public void getMemberList(final IMember.GetMemberListCallback callback) {
        synchronized (BaseMemberPresenter.this) {
            // Cleared before the request, so the roster is rebuilt from this response alone.
            memberMap.clear();
        }
        try {
            JSONObject option = new JSONObject();
            option.put("page", 1);
            // Only the first page of up to 100 members is requested; further pages are never
            // fetched.
            option.put("size", 100);
            socketManager.emit("member:list", option, new Ack() {
                @Override
                public void call(Object... args) {

                    // An empty acknowledgement is reported as a failure, on the UI thread like
                    // every callback from this method.
                    if (args == null || args.length <= 0) {
                        if (callback != null) {
                            HandlerUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.fail("没有数据");
                                }
                            });
                        }
                        return;
                    }

                    UserBean user = DataRepository.getUser();
                    // Each acknowledgement argument is parsed as JSON array text, and members from
                    // all arguments are merged into one map.
                    for (int i = 0; i < args.length; i++) {
                        String data = args[i].toString();

                        JSONArray array = null;
                        try {
                            array = new JSONArray(data);
                        } catch (final JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                HandlerUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.fail(e.getMessage());
                                    }
                                });
                            }
                            return;
                        }

                        for (int j = 0; j < array.length(); j++) {
                            MemberInfoBean memberInfo = MemberInfoBean.objectFromData(array.optString(j));
                            if (memberInfo == null) {
                                continue;
                            }

                            // With the filter on, entries whose role is spadmin are dropped.
                            if (filterZhubo && TextUtils.equals(memberInfo.role, "spadmin")) {
                                continue;
                            }
                            //填充头像
                            fillAvatar(user, memberInfo);
                            synchronized (BaseMemberPresenter.this) {
                                // Keyed by uid: a repeated uid replaces the earlier entry but
                                // keeps its original position, because LinkedHashMap order is set
                                // by first insertion.
                                memberMap.put(memberInfo.uid, memberInfo);
                            }
                        }
                    }
                    if (callback != null) {
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // The snapshot is taken when this Runnable runs on the UI
                                    // thread, not when the acknowledgement arrived.
                                    callback.success(toList(memberMap));
                                }
                            }
                        });
                    }
                }
            });
        } catch (Throwable e) {
            // Exceptions from building or emitting the request are only printed, and the callback
            // receives nothing in that case.
            e.printStackTrace();
        }
    }

    /**
     * Applies to the next getMemberList response; members already in memberMap are not filtered
     * again.
     */
    public void setFilterZhubo(boolean filterZhubo) {
        this.filterZhubo = filterZhubo;
    }
}
