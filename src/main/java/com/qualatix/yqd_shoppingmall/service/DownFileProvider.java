/*
 * FileProvider subclass that adds no behaviour; onCreate only delegates to FileProvider.
 */
package com.qualatix.yqd_shoppingmall.service;

import android.support.v4.content.FileProvider;

public class DownFileProvider extends FileProvider{
    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
