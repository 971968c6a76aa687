/*
 * Starts and stops the player controller's periodic progress updates as the play state changes. It
 * has no view of its own and ignores visibility, player-state, progress and lock events.
 */
package app.player;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class ProgressComponent implements IControlComponent {

    /**
     * Set in attach, which must run before any play-state change or the switch below would
     * dereference null.
     */
    public ControlWrapper controlWrapper; // 控制器

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    @Nullable
    public View getView() {
        // Returning null means the controller adds no view for this component.
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States 3 and 7 start the progress updates and state 4 stops them; any other state leaves
        // them as they are.
        switch (playState) {
            case 3:
                controlWrapper.startProgress();
                break;
            case 4:
                controlWrapper.stopProgress();
                break;
            case 7:
                controlWrapper.startProgress();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
