/*
 * Callback interface with separate no-argument confirm and dismiss notifications.
 */
package a9;

public interface DialogCallback {
    void onConfirm();

    void onDismiss();
}
