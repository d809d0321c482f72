/*
 * Presenter for the live question-and-answer panel, driven by two socket events from the shared
 * SocketManager. Incoming questions are parsed, given a default avatar when they have none, and
 * stored both in order and by question id. Incoming replies are attached to a stored question
 * found through their replyId. After each event the whole question list and the number of items
 * added are posted to the update listener on the UI thread. Outgoing questions are emitted with an
 * ack whose code decides success or failure. destroy unregisters both listeners and nulls the
 * shared state, so the presenter is single-use.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.interfaces.IQA;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.QABean;
import com.zalrerex.cloudlivepublish.model.bean.ReplyBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.common.utils.LogUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class QAPresenterImpl implements IQA.QAPresenter {
    static final String TAG = QAPresenterImpl.class.getName();

    /**
     * Questions in arrival order. The same bean objects are indexed by qid in qaMap, so a reply
     * added through the map also shows up in this list.
     */
    List<QABean> qaList = new CopyOnWriteArrayList<>();
    Map<Integer, QABean> qaMap = new ConcurrentHashMap<>();

    IQA.SendMessageCallback sendCallback;
    private SocketManager socketManager;
    IQA.UpdateQAListener updateListener;
    /**
     * Shared by both listeners: each event resets it to zero and counts the items it added.
     */
    int count = 0;
    /**
     * Registers both socket listeners at construction, so events start arriving before any update
     * listener is set. The questions from those events are still stored, but no update is posted
     * for them.
     */
    public QAPresenterImpl(@NonNull IQA.SendMessageCallback callback){
        this.sendCallback = callback;
        socketManager = SocketManager.getInstance();

        socketManager.on("question:ask", askListener);
        socketManager.on("question:reply", replyListener);
    }

    // Fills in a default avatar URL for a question or reply that arrived without one.
    static void fillAvatar(UserBean user, Object bean) {
        // Only works when the user has a defaultAvatar. It never overwrites an avatar that is
        // already present, and it ignores any bean that is neither a question nor a reply.
        if (user != null && bean != null) {
            boolean isQuestion = bean instanceof QABean;
            if (!isQuestion && !(bean instanceof ReplyBean)) {
                return;
            }
            if (user.defaultAvatar != null) {
                if (isQuestion) {
                    QABean qab = (QABean) bean;
                    if (TextUtils.isEmpty(qab.avatar)) {
                        qab.avatar = AvatarHelper.getAvatarUrl(qab.a, qab.xid, qab.role, user.avatarHost, user.defaultAvatar);
                    }
                    return;
                }
                ReplyBean re = (ReplyBean) bean;
                if (TextUtils.isEmpty(re.avatar)) {
                    re.avatar = AvatarHelper.getAvatarUrl(re.a, re.xid, re.role, user.avatarHost, user.defaultAvatar);
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Unregisters with the same listener instances that were registered, so later socket
        // events stop reaching this presenter.
        socketManager.off("question:ask", askListener);
        socketManager.off("question:reply", replyListener);
        updateListener = null;
        qaMap = null;
        qaList = null;
        sendCallback = null;
        socketManager = null;
    }

    @Override
    public void sendMessage(String content, String replayId, final IQA.SendMessageCallback callback) {
        // Failures found before sending go to the callback given to the constructor. Only the ack
        // result goes to the callback passed to this method.
        if (TextUtils.isEmpty(content)) {
            sendCallback.onSendMessageFail(-10001, "回复内容不能为空");
            return;
        }

        if (TextUtils.isEmpty(replayId)) {
            sendCallback.onSendMessageFail(-10001, "回复id不能为空");
            return;
        }

        // Checked before building the payload: when the socket is not connected, the call fails
        // with code -10003 and nothing is emitted.
        if (!SocketManager.getInstance().connected()) {
            sendCallback.onSendMessageFail(-10003, "socket未连接");

            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("msg", content);
            object.put("replyid", replayId);
            SocketManager.getInstance().emit("question:ask", object, new Ack() {
                @Override
                public void call(final Object... args) {
                    // sendCallback is null after destroy, so an ack that arrives after destroy is
                    // ignored.
                    if (sendCallback == null) {
                        return;
                    }

                    if (args == null || args.length <= 0) {
                        return;
                    }
                    HandlerUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsonObject = (JSONObject) args[0];
                            if (callback == null) {
                                return;
                            }
                            // A missing code counts as -1 and a null payload as -10001. For
                            // example, an ack of {"code":0} reports success, and {"code":5}
                            // reports failure with code 5.
                            int code = jsonObject == null ? -10001 : jsonObject.optInt("code", -1);
                            if (jsonObject != null && code == 0) {
                                callback.onSendMessageSuccess();
                            } else {
                                callback.onSendMessageFail(code, "发送失败");
                            }
                        }
                    });
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpdateQAListener(IQA.UpdateQAListener listener) {
        this.updateListener = listener;
    }


    /**
     * Each argument is expected to be a JSONObject holding the question under "args". Arguments
     * that are null, empty or lack "args" are skipped.
     */
    private Emitter.Listener askListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.i(TAG, "question:ask");
            if (args == null || args.length <= 0) {
                return;
            }
            count = 0;
            UserBean user = DataRepository.getUser();
            QABean qaBean = null;
            for (Object arg : args) {
                String json = arg == null ? null : arg.toString();
                JSONObject object;
                if (TextUtils.isEmpty(json)) {
                    continue;
                }
                object = ((JSONObject) arg).optJSONObject("args");
                if (object == null || TextUtils.isEmpty(object.toString())) {
                    continue;
                }

                try {
                    qaBean = null;
                    // Reset to null before parsing, so a parse that throws leaves null behind
                    // instead of the previous argument's question.
                    qaBean = QABean.objectFromData(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (qaBean == null) {
                    return;
                }
                fillAvatar(user, qaBean);
                qaList.add(qaBean);
                // A repeated qid adds a second list entry, while the map keeps only the latest
                // bean for that id.
                qaMap.put(qaBean.qid, qaBean);
                count++;
            }
            // Copied into a final local because the runnable runs later, and by then the shared
            // count may already be reset by the next event.
            final int added = count;
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (updateListener != null) {
                        // Passes the live list itself along with how many questions this event
                        // added.
                        updateListener.updateQAList(qaList,added);
                    }
                }
            });
        }
    };

    /**
     * Each argument's "args" object is a reply whose replyId is matched against the qid keys in
     * qaMap.
     */
    private Emitter.Listener replyListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args == null || args.length <= 0) {
                return;
            }
            count = 0;
            UserBean user = DataRepository.getUser();

            for (Object arg : args) {
                JSONObject obj = (JSONObject) arg;
                if (obj == null) {
                    continue;
                }
                JSONObject object = obj.optJSONObject("args");
                if (object == null) {
                    continue;
                }
                // Replies to questions this presenter never received are neither stored nor
                // counted.
                QABean bean = qaMap.get(object.optInt("replyId"));
                if (bean != null) {
                    ReplyBean barrage = ReplyBean.objectFromData(object.toString());
                    if (barrage == null) {
                        return;
                    }
                    fillAvatar(user, barrage);
                    bean.addReplyBean(barrage);
                    count++;
                }
            }

            // The update is posted even when no reply matched, in which case added is 0.
            final int added = count;
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (updateListener != null) {
                        updateListener.updateQAList(qaList, added);
                    }
                }
            });
        }
    };
}
