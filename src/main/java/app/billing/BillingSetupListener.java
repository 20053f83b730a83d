/*
 * Waits for the billing client's connection result. When setup succeeds, it asks the client for
 * the subscriptions already owned and passes the results to a MultiCallback built from the stored
 * activity.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.callbacks.MultiCallback;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final Activity activity;

    public BillingSetupListener(BillingClient billingClient, Activity activity) {
        this.billingClient = billingClient;
        this.activity = activity;
    }

    /**
     * A dropped connection triggers no action here, so no reconnect starts from this listener.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // Code 0 is the billing library's OK response. Any other code skips the purchase query
        // entirely.
        if (responseCode == 0) {
            MultiCallback callbackHandler = new MultiCallback(this.activity);
            BillingClient client = this.billingClient;
            // Query the existing subscriptions once the billing client is ready
            client.queryPurchasesAsync("subs", callbackHandler);
        }
    }
}
