/*
 * Callback with two no-argument hooks: onCancel and onFinish2.
 */
package ads2;

public interface CancelListener {
    void onCancel();

    void onFinish2();
}
