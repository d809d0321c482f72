package com.alberio.muf;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Configuration handed to a kit when MUFEngine creates it: the kit's name (its class's simple
 * name), which messages are addressed to.
 */
@ModuleAnnotation("QuicSdk-release")
public class MUFKitConfig {
    public final String name;

    public MUFKitConfig(String name) {
        this.name = name;
    }
}
