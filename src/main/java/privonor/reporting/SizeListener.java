/*
 * Callback that receives two integers through onSize.
 */
package privonor.reporting;

public interface SizeListener {
    void onSize(int i, int i2);
}
