package app.core;

import java.util.Random;

public class MaskUtils {
    private static final Random random = new Random();

    /** A whole number from min to max, both included. */
    public static int randomBetween(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static float randomBetween(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /** Random digits, minLength to maxLength of them, standing in for the hidden part of an account. */
    public static String mask(int minLength, int maxLength) {
        StringBuilder sb = new StringBuilder();
        int length = randomBetween(minLength, maxLength);
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
