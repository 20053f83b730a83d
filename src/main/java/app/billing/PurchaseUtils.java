/*
 * Static helpers for one subscription product. Each call builds a new BillingClient, stores it in
 * billingClient, connects, queries details for a single SUBS product and posts the resulting list
 * to a PurchaseFlowLauncher on the main thread. requestPrice and launchPurchase differ only in the
 * product id, the callback and the boolean given to that launcher.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The app's Play Billing client: asks for the plan's price and starts the purchase flow
public final class PurchaseUtils {
    /**
     * Overwritten on every query, so it holds the client of the most recent call.
     */
    public static BillingClient billingClient;

    private PurchaseUtils() {
    }

    // Reports the weekly price that follows the free trial
    public static void requestPrice(Activity activity, Function1<? super String, Unit> callback) {
        // Passes a PriceCallbackAdapter wrapping the caller's callback, with false as the launcher
        // flag.
        queryProduct(activity, "battery_weekly_premium_3trial", new PurchaseFlowLauncher(activity, "battery_weekly_premium_3trial", new PriceCallbackAdapter(callback), false));
    }

    public static void launchPurchase(Activity activity, String productId) {
        // Passes a no-op string action with true as the launcher flag. productId is queried as
        // SUBS, so it must name a subscription.
        queryProduct(activity, productId, new PurchaseFlowLauncher(activity, productId, NoOpStringAction.INSTANCE, true));
    }

    private static void queryProduct(Activity activity, String productId, PurchaseFlowLauncher launcher) {
        BillingClient client = BillingClient.newBuilder(activity).setListener((billingResult, purchases) -> { }).enablePendingPurchases().build();
        billingClient = client;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup result other than OK ends here, so the launcher is never called.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build();
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build();
                client.queryProductDetailsAsync(params, (result, productDetailsList) -> {
                    // The list is copied and handed over through a main-looper Handler, so the
                    // launcher runs on the main thread whatever thread the query callback uses.
                    ArrayList<ProductDetails> details = new ArrayList<>(productDetailsList);
                    new Handler(Looper.getMainLooper()).post(() -> launcher.onProductDetails(details));
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
