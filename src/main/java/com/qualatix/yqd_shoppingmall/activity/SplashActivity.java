package com.qualatix.yqd_shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qualatix.yqd_shoppingmall.activity.subject.MyHome_Activity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Launcher and login gate. It opens the start screen, which offers registration and login and
 * sends a user who is already logged in on to the main screen, then closes itself.
 */
@ModuleAnnotation("APP")
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MyHome_Activity.class));
        finish();
    }
}
