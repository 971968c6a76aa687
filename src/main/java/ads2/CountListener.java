/*
 * Single-method callback that receives one integer through onCount.
 */
package ads2;

public interface CountListener {
    void onCount(int i);
}
