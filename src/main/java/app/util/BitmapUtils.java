/*
 * Copies every pixel out and counts those whose alpha byte is zero, giving their share of the
 * whole bitmap.
 */
package app.util;

import android.graphics.Bitmap;

public class BitmapUtils {
    /** The share of fully transparent pixels, 0 to 1. */
    public static float getTransparentRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int transparent = 0;
        for (int pixel : pixels) {
            // The unsigned shift leaves just the alpha byte, e.g. 0x00FFFFFF gives 0 (transparent)
            // and 0x80000000 gives 128.
            if ((pixel >>> 24) == 0) transparent++;
        }
        return pixels.length == 0 ? 0f : (float) transparent / pixels.length;
    }
}
