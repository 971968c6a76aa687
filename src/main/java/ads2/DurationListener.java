/*
 * Callback that receives an int and a long through onTime.
 */
package ads2;

public interface DurationListener {
    void onTime(int i, long j);
}
