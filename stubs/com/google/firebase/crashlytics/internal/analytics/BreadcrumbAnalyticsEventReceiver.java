// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves:
// turns each analytics event it receives into a breadcrumb for the registered handler.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbAnalyticsEventReceiver implements AnalyticsEventReceiver, BreadcrumbSource {
    private BreadcrumbHandler breadcrumbHandler;

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.breadcrumbHandler = handler;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        BreadcrumbHandler handler = breadcrumbHandler;
        if (handler == null) {
            return;
        }
        try {
            JSONObject event = new JSONObject().put("name", name);
            JSONObject parameters = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    parameters.put(key, params.get(key));
                }
            }
            handler.handleBreadcrumb("$A$:" + event.put("parameters", parameters));
        } catch (JSONException ignored) {
        }
    }
}
