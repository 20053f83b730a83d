package app.billing;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click throttling: the action runs only if the interval has passed since the last accepted click
public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function0<Unit> action;

    public ThrottledClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // The timestamp is shared by all listeners, and ignored clicks never reset it. With a 500
        // ms interval and the last click at 1000, a click at 1400 is dropped and one at 1500 runs.
        if (now - AppHelpers.lastClickTime >= this.intervalMillis) {
            AppHelpers.lastClickTime = now;
            this.action.invoke();
        }

    }
}
