/*
 * Keeps a process-wide, thread-safe map from a string key to a listener object, which is read by
 * key and cleared all at once.
 */
package com.zalrerex.cloudlivepublish.vod;

import java.util.concurrent.ConcurrentHashMap;

public class ListenerManger {

    private static ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();

    public static Object getListener(String key){
        return listeners.get(key);
    }
    public static void removeAllListener(){
        listeners.clear();
    }
}
