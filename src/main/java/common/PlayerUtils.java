package common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers for the shared shorts player.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** Detaches the view from its parent, if it has one, so it can be added to another page. */
    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
