// Stand-in: Material's ClearTextEndIconDelegate (com.google.android.material.textfield, package-private in the served
// library) as ClickHandler2's library half names it: the clear-text icon's click clears its edit text and
// refreshes the end icon's drawable state. Nothing in the app constructs one.
package app.textfield;

import android.widget.EditText;

public abstract class ClearTextFieldView {
    public EditText editText;

    public abstract void refreshEndIconDrawableState();
}
