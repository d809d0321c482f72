package com.alberio.muf.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the module (the app or the SDK jar) that a class ships in.
 * {@link MufClassVisitor} reads it from the class file ({@code Lcom/alberio/muf/plugin/ModuleAnnotation;}).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleAnnotation {
    String value();
}
