package com.alberio.muf.tuproxy;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Settings the native proxy reads through JniUtils.startProxy / updateConfig: the back ends it
 * forwards to.
 */
@ModuleAnnotation("QuicSdk-release")
class ProxyConfig {
    List<BackendConfig> backends;

    ProxyConfig(List<BackendConfig> backends) {
        this.backends = backends;
    }
}
