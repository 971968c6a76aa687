/*
 * Tests a long for a full low byte, or for every bit of a mask.
 */
package com.fenreria.sdk;

public final class BitMasks {

    public static boolean isLowByteFull(long bits) {
        return (bits & 0xFF) == 0xFF;
    }

    public static boolean hasAllBits(long value,long bits) {
        return (value & bits) == bits;
    }
}
