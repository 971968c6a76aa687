/*
 * Callback that receives a single float through onScale.
 */
package ads2;

public interface ScaleListener {
    void onScale(float f);
}
