/*
 * Serves as two unrelated callbacks, and the one that fires decides how the shared owner field is
 * cast. As a deferred handler, handle() wires Crashlytics to the analytics connector once it is
 * provided. It registers a listener, builds a breadcrumb receiver and a blocking event logger, and
 * publishes both into the AnalyticsDeferredProxy owner. As a task completion listener,
 * onComplete() sets the "useralreadyliked" flag in the AnimationPreviewActivity's preference
 * store. Callers must pass an owner of the type that matches the role they register it for, or the
 * cast throws ClassCastException.
 */
package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;
import app.billing.PreferenceStore;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.crashlytics.internal.Logger;

public final class AnalyticsRegistrationListener implements OnCompleteListener, Deferred.DeferredHandler {
    /**
     * Held as Object because its runtime type differs per role; handle() and onComplete() each
     * cast it to the type they expect.
     */
    public final Object owner;

    public AnalyticsRegistrationListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.owner;
        Logger logger = Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger originLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        // The "clx" origin is tried first. A null handle means the registration was refused, and
        // "crash" is then tried with the same listener.
        AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                // Reaching this point means only the fallback origin was accepted.
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        // If both attempts returned null, nothing is wired and only the final warning is logged.
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver breadcrumbReceiver = new BreadcrumbAnalyticsEventReceiver();
            // Wraps the origin logger built above, using a 500 millisecond timeout.
            BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(originLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes copying its handler list and swapping its two fields
            // one step for any other code that locks the same proxy.
            synchronized (proxy) {
                ArrayList<BreadcrumbHandler> arrayList = proxy.breadcrumbHandlerList;
                Iterator<BreadcrumbHandler> it = arrayList.iterator();
                while (it.hasNext()) {
                    // Handlers the proxy collected before the connector arrived are replayed into
                    // the new receiver, so they keep getting breadcrumbs.
                    breadcrumbReceiver.registerBreadcrumbHandler(it.next());
                }
                // The listener gets its receivers before the proxy fields are published, so by the
                // time the proxy points at them the listener already forwards events.
                listener.setBreadcrumbEventReceiver(breadcrumbReceiver);
                listener.setCrashlyticsOriginEventReceiver(blockingLogger);
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.analyticsEventLogger = blockingLogger;
            }
            return;
        }
        logger.w("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
    }

    @Override
    public final void onComplete(Task task) {
        // The task result is never inspected, so the flag is set whether or not the review flow
        // succeeded. A null preference store is skipped silently.
        AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) this.owner;
        PreferenceStore preferenceStore = animationPreviewActivity.preferenceStore;
        if (preferenceStore != null) {
            preferenceStore.putBoolean("useralreadyliked", true);
        }
    }
}
