package com.lanrario.oversea.util;

/**
 * Checks for the static-address form of the quick setup.
 */
public class IpV4Util {

    /**
     * True for dotted IPv4 text: four numbers 0-255, e.g. "192.168.1.10".
     */
    public static boolean ipV4Validate(String ip) {
        return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }

    /**
     * True when ip and gateway lie in the same subnet: ip & mask == gateway & mask.
     */
    public static boolean checkSameSegment(String ip, String gateway, String mask) {
        int m = toInt(mask);
        return (toInt(ip) & m) == (toInt(gateway) & m);
    }

    private static int toInt(String ip) {
        String[] parts = ip.split("\\.");
        int value = 0;
        for (String part : parts) {
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }
}
