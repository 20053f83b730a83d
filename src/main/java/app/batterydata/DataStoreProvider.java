/*
 * Exposes one Preferences DataStore named user_preferences, reached through getDataStore with any
 * Context. The static initializer builds the delegate once per class load, with no migrations, no
 * corruption handler and a scope on the IO dispatcher. It also records the property reference that
 * the delegate needs as its key. getDataStore then asks the delegate for the value, which creates
 * the store on first access and returns the same instance afterwards.
 */
package app.batterydata;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the delegate that lazily creates the preferences data store.
 */
public final class DataStoreProvider {
    public static final KProperty<Object>[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreSingleton;

    static {
        // The delegate's getValue requires a KProperty, so a reference to the dataStore property
        // is built once and stored at index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = dataStoreProperty;
        delegatedProperties = properties;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps the store's scope alive if one child coroutine fails.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        Function1<Context, List<DataMigration<Preferences>>> produceMigrations = applicationContext -> CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        dataStoreSingleton = PreferenceDataStoreDelegateKt.preferencesDataStore("user_preferences", null, produceMigrations, scope);
    }

    public static final DataStore<Preferences> getDataStore(Context context) {
        // Throws if context is null; the context serves as the delegate's receiver.
        Intrinsics.checkNotNullParameter(context, "<this>");
        ReadOnlyProperty<Context, DataStore<Preferences>> singleton = dataStoreSingleton;
        KProperty<Object> property = delegatedProperties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        return singleton.getValue(context, property);
    }
}
