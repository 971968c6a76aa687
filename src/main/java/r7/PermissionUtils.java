package r7;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class PermissionUtils {
    private PermissionUtils() {
    }

    /** A denied permission whose request the system no longer explains was refused for good. */
    public static boolean isPermanentlyDenied(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
