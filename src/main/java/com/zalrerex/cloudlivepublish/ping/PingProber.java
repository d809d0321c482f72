package com.zalrerex.cloudlivepublish.ping;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.net.InetAddress;

/**
 * Probes a host count times with InetAddress.isReachable (ICMP echo where allowed, else a TCP
 * echo) and measures the round trips. Blocks the calling thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PingProber {
    private final int count;
    private final int timeoutSeconds;

    public PingProber(int count, int timeoutSeconds) {
        this.count = count;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * @return the result; with an unresolvable host, a failed result with 100% loss
     */
    public PingResult ping(String host) {
        long start = System.currentTimeMillis();
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (Exception e) {
            return new PingResult(null, false, 100, 0, 0, 0, (int) (System.currentTimeMillis() - start));
        }
        int answered = 0;
        long min = Long.MAX_VALUE, max = 0, sum = 0;
        for (int i = 0; i < count; i++) {
            long sent = System.nanoTime();
            boolean reachable;
            try {
                reachable = address.isReachable(timeoutSeconds * 1000 / Math.max(count, 1));
            } catch (Exception e) {
                reachable = false;
            }
            if (reachable) {
                long delay = (System.nanoTime() - sent) / 1000000;
                answered++;
                min = Math.min(min, delay);
                max = Math.max(max, delay);
                sum += delay;
            }
        }
        float loss = count == 0 ? 100 : (count - answered) * 100f / count;
        return new PingResult(address.getHostAddress(), answered > 0, loss, answered > 0 ? (int) min : 0,
                answered > 0 ? (int) (sum / answered) : 0, (int) max, (int) (System.currentTimeMillis() - start));
    }
}
