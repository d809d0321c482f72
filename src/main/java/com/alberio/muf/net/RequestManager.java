/*
 * Tracks requests that are in flight in one lazily created, process-wide instance: addRequest
 * records a request and runs its perform() on the ThreadPools executor, removeRequest drops it,
 * and cancelAllRequest empties the list and cancels each entry. Null requests are ignored.
 */
package com.alberio.muf.net;

import com.alberio.muf.logging.LogUtils2;
import com.alberio.muf.concurrent.ThreadPools;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@ModuleAnnotation("QuicSdk-release")
public class RequestManager
{
    /**
     * Volatile so the double-checked creation below hands other threads a fully built instance.
     */
    private static volatile RequestManager instance;

    private final List requests = Collections.synchronizedList(new ArrayList());

    public static RequestManager getSingleton()
    {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    void addRequest(final Request request)
    {
        if (request == null) {
            return;
        }

        // Both steps share the list lock, so cancelAllRequest cannot run between the add and the
        // submission.
        synchronized (requests) {
            requests.add(request);
            ThreadPools.getExecutor()
                    .execute(new Runnable() {
                        @Override
                        public void run()
                        {
                            request.perform();
                        }
                    });
        }
    }

    void removeRequest(Request request)
    {
        if (request == null) {
            return;
        }

        synchronized (requests) {
            if (requests.contains(request)) {
                requests.remove(request);
            }
        }
    }


    public void cancelAllRequest()
    {
        LogUtils2.logDebug("cancelAllRequest size : " + requests.size());
        synchronized (requests) {
            // A synchronized list must be iterated inside its lock; each entry leaves the list
            // before cancel() runs.
            Iterator iterator = requests.iterator();
            while (iterator.hasNext()) {
                Request request = (Request)iterator.next();
                iterator.remove();
                request.cancel();
            }
        }
    }
}
