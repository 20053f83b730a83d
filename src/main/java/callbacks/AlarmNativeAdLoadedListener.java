/*
 * Adapts an EventStoreTask, which reports through Kotlin Ref holders, to callers that keep results
 * in AtomicReference. Each loaded ad is handed to the task, and the template and ad-choices values
 * it fills in are then copied out.
 */
package callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.EventStoreTask;
import kotlin.jvm.internal.Ref;

public final class AlarmNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AlarmActivity activity;
    public final AtomicReference<Object> template;
    public final AtomicReference<Integer> adChoiceLocation;

    public AlarmNativeAdLoadedListener(AlarmActivity activity, AtomicReference<Object> template, AtomicReference<Integer> adChoiceLocation) {
        this.activity = activity;
        this.template = template;
        this.adChoiceLocation = adChoiceLocation;
    }

    // Alarm: the loaded ad goes into the template chosen by the remote location
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // New holders are made on every call; if the task leaves them untouched, null and 0 are
        // what get copied out.
        Ref.ObjectRef<Object> templateRef = new Ref.ObjectRef<>();
        Ref.IntRef adChoices = new Ref.IntRef();
        new EventStoreTask(this.activity, templateRef, adChoices).onNativeAdLoaded(ad);
        // The copy happens only after the task returns, so the task must fill the holders
        // synchronously for its values to appear here.
        this.template.set(templateRef.element);
        this.adChoiceLocation.set(adChoices.element);
    }
}
