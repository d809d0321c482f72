/*
 * Declares the app's JPush message permission name as a string constant inside a nested permission
 * class.
 */
package com.qualatix.yqd_shoppingmall;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public final class Manifest {
  
  @ModuleAnnotation("APP")
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.qualatix.yqd_shoppingmall.permission.JPUSH_MESSAGE";
  }
}
