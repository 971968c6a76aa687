package h9;

import com.my.luckyapp.ui.BaseFragment;

import java.util.List;

/**
 * Hands a permission request's result back to the fragment that asked, with the messages it gave.
 */
public class PermissionCallback {
    public final BaseFragment fragment;
    public final int grantedMsgRes;
    public final int deniedMsgRes;

    public PermissionCallback(BaseFragment fragment, int grantedMsgRes, int deniedMsgRes) {
        this.fragment = fragment;
        this.grantedMsgRes = grantedMsgRes;
        this.deniedMsgRes = deniedMsgRes;
    }

    public void onResult(List<String> deniedPermissions, boolean allGranted) {
        BaseFragment.handlePermissionResult(fragment, grantedMsgRes, deniedMsgRes, deniedPermissions, allGranted);
    }
}
