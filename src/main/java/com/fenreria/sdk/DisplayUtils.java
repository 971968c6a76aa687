/*
 * Screen helpers: the full display size in pixels, and whether the framework declares a built-in
 * display cutout.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {
    /**
     * Returns {width, height} from Display.getRealSize, which counts system bars, so the values
     * can exceed the app window area.
     */
    public static int[] getScreenSize(Context context){
        int height = 0;
        int weight = 0;
        int[] size = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dispalyMetrics  = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dispalyMetrics);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();

        display.getRealSize(point);

        weight = point.x;
        height = point.y;
        size[0] = weight;
        size[1] = height;

        return size;
    }

    /**
     * Looks up the framework string resource config_mainBuiltInDisplayCutout by name; a non-empty
     * value means a cutout is defined. A missing resource (id 0) or any exception gives false.
     */
    public  static boolean hasDisplayCutout(Context context){
        boolean  hasDisplayCutout = false;
        try{
            Resources res = context.getResources();
            int resId = res.getIdentifier("config_mainBuiltInDisplayCutout","string","android");
            String notch_string = null;
            if (resId>0){
                notch_string = res.getString(resId);
            }
            if (notch_string != null && !TextUtils.isEmpty(notch_string)){
                hasDisplayCutout = true;
            }
        }catch (Exception ex){
            // still no display cutout information found
        }
        return  hasDisplayCutout;
    }
}
