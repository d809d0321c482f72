/*
 * Tracks in-flight Retrofit calls under string tags so they can be cancelled one at a time, by the
 * most recent tag, or all together. Subclasses register calls through addActiveCall and may also
 * set currentCall directly, and cancel() stops both. The map is concurrent, so calls can be added
 * from one thread while another iterates it.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class BaseModel {
    /**
     * Keyed by caller tag; a repeated tag replaces the earlier call without cancelling it.
     */
    private ConcurrentMap<String,Call<ResponseBody>> activeCalls=new ConcurrentHashMap<>();
    /**
     * Only the tag from the latest addActiveCall is kept, so cancel() reaches just that one entry.
     */
    private String lastCallTag;
    /**
     * Set directly by subclasses and not stored in activeCalls, so only cancel() stops it.
     */
    protected Call<ResponseBody> currentCall;

    public void addActiveCall(String tag, Call<ResponseBody> call) {
        if(call == null){return;}
        this.lastCallTag=tag;
        activeCalls.put(tag,call);
    }

    public void addActiveCall(Call<ResponseBody> call) {
        if(call == null){return;}
        // The identity hash becomes the tag, so removing this entry by tag needs that same string;
        // removeActiveCall(Call) avoids needing it.
        addActiveCall(String.valueOf(call.hashCode()), call);
    }

    public void cancalAll(){
        for (Iterator<Map.Entry<String, Call<ResponseBody>>> iterator = activeCalls.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, Call<ResponseBody>> next = iterator.next();
            Call<ResponseBody> value = next.getValue();
            if(value!=null){
                value.cancel();
            }
            // Removing through the iterator empties the map as each call is cancelled.
            iterator.remove();
        }
    }

    public void cancel() {
        Call<ResponseBody> call = null;
        if(!TextUtils.isEmpty(lastCallTag)){
            call=activeCalls.remove(lastCallTag);
        }
        if(call!=null){
            call.cancel();
        }

        // Skipped when currentCall is the call just cancelled above or is already cancelled.
        if(currentCall!=call&&currentCall!=null&&!currentCall.isCanceled()){
            currentCall.cancel();
        }
    }

    public void cancel(String tag){
        Call<ResponseBody> call = activeCalls.get(tag);
        if(call!=null){
            call.cancel();
            activeCalls.remove(tag);
        }
    }

    public void removeActiveCall(String tag){
        activeCalls.remove(tag);
    }

    public void removeActiveCall(Call<ResponseBody> call){
        if(call==null){return;}
        for (Iterator<Map.Entry<String, Call<ResponseBody>>> iterator = activeCalls.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, Call<ResponseBody>> next = iterator.next();
            Call<ResponseBody> value = next.getValue();
            if(call.equals(value)){
                iterator.remove();
            }
        }
    }
}
