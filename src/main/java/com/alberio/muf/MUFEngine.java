package com.alberio.muf;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the kits and the bridge to the native MUF engine, which checks the app key. Kits
 * are created once per class and looked up by class or by name.
 */
@ModuleAnnotation("QuicSdk-release")
public class MUFEngine {
    private static final Map<String, MUFKit> kits = new ConcurrentHashMap<>();
    private static Context appContext;

    private static native void nativeAuth(String packageName, String appKey, String appSec);

    public static Context getContext() {
        return appContext;
    }

    /**
     * @return 0 when the kit is registered (or already was), -1 when it cannot be created
     */
    public static int registKit(Context context, Class<? extends MUFKit> kitClass) {
        appContext = context.getApplicationContext();
        String name = kitClass.getSimpleName();
        if (kits.containsKey(name)) {
            return 0;
        }
        try {
            Constructor<? extends MUFKit> constructor = kitClass.getDeclaredConstructor(Context.class, MUFKitConfig.class);
            constructor.setAccessible(true);
            kits.put(name, constructor.newInstance(appContext, new MUFKitConfig(name)));
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends MUFKit> T getKit(Class<T> kitClass) {
        return (T) kits.get(kitClass.getSimpleName());
    }

    static void dispatch(String toKit, String msg) {
        MUFKit kit = kits.get(toKit);
        if (kit != null) {
            kit.recvMsg(msg);
        }
    }

    /**
     * Starts the app-key check in the native engine (loaded with the proxy libraries), which
     * answers through {@link #onAuthResult}. Without the engine library the check fails at once.
     */
    public static void setAppKey(Context context, String appKey, String appSec) {
        appContext = context.getApplicationContext();
        try {
            nativeAuth(appContext.getPackageName(), appKey, appSec);
        } catch (UnsatisfiedLinkError e) {
            onAuthResult(false, -1, null, null, "engine not loaded", 0, null);
        }
    }

    /**
     * Called by the native engine with the result of the app-key check; every kit gets it.
     */
    static void onAuthResult(boolean authRes, int code, String token, String account, String desc, long expireTime, String authSign) {
        for (MUFKit kit : kits.values()) {
            kit.onAuthResponse(authRes, code, token, account, desc, expireTime, authSign);
        }
    }
}
