/*
 * Serves as three callbacks that read the three stored objects differently for each. As a critical
 * section, it stores a transport event and then asks the work scheduler to handle that event's
 * context. As a database function, it writes one event into SQLite: it drops the event when the
 * database is full, reuses or creates the transport-context row, stores the payload inline or in
 * chunks, and adds one row per metadata entry. As a native-ad listener, it places an ad on the
 * alarm screen in one of two views, chosen by a location from remote config. Each role needs the
 * matching object types, in the matching order.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.binding.AlarmBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import persistence.SqliteEventStore;
import transport.scheduling.DefaultScheduler;

public final class EventStoreTask implements NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection, SqliteEventStore.Function {

    /**
     * Holds the scheduler, the event store or the activity, depending on the role.
     */
    public final Object first;
    /**
     * Holds the transport context, the event or the template reference, depending on the role.
     */
    public final Object second;
    /**
     * Holds the event, the transport context or the ad-choices reference, depending on the role.
     */
    public final Object third;

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) first;
        TransportContext transportContext = (TransportContext) second;
        EventInternal logEvent = (EventInternal) third;

        // Persists before scheduling, so the store already holds the event when work for its
        // context is requested.
        scheduler.eventStore.persist(transportContext, logEvent);
        scheduler.workScheduler.schedule(transportContext, 1);

        return null;
    }

public EventStoreTask(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
}

@Override
public final Object apply(Object obj) {
    Long storedEventId;
    SqliteEventStore sqliteEventStore = (SqliteEventStore) first;
    EventInternal logEvent = (EventInternal) second;
    TransportContext transportContext = (TransportContext) third;
    SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;

    // Current database size is page size times page count; for example, 4096-byte pages times 250
    // pages gives 1,024,000 bytes, which is compared with the configured limit.
    long pageCount = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    long storageSize = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
    long maxStorageSize = sqliteEventStore.config.getMaxStorageSizeInBytes();
    // At or above the limit, the event is not written; one CACHE_FULL drop is recorded under the
    // event's transport name, and -1 is returned instead of a row id.
    if (storageSize >= maxStorageSize) {
        sqliteEventStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, logEvent.getTransportName());
        storedEventId = -1L;
    } else {
        // Looks up an existing row for this transport context so events for the same context share
        // one context_id.
        Long existingContextId = SqliteEventStore.getTransportContextId(sqLiteDatabase, transportContext);
        long contextId = 0;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            // A new context row starts with next_request_ms 0 and stores the priority as its
            // mapped integer.
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.getExtras() != null) {
                // Extras are stored as Base64 text with the DEFAULT flag (0) so that arbitrary
                // bytes fit in a text column; null extras leave the column unset.
                contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            // The row id returned by insert becomes context_id; SQLiteDatabase.insert returns -1
            // on failure, and that value would then be stored in the event row.
            long insert = sqLiteDatabase.insert("transport_contexts", null, contentValues);
            contextId = insert;
        }
        int maxBlobByteSizePerRow = sqliteEventStore.config.getMaxBlobByteSizePerRow();
        byte[] bytes = logEvent.getEncodedPayload().getBytes();
        // A payload of exactly the limit still counts as inline; one byte more sends it to the
        // chunked path.
        boolean inline = bytes.length <= maxBlobByteSizePerRow;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", logEvent.getTransportName());
        eventValues.put("timestamp_ms", Long.valueOf(logEvent.getEventMillis()));
        eventValues.put("uptime_ms", Long.valueOf(logEvent.getUptimeMillis()));
        eventValues.put("payload_encoding", logEvent.getEncodedPayload().getEncoding().getName());
        eventValues.put("code", logEvent.getCode());
        eventValues.put("num_attempts", Integer.valueOf(0));
        eventValues.put("inline", Boolean.valueOf(inline));
        // A chunked event keeps an empty payload in its row, and its bytes live only in
        // event_payloads.
        eventValues.put("payload", inline ? bytes : new byte[0]);

        long eventId = sqLiteDatabase.insert("events", null, eventValues);

        // Payloads larger than one row are split into numbered chunks
        if (!inline) {
            // For example, a 2500-byte payload with a 1000-byte limit gives ceil(2.5) = 3 chunks:
            // bytes 0-999 as sequence 1, 1000-1999 as sequence 2 and 2000-2499 as sequence 3.
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobByteSizePerRow);
            for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                // Math.min cuts the last chunk at the end of the payload, so only the final chunk
                // can be shorter than the limit.
                byte[] chunk = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxBlobByteSizePerRow, Math.min(sequenceNum * maxBlobByteSizePerRow, bytes.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_id", Long.valueOf(eventId));
                contentValues.put("sequence_num", Integer.valueOf(sequenceNum));
                contentValues.put("bytes", chunk);
                sqLiteDatabase.insert("event_payloads", null, contentValues);
            }
        }
        // Each metadata entry becomes its own row tied to the event id; an empty map adds no rows.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(logEvent.getMetadata()).entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("event_id", Long.valueOf(eventId));
            contentValues.put("name", entry.getKey());
            contentValues.put("value", entry.getValue());
            sqLiteDatabase.insert("event_metadata", null, contentValues);
        }
        storedEventId = Long.valueOf(eventId);
    }
    return storedEventId;
}
@Override
public final void onNativeAdLoaded(NativeAd ad) {
    // The activity, the template reference and the ad-choices reference are captured values from
    // the caller, and this method writes its choices back through both references.
    AlarmActivity activity = (AlarmActivity) first;
    Ref.ObjectRef template = (Ref.ObjectRef) second;
    Ref.IntRef adChoices = (Ref.IntRef) third;

    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(template, "$template");
    Intrinsics.checkNotNullParameter(adChoices, "$adChoiceLocation");
    Intrinsics.checkNotNullParameter(ad, "ad");
    // Stores the ad in a static field on AlarmActivity, so the ad is shared beyond this one
    // activity instance.
    AlarmActivity.nativeAd = ad;

    AlarmBinding binding = activity.binding;
    View adContainer = binding != null ? binding.adContainer : null;
    if (adContainer != null) {
        adContainer.setVisibility(View.VISIBLE);
    }

    SkeletonRelativeLayout skeletonRelativeLayout;

    if (binding != null && (skeletonRelativeLayout = binding.skeletonLayout) != null) {
        // Stops the skeleton placeholder now that real ad content is ready; a null binding or
        // skeleton skips this.
        skeletonRelativeLayout.stopLoading();
    }


    NativeTemplateStyle styles = new NativeTemplateStyle();

    RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
    RemoteDetailSettings remoteDetailSettings;
    String str = null;
    if (remoteConfig != null && (remoteDetailSettings = remoteConfig.setWallpaperNative) != null) {
        String location = remoteDetailSettings.getLocation();
        if (location != null) {
            // Lowercasing lets "Down" or "DOWN" match the check below; a missing config, setting
            // or location leaves null and takes the else branch.
            str = location.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
        }
    }

    String value = str;
    boolean locationDown = Intrinsics.areEqual(value, "down");

    // With "down", the fallback view holds the ad and ad-choices gets 1; for any other value,
    // including null, the native view holds it and ad-choices gets 2. Only the chosen view is made
    // visible.
    if (locationDown) {
        template.element = binding != null ? binding.fallbackAdView : null;
        adChoices.element = 1;
        View nativeAdView = binding != null ? binding.nativeAdView : null;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
        View fallbackAdView = binding != null ? binding.fallbackAdView : null;
        if (fallbackAdView != null) {
            fallbackAdView.setVisibility(View.VISIBLE);
        }


        // Both branches style the chosen view before attaching the ad; a null binding leaves the
        // template null, so both steps are skipped.
        TemplateView adTemplateView = (TemplateView) template.element;
        if (adTemplateView != null) {
            adTemplateView.setStyles(styles);
        }

        if (adTemplateView != null) {
            adTemplateView.setNativeAd(ad);
        }
    } else {
        template.element = binding != null ? binding.nativeAdView : null;
        adChoices.element = 2;
        View nativeAdView = binding != null ? binding.nativeAdView : null;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.VISIBLE);
        }
        View fallbackAdView = binding != null ? binding.fallbackAdView : null;
        if (fallbackAdView != null) {
            fallbackAdView.setVisibility(View.GONE);
        }

        TemplateView adTemplateView = (TemplateView) template.element;
        if (adTemplateView != null) {
            adTemplateView.setStyles(styles);
        }
        if (adTemplateView != null) {
            adTemplateView.setNativeAd(ad);
        }
    }


    Log.d("Ad-123", "Ad loaded and ready to show111");
}
}
