// Stand-in: Material's PasswordToggleEndIconDelegate (com.google.android.material.textfield, package-private in the
// served library) as TargetClickListener's library half names it: the password toggle's click reads its edit text
// and refreshes its visibility icon. Nothing in the app constructs one.
package app.textfield;

import android.widget.EditText;

public abstract class PasswordFieldView {
    public EditText editText;

    public abstract void updateVisibilityIcon();
}
