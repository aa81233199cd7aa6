/*
 * Finds a local IP address by walking every network interface that is up and every address on it.
 * Loopback addresses are skipped, and the first address of the requested family is returned.
 */
package cn.pritavio.pujin.app.utils.third;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * 本机第一个非回环地址；useIPv4 为 true 时取 IPv4，否则取 IPv6；没有时返回 null。
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int index = host.indexOf('%');
                        // Cuts the zone suffix after % and upper-cases the rest, so
                        // "fe80::1%wlan0" is returned as "FE80::1".
                        return index < 0 ? host.toUpperCase() : host.substring(0, index).toUpperCase();
                    }
                }
            }
        } catch (SocketException e) {
            // A socket error ends the search and falls through to null, the same result as finding
            // no match.
            e.printStackTrace();
        }
        return null;
    }
}
