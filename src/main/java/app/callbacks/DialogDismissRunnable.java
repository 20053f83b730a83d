/*
 * Closes the AlarmActivity's waiting dialog and then continues the activity's flow through
 * afterWaiting.
 */
package app.callbacks;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public final class DialogDismissRunnable implements Runnable
{
	/**
	 * Stored selector; every value, including 0, runs the same dismiss-then-continue steps.
	 */
	public final int kind;
	public final AlarmActivity activity;

	@Override
    public final void run()
	{
		switch ( this.kind )
		{
			case 0:
				{
					AlarmActivity activity = this.activity;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
					// waiting_dialog must have been set before this runs; a null value throws
					// Kotlin's UninitializedPropertyAccessException instead of dismissing.
					final Dialog dialog = activity.waiting_dialog;
					if ( dialog == null )
					{
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
						throw null;
					}
					// The dialog is dismissed before afterWaiting, so the follow-up step starts
					// with the dialog already closed.
					dialog.dismiss();
					activity.afterWaiting();
					return;
				}

			default:
				{
					AlarmActivity activity = this.activity;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
					final Dialog dialog = activity.waiting_dialog;
					if ( dialog == null )
					{
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
						throw null;
					}
					dialog.dismiss();
					activity.afterWaiting();
					return;
				}
		}
	}

	public DialogDismissRunnable( final AlarmActivity alarmActivity, final int kind )
	{
		this.kind = kind;
		this.activity = alarmActivity;
	}
}
