package app.anim;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener whose methods do nothing; override the ones needed.
 */
public abstract class BaseAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
