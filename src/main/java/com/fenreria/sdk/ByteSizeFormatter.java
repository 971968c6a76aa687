/*
 * Formats a byte count with binary units: below 1024 as "N B", otherwise 1536 gives power 1 and
 * "1.5 KB".
 */
package com.fenreria.sdk;

public class ByteSizeFormatter {
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double rs = bytes;
        int power = (int) (Math.log(rs) / Math.log(1024));
        char unit = "KMGTPE".charAt(power - 1);
        return String.format("%.1f %sB", bytes / Math.pow(1024, power), unit);
    }
}
