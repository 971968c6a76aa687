/*
 * Runs a runtime permission request for an Activity. request first checks whether every listed
 * permission is already granted; if so, it reports success at once with an empty denied list.
 * Otherwise it adds a RequestFragment with no view, which launches the system dialog when it is
 * created, collects the permissions not granted, removes itself and passes that list to the
 * callback. The activity must be a FragmentActivity, because request casts it to reach the
 * fragment manager.
 */
package r7;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import h9.PermissionCallback;

/**
 * Asks for runtime permissions through a headless fragment and reports the denied ones.
 */
public class PermissionRequest {
    public final Activity activity;
    /**
     * Stays empty until withPermissions is called. With no permissions, hasPermissions returns
     * true, so request succeeds at once.
     */
    public String[] permissions = new String[0];

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * The callback's second argument is true only when nothing was denied.
     */
    public void request(PermissionCallback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onResult(new ArrayList<>(), true);
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(permissions, callback), RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Stops at the first permission that is not granted. An empty array counts as all granted.
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void openSettings(Activity activity) {
        // Opens this app's details page in system settings, where the user can grant permissions
        // by hand.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static class RequestFragment extends Fragment {
        public final String[] permissions;
        public final PermissionCallback callback;
        public final ActivityResultLauncher<String[]> launcher;

        /**
         * The system uses this constructor when it recreates the fragment. With no callback,
         * onCreate removes the fragment without asking for anything.
         */
        public RequestFragment() {
            this(new String[0], null);
        }

        public RequestFragment(String[] permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
            // The launcher is registered in the constructor because AndroidX requires result
            // callbacks to be registered before the fragment is created.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                // A permission missing from the results, as when the dialog is dismissed, counts
                // as denied.
                if (!Boolean.TRUE.equals(results.get(permission))) {
                    denied.add(permission);
                }
            }
            // The finished fragment is removed before the callback runs, so it does not stay
            // attached to the activity.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResult(denied, denied.isEmpty());
        }
    }
}
