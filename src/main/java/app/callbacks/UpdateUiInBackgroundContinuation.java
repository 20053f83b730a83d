/*
 * Holds the resumable state of AlarmActivity.loadAlarmSettings between suspensions. On resume,
 * invokeSuspend saves the incoming result, flags the state as resumed, and calls loadAlarmSettings
 * again with this same object.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity", f = "AlarmActivity.kt", l = {550, 559}, m = "updateUiInBackground")
public final class UpdateUiInBackgroundContinuation extends ContinuationImpl {
    public AlarmActivity activity;
    public Object result;
    // The sign bit is set on every resume, while the other bits pass through unchanged.
    public int state;
    // Fixed at construction; this activity is passed back into loadAlarmSettings on each resume.
    public final AlarmActivity thisActivity;

    public UpdateUiInBackgroundContinuation(AlarmActivity alarmActivity, Continuation<? super UpdateUiInBackgroundContinuation>
                                             continuation) {
        super((Continuation) continuation);
        this.thisActivity = alarmActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE only sets the sign bit, so 1 becomes -2147483647; this marks a
        // resumed call while keeping the low bits.
        this.state |= Integer.MIN_VALUE;
        return AlarmActivity.loadAlarmSettings(this.thisActivity, this);
    }
}
