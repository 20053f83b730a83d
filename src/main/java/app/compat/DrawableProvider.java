/*
 * Contract for objects holding a Drawable that callers can get and replace.
 */
package app.compat;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();

    void setDrawable(Drawable d);
}
