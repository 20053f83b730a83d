// Stand-in for AnalyticsConnector of Google Analytics for Firebase (com.google.firebase:firebase-analytics),
// which no registry here serves: the connector other Firebase SDKs log events through and listen on.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorHandle {
        void unregister();
    }

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }
}
