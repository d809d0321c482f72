/*
 * Stores each Serializable value in its own file under a per-name folder in internal storage,
 * using Java serialization. getInstance caches one store per name, built from the application
 * context. Methods lock on the store, so calls on the same store never interleave. A missing or
 * unreadable file reads as null.
 */
package com.zalrerex.cloudlivepublish.utils;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Persistent store of Serializable values, one file per key under files/&lt;name&gt;/. Each name
 * has one instance.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class KeyValueStore {
    /**
     * Keyed by name only; a later call with another context gets the cached store.
     */
    private static final Map<String, KeyValueStore> instances = new HashMap<>();
    private final File dir;

    private KeyValueStore(Context context, String name) {
        dir = new File(context.getFilesDir(), name);
        // The result is ignored; if the folder cannot be made, put fails and returns false.
        dir.mkdirs();
    }

    public static synchronized KeyValueStore getInstance(Context context, String name) {
        KeyValueStore store = instances.get(name);
        if (store == null) {
            // The application context keeps the cached store from holding on to an activity.
            store = new KeyValueStore(context.getApplicationContext(), name);
            instances.put(name, store);
        }
        return store;
    }

    /**
     * @return the stored value, or null when there is none or it cannot be read
     */
    public synchronized Object get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream fin = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fin)) {
            // Any failure, such as a class that cannot be found or a corrupt file, returns null,
            // just like a missing key.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean put(String key, Serializable value) {
        // FileOutputStream truncates the file, so an existing value for the key is replaced.
        try (FileOutputStream fout = new FileOutputStream(new File(dir, key));
             ObjectOutputStream out = new ObjectOutputStream(fout)) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public synchronized void remove(String key) {
        new File(dir, key).delete();
    }
}
