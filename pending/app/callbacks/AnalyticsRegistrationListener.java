package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsConnector;
import app.analytics.ListenerHandle;
import app.billing.PreferenceStore;
import app.breadcrumbs.BreadcrumbHandler;
import app.crash.AnalyticsDeferredProxy;
import app.crash.CrashlyticsAnalyticsListener;
import app.events.BlockingEventLogger;
import app.events.BreadcrumbEventReceiver;
import app.events.OriginEventLogger;
import app.inject.Deferred;
import app.inject.Provider;
import app.logging.Logger;
import app.support.Callback;

public final class AnalyticsRegistrationListener implements OnCompleteListener, Callback, Deferred.DeferredHandler {
    public final Object owner;

    public AnalyticsRegistrationListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.owner;
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        ListenerHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbEventReceiver breadcrumbReceiver = new BreadcrumbEventReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS);
            synchronized (proxy) {
                ArrayList<BreadcrumbHandler> arrayList = proxy.pendingHandlers;
                Iterator<BreadcrumbHandler> it = arrayList.iterator();
                while (it.hasNext()) {
                    breadcrumbReceiver.registerHandler(it.next());
                }
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.eventLogger = blockingLogger;
                proxy.breadcrumbReceiver = breadcrumbReceiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
    }

    @Override
    public final void onComplete(Task task) {
        AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) this.owner;
        PreferenceStore preferenceStore = animationPreviewActivity.preferenceStore;
        if (preferenceStore != null) {
            preferenceStore.putBoolean("useralreadyliked", true);
        }
    }
}
