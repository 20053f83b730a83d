// Stand-in: Material's package-private time-picker view group as the decompiled code names it
// (the lambda group androidx.room.WaitingDialogRunnable reaches it in a branch nothing constructs).
package com.google.android.material.timepicker;

public abstract class c_2 {
    public abstract void h();
}
