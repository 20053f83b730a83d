/*
 * Single-method generic callback that delivers a value of type T, which may be null.
 */
package app.solmetor;

import androidx.annotation.Nullable;

public interface ValueCallback<T> {
    void onValueChanged(@Nullable T value);
}
