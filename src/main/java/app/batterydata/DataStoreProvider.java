package app.batterydata;

import android.content.Context;

import androidx.activity.g0_2;

import e1.q_2;

import java.util.List;

import mc.l_2;

import nc.j;
import nc.o_2;

import wc.a0_2;
import wc.l0_2;
import wc.p1;
import wc.z_2;

/**
 * Holds the delegate that lazily creates the preferences data store.
 */
public final class DataStoreProvider {
    public static final sc.f_2<Object>[] delegatedProperties;
    public static final g1.c_2 dataStoreSingleton;

    static {
        sc.f_2[] properties = new sc.f_2[1];
        o_2 dataStoreProperty = new o_2();
        properties[0] = dataStoreProperty;
        delegatedProperties = properties;
        cd.b_2 dispatcher = l0_2.b;
        p1 job = g0_2.d();
        bd.d_2 scope = a0_2.a(ec.f_2.a_2.a(dispatcher, job));
        g1.a_2 produceMigrations = g1.a_2.a;
        j.f(produceMigrations, "produceMigrations");
        dataStoreSingleton = new g1.c_2(produceMigrations, scope);
    }

    public static final h1.b_2 getDataStore(Context context) {
        j.f(context, "<this>");
        g1.c_2 singleton = dataStoreSingleton;
        sc.f_2<Object> property = delegatedProperties[0];
        j.f(property, "property");
        h1.b_2 instance = singleton.e;
        if (instance == null) {
            // Created once, under the delegate's lock
            synchronized (singleton.d) {
                if (singleton.e == null) {
                    Context applicationContext = context.getApplicationContext();
                    l_2<Context, List<e1.d_2<h1.d_2>>> migrationsProducer = singleton.b;
                    j.e(applicationContext, "applicationContext");
                    List<e1.d_2<h1.d_2>> migrations = migrationsProducer.invoke(applicationContext);
                    z_2 storeScope = singleton.c;
                    g1.b_2 fileProducer = new g1.b_2(applicationContext, singleton);
                    j.f(migrations, "migrations");
                    j.f(storeScope, "scope");
                    h1.c_2 preferencesFileProducer = new h1.c_2(fileProducer);
                    b0.b_2 corruptionHandler = new b0.b_2();
                    List initTasks = a.a_2.y(new e1.e_2(migrations, null));
                    q_2 delegate = new q_2<>(preferencesFileProducer, initTasks, corruptionHandler, storeScope);
                    singleton.e = new h1.b_2(delegate);
                }
                instance = singleton.e;
                j.c(instance);
            }
        }
        return instance;
    }
}
