/*
 * Animates the device-info circular progress bar up to maxProgress over a one-second countdown
 * that ticks every 10 ms. onTick derives the bar value from a shared counter and advances the
 * counter until the target is reached, then cancels. onFinish sets the exact target if the
 * countdown runs out first.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.DeviceInfoBinding;
import kotlin.jvm.internal.Ref;

public final class ProgressCountDownTimer extends android.os.CountDownTimer
	{
		/**
		 * Counter object shared with the caller; each tick that has not reached the target
		 * increments it, so its value persists after the timer stops.
		 */
		public final Ref.IntRef progressState;
		public final double maxProgress;
		public final DeviceInfoActivity deviceInfoActivity;

		public final void onFinish()
		{
			DeviceInfoBinding binding = deviceInfoActivity.binding;
			CircularProgressBar progressBar = null;

			if ( binding != null )
			{
				progressBar = binding.progressBar;
			}

			if ( progressBar != null )
			{
				progressBar.setProgress( ( float ) this.maxProgress );
			}
		}

		// Each tick moves the bar one thirtieth of the way towards maxProgress.
		public final void onTick( final long millisUntilFinished )
		{
			final Ref.IntRef state = this.progressState;
			android.util.Log.v( "Log_tag", "Tick of Progress" + state.element + millisUntilFinished );

			final double value = this.progressState.element;
			// With maxProgress 80 and element 15 this gives 15 * 80 / 30 = 40; starting from 0,
			// the target is hit on the 31st tick, at element 30, well inside the roughly 100 ticks
			// the countdown allows.
			final float progress = ( float ) ( value * this.maxProgress / 30 );

			DeviceInfoBinding binding = deviceInfoActivity.binding;

			CircularProgressBar progressBar = null;

			if ( binding != null )
			{
				progressBar = binding.progressBar;
			}

			if ( progressBar != null )
			{
				progressBar.setProgress( progress );
			}
			if (progress >= this.maxProgress) {
				this.cancel();
			} else {
				this.progressState.element++;
			}
		}

		public ProgressCountDownTimer(final Ref.IntRef progressState, final double maxProgress, final DeviceInfoActivity deviceInfoActivity)
		{
			super(1000, 10);
			this.progressState = progressState;
			this.maxProgress = maxProgress;
			this.deviceInfoActivity = deviceInfoActivity;
		}
	}
