package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalrerex.cloudlivepublish.model.DataRepository;

public class SettingManager {
    public static void init(@NonNull Context context) {
        // The application context outlives any Activity passed in.
        DataRepository.init(context.getApplicationContext());
    }
}
