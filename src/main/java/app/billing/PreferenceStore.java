/*
 * Typed getters and setters over the application's default SharedPreferences. Every write uses
 * apply, so later reads see the value at once while the disk write happens asynchronously. Missing
 * keys read as "", 0 or false, so an absent key and a stored default look the same.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// TinyDB: typed access to the app's default SharedPreferences
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // Using the application context means the store never holds a reference to an activity.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public final String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public final void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    /**
     * save and setBoolean are plain aliases that forward to putString and putBoolean.
     */
    public final void save(String key, String value) {
        putString(key, value);
    }

    public final int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    public final void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }
}
