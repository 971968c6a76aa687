/*
 * Reports when a reveal starts, its progress as a percent, and when it ends.
 */
package reveal;

public interface RevealListener {
    void onRevealStarted();

    void onRevealProgress(float percent);

    void onRevealed();
}
