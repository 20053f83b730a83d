/*
 * Serves as the callback for five unrelated interfaces at once; the single target field holds a
 * different object for each use, and every method casts it to what that callback needs. As an
 * activity-result callback it handles the notification permission answer for the battery alarm
 * switches: a denial unchecks both switches and may show a dialog, while a grant turns on the
 * alarm named by the activity's tag, sometimes waiting behind an interstitial ad. The other
 * methods mark rows of a cursor as dropped events, open a database transaction, chain
 * remote-config cache reads, store a crash-reporting native component once it becomes available,
 * and set a static ad flag from a purchase query.
 */
package app.callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ConfirmChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ConfirmLowChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.EnableChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.EnableLowChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.List;

import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import app.binding.AlarmBinding;
import app.billing.PreferenceStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiCallback implements ActivityResultCallback, SuccessContinuation, persistence.SqliteEventStore.Function, com.google.firebase.inject.Deferred.DeferredHandler, PurchasesResponseListener {
    /**
     * Untyped; each callback casts it to its own type, so an instance built for one callback
     * throws ClassCastException if used for another.
     */
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        AlarmActivity activity = (AlarmActivity) target;
        // The result is the Boolean from a permission request; unboxing it in the check below
        // throws NullPointerException if it is null.
        Boolean status = (Boolean) object;

        if (!status) {
            // Permission denied: Disable switches
            AlarmBinding binding = activity.binding;
            // Both switches are unchecked because either alarm needs notification permission.
            SwitchCompat fullSwitch = (binding != null) ? binding.fullBatterySwitch : null;
            if (fullSwitch != null) {
                fullSwitch.setChecked(false);
            }

            SwitchCompat lowSwitch = (binding != null) ? binding.lowBatterySwitch : null;
            if (lowSwitch != null) {
                lowSwitch.setChecked(false);
            }

            // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions a
            // denial just unchecks the switches, with no dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // True when the user can still be asked again, so the user gets a rationale; false
                // after a permanent denial, so the other branch points them to system settings.
                if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    final PermissionRationaleListener rationaleListener = new PermissionRationaleListener(activity);
                    builder.setTitle("Alert");
                    builder.setMessage("Notification permission is required, to show notification");
                    builder.setPositiveButton(android.R.string.ok, rationaleListener);
                    // A null listener on Cancel only closes the dialog.
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                    return;
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    final PermissionSettingsListener settingsListener = new PermissionSettingsListener(activity);
                    builder.setTitle("Notification Permission");
                    builder.setMessage("Notification permission is required, Please allow notification permission from setting");
                    builder.setPositiveButton(android.R.string.ok, settingsListener);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                    return;
                }
            }
            return;
        } else {
            // Once the counter reaches the threshold, an available interstitial is shown before saving
            if (Intrinsics.areEqual(activity.tag, "fullbattery")) {
                // The ad path needs the click count to have reached the interval and a launch that
                // is not the first; for example, with an interval of 3 and a count of 3 it is
                // taken. A first launch always skips it.
                if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !activity.isFirstLaunch) {
                    if (InterstitialAdManager.shownAd != null) {
                        // pendingAction records what remains to finish after the ad. Only the
                        // percentage is saved here; the switch flag and switch state are not set
                        // in this branch.
                        activity.pendingAction = "switchfullbatterychecked";
                        AlarmBinding binding = activity.binding;
                        ProgressBar progressBar = (binding != null) ? binding.fullBatteryProgress : null;
                        if (progressBar != null) {
                            int progress = progressBar.getProgress();
                            PreferenceStore preferenceStore = activity.prefs;
                            if (preferenceStore != null) {
                                preferenceStore.putInt("fullbatterypercentage", progress);
                            }
                        }
                        activity.showWaitingDialog();
                        // Runs after a one-second delay, once the waiting dialog is on screen.
                        new Handler().postDelayed(new androidx.appcompat.widget.ClickDelayRunnable(activity, 4), 1000L);
                        return;
                    } else {
                        Log.d("Checkboxclick", "inside full battery checked");
                        PreferenceStore preferenceStore = activity.prefs;
                        if (preferenceStore != null) {
                            preferenceStore.putBoolean("fullbatteryswitch", true);
                        }
                        AlarmBinding binding = activity.binding;
                        SwitchCompat fullSwitch = (binding != null) ? binding.fullBatterySwitch : null;
                        if (fullSwitch != null) {
                            fullSwitch.setChecked(true);
                        }
                        ProgressBar progressBar = (binding != null) ? binding.fullBatteryProgress : null;
                        if (progressBar != null) {
                            int progress = progressBar.getProgress();
                            if (preferenceStore != null) {
                                preferenceStore.putInt("fullbatterypercentage", progress);
                            }
                        }
                        // Launched in the activity's lifecycle scope, so the coroutine is
                        // cancelled if the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableChargeAlarmFromBar(activity, null));
                        return;
                    }
                } else {
                    Log.d("Checkboxclick", "outside full battery checked");
                    PreferenceStore preferenceStore = activity.prefs;
                    if (preferenceStore != null) {
                        preferenceStore.putBoolean("fullbatteryswitch", true);
                    }
                    AlarmBinding binding = activity.binding;
                    SwitchCompat fullSwitch = (binding != null) ? binding.fullBatterySwitch : null;
                    if (fullSwitch != null) {
                        fullSwitch.setChecked(true);
                    }
                    ProgressBar progressBar = (binding != null) ? binding.fullBatteryProgress : null;
                    if (progressBar != null) {
                        int progress = progressBar.getProgress();
                        if (preferenceStore != null) {
                            preferenceStore.putInt("fullbatterypercentage", progress);
                        }
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmChargeAlarmFromBar(activity, null));
                    // When isFirstLaunch is true, control falls through to the counter increment
                    // at the end; otherwise it returns here.
                    if (!activity.isFirstLaunch) {
                        return;
                    }
                }
            } else if (Intrinsics.areEqual(activity.tag, "lowbattery")) {
                if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !activity.isFirstLaunch) {
                    if (InterstitialAdManager.shownAd != null) {
                        AlarmBinding binding = activity.binding;
                        ProgressBar progressBar = (binding != null) ? binding.lowBatteryProgress : null;
                        if (progressBar != null) {
                            int progress = progressBar.getProgress();
                            PreferenceStore preferenceStore = activity.prefs;
                            if (preferenceStore != null) {
                                preferenceStore.putInt("lowbatterypercentage", progress);
                            }
                        }
                        activity.pendingAction = "switchlowbatterychecked";
                        activity.showWaitingDialog();
                        // This mirrors the full-battery ad path, with the progress saved before
                        // pendingAction is set.
                        new Handler().postDelayed(new WaitingDialogTask(activity, 3), 1000L);
                        return;
                    } else {
                        PreferenceStore preferenceStore = activity.prefs;
                        if (preferenceStore != null) {
                            preferenceStore.putBoolean("lowbatteryswitch", true);
                        }
                        AlarmBinding binding = activity.binding;
                        SwitchCompat lowSwitch = (binding != null) ? binding.lowBatterySwitch : null;
                        if (lowSwitch != null) {
                            lowSwitch.setChecked(true);
                        }
                        ProgressBar progressBar = (binding != null) ? binding.lowBatteryProgress : null;
                        if (progressBar != null) {
                            int progress = progressBar.getProgress();
                            if (preferenceStore != null) {
                                preferenceStore.putInt("lowbatterypercentage", progress);
                            }
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableLowChargeAlarmFromBar(activity, null));
                        return;
                    }
                } else {
                    PreferenceStore preferenceStore = activity.prefs;
                    if (preferenceStore != null) {
                        preferenceStore.putBoolean("lowbatteryswitch", true);
                    }
                    AlarmBinding binding = activity.binding;
                    SwitchCompat lowSwitch = (binding != null) ? binding.lowBatterySwitch : null;
                    if (lowSwitch != null) {
                        lowSwitch.setChecked(true);
                    }
                    ProgressBar progressBar = (binding != null) ? binding.lowBatteryProgress : null;
                    if (progressBar != null) {
                        int progress = progressBar.getProgress();
                        if (preferenceStore != null) {
                            preferenceStore.putInt("lowbatterypercentage", progress);
                        }
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmLowChargeAlarmFromBar(activity, null));
                    // As in the full-battery branch, only a first launch reaches the counter
                    // increment below.
                    if (!activity.isFirstLaunch) {
                        return;
                    }
                }
            } else {
                // A granted permission with any other tag changes nothing and leaves the counter
                // as it is.
                return;
            }
            // Reached only from the two non-ad branches when isFirstLaunch is true.
            AdCounters.interstitialClickCount++;
        }
    }

    @Override
    public Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        persistence.SqliteEventStore eventStore = (persistence.SqliteEventStore) this.target;
        // Each row gives an int from column 0 and a string from column 1, and each row is recorded
        // as dropped for being too old; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            Integer valueOf = Integer.valueOf(cursor.getInt(0));
            String string = cursor.getString(1);
            eventStore.recordLogEventDropped(valueOf.intValue(), LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        // The result of this function is always null.
        return null;
    }

    public Object d() {
        // beginTransaction has to be matched by endTransaction on the same database; the caller of
        // this method is left to end it.
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.beginTransaction();
        return null;
    }

    @Override
    public Task then(Object object) {
        // The incoming value is ignored; only the remote config held in target is used.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
        Task<com.google.firebase.remoteconfig.internal.ConfigContainer> firstTask = remoteConfig.fetchedConfigsCache.get();
        Task<com.google.firebase.remoteconfig.internal.ConfigContainer> secondTask = remoteConfig.activatedConfigsCache.get();
        // whenAllComplete finishes when both cache reads finish, even if either fails, so the
        // continuation gets both tasks and can inspect each result itself.
        Task common = Tasks.whenAllComplete(firstTask, secondTask);
        app.ads.NativeAdLoadedCallback continuation = new app.ads.NativeAdLoadedCallback(remoteConfig, firstTask, secondTask);
        // The continuation runs on the remote config's own executor.
        return common.continueWithTask(remoteConfig.executor, continuation);
    }

    @Override
    public void handle(com.google.firebase.inject.Provider handle) {
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy crashlytics = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) target;
        // The message is written only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent component = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) handle.get();
        // Stores the component so the proxy can hand it out from now on.
        crashlytics.availableNativeComponent.set(component);
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List product) {
        Activity context = (Activity) target;

        // Check if billing result is successful
        if (billingResult.getResponseCode() == 0) {
            context.getIntent().getBooleanExtra("billing", false);
            // If the product list is not empty, mark as premium
            if (!product.isEmpty()) {
                SplashActivity.interstitialDisabled = true;
            } else {
                SplashActivity.interstitialDisabled = false;
            }
        }
        // Logged after every response, failed ones included, showing the current value of the
        // flag.
        Log.i("PurchaseUtils", "onBillingSetupFinished: " + SplashActivity.interstitialDisabled);
    }
}
