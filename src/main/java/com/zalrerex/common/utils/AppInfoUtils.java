/*
 * Reads the hardware address of the wlan0 interface from Java's list of network interfaces.
 */
package com.zalrerex.common.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.net.NetworkInterface;
import java.util.Collections;

@ModuleAnnotation("libcommon.jar")
public class AppInfoUtils {
    /**
     * MAC address of wlan0 as "aa:bb:cc:dd:ee:ff", or "" when the device does not expose it.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Other interfaces, and ones without an address, are skipped; the name match
                // ignores case.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    // A colon goes before every byte but the first; %02x prints each byte as two
                    // lower-case hex digits, so byte -1 becomes "ff".
                    builder.append(builder.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
