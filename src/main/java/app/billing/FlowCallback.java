/*
 * Single-method completion callback; PermissionResultListener calls it once all requested
 * permissions are granted.
 */
package app.billing;

public interface FlowCallback {
    void onComplete();
}
