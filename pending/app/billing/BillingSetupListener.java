package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

import app.callbacks.MultiCallback;
import z3.a0_2;
import z3.r_2;

public final class BillingSetupListener implements z3.c_2 {
    public final androidx.datastore.preferences.protobuf.q_2 billingClient;
    public final Activity activity;

    public BillingSetupListener(z3.b_2 billingClient, Activity activity) {
        this.billingClient = billingClient;
        this.activity = activity;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            MultiCallback callbackHandler = new MultiCallback(this.activity);
            z3.b_2 client = (z3.b_2) this.billingClient;
            // Query the existing subscriptions once the billing client is ready
            r_2 logger;
            com.android.billingclient.api.a_2 result;
            int reason;
            if (!client.P()) {
                logger = client.g;
                result = com.android.billingclient.api.b_2.j;
                reason = 2;
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                logger = client.g;
                result = com.android.billingclient.api.b_2.e;
                reason = 50;
            } else {
                if (client.U(new z3.m_2(client, "subs", callbackHandler), 30000L,
                        new a0_2(client, callbackHandler), client.R()) != null) {
                    return;
                }
                result = client.S();
                logger = client.g;
                reason = 25;
            }
            logger.a(z3.q_2.a(reason, 9, result));
            callbackHandler.c(result, zzaf.zzk());
        }
    }
}
