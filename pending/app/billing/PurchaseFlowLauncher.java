package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.LazyFactory;
import z3.r_2;
import z3.x_2;

// Reports the subscription price and, if requested, launches the purchase flow
public final class PurchaseFlowLauncher {
    public final String key;
    public final Function1<? super String, Unit> callback;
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

    public final void onProductDetails(ArrayList<z3.f_2> productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            for (z3.f_2 productDetails : productDetailsList) {
                Log.d("PurchaseUtils", "Listner is called onBillingSetupFinished " + productDetailsList.size() + " and " + productDetailsList);
                if (((z3.f_2.d_2) productDetails.h.get(0)).b.a.size() >= 1) {
                    if ("battery_weekly_premium".equals(key)) {
                        String formattedPrice = ((z3.f_2.b_2) ((z3.f_2.d_2) productDetails.h.get(0)).b.a.get(0)).a;
                        this.callback.invoke(formattedPrice);
                        String discountedPrice = ((z3.f_2.b_2) ((z3.f_2.d_2) productDetails.h.get(0)).b.a.get(1)).a;
                        Log.d("PurchaseUtils", "Dis : ".concat(discountedPrice));
                    } else {
                        String formattedPrice = ((z3.f_2.b_2) ((z3.f_2.d_2) productDetails.h.get(0)).b.a.get(1)).a;
                        this.callback.invoke(formattedPrice);
                    }
                }

                if (this.useActivity) {
                    Activity activity = (Activity) this.context;
                    z3.d_2.a_2[] paramsArray = new z3.d_2.a_2[1];
                    z3.d_2.a_2.a_3 paramsBuilder = new z3.d_2.a_2.a_3();
                    paramsBuilder.a = productDetails;
                    if (productDetails.a() != null) {
                        paramsBuilder.b = productDetails.a().a;
                    }
                    paramsBuilder.b = ((z3.f_2.d_2) productDetails.h.get(0)).a;
                    zzx.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    zzx.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    paramsArray[0] = new z3.d_2.a_2(paramsBuilder);
                    ArrayList paramsList = LazyFactory.arrayListOf(paramsArray);

                    // Build the billing flow parameters
                    ArrayList productParamsList = new ArrayList<>(paramsList);
                    boolean hasParams = !productParamsList.isEmpty();
                    if (!hasParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    z3.d_2.a_2 firstParams = (z3.d_2.a_2) productParamsList.get(0);
                    for (int i = 0; i < productParamsList.size(); i++) {
                        z3.d_2.a_2 params = (z3.d_2.a_2) productParamsList.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i != 0) {
                            z3.f_2 paramsDetails = params.a;
                            if (!paramsDetails.d.equals(firstParams.a.d) && !paramsDetails.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    String packageName = firstParams.a.b.optString("packageName");
                    for (z3.d_2.a_2 params : (ArrayList<z3.d_2.a_2>) productParamsList) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    z3.d_2 flowParams = new z3.d_2();
                    flowParams.a = hasParams && !((z3.d_2.a_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    z3.d_2.b_2 updateParams = new z3.d_2.b_2();
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.d = 0;
                    updateParams.b = null;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    flowParams.e = zzaf.zzj(productParamsList);

                    // Launch the billing flow
                    z3.b_2 billingClient = PurchaseUtils.billingClient;
                    if (billingClient.e != null && billingClient.e.b.a != null) {
                        r_2 logger;
                        com.android.billingclient.api.a_2 result;
                        zzhy response;
                        if (!billingClient.P()) {
                            logger = billingClient.g;
                            result = com.android.billingclient.api.b_2.j;
                            response = z3.q_2.a(2, 2, result);
                        } else {
                            ArrayList skuDetailsList = new ArrayList<>();
                            skuDetailsList.addAll(flowParams.f);
                            List productParams = flowParams.e;
                            SkuDetails skuDetails = (SkuDetails) zzak.zza(skuDetailsList, null);
                            z3.d_2.a_2 firstProductParams = (z3.d_2.a_2) zzak.zza(productParams, null);
                            if (skuDetails != null) {
                                throw null;
                            }
                            z3.f_2 purchaseDetails = firstProductParams.a;
                            String productId = purchaseDetails.c;
                            String productType = purchaseDetails.d;
                            if (productType.equals("subs") && !billingClient.j) {
                                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                logger = billingClient.g;
                                result = com.android.billingclient.api.b_2.l;
                                response = z3.q_2.a(9, 2, result);
                            } else {
                                boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null
                                        && flowParams.d.b == null && flowParams.d.c == 0 && flowParams.d.d == 0
                                        && !flowParams.a && !flowParams.g);
                                if (hasExtraParams && !billingClient.l) {
                                    zzb.zzk("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    logger = billingClient.g;
                                    result = com.android.billingclient.api.b_2.f;
                                    response = z3.q_2.a(18, 2, result);
                                } else if (skuDetailsList.size() > 1 && !billingClient.p) {
                                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                    logger = billingClient.g;
                                    result = com.android.billingclient.api.b_2.m;
                                    response = z3.q_2.a(19, 2, result);
                                } else if (productParams.isEmpty() || billingClient.q) {
                                    int errorCode;
                                    launch: {
                                        Future future;
                                        int failureCode;
                                        if (billingClient.l) {
                                            boolean pendingPurchasesEnabled = billingClient.m;
                                            boolean alternativeBillingEnabled = billingClient.t;
                                            String libraryVersion = billingClient.c;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            z3.d_2.b_2 subscriptionUpdate = flowParams.d;
                                            int replacementMode = subscriptionUpdate.d;
                                            if (replacementMode != 0) {
                                                bundle.putInt("prorationMode", replacementMode);
                                            } else {
                                                int prorationMode = subscriptionUpdate.c;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.c);
                                            }
                                            if (flowParams.g) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            if (pendingPurchasesEnabled) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBillingEnabled) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator iterator = skuDetailsList.iterator();
                                                if (iterator.hasNext()) {
                                                    throw null;
                                                }
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                for (int index = 0; index < productParams.size(); index++) {
                                                    z3.d_2.a_2 indexParams = (z3.d_2.a_2) productParams.get(index);
                                                    z3.f_2 indexDetails = indexParams.a;
                                                    if (!indexDetails.f.isEmpty()) {
                                                        skuDetailsTokens.add(indexDetails.f);
                                                    }
                                                    offerTokens.add(indexParams.b);
                                                    if (!TextUtils.isEmpty(indexDetails.g)) {
                                                        serializedDocIds.add(indexDetails.g);
                                                    }
                                                    if (index > 0) {
                                                        additionalSkus.add(((z3.d_2.a_2) productParams.get(index)).a.c);
                                                        additionalSkuTypes.add(((z3.d_2.a_2) productParams.get(index)).a.d);
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                                logger = billingClient.g;
                                                result = com.android.billingclient.api.b_2.n;
                                                errorCode = 21;
                                                break launch;
                                            }
                                            if (skuDetails != null) {
                                                throw null;
                                            }
                                            boolean hasPackageName;
                                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                                hasPackageName = true;
                                            } else {
                                                hasPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            Intent intent = activity.getIntent();
                                            if (intent == null) {
                                                zzb.zzk("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    bundle.putString("proxyPackageVersion",
                                                            billingClient.f.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            int apiVersion = billingClient.q && !productParams.isEmpty() ? 17
                                                    : billingClient.o && hasPackageName ? 15 : billingClient.m ? 9 : 6;
                                            future = billingClient.U(new z3.i_2(billingClient, apiVersion, productId, productType, flowParams, bundle),
                                                    5000L, null, billingClient.d);
                                            failureCode = 78;
                                        } else {
                                            future = billingClient.U(new z3.j(billingClient, productId, productType), 5000L, null, billingClient.d);
                                            failureCode = 80;
                                        }

                                        try {
                                            com.android.billingclient.api.a_2 launchResult;
                                            if (future == null) {
                                                r_2 launchLogger = billingClient.g;
                                                launchResult = com.android.billingclient.api.b_2.j;
                                                launchLogger.a(z3.q_2.a(25, 2, launchResult));
                                            } else {
                                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int buyResponseCode = zzb.zzb(buyIntentBundle, "BillingClient");
                                                String debugMessage = zzb.zzg(buyIntentBundle, "BillingClient");
                                                if (buyResponseCode == 0) {
                                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                    buyIntent.putExtra("BUY_INTENT",
                                                            (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                    activity.startActivity(buyIntent);
                                                    com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;
                                                    continue;
                                                }
                                                zzb.zzk("BillingClient",
                                                        "Unable to buy item, Error response code: " + buyResponseCode);
                                                launchResult = com.android.billingclient.api.b_2.a(buyResponseCode, debugMessage);
                                                r_2 launchLogger = billingClient.g;
                                                if (buyIntentBundle != null) {
                                                    failureCode = 23;
                                                }
                                                launchLogger.a(z3.q_2.a(failureCode, 2, launchResult));
                                            }
                                            if (Thread.interrupted()) {
                                                continue;
                                            }
                                            x_2 notifier = new x_2(billingClient, launchResult);
                                            billingClient.d.post(notifier);
                                            continue;
                                        } catch (TimeoutException | CancellationException e) {
                                            zzb.zzl("BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect", e);
                                            logger = billingClient.g;
                                            result = com.android.billingclient.api.b_2.k;
                                            errorCode = 4;
                                        } catch (Exception e) {
                                            zzb.zzl("BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", e);
                                            logger = billingClient.g;
                                            result = com.android.billingclient.api.b_2.j;
                                            errorCode = 5;
                                        }
                                    }
                                    response = z3.q_2.a(errorCode, 2, result);
                                } else {
                                    zzb.zzk("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                    logger = billingClient.g;
                                    result = com.android.billingclient.api.b_2.o;
                                    response = z3.q_2.a(20, 2, result);
                                }
                            }
                        }
                        logger.a(response);
                        if (!Thread.interrupted()) {
                            x_2 notifier = new x_2(billingClient, result);
                            billingClient.d.post(notifier);
                        }
                    } else {
                        billingClient.g.a(z3.q_2.a(12, 2, com.android.billingclient.api.b_2.q));
                    }
                }
            }
        }
    }
}
