/*
 * Builds an outgoing message that carries a list of domain entries, one QuicDomainMsg per input
 * string with ip left unset. toKitMsg wraps the list in KitMsgData under a domainIp array, puts
 * that in a QuicKitMsgContainer and serializes it as pretty-printed JSON.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

@ModuleAnnotation("QuicSdk-release")
public class QuicDomainMsg implements QuicKitMsg {
    public String domain = "";
    public String ip;

    QuicDomainMsg[] domainMsgs;

    private QuicDomainMsg() {
    }

    /**
     * An empty array leaves domainMsgs null. Gson skips null fields by default, so domainIp is
     * then missing from the output.
     */
    public QuicDomainMsg(String[] domains) {
        if(domains.length > 0) {
            domainMsgs = new QuicDomainMsg[domains.length];
            for (int i = 0; i < domains.length; i++) {
                domainMsgs[i] = new QuicDomainMsg();
                domainMsgs[i].domain = domains[i];
            }
        }
    }

    @Override
    public String toKitMsg() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        KitMsgData kitMsgData = new KitMsgData(domainMsgs);
        QuicKitMsgContainer quicKitMsgContainer = new QuicKitMsgContainer(kitMsgData);
        return gson.toJson(quicKitMsgContainer);
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class KitMsgData {
        QuicDomainMsg[] domainIp;

        public KitMsgData(QuicDomainMsg quicStartMsg) {
            domainIp = new QuicDomainMsg[]{quicStartMsg};
        }

        public KitMsgData(QuicDomainMsg[] domainMsg) {
            domainIp = domainMsg;
        }
    }
}
