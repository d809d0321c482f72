/*
 * Android service that owns a VODResManager for its lifetime. onCreate creates the manager and
 * initialises it with the current user's bid, or 0 when there is no user, and onDestroy releases
 * it. Bound clients get a ServiceStub, which reaches the manager through a weak reference to the
 * service.
 */
package com.zalrerex.cloudlivepublish.vod;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.presenter.VODResManager;

import java.lang.ref.WeakReference;

public class VODResService extends Service{
    private IBinder binder;
    private VODResManager resManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new ServiceStub(this);
        resManager = new VODResManager(getApplicationContext());
        resManager.init(DataRepository.getUser() == null ? 0 : DataRepository.getUser().bid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after release, so a stub's getResManager returns null after
        // destroy even while the service object is still reachable.
        resManager.release();
        resManager = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    public static final class ServiceStub extends Binder {
        /**
         * Held weakly so that a stub kept by a client does not keep the destroyed service alive.
         */
        private WeakReference<VODResService> serviceRef;

        public ServiceStub(VODResService service){
            this.serviceRef = new WeakReference<>(service);
        }

        /**
         * Null once the service is gone.
         */
        VODResManager getResManager() {
            VODResService service = serviceRef.get();
            return service == null ? null : service.resManager;
        }

    }

}
