// Stand-in: Material's package-private RadialViewGroup (the time picker's clock-face view group) as far as the
// runnable that updates its layout params, which the lambda group androidx.room.WaitingDialogRunnable runs in a branch nothing
// constructs. The served class cannot be named from outside its package, and a stand-in under its own name would
// replace it.
package com.google.android.material.timepicker;

public abstract class RadialLayout {
    public abstract void updateLayoutParams();
}
