// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves:
// collects breadcrumb handlers and the event logger until Analytics is available.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;

public class AnalyticsDeferredProxy {
    public final ArrayList<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
    public volatile BreadcrumbSource breadcrumbSource;
    public volatile AnalyticsEventLogger analyticsEventLogger;
}
