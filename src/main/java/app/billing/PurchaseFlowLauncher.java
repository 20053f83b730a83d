/*
 * Takes the product details returned by a billing query. For each product it reports a formatted
 * price from the first subscription offer through the callback, choosing the pricing phase by
 * product key. When useActivity is set, it also launches a purchase flow for that offer through
 * the static PurchaseUtils billing client. In that case the stored context must be an Activity,
 * because it is cast for launchBillingFlow.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Reports the subscription price and, if requested, launches the purchase flow
public final class PurchaseFlowLauncher {
    public final String key;
    public final Function1<? super String, Unit> callback;
    /**
     * When true, the context is cast to Activity. Any other Context type throws ClassCastException
     * at that cast.
     */
    public final boolean useActivity;
    public final Context context;

    public PurchaseFlowLauncher(Context context, String key,
                                Function1<? super String, Unit> callback,
                                boolean useActivity) {
        this.key = key;
        this.callback = callback;
        this.useActivity = useActivity;
        this.context = context;
    }

    public final void onProductDetails(ArrayList<ProductDetails> productDetailsList) {
        // An empty list reports no price and launches no flow.
        if (!productDetailsList.isEmpty()) {
            for (ProductDetails productDetails : productDetailsList) {
                Log.d("PurchaseUtils", "Listner is called onBillingSetupFinished " + productDetailsList.size() + " and " + productDetailsList);
                // Only the first subscription offer is read. The check requires at least one
                // pricing phase, and both branches below also read the second phase.
                if (productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() >= 1) {
                    // For this key, phase 0's price goes to the callback and phase 1's price is
                    // only logged. Every other key reports phase 1's price instead.
                    if ("battery_weekly_premium".equals(key)) {
                        String formattedPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        this.callback.invoke(formattedPrice);
                        String discountedPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                        Log.d("PurchaseUtils", "Dis : ".concat(discountedPrice));
                    } else {
                        String formattedPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                        this.callback.invoke(formattedPrice);
                    }
                }

                if (this.useActivity) {
                    Activity activity = (Activity) this.context;
                    BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
                    // The first offer's token selects which offer the purchase flow sells.
                    paramsArray[0] = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
                    // The list holds one product, so a details list with several products launches
                    // one flow per product.
                    ArrayList paramsList = CollectionsKt.arrayListOf(paramsArray);

                    // Build the billing flow parameters
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();

                    // Launch the billing flow
                    BillingClient billingClient = PurchaseUtils.billingClient;
                    // Uses the static PurchaseUtils.billingClient, which this class never sets, so
                    // it must already be assigned and connected.
                    billingClient.launchBillingFlow(activity, flowParams);
                }
            }
        }
    }
}
