/*
 * Callback that receives an int and a float through onProgress.
 */
package ads2;

public interface ProgressListener {
    void onProgress(int i, float f);
}
