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

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) first;
        TransportContext transportContext = (TransportContext) second;
        EventInternal logEvent = (EventInternal) third;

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

    long pageCount = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    long storageSize = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
    long maxStorageSize = sqliteEventStore.config.getMaxStorageSizeInBytes();
    if (storageSize >= maxStorageSize) {
        sqliteEventStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, logEvent.getTransportName());
        storedEventId = -1L;
    } else {
        Long existingContextId = SqliteEventStore.getTransportContextId(sqLiteDatabase, transportContext);
        long contextId = 0;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.getExtras() != null) {
                contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            long insert = sqLiteDatabase.insert("transport_contexts", null, contentValues);
            contextId = insert;
        }
        int maxBlobByteSizePerRow = sqliteEventStore.config.getMaxBlobByteSizePerRow();
        byte[] bytes = logEvent.getEncodedPayload().getBytes();
        boolean inline = bytes.length <= maxBlobByteSizePerRow;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(contextId));
        contentValues2.put("transport_name", logEvent.getTransportName());
        contentValues2.put("timestamp_ms", Long.valueOf(logEvent.getEventMillis()));
        contentValues2.put("uptime_ms", Long.valueOf(logEvent.getUptimeMillis()));
        contentValues2.put("payload_encoding", logEvent.getEncodedPayload().getEncoding().getName());
        contentValues2.put("code", logEvent.getCode());
        contentValues2.put("num_attempts", Integer.valueOf(0));
        contentValues2.put("inline", Boolean.valueOf(inline));
        contentValues2.put("payload", inline ? bytes : new byte[0]);

        long eventId = sqLiteDatabase.insert("events", null, contentValues2);

        // Payloads larger than one row are split into numbered chunks
        if (!inline) {
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobByteSizePerRow);
            for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                byte[] chunk = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxBlobByteSizePerRow, Math.min(sequenceNum * maxBlobByteSizePerRow, bytes.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_id", Long.valueOf(eventId));
                contentValues.put("sequence_num", Integer.valueOf(sequenceNum));
                contentValues.put("bytes", chunk);
                sqLiteDatabase.insert("event_payloads", null, contentValues);
            }
        }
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
    AlarmActivity activity = (AlarmActivity) first;
    Ref.ObjectRef template = (Ref.ObjectRef) second;
    Ref.IntRef adChoices = (Ref.IntRef) third;

    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(template, "$template");
    Intrinsics.checkNotNullParameter(adChoices, "$adChoiceLocation");
    Intrinsics.checkNotNullParameter(ad, "ad");
    AlarmActivity.nativeAd = ad;

    AlarmBinding binding = activity.binding;
    View adContainer = binding != null ? binding.adContainer : null;
    if (adContainer != null) {
        adContainer.setVisibility(View.VISIBLE);
    }

    SkeletonRelativeLayout skeletonRelativeLayout;

    AlarmBinding binding2 = activity.binding;
    if (binding2 != null && (skeletonRelativeLayout = binding2.skeletonLayout) != null) {
        skeletonRelativeLayout.stopLoading();
    }


    NativeTemplateStyle styles = new NativeTemplateStyle();

    RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
    RemoteDetailSettings remoteDetailSettings;
    String str = null;
    if (remoteConfig != null && (remoteDetailSettings = remoteConfig.setWallpaperNative) != null) {
        String location = remoteDetailSettings.getLocation();
        if (location != null) {
            str = location.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
        }
    }

    String value = str;
    boolean locationDown = Intrinsics.areEqual(value, "down");

    if (locationDown) {
        AlarmBinding binding3 = activity.binding;
        template.element = binding3 != null ? binding3.fallbackAdView : null;
        adChoices.element = 1;
        AlarmBinding binding4 = activity.binding;
        View nativeAdView = binding4 != null ? binding4.nativeAdView : null;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
        AlarmBinding binding5 = activity.binding;
        View fallbackAdView = binding5 != null ? binding5.fallbackAdView : null;
        if (fallbackAdView != null) {
            fallbackAdView.setVisibility(View.VISIBLE);
        }


        TemplateView adTemplateView = (TemplateView) template.element;
        if (adTemplateView != null) {
            adTemplateView.setStyles(styles);
        }

        TemplateView adTemplateView22 = (TemplateView) template.element;
        if (adTemplateView22 != null) {
            adTemplateView22.setNativeAd(ad);
        }
    } else {
        AlarmBinding binding3 = activity.binding;
        template.element = binding3 != null ? binding3.nativeAdView : null;
        adChoices.element = 2;
        AlarmBinding binding4 = activity.binding;
        View nativeAdView = binding4 != null ? binding4.nativeAdView : null;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.VISIBLE);
        }
        AlarmBinding binding5 = activity.binding;
        View fallbackAdView = binding5 != null ? binding5.fallbackAdView : null;
        if (fallbackAdView != null) {
            fallbackAdView.setVisibility(View.GONE);
        }

        TemplateView adTemplateView = (TemplateView) template.element;
        if (adTemplateView != null) {
            adTemplateView.setStyles(styles);
        }
        TemplateView adTemplateView22 = (TemplateView) template.element;
        if (adTemplateView22 != null) {
            adTemplateView22.setNativeAd(ad);
        }
    }


    Log.d("Ad-123", "Ad loaded and ready to show111");
}
}
