/*
 * Records only whether a reward happened: onFailed, which the rewarded paths call when the user
 * earns one, sets rewardEarned to true, and every other callback does nothing.
 */
package app.ads2;

import ads2.AdStateListener;

public class RewardFlagCallback implements AdStateListener {
    public boolean rewardEarned = false;

    @Override
    public void setMuted(boolean mute) {
        
    }
    
    @Override
    public void onLoaded() {
        
    }

    @Override
    public void onFailed() {
        rewardEarned = true;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onAdClicked() {
        
    }

    @Override
    public void onAdShow() {
        
    }
}
