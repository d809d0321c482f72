/*
 * Nests the question-and-answer presenter contract together with the callback that reports the
 * result of one sent reply and the listener that receives the question list on each update. A
 * presenter takes one UpdateQAListener through its setter and has a destroy() step.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.QABean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 问答接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IQA {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface QAPresenter {
        /**
         * 回复问题
         */
        void sendMessage(String content, String replyId, SendMessageCallback callback);

        void setUpdateQAListener(UpdateQAListener listener);

        void destroy();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface SendMessageCallback {
        void onSendMessageSuccess();

        void onSendMessageFail(int errCode, String message);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface UpdateQAListener {
        /**
         * @param count items the latest event added
         */
        void updateQAList(List<QABean> qaList, int count);
    }
}
