// Stand-in: Material's ClearTextEndIconDelegate (com.google.android.material.textfield, package-private in the served
// library) under the obfuscated name the decompiled code gives it: the clear-text icon's click in ClickHandler2
// reads its edit text (i) and refreshes its icon (q). Nothing in the app constructs one.
package g8;

import android.widget.EditText;

public abstract class f_2 {
    public EditText i;

    public abstract void q();
}
